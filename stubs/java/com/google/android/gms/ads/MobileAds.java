// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus status);
    }

    /** No mediation adapters: the map is empty. */
    public static class InitializationStatus {
        public Map<String, AdapterStatus> getAdapterStatusMap() {
            return Collections.emptyMap();
        }
    }

    public interface AdapterStatus {
        String getDescription();

        int getLatency();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes synchronously, while the real SDK calls back after an asynchronous
        // initialization.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
