/*
 * Runnable whose only work is to have the AdConsent it was given show the consent request.
 */
package unnamed;

import org.cocos2dx.cpp.Ads.AdConsent;

public class ConsentInfoUpdateListener implements Runnable {
    private final AdConsent adConsent;

    public ConsentInfoUpdateListener(AdConsent adConsent, byte kind) {
        this.adConsent = adConsent;
    }

    public void run() {
        adConsent.showConsentRequest();
    }
}
