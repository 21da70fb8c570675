package unnamed;

import android.os.Handler;
import android.os.Looper;

// Consent SDK stand-in.
public class MainHandlerHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
