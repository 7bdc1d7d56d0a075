/*
 * Acts only when a Pangle full-screen video closes: it clears the activity's stored ad and calls
 * gotonext. The other events do nothing.
 */
package acr.browser.lightning

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class PangleInterInteractionListener(private val owner: PangleInterAdListener) :
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    override fun onAdVideoBarClick() {

    }

    override fun onAdShow() {

    }

    override fun onAdClose() {
        owner.activity.mTTFullScreenVideoAd = null
        owner.activity.gotonext()
    }

    override fun onVideoComplete() {

    }

    override fun onSkippedVideo() {

    }
}
