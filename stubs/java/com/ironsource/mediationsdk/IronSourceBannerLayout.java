// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.TextView;

public class IronSourceBannerLayout extends TextView {
    IronSourceBannerLayout(Context context) {
        super(context);
    }
}
