// Stand-in for the Huawei Ads SDK.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import com.huawei.hms.ads.AdParam;

/** A plain view that shows its ad id once loaded. */
public class BannerView extends TextView {
    private String adId = "";

    public BannerView(Context context) {
        super(context);
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam) {
        // An empty ad id shows blank text rather than failing.
        new Handler(Looper.getMainLooper()).post(() -> setText(adId));
    }
}
