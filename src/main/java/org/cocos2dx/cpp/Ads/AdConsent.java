/*
 * Tracks ad consent for the activity through a consent library and passes the result on to the
 * activity and to Unity Ads. create() builds an instance and stores it in _instance.
 * createConsentRequest fetches consent info into consentInformation, and canRequestAds and
 * isPrivacyOptionsRequired read it, with fixed defaults until it is set. showConsentRequest either
 * loads the consent form or, when skipConsentForm is set, calls showIDFA, which signals completion
 * to the activity. showPrivacyOptionsForm shows a loaded form, or it posts a result code and may
 * start one background retry of the info request.
 */
package org.cocos2dx.cpp.Ads;

import android.content.SharedPreferences;
import android.util.Log;

import com.unity3d.ads.metadata.MetaData;

import org.cocos2dx.cpp.AppActivity;

import unnamed.ConsentErrorListener;
import unnamed.RetryCallback;
import unnamed.ConsentInfoUpdateListener;
import unnamed.ConsentFormManager;
import unnamed.ConsentFormResult;
import unnamed.ConsentFormLoadListener;
import unnamed.SharedPrefsHelper;
import unnamed.ConsentFormTask;
import unnamed.ConsentStatusListener;
import unnamed.ConsentLibrary;
import unnamed.ConsentInfoManager;
import unnamed.ConsentFormLoader;
import unnamed.LoadedConsentForm;
import unnamed.MainHandlerHolder;
import unnamed.ResultPoster;
import unnamed.ConsentInfoRequest;
import unnamed.ConsentRequestConfig;

public class AdConsent {
    // Static Methods
    public static AdConsent _instance;

    public static AdConsent create(AppActivity controller) {
        _instance = new AdConsent(controller);
        return _instance;
    }

    public static final String TAG = "AdConsent";

    // Fields
    public final AppActivity activity;
    /**
     * Stays null until createConsentRequest gets a manager from the library, so the readers below
     * return their defaults.
     */
    public ConsentInfoManager consentInformation = null;
    public boolean skipConsentForm = false;

    public AdConsent(AppActivity act) {
        activity = act;
        // With this set to true, showConsentRequest skips the form loader and goes straight to
        // showIDFA unless the field is changed later.
        skipConsentForm = true;
    }

    public void createConsentRequest() {
        // Consent Information
        try {
            // Any exception from this line or from the request is dropped, so the caller gets no
            // error and the defaults still apply.
            consentInformation = ConsentLibrary.getInstance(activity).consentInformationProvider.get();
            consentInformation.requestInfoUpdate(activity,
                new ConsentRequestConfig((byte) 25),
                new ConsentInfoUpdateListener(this, (byte) 0),
                new ConsentErrorListener((byte) 1));
        } catch (Exception e) { }
    }
    
    public static native void onAdsConsentCompleted();

    public boolean isPrivacyOptionsRequired() {
        if (consentInformation != null) {
            return consentInformation.getPrivacyOptionsRequirementStatus() == 3;
        }
        return false;
    }
    
    public boolean canRequestAds() {
        if (consentInformation != null) {
            return consentInformation.canRequestAds();
        }
        // Ads are allowed before consent info has been fetched.
        return true;
    }

    public boolean readConsentChoice() {
        SharedPreferences sharedPref = SharedPrefsHelper.getDefaultPreferences(activity);
        String purposeConsent = sharedPref.getString("IABTCF_PurposeConsents", "");
        // A missing key gives the empty default and returns false. Otherwise only the first
        // character counts, so "1011" gives true and "0111" gives false.
        if (!purposeConsent.isEmpty()) {
            String firstChar = String.valueOf(purposeConsent.charAt(0));
            return firstChar.equals("1");
        }
        return false;
    }

    public void showConsentRequest() {
        // Consent Form
        if(!skipConsentForm) {
            try {
                ConsentFormLoader.loadConsentForm(activity, new ConsentFormLoadListener(this));
            } catch (Exception e) {
                // If loading fails, completion is still reported so the activity is not left
                // waiting for a form.
                activity.callOnAdsConsentCompleted();
            }
        } else {
             showIDFA();
        }
    }

    public void updateConsentForAllNetwork() {
        boolean consentGiven = readConsentChoice();

        MetaData mdc = new MetaData(activity);
        // Unity Ads reads this flag. It is set from the stored choice, not from the live consent
        // manager.
        mdc.set("gdpr.consent", consentGiven);
        mdc.commit();
    }

    public void showIDFA() {
        activity.callOnAdsConsentCompleted();
    }

    public void showPrivacyOptionsForm() {
        if (isPrivacyOptionsRequired()) {
            ConsentFormResult listener = new ConsentFormResult();
            ConsentFormManager formManager = ConsentLibrary.getInstance(activity).consentFormManagerProvider.get();
            MainHandlerHolder.ensureMainThread();
            ConsentInfoManager info = ConsentLibrary.getInstance(activity).consentInformationProvider.get();
            if (info == null) {
                // Each early exit here and below does not show a form. It posts a result code to
                // the listener on the main handler.
                MainHandlerHolder.mainHandler.post(new ResultPoster(listener, (byte) 8));
                return;
            }
            if (info.formStore.loadedForm.get() != null || info.getPrivacyOptionsRequirementStatus() == 2) {
                if (info.getPrivacyOptionsRequirementStatus() == 2) {
                    MainHandlerHolder.mainHandler.post(new ResultPoster(listener, (byte) 10));
                    return;
                }
                LoadedConsentForm form = formManager.loadedForm.get();
                if (form == null) {
                    MainHandlerHolder.mainHandler.post(new ResultPoster(listener, (byte) 11));
                    return;
                }
                form.show(activity, listener);
                // Once the form is shown, a follow-up task is queued on the form manager's
                // executor.
                formManager.executor.execute(new ConsentFormTask(formManager, (byte) 23));
                return;
            }
            // The result is posted before the retry decision, so the listener hears back even when
            // a retry starts.
            MainHandlerHolder.mainHandler.post(new ResultPoster(listener, (byte) 9));
            // No form available yet: retry the consent info request unless one is already running
            if (info.consentInfoUpdateHasBeenCalled()) {
                boolean retryInProgress;
                synchronized (info.lock) {
                    retryInProgress = info.retryRequestIsInProgress;
                }
                if (!retryInProgress) {
                    synchronized (info.lock) {
                        // Setting the flag under info.lock lets a later call see that a retry is
                        // running, so that call only logs.
                        info.retryRequestIsInProgress = true;
                    }
                    ConsentLibrary library = info.library;
                    ConsentRequestConfig parameters = info.requestParameters;
                    ConsentStatusListener successListener = new ConsentStatusListener(info);
                    RetryCallback failureListener = new RetryCallback(info, (byte) 28);
                    ConsentInfoRequest request = new ConsentInfoRequest(library, activity, parameters, successListener, failureListener, (byte) 5, false);
                    // The request runs on the library's background executor, and the return skips
                    // the warning below.
                    library.backgroundExecutor.execute(request);
                    return;
                }
            }
            // Reached when the info update has not yet been called or a retry is already running.
            // Both values are logged.
            boolean updateCalled = info.consentInfoUpdateHasBeenCalled();
            boolean retryInProgress;
            synchronized (info.lock) {
                retryInProgress = info.retryRequestIsInProgress;
            }
            Log.w("UserMessagingPlatform",
                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress="
                    + retryInProgress);
        }
    }
}
