// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A plain view that shows its ad unit id once loaded. */
public class MaxAdView extends TextView {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /**
     * Only sets the id as text, where the SDK fetches and shows a banner.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> setText(adUnitId));
    }
}
