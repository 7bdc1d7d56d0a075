/*
 * Starts the MoPub SDK with a configuration built from a single ad unit id, passing no listener
 * for when setup finishes.
 */
package acr.browser.lightning

import android.content.Context
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration

class MyMoPub {
    fun init(context: Context, adUnitId: String) {
        MoPub.initializeSdk(context, SdkConfiguration.Builder(adUnitId).build(), null)
    }
}
