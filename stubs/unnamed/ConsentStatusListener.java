package unnamed;

import java.util.function.IntConsumer;

// Consent SDK stand-in: success or failure ends the retried request.
public class ConsentStatusListener implements Runnable, IntConsumer {
    private final ConsentInfoManager info;

    public ConsentStatusListener(ConsentInfoManager info) {
        this.info = info;
    }

    public void run() {
        accept(0);
    }

    public void accept(int error) {
        synchronized (info.lock) {
            info.retryRequestIsInProgress = false;
        }
    }
}
