package unnamed;

import java.util.function.IntConsumer;

// Consent SDK stand-in.
public class ResultPoster implements Runnable {
    private final IntConsumer listener;
    private final int result;

    public ResultPoster(IntConsumer listener, byte result) {
        this.listener = listener;
        this.result = result;
    }

    public void run() {
        listener.accept(result);
    }
}
