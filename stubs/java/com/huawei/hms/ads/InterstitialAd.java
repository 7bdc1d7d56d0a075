// Stand-in for the Huawei Ads SDK.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adId = "";
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty ad id loads, with no request.
            if (adId.isEmpty()) {
                adListener.onAdFailed(AdParam.ERROR_CODE_INVALID_REQUEST);
            } else {
                loaded = true;
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Opened, then closed at once, as if the viewer closed it. */
    public void show(Activity activity) {
        loaded = false;
        // Never calls onAdImpression or onAdClicked, which the real ad reports.
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
