package acr.browser.lightning

/**
 * Runs after the loading delay. It shows whichever interstitial for SELECT_ADS is ready, then
 * closes the dialog and the activity, or starts the ad that only loads here and leaves the
 * activity to its listener.
 */
class LoadingDismissRunnable(private val listener: AdsButtonClickListener, private val loading: LoadingDialog) : Runnable {
    override fun run() {
        val activity = listener.activity
        when (Pengaturan.SELECT_ADS) {
            "PANGLE" -> activity.interpangle()
            "IRONSOURCE" -> activity.interironsource()
            "ADMOB" -> {
                // If neither the primary nor the backup ad is ready, nothing is shown.
                if (activity.mInterstitialAd != null) {
                    activity.mInterstitialAd!!.show(activity)
                } else if (Pengaturan.BACKUP_MODE == "1") {
                    when (Pengaturan.SELECT_BACKUP_ADS) {
                        "APPLOVIN" -> {
                            if (activity.interstitialAd.isReady) activity.interstitialAd.showAd()
                        }
                        "FACEBOOK" -> {
                            if (activity.interstitialAdFb.isAdLoaded) activity.interstitialAdFb.show()
                        }
                    }
                }
            }
            "MOPUB" -> activity.showMopubInter()
            "UNITY" -> activity.unityinter()
            "FACEBOOK" -> {
                if (activity.interstitialAdFb.isAdLoaded) {
                    activity.interstitialAdFb.show()
                } else if (Pengaturan.BACKUP_MODE == "1") {
                    if (Pengaturan.SELECT_BACKUP_ADS == "APPLOVIN") {
                        if (activity.interstitialAd.isReady) activity.interstitialAd.showAd()
                    }
                }
            }
            "APPLOVIN" -> if (activity.interstitialAd.isReady) activity.interstitialAd.showAd()
            "STARTAPP" -> {}
            "HUAWAI" -> activity.interhuawai()
        }
        // The dialog closes right after the show calls, whether or not any ad appeared.
        loading.dismiss()

        // Finish StarterActivity1, unless its ad is still loading: the ad's listener finishes it.
        if (Pengaturan.SELECT_ADS !in listOf("PANGLE", "IRONSOURCE", "UNITY", "HUAWAI")) activity.finish()
    }
}
