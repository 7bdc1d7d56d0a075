/*
 * Both failing to show and being dismissed clear the activity's mInterstitialAd and then call
 * gotonext, while showing changes nothing.
 */
package acr.browser.lightning

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdmobInterFullScreenCallback(private val owner: AdmobInterLoadCallback) :
    FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.activity.mInterstitialAd = null
        owner.activity.gotonext()
    }

    override fun onAdShowedFullScreenContent() {
    }

    override fun onAdDismissedFullScreenContent() {
        // Cleared before gotonext, so later checks of mInterstitialAd see no spent ad.
        owner.activity.mInterstitialAd = null
        owner.activity.gotonext()
    }
}
