// Stand-in for the Pangle SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shown, then closed at once, as if the viewer closed it. */
    public void showFullScreenVideoAd(Activity activity) {
        // Never reports video completion or a skip, which the real ad does.
        listener.onAdShow();
        listener.onAdClose();
    }
}
