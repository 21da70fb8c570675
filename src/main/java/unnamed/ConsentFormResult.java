/*
 * Only logs the privacy options form's result code at debug level under AdConsent's tag.
 */
package unnamed;

import android.util.Log;

import java.util.function.IntConsumer;

import org.cocos2dx.cpp.Ads.AdConsent;

public class ConsentFormResult implements IntConsumer {
    public void accept(int result) {
        Log.d(AdConsent.TAG, "Privacy options form result: " + result);
    }
}
