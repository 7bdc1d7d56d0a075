/*
 * Meant to be run by hand as a walkthrough, not as a check: it asserts nothing and only prints. It
 * stops at the first dialog, or when the screen leaves the splash activity.
 */
package acr.browser.lightning

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start (README): runs the app from its launcher activity against the server given by
 * -Dserver and prints each activity and dialog that opens, with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    /**
     * Collects texts depth-first. A hidden view drops its whole subtree, and empty texts are
     * skipped. For example, a shown group holding a TextView with Start and an empty TextView
     * gives [Start].
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        val server = System.getProperty("server", "http://127.0.0.1:8765")
        Pengaturan.BACKEND_URL = "$server/"
        Pengaturan.ADS_JSON_URL = "$server/ads.json"
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        println("${activity.javaClass.simpleName}: ${texts(activity.window.decorView)}")
        // The 15-second limit is real time. Each pass also moves the main looper forward by 100
        // ms, so posted delays run long before the limit.
        val deadline = System.currentTimeMillis() + 15_000
        while (activity is SplashScreenActivity && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) {
                println("Dialog: ${texts(dialog.window!!.decorView)}")
                return
            }
            // When no new activity has been started yet, the loop keeps waiting.
            val next = shadowOf(activity).nextStartedActivity ?: continue
            @Suppress("UNCHECKED_CAST")
            val nextClass = Class.forName(next.component!!.className) as Class<Activity>
            // The started intent is replayed into a real instance of its class, so the printed
            // texts are that screen's. The loop ends there unless it is another splash activity.
            activity = Robolectric.buildActivity(nextClass, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("${activity.javaClass.simpleName}: ${texts(activity.window.decorView)}")
        }
    }
}
