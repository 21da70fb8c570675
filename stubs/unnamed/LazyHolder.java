package unnamed;

import java.util.function.Supplier;

// Consent SDK stand-in.
public class LazyHolder<T> {
    private final Supplier<T> supplier;
    private T value;

    public LazyHolder(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
