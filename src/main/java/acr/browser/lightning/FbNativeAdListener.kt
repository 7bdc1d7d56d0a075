/*
 * Logs Audience Network native ad events for StarterActivity1 and hands a loaded ad to inflateAd.
 * On a load error with backup mode on, it turns to the native ad of the network named in
 * SELECT_BACKUP_ADS. For MOPUB it instead waits 2000 ms on the main looper and then reruns initAds
 * through FbNativeErrorRunnable.
 */
package acr.browser.lightning

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener

private const val TAG = "MainActivity ----- : "

class FbNativeAdListener(val activity: StarterActivity1) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad) {
        Log.e(TAG, "Native ad finished downloading all assets.")
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        Log.e(TAG, "Native ad failed to load: ${adError?.errorMessage}")
        if (Pengaturan.BACKUP_MODE == "1") {
            when (Pengaturan.SELECT_BACKUP_ADS) {
                "PANGLE" -> activity.nativepangle()
                "IRONSOURCE" -> activity.nativeironsource()
                "MOPUB" -> Handler(Looper.getMainLooper()).postDelayed(FbNativeErrorRunnable(this), 2000)
                "APPLOVIN" -> activity.nativeapplovin()
                "HUAWAI" -> activity.nativehuawai(activity.adId)
            }
        }
    }

    override fun onAdLoaded(ad: Ad) {
        // Ignores the callback when fanNativeAd is null or holds a different ad object than the
        // one that loaded.
        if (activity.fanNativeAd == null || activity.fanNativeAd !== ad) return
        val nativeAd = activity.fanNativeAd ?: return
        activity.inflateAd(nativeAd)
    }

    override fun onAdClicked(ad: Ad) {
        Log.d(TAG, "Native ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d(TAG, "Native ad impression logged!")
    }
}
