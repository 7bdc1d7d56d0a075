// Stand-in for the Start.io SDK.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import com.startapp.sdk.ads.splash.SplashConfig;

public class StartAppAd {
    /** The splash is a plain dialog with the app's name and logo, closed by the viewer. */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        new AlertDialog.Builder(activity)
                .setTitle(config.getAppName())
                .setIcon(config.getLogo())
                .show();
    }
}
