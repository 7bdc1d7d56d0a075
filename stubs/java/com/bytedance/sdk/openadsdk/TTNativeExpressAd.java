// Stand-in for the Pangle SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final TextView view;

    TTNativeExpressAd(Context context, String codeId) {
        // The view only shows the code id, not ad content.
        view = new TextView(context);
        view.setText(codeId);
    }

    public View getExpressAdView() {
        return view;
    }
}
