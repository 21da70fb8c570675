package unnamed;

import android.app.Activity;

import java.util.function.IntConsumer;

// Consent SDK stand-in.
public class ConsentInfoManager {
    public final ConsentLibrary library;
    public final ConsentFormManager formStore;
    public final Object lock = new Object();
    public ConsentRequestConfig requestParameters;
    public boolean retryRequestIsInProgress;
    int privacyOptionsStatus = 1; // 1 unknown, 2 not required, 3 required

    public ConsentInfoManager(ConsentLibrary library) {
        this.library = library;
        formStore = library.consentFormManagerProvider.get();
    }

    public void requestInfoUpdate(Activity activity, ConsentRequestConfig parameters, Runnable onUpdated, IntConsumer onError) {
        requestParameters = parameters;
        library.backgroundExecutor.execute(new ConsentInfoRequest(library, activity, parameters, onUpdated, onError, (byte) 0, false));
    }

    public boolean consentInfoUpdateHasBeenCalled() {
        return requestParameters != null;
    }

    public int getPrivacyOptionsRequirementStatus() {
        return privacyOptionsStatus;
    }

    public boolean canRequestAds() {
        return privacyOptionsStatus == 2 || SharedPrefsHelper.getDefaultPreferences(library.context).contains("IABTCF_PurposeConsents");
    }
}
