package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.function.IntConsumer;

// Consent SDK stand-in, its consent form.
public class LoadedConsentForm {
    public void show(Activity activity, IntConsumer onDismissed) {
        DialogInterface.OnClickListener choice = (dialog, which) -> {
            SharedPrefsHelper.getDefaultPreferences(activity).edit().putString("IABTCF_PurposeConsents",
                    which == DialogInterface.BUTTON_POSITIVE ? "1111111111" : "0000000000").apply();
            onDismissed.accept(0);
        };
        new AlertDialog.Builder(activity).setMessage("Allow personalised ads?").setCancelable(false)
                .setPositiveButton("Allow", choice).setNegativeButton("Refuse", choice).show();
    }
}
