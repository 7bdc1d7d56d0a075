// Stand-in for the Huawei Ads SDK.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    /**
     * Does nothing here, unlike the real initializer.
     */
    public static void init(Context context) {
    }
}
