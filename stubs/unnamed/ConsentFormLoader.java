package unnamed;

import android.app.Activity;

import java.util.function.IntConsumer;

// Consent SDK stand-in.
public class ConsentFormLoader {
    public static void loadConsentForm(Activity activity, IntConsumer onDismissed) {
        ConsentInfoManager info = ConsentLibrary.getInstance(activity).consentInformationProvider.get();
        LoadedConsentForm form = info.formStore.loadedForm.getAndSet(null);
        if (form == null || info.canRequestAds()) {
            MainHandlerHolder.mainHandler.post(new ResultPoster(onDismissed, (byte) 0));
        } else {
            form.show(activity, onDismissed);
        }
    }
}
