/*
 * Robolectric tests that start AppActivity under a chosen default locale and answer the consent
 * dialogs it raises. ShadowAdConsent swaps AdConsent's static completion hook for a counter, so
 * tests can check how often the engine was told. Each test calls start first: it sets the locale,
 * which decides whether consent is required (Germany and France are in the consent region list,
 * the US is not), and it resets the counter.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Locale;

import org.cocos2dx.cpp.Ads.AdConsent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.ShadowAdConsent.class)
public class AppActivityTest {
    // Counts the calls that tell the engine.
    @Implements(AdConsent.class)
    public static class ShadowAdConsent {
        /**
         * Static, so it keeps its value across activities and must be reset at the start of each
         * test.
         */
        static int engineTold;

        @Implementation
        protected static void onAdsConsentCompleted() {
            engineTold++;
        }
    }

    private static AdConsent start(Locale locale) {
        Locale.setDefault(locale);
        ShadowAdConsent.engineTold = 0;
        Robolectric.setupActivity(AppActivity.class);
        // Runs the callbacks posted to the main looper, so the consent request has finished before
        // the checks.
        idleMainLooper();
        AdConsent consent = AdConsent._instance;
        assertEquals(locale == Locale.US, consent.canRequestAds());
        assertEquals(locale != Locale.US, consent.isPrivacyOptionsRequired());
        return consent;
    }

    /**
     * Clicks the given button on the most recent dialog, then idles the main looper so work posted
     * after the click runs before the caller checks.
     */
    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idleMainLooper();
    }

    @Test
    public void startTellsTheEngine() {
        start(Locale.US);
        assertEquals(1, ShadowAdConsent.engineTold);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentFormStoresTheChoiceAndHandsItToTheNetworks() {
        AdConsent consent = start(Locale.GERMANY);
        consent.skipConsentForm = false;
        consent.showConsentRequest();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(consent.readConsentChoice());
        assertTrue(consent.canRequestAds());
        assertEquals("true", consent.activity.getSharedPreferences("unityads-metadata", Context.MODE_PRIVATE).getString("gdpr.consent", null));
        // The counter was last reset in start, so this counts every call since the activity was
        // created.
        assertEquals(2, ShadowAdConsent.engineTold);
    }

    @Test
    public void privacyOptionsFormChangesTheChoice() {
        AdConsent consent = start(Locale.FRANCE);
        consent.showPrivacyOptionsForm();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(consent.readConsentChoice());
    }
}
