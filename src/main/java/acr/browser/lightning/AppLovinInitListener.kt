package acr.browser.lightning

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

/**
 * The initialization result is ignored, and no ad is requested from here.
 */
object AppLovinInitListener : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(config: AppLovinSdkConfiguration) {
        // AppLovin SDK sudah terinisialisasi, sekarang Anda dapat melakukan operasi iklan
    }
}
