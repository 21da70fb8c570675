package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// Consent SDK stand-in.
public class ConsentFormManager {
    public final AtomicReference<LoadedConsentForm> loadedForm = new AtomicReference<>();
    public final Executor executor = Runnable::run;
}
