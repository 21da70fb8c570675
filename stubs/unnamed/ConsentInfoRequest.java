package unnamed;

import android.app.Activity;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.IntConsumer;

// Consent SDK stand-in, its server: consent is required in the EEA, the UK and Switzerland.
public class ConsentInfoRequest implements Runnable {
    private static final String[] REGIONS = "AT BE BG HR CY CZ DK EE FI FR DE GR HU IE IT LV LT LU MT NL PL PT RO SK SI ES SE IS LI NO GB CH".split(" ");
    private final ConsentLibrary library;
    private final Runnable onUpdated;

    public ConsentInfoRequest(ConsentLibrary library, Activity activity, ConsentRequestConfig parameters,
            Runnable onUpdated, IntConsumer onError, byte kind, boolean retry) {
        this.library = library;
        this.onUpdated = onUpdated;
    }

    public void run() {
        ConsentInfoManager info = library.consentInformationProvider.get();
        boolean required = Arrays.asList(REGIONS).contains(Locale.getDefault().getCountry());
        if (required) {
            info.formStore.loadedForm.set(new LoadedConsentForm());
        }
        info.privacyOptionsStatus = required ? 3 : 2;
        MainHandlerHolder.mainHandler.post(onUpdated);
    }
}
