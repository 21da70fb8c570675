package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

// Consent SDK stand-in: no network, so tasks run at once.
public class ConsentLibrary {
    private static ConsentLibrary instance;
    public final Context context;
    public final Executor backgroundExecutor = Runnable::run;
    public final LazyHolder<ConsentInfoManager> consentInformationProvider = new LazyHolder<>(() -> new ConsentInfoManager(this));
    public final LazyHolder<ConsentFormManager> consentFormManagerProvider = new LazyHolder<>(ConsentFormManager::new);

    private ConsentLibrary(Context context) {
        this.context = context;
    }

    public static ConsentLibrary getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ConsentLibrary(context.getApplicationContext());
        }
        return instance;
    }
}
