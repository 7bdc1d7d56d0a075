/*
 * Handles a Pangle full-screen video load. A loaded ad is stored on the activity, given a listener
 * that advances on close, and shown at once. A load error clears the stored ad and calls gotonext.
 */
package acr.browser.lightning

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class PangleInterAdListener(val activity: StarterActivity1) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String?) {
        activity.mTTFullScreenVideoAd = null
        activity.gotonext()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        activity.mTTFullScreenVideoAd = ad
        ad.setFullScreenVideoAdInteractionListener(PangleInterInteractionListener(this))
        activity.mTTFullScreenVideoAd?.showFullScreenVideoAd(activity)
    }

    override fun onFullScreenVideoCached() {

    }
}
