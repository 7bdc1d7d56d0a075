/*
 * Runs the launch screen: it fetches a data list over Retrofit and, when ads are switched on, an
 * ads configuration over Volley, then moves the user on after a fixed delay. The Volley answer
 * fills static fields of Pengaturan, which every ad method reads for network choices and unit IDs.
 * answersBeforeLoadAds counts the outstanding answers so that loadAds runs once, after the last
 * one arrives. loadAds only initialises the chosen ad SDK and an optional backup, while each
 * per-network interstitial method loads and shows one ad and ends in gotonext. A failed or non-2xx
 * data request shows a dialog instead of moving on.
 */
package acr.browser.lightning

import acr.browser.lightning.browser.activity.ThemableBrowserActivity
import acr.browser.lightning.network.Api
import acr.browser.lightning.network.ResponseData

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAdListener
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.InterstitialAd
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.onesignal.OneSignal
import com.startapp.sdk.ads.splash.SplashConfig
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

/**
 * Every network path below ends in a delayed redirect, gotonext or nointernetp, and all of them
 * except the dialog finish this activity.
 */
class SplashScreenActivity : ThemableBrowserActivity() {

    /**
     * Passed as the last argument of every UnityAds.initialize call in loadAds; nothing in this
     * class sets it to anything but true.
     */
    var enableLoad: Boolean = true
    internal var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    internal var mInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * Assigned only inside fanLoadInterstitial; reading it before that call throws
     * UninitializedPropertyAccessException, as with the other lateinit fields.
     */
    private lateinit var interstitialAdFb: com.facebook.ads.InterstitialAd
    private lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Nullable rather than lateinit; interhuawai assigns it before loadInterstitialAd dereferences
     * it with !!.
     */
    private var hInterstitialAd: InterstitialAd? = null
    private lateinit var moPubInterstitial: MoPubInterstitial
    private lateinit var moPubInterstitialInterstitialAdListener: MoPubInterstitial.InterstitialAdListener
    /**
     * Milliseconds, so after a successful data answer the next screen opens four seconds later,
     * whatever the ads are doing by then.
     */
    internal val SPLASH_TIME_OUT: Long = 4000
    // loadAds() waits for both answers: the ads config (when it is fetched) and the data.
    private var answersBeforeLoadAds = if (Pengaturan.ON_OFF_ADS.equals("1")) 2 else 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The ads configuration is requested only when ads are on, which matches the starting
        // count of 2 in answersBeforeLoadAds; with ads off, only getData decrements it, from 1 to
        // 0.
        if (Pengaturan.ON_OFF_ADS.equals("1")) {
            loadUrlData()
        }


        // Starts OneSignal push: notifications that arrive while the app is in front are shown as
        // system notifications, and the device is unsubscribed when the user turns notifications
        // off.
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification) .unsubscribeWhenNotificationsAreDisabled(true).init ()

        // Runs on every launch; its answer both counts toward loadAds and decides which screen
        // comes next.
        getData()

    }

    private fun getData(){
        // enqueue runs the call in the background and delivers onResponse or onFailure on the main
        // thread, as Volley does, so the counter shared with loadUrlData is never changed from two
        // threads at once.
        Api.create().getData().enqueue(object : Callback<List<ResponseData>> {
            override fun onResponse(call: Call<List<ResponseData>>, response: retrofit2.Response<List<ResponseData>>) {

                // Only a 2xx answer counts toward loadAds; an error status goes to the dialog and
                // leaves answersBeforeLoadAds above zero, so loadAds does not run in that case.
                if (response.isSuccessful) {
                    val list = response.body()
                    if (--answersBeforeLoadAds == 0) loadAds()
                    // Proxy settings come from the first list element only; Kotlin's toString on a
                    // null field stores the text "null" rather than a null value.
                    userPreferences.proxyHost = list?.get(0)?.ipProxy.toString()
                    userPreferences.proxyPort = list?.get(0)?.portproxy!!
                    userPreferences.proxyUser = list!![0].userproxy.toString()
                    userPreferences.proxyPassword = list[0].passproxy.toString()
                    val new =list[0].newApp.toString()
                    val cek= list[0].targetapp.toString()
                    // Routing example: if newApp equals this app's packageName, or targetapp is
                    // "ok", StarterActivity1 opens; with newApp "x.y" and targetapp "z.w", NewApp
                    // opens with the extra name set to "z.w". Each branch then finishes this
                    // activity.
                    Handler().postDelayed ({ if (new == packageName) {
                        val homeIntent = Intent(applicationContext, StarterActivity1::class.java)
                        startActivityForResult(homeIntent, 0)
                        finish()
                    }else if (cek == "ok"){
                        val homeIntent = Intent(applicationContext, StarterActivity1::class.java)
                        startActivityForResult(homeIntent, 0)
                        finish()
                    }else{
                        val homeIntent = Intent(applicationContext, NewApp::class.java)
                        homeIntent.putExtra("name", cek)
                        startActivityForResult(homeIntent, 0)
                        finish()
                    }
                    }, SPLASH_TIME_OUT)
                }else{
                    nointernetp()

                }
            }
            // A network failure ends in the same dialog as a non-2xx status, and it also leaves
            // the loadAds counter undecremented.
            override fun onFailure(call: Call<List<ResponseData>>, t: Throwable) {
                nointernetp()
            }
        })

    }

    /**
     * Fetches the ads configuration JSON from Pengaturan.ADS_JSON_URL and copies every value into
     * Pengaturan, the source that loadAds and all interstitial methods read from.
     */
    private fun loadUrlData() {
        val TAG_EVENTS = "Ads"
        val TAG_SELECT_ADS = "select_ads"
        val TAG_BACKUP_MODE = "backup_mode"
        val TAG_SELECT_BACKUP = "select_backup_ads"

        val TAG_ADMOB_APPOPEN = "admob_appopen"
        val TAG_ADMOB_INTER = "admob_inter"
        val TAG_ADMOB_NATIVE = "admob_native"
        val TAG_ADMOB_NATIVEBANNER = "admob_nativebanner"

        val TAG_fan_INTER = "fan_inter"
        val TAG_fan_NATIVE = "fan_native"
        val TAG_fan_NATIVEBANNER = "fan_nativebanner"
        val TAG_applovin_banner = "applovin_banner"
        val TAG_applovin_inter = "applovin_inter"
        val TAG_applovin_mrec = "applovin_mrec"
        val TAG_UNITYID = "unityid"
        val TAG_unity_banner = "unity_banner"
        val TAG_unity_inter = "unity_inter"

        val TAG_mopub_native = "mopub_native"
        val TAG_mopub_inter = "mopub_inter"
        val TAG_mopub_banner = "mopub_banner"

        val TAG_STARTAPPID = "startapp_id"

        val TAG_IRONSOURCEID = "ironsourceid"
        val TAG_ironsource_inter = "ironsource_inter"

        val TAG_PANGLEID = "pangleid"
        val TAG_pangle_inter = "pangle_inter"
        val TAG_pangle_native = "pangle_native"
        val TAG_pangle_banner = "pangle_banner"

        val TAG_huawai_inter = "huawai_inter"
        val TAG_huawai_native = "huawai_native"
        val TAG_huawai_banner = "huawai_banner"

        val stringRequest = StringRequest(Request.Method.GET, Pengaturan.ADS_JSON_URL, Response.Listener { response ->
            try {
                // Expected shape: an object whose Ads array holds objects with every key listed
                // above; each getString throws JSONException when its key is missing.
                val jsonObject = JSONObject(response)
                val result = jsonObject.getJSONArray(TAG_EVENTS)
                // Each element overwrites the same fields, so when the array has several elements
                // the last one wins.
                for (s in 0 until result.length()) {
                    val config = result.getJSONObject(s)
                    // Assignments run in order, so if a key is missing, the fields set before it
                    // keep their new values and the later ones keep their old values; the
                    // exception also stops the loop.
                    Pengaturan.SELECT_ADS = config.getString(TAG_SELECT_ADS)
                    Pengaturan.BACKUP_MODE = config.getString(TAG_BACKUP_MODE)
                    Pengaturan.SELECT_BACKUP_ADS = config.getString(TAG_SELECT_BACKUP)

                    Pengaturan.ADMOB_APPOPEN = config.getString(TAG_ADMOB_APPOPEN)
                    Pengaturan.ADMOB_INTER = config.getString(TAG_ADMOB_INTER)
                    Pengaturan.ADMOB_NATIVE = config.getString(TAG_ADMOB_NATIVE)
                    Pengaturan.ADMOB_NATIVEBANNER = config.getString(TAG_ADMOB_NATIVEBANNER)
                    Pengaturan.FAN_INTER = config.getString(TAG_fan_INTER)
                    Pengaturan.FAN_NATIVE = config.getString(TAG_fan_NATIVE)
                    Pengaturan.FAN_NATIVEBANNER = config.getString(TAG_fan_NATIVEBANNER)
                    Pengaturan.APPLOVIN_BANNER = config.getString(TAG_applovin_banner)
                    Pengaturan.APPLOVIN_INTER = config.getString(TAG_applovin_inter)
                    Pengaturan.APPLOVIN_MREC = config.getString(TAG_applovin_mrec)
                    Pengaturan.UNITYID = config.getString(TAG_UNITYID)
                    Pengaturan.UNITY_BANNER = config.getString(TAG_unity_banner)
                    Pengaturan.UNITY_INTER = config.getString(TAG_unity_inter)

                    Pengaturan.MOPUB_NATIVE = config.getString(TAG_mopub_native)
                    Pengaturan.MOPUB_INTER = config.getString(TAG_mopub_inter)
                    Pengaturan.MOPUB_BANNER = config.getString(TAG_mopub_banner)

                    Pengaturan.STARTAPPID = config.getString(TAG_STARTAPPID)

                    Pengaturan.IRONSOURCEID = config.getString(TAG_IRONSOURCEID)
                    Pengaturan.IRONSOURCE_INTER = config.getString(TAG_ironsource_inter)

                    Pengaturan.PANGLEID = config.getString(TAG_PANGLEID)
                    Pengaturan.PANGLE_INTER = config.getString(TAG_pangle_inter)
                    Pengaturan.PANGLE_NATIVE = config.getString(TAG_pangle_native)
                    Pengaturan.PANGLE_BANNER = config.getString(TAG_pangle_banner)

                    Pengaturan.HUAWAI_INTER = config.getString(TAG_huawai_inter)
                    Pengaturan.HUAWAI_NATIVE = config.getString(TAG_huawai_native)
                    Pengaturan.HUAWAI_BANNER = config.getString(TAG_huawai_banner)

                    // Stores the app-open unit ID under admob_openads in the MyAwesomeScore
                    // preferences, so the value outlives this activity; apply writes it
                    // asynchronously.
                    val sharedPreferences2 = getSharedPreferences("MyAwesomeScore", MODE_PRIVATE)
                    val myEdit2 = sharedPreferences2.edit()
                    myEdit2.putString("admob_openads", Pengaturan.ADMOB_APPOPEN)
                    myEdit2.apply()

                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
            // Runs after parsing whether or not parsing threw, so a malformed body still counts as
            // an answer, and loadAds then works with whatever Pengaturan already held.
            if (--answersBeforeLoadAds == 0) loadAds()
        }, Response.ErrorListener {
            // A failed request counts as an answer too, so this request alone never keeps loadAds
            // from running.
            if (--answersBeforeLoadAds == 0) loadAds()
        })
        // A new request queue is created on each call; Volley delivers both listeners on the main
        // thread.
        Volley.newRequestQueue(this).add(stringRequest)

    }

    /**
     * Initialises SDKs only and shows no ads. SELECT_ADS picks the primary network; under FACEBOOK
     * or ADMOB with BACKUP_MODE "1", the network named by SELECT_BACKUP_ADS is initialised as
     * well. A value that matches no branch, STARTAPP among them, initialises nothing.
     */
    internal fun loadAds() {
        when (Pengaturan.SELECT_ADS) {

            "IRONSOURCE" -> IronSource.init(this, Pengaturan.IRONSOURCEID,
                IronSource.AD_UNIT.INTERSTITIAL)

            "FACEBOOK" -> {
                AudienceNetworkAds.initialize(this)
                // Backup example: SELECT_ADS FACEBOOK, BACKUP_MODE "1" and SELECT_BACKUP_ADS UNITY
                // initialise both Audience Network and Unity Ads; any BACKUP_MODE other than "1"
                // skips the backup table.
                if (Pengaturan.BACKUP_MODE.equals("1")) {
                    when (Pengaturan.SELECT_BACKUP_ADS) {
                        "APPLOVIN" -> {
                            AppLovinSdk.getInstance(this)
                                .setMediationProvider(AppLovinMediationProvider.MAX)
                            // Initialisation finishes asynchronously, and the empty callback means
                            // nothing here waits for it.
                            AppLovinSdk.getInstance(this).initializeSdk {
                            }
                        }
                        "UNITY" -> UnityAds.initialize(
                            this,
                            Pengaturan.UNITYID,
                            null,
                            Pengaturan.UNITYTEST,
                            enableLoad
                        )

                        "MOPUB" -> {
                            // MoPub setup goes through MyMoPub, given the interstitial unit ID.
                            MyMoPub().init(this,Pengaturan.MOPUB_INTER)
                        }

                        "IRONSOURCE" -> IronSource.init(this, Pengaturan.IRONSOURCEID,
                            IronSource.AD_UNIT.INTERSTITIAL)
                        "PANGLE" -> TTAdSdk.init(
                            this,
                            TTAdConfig.Builder()
                                .appId(Pengaturan.PANGLEID)
                                .supportMultiProcess(false)
                                .coppa(0)                             .build(),object : TTAdSdk.InitCallback {

                            // Both Pangle init callbacks are empty, so neither success nor failure
                            // is recorded anywhere.
                            override fun success() {

                            }

                            override fun fail(code: Int, msg: String?) {

                            }
                        })

                        "HUAWAI" -> HwAds.init(this)
                    }
                }
            }

            "APPLOVIN" -> {
                // The MAX mediation provider is set before initializeSdk is called on the same
                // shared instance.
                AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX)
                AppLovinSdk.getInstance(this).initializeSdk {
                }
            }
            "PANGLE" -> TTAdSdk.init(
                this,
                TTAdConfig.Builder()
                    .appId(Pengaturan.PANGLEID)
                    .supportMultiProcess(false)
                    .coppa(0)                             .build(),object : TTAdSdk.InitCallback {

                override fun success() {

                }

                override fun fail(code: Int, msg: String?) {

                }
            })
            "ADMOB" -> {
                // The completion listener only logs each mediation adapter's name, description and
                // latency under the tag MyApp.
                MobileAds.initialize(
                    this
                ) { initializationStatus ->
                    val statusMap = initializationStatus.adapterStatusMap
                    for (adapterClass in statusMap.keys) {
                        val status = statusMap[adapterClass]
                        Log.d(
                            "MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass,
                                status!!.description,
                                status.latency
                            )
                        )
                    }
                }
                // Same backup table as the FACEBOOK branch, with FACEBOOK itself added as a
                // possible backup.
                if (Pengaturan.BACKUP_MODE.equals("1")){
                    when (Pengaturan.SELECT_BACKUP_ADS){

                        "FACEBOOK" -> AudienceNetworkAds.initialize(this)

                        "APPLOVIN" -> {
                            AppLovinSdk.getInstance(this)
                                .setMediationProvider(AppLovinMediationProvider.MAX)
                            AppLovinSdk.getInstance(this).initializeSdk {
                            }
                        }

                        "UNITY" -> UnityAds.initialize(
                            this,
                            Pengaturan.UNITYID,
                            null,
                            Pengaturan.UNITYTEST,
                            enableLoad
                        )

                        "MOPUB" -> {
                            MyMoPub().init(this,Pengaturan.MOPUB_INTER)

                        }

                        "IRONSOURCE" -> IronSource.init(this, Pengaturan.IRONSOURCEID,
                            IronSource.AD_UNIT.INTERSTITIAL)
                        "PANGLE" -> TTAdSdk.init(
                            this,
                            TTAdConfig.Builder()
                                .appId(Pengaturan.PANGLEID)
                                .supportMultiProcess(false)
                                .coppa(0)                             .build(),object : TTAdSdk.InitCallback {

                            override fun success() {

                            }

                            override fun fail(code: Int, msg: String?) {

                            }
                        })

                        "HUAWAI" -> HwAds.init(this)
                    }
                }

            }

            "MOPUB" -> {
                MyMoPub().init(this,Pengaturan.MOPUB_INTER)
            }

            "HUAWAI" -> HwAds.init(this)
            "UNITY" -> UnityAds.initialize(
                this,
                Pengaturan.UNITYID,
                null,
                Pengaturan.UNITYTEST,
                enableLoad
            )


        }
    }
    /**
     * Loads an AdMob interstitial with Facebook mediation extras attached and shows it as soon as
     * it loads. Dismissal, a failure to show and a failure to load all call gotonext, so every
     * outcome leaves this screen.
     */
    private fun admobInter() {
        val extras = FacebookExtras()
            .build()
        val request = AdRequest.Builder()
            .addNetworkExtrasBundle(FacebookAdapter::class.java, extras)
            .build()

        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            this, Pengaturan.ADMOB_INTER, request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    // Held in mInterstitialAd while it is shown; load failure sets it back to
                    // null.
                    mInterstitialAd = interstitialAd
                    // The callback is attached before show so that dismissal and show failure
                    // reach gotonext.
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            gotonext()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                            gotonext()
                        }
                    }
                    interstitialAd.show(this@SplashScreenActivity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                    gotonext()
                }
            }
        )

    }
    /**
     * Loads a Facebook Audience Network interstitial. onAdLoaded has an empty body, so this method
     * does not show the ad; only onError or onInterstitialDismissed moves on to gotonext.
     */
    internal fun fanLoadInterstitial() {
        this.interstitialAdFb = com.facebook.ads.InterstitialAd(this, Pengaturan.FAN_INTER)
        this.interstitialAdFb.loadAd(interstitialAdFb.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                gotonext()
            }

            override fun onAdLoaded(ad: Ad?) {
            }

            override fun onAdClicked(ad: Ad?) {
            }

            override fun onLoggingImpression(ad: Ad?) {
            }

            override fun onInterstitialDisplayed(ad: Ad?) {

            }

            override fun onInterstitialDismissed(ad: Ad?) {
                gotonext()
            }
        }).build())
    }
    /**
     * Creates the MoPub interstitial, keeps its listener in a field and then loads. A successful
     * load shows the ad through showMopubInter, and a failure or dismissal calls gotonext.
     */
    internal fun mopubinter() {
        this.moPubInterstitial = MoPubInterstitial(this, Pengaturan.MOPUB_INTER)
        this.moPubInterstitialInterstitialAdListener = object : MoPubInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
                showMopubInter()
            }

            override fun onInterstitialFailed(
                interstitial: MoPubInterstitial?,
                errorCode: MoPubErrorCode?
            ) {
                gotonext()
            }

            override fun onInterstitialShown(interstitial: MoPubInterstitial?) {}
            override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {}
            override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
                gotonext()
            }
        }
        moPubInterstitial.setInterstitialAdListener(moPubInterstitialInterstitialAdListener)
        moPubInterstitial.load()
    }

    /**
     * Checks isReady first so that show is only called on a loaded ad; when the ad is not ready,
     * nothing moves on from here.
     */
    private fun showMopubInter() {
        if (moPubInterstitial.isReady) {
            moPubInterstitial.show()
        }
    }

    /**
     * Loads an AppLovin MAX interstitial. onAdLoaded has an empty body, so the ad is not shown
     * here; a load failure, a display failure or hiding the ad calls gotonext.
     */
    fun interapplovin() {
        interstitialAd = MaxInterstitialAd(Pengaturan.APPLOVIN_INTER, this)
        interstitialAd.setListener(object : MaxAdListener {

            override fun onAdLoaded(maxAd: MaxAd) {

            }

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

        // Load the first ad
        interstitialAd.loadAd()
    }
    /**
     * Registers a global Unity Ads listener and then loads the UNITY_INTER placement. Readiness of
     * any placement triggers DisplayInterstitialAd, which shows the ad only when UNITY_INTER
     * itself is ready.
     */
    fun unityinter(){
        UnityAds.addListener(object :IUnityAdsListener{
            override fun onUnityAdsReady(placementId: String) {
                if (UnityAds.isInitialized()) {
                DisplayInterstitialAd()
            }

            }

            override fun onUnityAdsStart(placementId: String) {

            }

            // Called for every FinishState, whether completed, skipped or errored, so each of them
            // ends the splash.
            override fun onUnityAdsFinish(
                placementId: String,
                result: UnityAds.FinishState
            ) {
                gotonext()

            }

            override fun onUnityAdsError(
                error: UnityAds.UnityAdsError,
                message: String
            ) {
                gotonext()

            }

        })


        UnityAds.load( Pengaturan.UNITY_INTER)

    }
    /**
     * Showing an unready placement is avoided by checking isReady for UNITY_INTER first.
     */
    private fun DisplayInterstitialAd() {
        if (UnityAds.isReady(Pengaturan.UNITY_INTER)) {
            UnityAds.show(this, Pengaturan.UNITY_INTER)

        }
    }

    /**
     * Initialises StartApp with its app ID, records user consent with the current time, sets test
     * mode from STARTAPPTEST and shows StartApp's own splash with savedInstanceState. None of
     * these calls leads to gotonext.
     */
    fun startappinter(savedInstanceState: Bundle?){
        StartAppSDK.init(this, Pengaturan.STARTAPPID, false);
        StartAppSDK.setUserConsent (this,
            "pas",
            System.currentTimeMillis(),
            false)
        StartAppSDK.setTestAdsEnabled(Pengaturan.STARTAPPTEST)
        val splashConfig = SplashConfig()
            .setTheme(SplashConfig.Theme.OCEAN)
            .setAppName(resources.getString(R.string.app_name))
            .setLogo(R.mipmap.ic_launcher)
            .setOrientation(SplashConfig.Orientation.PORTRAIT)
        StartAppAd.showSplash(this, savedInstanceState, splashConfig)
    }
    /**
     * Relies on IronSource.init in loadAds having run. The listener is set before loadInterstitial
     * so that the ready or failure result reaches it. onInterstitialAdShowFailed has an empty
     * body, so only a load failure or closing the ad leads to gotonext.
     */
    internal fun interironsource() {

        IronSource.setInterstitialListener(object : InterstitialListener {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            override fun onInterstitialAdReady() {
                // IRONSOURCE_INTER is passed as the placement name to show.
                IronSource.showInterstitial(Pengaturan.IRONSOURCE_INTER)
            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param error - IronSourceError.
             */
            override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
                gotonext()
            }

            /**
             * Invoked when the Interstitial Ad Unit has opened. This is the impression indication.
             */
            override fun onInterstitialAdOpened() {}

            /*
             * Invoked when the Interstitial is Clicked.
             */
            override fun onInterstitialAdClicked() {}

            /**
             * Invoked when the ad fails to show.
             * @param error - IronSourceError.
             */
            override fun onInterstitialAdShowFailed(error: IronSourceError?) {}

            /**
             * Invoked when the ad closes and after the user leaves the app, it's what the user will see when they come back to the app.
             */
            override fun onInterstitialAdClosed() {
                gotonext()
            }

            /**
             * Invoked when the ad was opened and shown successfully.
             */
            override fun onInterstitialAdShowSucceeded() {

            }
        })
        IronSource.loadInterstitial()
    }
    /**
     * Relies on TTAdSdk.init in loadAds. Requests a full-screen video ad for PANGLE_INTER and
     * shows it as soon as it loads; closing or skipping the ad calls gotonext, and onError has an
     * empty body.
     */
    internal fun interpangle() {

        val adNative =
            TTAdSdk.getAdManager().createAdNative(this)
        val adSlot = AdSlot.Builder()
            .setCodeId(Pengaturan.PANGLE_INTER)
            .build()

        //requests interstitial ad
        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                // The interaction listener is attached before showFullScreenVideoAd so that close
                // and skip are reported.
                ad.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {

                    }

                    override fun onAdVideoBarClick() {

                    }

                    override fun onAdClose() {
                        gotonext()
                    }

                    override fun onVideoComplete() {

                    }

                    override fun onSkippedVideo() {
                        gotonext()
                    }

                })
                ad.showFullScreenVideoAd(this@SplashScreenActivity)
            }

            override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
            }

            override fun onError(code: Int, message: String) {

            }
        })

    }
    /**
     * Creates a Huawei interstitial for HUAWAI_INTER. The ID is set before loadInterstitialAd
     * runs, because that method dereferences hInterstitialAd with !!.
     */
    internal fun interhuawai() {
        hInterstitialAd = InterstitialAd(this)
        hInterstitialAd!!.adId = Pengaturan.HUAWAI_INTER
        loadInterstitialAd()
    }

    /**
     * Starts the load and then attaches the listener. On load, the ad is shown if it is still set
     * and isLoaded; a failure, leaving the app or closing the ad calls gotonext.
     */
    private fun loadInterstitialAd() {
        val adParam = AdParam.Builder().build()
        hInterstitialAd!!.loadAd(adParam)
        hInterstitialAd!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                if (hInterstitialAd != null && hInterstitialAd!!.isLoaded) {
                    hInterstitialAd!!.show(this@SplashScreenActivity)
                }
            }
            override fun onAdFailed(errorCode: Int) {
                gotonext()
            }

            override fun onAdOpened() {
                //超链接签开后执行动作
            }

            override fun onAdClicked() {
                //用户在广告内点击跳转
            }

            override fun onAdLeave() {
                gotonext()
            }

            override fun onAdClosed() {
                gotonext()
            }

            override fun onAdImpression() {
                //广告展现
            }
        }

    }
    /**
     * Shows a cancelable dialog after a failed or non-2xx data request. getData is not called
     * again: Reload calls finish(), and cancelling only dismisses the dialog, which leaves this
     * screen open.
     */
    internal fun nointernetp() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setIcon(R.drawable.ic_baseline_network_check_24)


        builder.setTitle("Bad Connection")
        builder.setMessage("No internet access, please activate the internet to use the app!")
        builder.setInverseBackgroundForced(true)

        builder.setNegativeButton("Reload") { di, i ->
            finish()
        }

        val dialog = builder.create()
        dialog.show()
    }
    /**
     * Common exit for every interstitial outcome: opens StarterActivity1, sets the slide animation
     * for that switch and finishes this activity. overridePendingTransition comes right after
     * startActivityForResult so that it applies to this transition.
     */
    internal fun gotonext() {
        // An ad can end in two callbacks (skipped then closed, left then closed): only the first moves on.
        if (isFinishing) return
        val homeIntent = Intent(applicationContext, StarterActivity1::class.java)
        startActivityForResult(homeIntent, 0)
        overridePendingTransition(
            R.anim.slide_in_from_right,
            R.anim.slide_out_to_right
        )// Slide right in and out

        finish()
    }

    /**
     * Forwards resume to ironSource, whose SDK tracks the foreground activity; onPause below
     * forwards the matching pause.
     */
    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }


}
