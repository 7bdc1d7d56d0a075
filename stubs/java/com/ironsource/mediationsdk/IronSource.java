// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/** Loads answer with a load error until init has been given an app key. */
public class IronSource {
    public enum AD_UNIT { INTERSTITIAL }

    private static String appKey = "";
    private static InterstitialListener interstitialListener;

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey.isEmpty()) {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
            } else {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    /** Opened, then closed at once, as if the viewer closed it. */
    public static void showInterstitial(String placementName) {
        // Shows even with nothing loaded, while the real SDK reports onInterstitialAdShowFailed in
        // that case.
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** The banner shows the app key once loaded. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(() -> banner.setText(appKey));
    }

    /**
     * Does nothing here, while the real SDK tracks the activity lifecycle through this call and
     * onPause.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
