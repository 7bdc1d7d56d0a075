package acr.browser.lightning

import android.os.Handler
import android.view.View

class AdsButtonClickListener(val activity: StarterActivity1) : View.OnClickListener {
    override fun onClick(view: View) {
        val loading = LoadingDialog(activity)
        loading.startLoading()
        when (Pengaturan.SELECT_ADS) {
            "ADMOB" -> activity.admobInter()
            "FACEBOOK" -> activity.fanLoadInterstitial()
        }
        // Loading starts now, and 15000 ms later the runnable shows whatever has loaded and
        // finishes the activity; the networks that only start loading there finish it later.
        Handler().postDelayed(LoadingDismissRunnable(this, loading), 15000)
    }
}
