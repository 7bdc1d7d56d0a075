// Stand-in for the MoPub SDK.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    public interface SdkInitializationListener {
        void onInitializationFinished();
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // Finishes synchronously, while real initialization is asynchronous.
        if (listener != null) {
            listener.onInitializationFinished();
        }
    }
}
