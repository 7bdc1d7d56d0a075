/*
 * Builds StarterActivity1 under Robolectric with chosen values for SELECT_ADS and the backup
 * settings, then checks three things: the start button's loading dialog and interstitial, the
 * native ad text, and when the activity finishes. The ad SDKs are stubs that show their id as text
 * and answer through the main looper, so the tests advance that looper to drive the callbacks.
 * NewApp's store button is checked as well.
 */
package acr.browser.lightning

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StarterActivity1Test {

    /**
     * BACKUP_MODE is 1 only when a backup network is named: start(FACEBOOK, APPLOVIN) sets 1 and
     * APPLOVIN, while start(ADMOB) sets 0 and an empty backup.
     */
    private fun start(selectAds: String, backup: String = ""): StarterActivity1 {
        Pengaturan.SELECT_ADS = selectAds
        Pengaturan.BACKUP_MODE = if (backup.isEmpty()) "0" else "1"
        Pengaturan.SELECT_BACKUP_ADS = backup
        return Robolectric.buildActivity(StarterActivity1::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Relies on the stubbed ads being text views placed first in the container.
     */
    private fun adText(activity: StarterActivity1) =
        (activity.findViewById<FrameLayout>(R.id.native_ad_container)!!.getChildAt(0) as TextView).text.toString()

    @Test
    fun startButtonShowsTheLoadedInterstitialThenFinishes() {
        Pengaturan.ADMOB_INTER = "admob-inter"
        Pengaturan.FAN_INTER = "fan-inter"
        Pengaturan.APPLOVIN_INTER = "applovin-inter"
        Pengaturan.MOPUB_INTER = "mopub-inter"
        val cases = listOf<Triple<String, String, (StarterActivity1) -> Boolean>>(
            Triple("ADMOB", "", { it.mInterstitialAd != null }),
            Triple("FACEBOOK", "", { it.interstitialAdFb.isAdLoaded }),
            Triple("APPLOVIN", "", { it.interstitialAd.isReady }),
            Triple("MOPUB", "", { it.moPubInterstitial.isReady }),
            Triple("ADMOB", "APPLOVIN", { it.interstitialAd.isReady }),
            Triple("FACEBOOK", "APPLOVIN", { it.interstitialAd.isReady })
        )
        for ((selectAds, backup, loaded) in cases) {
            // With a backup named, the primary ids are emptied so the primary fails and the backup
            // must load. They stay empty afterwards, which is why the backup cases come last.
            if (backup.isNotEmpty()) {
                Pengaturan.ADMOB_INTER = ""
                Pengaturan.FAN_INTER = ""
            }
            val activity = start(selectAds, backup)
            activity.findViewById<Button>(R.id.start_button)!!.performClick()
            // The latest dialog is the loading dialog opened by the click.
            val loading = ShadowDialog.getLatestDialog()
            assertTrue(loading.isShowing)
            idle()
            assertTrue(selectAds + backup, loaded(activity))
            assertFalse(activity.isFinishing)
            // After 15 s of looper time, the interstitial must have been shown (so it is no longer
            // ready), the loading dialog dismissed and the activity finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            assertFalse(selectAds + backup, loaded(activity))
            assertFalse(loading.isShowing)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun nativeAdShowsFacebookOrTheBackupAfterAnError() {
        Pengaturan.FAN_NATIVE = "fan-native"
        val activity = start("FACEBOOK")
        idle()
        assertEquals("fan-native", adText(activity))

        // With an empty Facebook id, the native load fails and the AppLovin MREC backup must fill
        // the container.
        Pengaturan.FAN_NATIVE = ""
        Pengaturan.APPLOVIN_MREC = "applovin-mrec"
        val backup = start("FACEBOOK", "APPLOVIN")
        idle()
        assertEquals("applovin-mrec", adText(backup))

        val retry = start("FACEBOOK", "MOPUB")
        val first = retry.fanNativeAd
        idle()
        // With MOPUB as the backup, 2 s later the Facebook native ad must have been requested
        // again as a new object.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotNull(retry.fanNativeAd)
        assertNotSame(first, retry.fanNativeAd)
    }

    @Test
    fun pangleInterstitialClosesOrFailsIntoGotonext() {
        for (codeId in listOf("pangle-inter", "")) {
            Pengaturan.PANGLE_INTER = codeId
            val activity = start("PANGLE")
            activity.findViewById<Button>(R.id.start_button)!!.performClick()
            // Runs up to the last task before 15 s: the activity must not have finished by then,
            // whether the Pangle code id is set or empty.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14_999))
            shadowOf(Looper.getMainLooper()).runOneTask()
            assertFalse(activity.isFinishing)
            idle()
            assertNull(activity.mTTFullScreenVideoAd)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun newAppButtonOpensTheStorePage() {
        val intent = Intent().putExtra("name", "com.example.moved")
        val activity = Robolectric.buildActivity(NewApp::class.java, intent).setup().get()
        activity.findViewById<Button>(R.id.open_store)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertNotNull(store)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.moved", store.dataString)
    }
}
