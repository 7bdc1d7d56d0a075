/*
 * Delayed step that reruns initAds on the listener's StarterActivity1.
 */
package acr.browser.lightning

class FbNativeErrorRunnable(private val listener: FbNativeAdListener) : Runnable {
    override fun run() {
        val activity = listener.activity
        activity.initAds()
    }
}
