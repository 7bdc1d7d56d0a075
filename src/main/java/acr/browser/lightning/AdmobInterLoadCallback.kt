/*
 * Receives the result of an AdMob interstitial load for a StarterActivity1. On success it stores
 * the ad on the activity and attaches a callback that advances after the ad. On failure it clears
 * the stored ad and either loads the backup network's interstitial or calls gotonext.
 */
package acr.browser.lightning

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterLoadCallback(val activity: StarterActivity1) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.mInterstitialAd = interstitialAd
        interstitialAd.fullScreenContentCallback = AdmobInterFullScreenCallback(this)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.mInterstitialAd = null

        if (Pengaturan.BACKUP_MODE == "1") {
            // STARTAPP, or a backup name with no branch, starts nothing here, so this path never
            // calls gotonext.
            when (Pengaturan.SELECT_BACKUP_ADS) {
                "PANGLE" -> activity.interpangle()
                "IRONSOURCE" -> activity.interironsource()
                "MOPUB" -> activity.mopubinter()
                "UNITY" -> activity.unityinter()
                "FACEBOOK" -> activity.fanLoadInterstitial()
                "APPLOVIN" -> activity.interapplovin()
                "STARTAPP" -> {}
                "HUAWAI" -> activity.interhuawai()
            }
        } else {
            activity.gotonext()
        }
    }
}
