/*
 * Drives SplashScreenActivity under Robolectric against an in-process HTTP server that serves both
 * the ads config from stubs/server/ads.json and a chosen backend reply. The tests check four
 * things: that the config fills Pengaturan, that the backend's proxy row is saved to
 * UserPreferences, which screen starts after the delay, and the error dialog. Since Pengaturan is
 * a shared global, each test first sets the fields it asserts on.
 */
package acr.browser.lightning

import android.content.DialogInterface
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ironsource.mediationsdk.IronSource
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    /**
     * Read relative to the working directory. JUnit makes a new instance per test, so edits to
     * adsRow in one test do not leak into another.
     */
    private val ads = JSONObject(File("stubs/server/ads.json").readText())
    private val adsRow = ads.getJSONArray("Ads").getJSONObject(0)
    private var server: HttpServer? = null

    /** The two servers, in-process on 127.0.0.1: the ads JSON and the backend's answer. */
    private fun serve(backendStatus: Int, backend: String, adsDelay: Long = 0) {
        // Port 0 lets the system pick a free port. The cached thread pool lets a delayed ads reply
        // run beside the backend reply instead of holding it up.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                val isAds = exchange.requestURI.path == "/ads.json"
                if (isAds) Thread.sleep(adsDelay)
                val body = (if (isAds) ads.toString() else backend).toByteArray()
                // The length is the body size, so a 500 with an empty body sends a length of 0.
                exchange.sendResponseHeaders(if (isAds) 200 else backendStatus, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
            // Set after start so that address.port is the port actually bound.
            Pengaturan.BACKEND_URL = "http://127.0.0.1:${address.port}/"
            Pengaturan.ADS_JSON_URL = "http://127.0.0.1:${address.port}/ads.json"
        }
    }

    @After
    fun stopServer() {
        server?.stop(0)
    }

    /**
     * Polls for up to 10 real seconds, running the looper between checks. The final assert turns a
     * timeout into a test failure.
     */
    private fun startSplash(done: (SplashScreenActivity) -> Boolean): SplashScreenActivity {
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(activity) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done(activity))
        return activity
    }

    private fun row(newApp: String, targetapp: String) =
        """[{"ipProxy":"proxy.local","portproxy":3128,"userproxy":"user","passproxy":"secret","newApp":"$newApp","targetapp":"$targetapp"}]"""

    private fun nextStarted(activity: SplashScreenActivity) =
        shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Maps a JSON key to a Pengaturan field: for example, startapp_id becomes STARTAPP_ID, then
     * STARTAPPID. The field is read as static by reflection.
     */
    private fun setting(key: String) = Pengaturan::class.java.getDeclaredField(key.uppercase().replace("STARTAPP_ID", "STARTAPPID"))
        .apply { isAccessible = true }.get(null)

    @Test
    fun adsConfigFillsEverySetting() {
        Pengaturan.ADMOB_APPOPEN = ""
        serve(200, row("", "ok"))
        // Waits for admob_openads to be saved in MyAwesomeScore, taken here as the sign that the
        // whole config has been applied.
        val activity = startSplash { it.getSharedPreferences("MyAwesomeScore", 0).contains("admob_openads") }
        for (key in adsRow.keys()) {
            assertEquals(key, adsRow.getString(key), setting(key))
        }
        assertEquals("stub-admob-appopen", activity.getSharedPreferences("MyAwesomeScore", 0).getString("admob_openads", null))
    }

    @Test
    fun adsConfigMissingAKeyKeepsTheSettingsBeforeItAndGoesOn() {
        Pengaturan.APPLOVIN_MREC = ""
        Pengaturan.UNITYID = "before"
        // With unityid removed, the fields read before it must be filled, UNITYID must keep its
        // old value, the app-open id must not be saved, and the backend flow must still go on.
        adsRow.remove("unityid")
        serve(200, row("", "ok"))
        val activity = startSplash { Pengaturan.APPLOVIN_MREC == "stub-applovin-mrec" && it.userPreferences.proxyPort == 3128 }
        assertEquals("before", Pengaturan.UNITYID)
        assertFalse(activity.getSharedPreferences("MyAwesomeScore", 0).contains("admob_openads"))
        // After 4 more seconds of looper time, StarterActivity1 must have been started anyway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(StarterActivity1::class.java.name, nextStarted(activity))
    }

    @Test
    fun adsConfigAnsweringAfterTheDataStillStartsTheChosenNetwork() {
        Pengaturan.SELECT_ADS = ""
        IronSource.init(null, "")
        adsRow.put("select_ads", "IRONSOURCE")
        // The ads reply is held back 1 s so that the backend data arrives first. SELECT_ADS must
        // still end up as IRONSOURCE.
        serve(200, row("", "ok"), adsDelay = 1000)
        startSplash { Pengaturan.SELECT_ADS == "IRONSOURCE" }
        // StarterActivity1 is built directly to check that the IronSource banner carries the
        // configured id.
        val starter = Robolectric.buildActivity(StarterActivity1::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val banner = starter.findViewById<FrameLayout>(R.id.native_ad_container)!!.getChildAt(0) as TextView
        assertEquals("stub-ironsourceid", banner.text.toString())
    }

    @Test
    fun backendDataSavesTheProxyAndRoutes() {
        // Each case pairs a backend row with the screen expected next. With newApp and targetapp
        // both filled, StarterActivity1 is expected; with newApp empty and targetapp different
        // from ok, NewApp is expected with the target as name.
        val cases = listOf(
            row("", "ok") to StarterActivity1::class.java,
            row("acr.browser.lightning", "com.example.moved") to StarterActivity1::class.java,
            row("", "com.example.moved") to NewApp::class.java
        )
        for ((backend, next) in cases) {
            serve(200, backend)
            // Waiting for port 3128 means the proxy row has been stored.
            val activity = startSplash { it.userPreferences.proxyPort == 3128 }
            with(activity.userPreferences) {
                assertEquals(listOf("proxy.local", "user", "secret"), listOf(proxyHost, proxyUser, proxyPassword))
            }
            // Nothing is started after 3 s, and the next screen is started by 4 s, when the splash
            // also finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertNull(nextStarted(activity))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(next.name, intent.component!!.className)
            if (next == NewApp::class.java) assertEquals("com.example.moved", intent.getStringExtra("name"))
            assertTrue(activity.isFinishing)
            stopServer()
            // Clearing the file matters because preferences outlive the activity; otherwise the
            // next case's wait for port 3128 would pass at once.
            activity.getSharedPreferences("settings", 0).edit().clear().commit()
        }
    }

    @Test
    fun badConnectionShowsDialogAndReloadFinishes() {
        for (reachable in listOf(true, false)) {
            // Reset so that the dialog from the previous pass cannot satisfy the wait.
            ShadowDialog.reset()
            serve(500, "")
            // Covers both a 500 reply and a server that is gone. Each must show the same dialog.
            if (!reachable) stopServer()
            val activity = startSplash { ShadowDialog.getLatestDialog() != null }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(R.drawable.ic_baseline_network_check_24,
                shadowOf(dialog.findViewById<android.widget.ImageView>(android.R.id.icon)!!.drawable).createdFromResId)
            assertFalse(activity.isFinishing)
            // The negative button finishes the activity.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun interstitialsOpenStarterActivity1OnceClosedOrFailed() {
        // Both URLs point at an address the test does not serve, so only the interstitial calls
        // matter here.
        Pengaturan.BACKEND_URL = "http://127.0.0.1:9/"
        Pengaturan.ADS_JSON_URL = "http://127.0.0.1:9/ads.json"
        // With BACKUP_MODE 0, a Facebook failure goes straight to gotonext instead of the AppLovin
        // backup.
        Pengaturan.BACKUP_MODE = "0"
        Pengaturan.MOPUB_INTER = "mopub-inter"
        Pengaturan.UNITY_INTER = "unity-inter"
        Pengaturan.IRONSOURCEID = "ironsource-key"
        Pengaturan.PANGLE_INTER = "pangle-inter"
        Pengaturan.HUAWAI_INTER = "huawai-inter"
        // Empty Facebook and AppLovin ids make those two loads fail, so failure as well as closing
        // is covered.
        Pengaturan.FAN_INTER = ""
        Pengaturan.APPLOVIN_INTER = ""
        val cases = mapOf<String, SplashScreenActivity.() -> Unit>(
            "MOPUB" to { mopubinter() },
            "UNITY" to { unityinter() },
            "IRONSOURCE" to { interironsource() },
            "PANGLE" to { interpangle() },
            "HUAWAI" to { interhuawai() },
            "FACEBOOK" to { fanLoadInterstitial() },
            "APPLOVIN" to { interapplovin() }
        )
        for ((network, interstitial) in cases) {
            Pengaturan.SELECT_ADS = network
            val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            activity.loadAds()
            activity.interstitial()
            // Nothing may start synchronously; the ad callbacks are posted, so the next screen
            // appears only after the looper runs.
            assertNull(network, nextStarted(activity))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(network, StarterActivity1::class.java.name, nextStarted(activity))
        }
    }
}
