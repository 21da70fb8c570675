/*
 * Starts the ad-consent request when the activity is created and passes consent completion on to
 * AdConsent's static hook.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.cpp.Ads.AdConsent;

public class AppActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConsent.create(this).createConsentRequest();
    }

    public void callOnAdsConsentCompleted() {
        AdConsent.onAdsConsentCompleted();
    }
}
