/*
 * Loads the native or banner ad of the network named in Pengaturan.SELECT_ADS into
 * native_ad_container, and wires the start button. Each interstitial loader builds its network's
 * ad from an id read from Pengaturan at call time. Its listener calls gotonext, which finishes the
 * activity, once the ad closes or fails. Unity, IronSource and Huawei show their ad as soon as it
 * loads. AdMob, Facebook, AppLovin and MoPub ads only load here and are shown by other code, so
 * Pengaturan must be filled before any of these run.
 */
package acr.browser.lightning

import acr.browser.lightning.browser.activity.ThemableBrowserActivity

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.InterstitialAd
import com.huawei.hms.ads.banner.BannerView
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds

class StarterActivity1 : ThemableBrowserActivity() {

    /**
     * Stays null until an AdMob interstitial arrives. The tests read non-null as loaded.
     */
    internal var mInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * The Pangle test expects this to be null again once the ad has closed or failed.
     */
    internal var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * lateinit, so it is set only by interapplovin. Reading it earlier throws
     * UninitializedPropertyAccessException, as do the other lateinit ad fields.
     */
    internal lateinit var interstitialAd: MaxInterstitialAd
    internal lateinit var interstitialAdFb: com.facebook.ads.InterstitialAd
    internal var fanNativeAd: NativeAd? = null
    /**
     * Read when the activity is constructed, so a later change to HUAWAI_NATIVE does not reach
     * initAds.
     */
    internal val adId = Pengaturan.HUAWAI_NATIVE
    private var hInterstitialAd: InterstitialAd? = null
    internal lateinit var moPubInterstitial: MoPubInterstitial
    private lateinit var nativeAdContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starter)
        // Looked up before initAds, because every native loader adds its view to this container.
        nativeAdContainer = findViewById(R.id.native_ad_container)!!
        findViewById<Button>(R.id.start_button)!!.setOnClickListener(AdsButtonClickListener(this))
        initAds()
        // LoadingDismissRunnable only shows these two, so they load now.
        when (Pengaturan.SELECT_ADS) {
            "APPLOVIN" -> interapplovin()
            "MOPUB" -> mopubinter()
        }
    }

    /**
     * The screen after this one is not part of this code: this one ends.
     */
    internal fun gotonext() {
        finish()
    }

    internal fun admobInter() {
        // The Facebook extras bundle goes into the request so that AdMob's Facebook mediation
        // adapter receives it.
        val extras = FacebookExtras()
            .build()
        val request = AdRequest.Builder()
            .addNetworkExtrasBundle(FacebookAdapter::class.java, extras)
            .build()
        // The load is asynchronous; its result goes to AdmobInterLoadCallback, not to this method.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            this, Pengaturan.ADMOB_INTER, request, AdmobInterLoadCallback(this)
        )
    }

    internal fun fanLoadInterstitial() {
        // Each call replaces the previous Facebook interstitial.
        this.interstitialAdFb = com.facebook.ads.InterstitialAd(this, Pengaturan.FAN_INTER)
        this.interstitialAdFb.loadAd(interstitialAdFb.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                // LoadingDismissRunnable shows the AppLovin backup in its place.
                if (Pengaturan.BACKUP_MODE == "1" && Pengaturan.SELECT_BACKUP_ADS == "APPLOVIN") interapplovin() else gotonext()
            }

            // Nothing happens on load. The ad waits, loaded, for other code to show it, and the
            // tests check isAdLoaded.
            override fun onAdLoaded(ad: Ad?) {}
            override fun onAdClicked(ad: Ad?) {}
            override fun onLoggingImpression(ad: Ad?) {}
            override fun onInterstitialDisplayed(ad: Ad?) {}
            override fun onInterstitialDismissed(ad: Ad?) {
                gotonext()
            }
        }).build())
    }

    internal fun mopubinter() {
        // A new MoPub interstitial replaces any earlier one. It fires the listener below when it
        // fails or when it is dismissed.
        this.moPubInterstitial = MoPubInterstitial(this, Pengaturan.MOPUB_INTER)
        moPubInterstitial.setInterstitialAdListener(object : MoPubInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {}
            override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorCode: MoPubErrorCode?) {
                gotonext()
            }

            override fun onInterstitialShown(interstitial: MoPubInterstitial?) {}
            override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {}
            override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
                gotonext()
            }
        })
        moPubInterstitial.load()
    }

    /**
     * If the ad is not ready, nothing is shown and nothing is queued.
     */
    internal fun showMopubInter() {
        if (moPubInterstitial.isReady) {
            moPubInterstitial.show()
        }
    }

    internal fun interapplovin() {
        // Each call makes a new AppLovin interstitial. A load failure, a display failure or the ad
        // being hidden all lead to gotonext.
        interstitialAd = MaxInterstitialAd(Pengaturan.APPLOVIN_INTER, this)
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                gotonext()
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                gotonext()
            }

            override fun onAdDisplayed(maxAd: MaxAd) {}
            override fun onAdClicked(maxAd: MaxAd) {}
            override fun onAdHidden(maxAd: MaxAd) {
                gotonext()
            }
        })
        interstitialAd.loadAd()
    }

    internal fun unityinter() {
        // The check ignores placementId and shows only UNITY_INTER, and only once the SDK is
        // initialized and that placement is ready.
        UnityAds.addListener(object : IUnityAdsListener {
            override fun onUnityAdsReady(placementId: String) {
                if (UnityAds.isInitialized() && UnityAds.isReady(Pengaturan.UNITY_INTER)) {
                    UnityAds.show(this@StarterActivity1, Pengaturan.UNITY_INTER)
                }
            }

            override fun onUnityAdsStart(placementId: String) {}
            // Any finish state, whether completed, skipped or errored, ends the screen.
            override fun onUnityAdsFinish(placementId: String, result: UnityAds.FinishState) {
                gotonext()
            }

            override fun onUnityAdsError(error: UnityAds.UnityAdsError, message: String) {
                gotonext()
            }
        })
        UnityAds.load(Pengaturan.UNITY_INTER)
    }

    internal fun interironsource() {
        IronSource.setInterstitialListener(object : InterstitialListener {
            // Shown as soon as the IronSource interstitial loads, so no other code has to show it.
            override fun onInterstitialAdReady() {
                IronSource.showInterstitial(Pengaturan.IRONSOURCE_INTER)
            }

            override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
                gotonext()
            }

            override fun onInterstitialAdOpened() {}
            override fun onInterstitialAdClicked() {}
            override fun onInterstitialAdShowFailed(error: IronSourceError?) {}
            override fun onInterstitialAdClosed() {
                gotonext()
            }

            override fun onInterstitialAdShowSucceeded() {}
        })
        IronSource.loadInterstitial()
    }

    internal fun interpangle() {
        // The slot carries only the code id.
        val adSlot = AdSlot.Builder()
            .setCodeId(Pengaturan.PANGLE_INTER)
            .build()
        // PangleInterAdListener receives the full-screen ad or the error.
        TTAdSdk.getAdManager().createAdNative(this).loadFullScreenVideoAd(adSlot, PangleInterAdListener(this))
    }

    internal fun interhuawai() {
        // A new Huawei interstitial on each call. It shows once loaded, and the activity ends on
        // failure, on close, or when a click leaves the app.
        hInterstitialAd = InterstitialAd(this)
        hInterstitialAd!!.adId = Pengaturan.HUAWAI_INTER
        hInterstitialAd!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Checks that the ad has really loaded before showing it.
                if (hInterstitialAd != null && hInterstitialAd!!.isLoaded) {
                    hInterstitialAd!!.show(this@StarterActivity1)
                }
            }

            override fun onAdFailed(errorCode: Int) {
                gotonext()
            }

            override fun onAdLeave() {
                gotonext()
            }

            override fun onAdClosed() {
                gotonext()
            }
        }
        hInterstitialAd!!.loadAd(AdParam.Builder().build())
    }

    /**
     * Loads the native ad of SELECT_ADS into the ad container.
     */
    internal fun initAds() {
        // Any other value, such as ADMOB, MOPUB, UNITY or empty, loads no native ad.
        when (Pengaturan.SELECT_ADS) {
            "FACEBOOK" -> {
                val nativeAd = NativeAd(this, Pengaturan.FAN_NATIVE)
                fanNativeAd = nativeAd
                // The loaded ad reaches the screen through FbNativeAdListener. fanNativeAd holds
                // the current request, and a test expects it to be replaced after an error when
                // MOPUB is the backup.
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(FbNativeAdListener(this)).build())
            }
            "PANGLE" -> nativepangle()
            "IRONSOURCE" -> nativeironsource()
            "APPLOVIN" -> nativeapplovin()
            "HUAWAI" -> nativehuawai(adId)
        }
    }

    internal fun nativepangle() {
        val adSlot = AdSlot.Builder()
            .setCodeId(Pengaturan.PANGLE_NATIVE)
            .build()
        // An error is ignored, which leaves the container empty.
        TTAdSdk.getAdManager().createAdNative(this).loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {}
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // Only the first returned ad is added.
                nativeAdContainer.addView(ads[0].expressAdView)
            }
        })
    }

    internal fun nativeironsource() {
        // The banner goes into the container before it loads, so it fills in place.
        val banner = IronSource.createBanner(this, ISBannerSize.BANNER)
        nativeAdContainer.addView(banner)
        IronSource.loadBanner(banner)
    }

    internal fun nativeapplovin() {
        // The AppLovin SDK is initialized on every call, before the MREC view is made.
        AppLovinSdk.getInstance(this).initializeSdk(AppLovinInitListener)
        val adView = MaxAdView(Pengaturan.APPLOVIN_MREC, this)
        nativeAdContainer.addView(adView)
        adView.loadAd()
    }

    internal fun nativehuawai(adId: String) {
        val bannerView = BannerView(this)
        bannerView.adId = adId
        nativeAdContainer.addView(bannerView)
        bannerView.loadAd(AdParam.Builder().build())
    }

    internal fun inflateAd(nativeAd: NativeAd) {
        // Inflating with the container as parent gives the view its layout params. attachToRoot is
        // false, so it is added by hand once any earlier ad has been cleared.
        val adView = layoutInflater.inflate(R.layout.native_ad, nativeAdContainer, false) as TextView
        adView.text = nativeAd.advertiserName
        nativeAdContainer.removeAllViews()
        nativeAdContainer.addView(adView)
    }
}
