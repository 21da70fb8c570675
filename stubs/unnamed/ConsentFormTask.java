package unnamed;

// Consent SDK stand-in.
public class ConsentFormTask implements Runnable {
    private final ConsentFormManager manager;

    public ConsentFormTask(ConsentFormManager manager, byte kind) {
        this.manager = manager;
    }

    public void run() {
        manager.loadedForm.set(new LoadedConsentForm());
    }
}
