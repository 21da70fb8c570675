/*
 * Logs a warning under AdConsent's tag, with the numeric error code, when a consent information
 * update fails.
 */
package unnamed;

import android.util.Log;

import java.util.function.IntConsumer;

import org.cocos2dx.cpp.Ads.AdConsent;

public class ConsentErrorListener implements IntConsumer {
    public ConsentErrorListener(byte kind) {
    }

    public void accept(int error) {
        Log.w(AdConsent.TAG, "Consent information update failed: " + error);
    }
}
