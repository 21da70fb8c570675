/*
 * Whatever int it receives, it has AdConsent update consent for all networks and then tells the
 * activity that consent is done.
 */
package unnamed;

import java.util.function.IntConsumer;

import org.cocos2dx.cpp.Ads.AdConsent;

public class ConsentFormLoadListener implements IntConsumer {
    private final AdConsent adConsent;

    public ConsentFormLoadListener(AdConsent adConsent) {
        this.adConsent = adConsent;
    }

    public void accept(int result) {
        adConsent.updateConsentForAllNetwork();
        adConsent.activity.callOnAdsConsentCompleted();
    }
}
