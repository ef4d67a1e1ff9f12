/*
 * Follows the splash's hand-over to Home, with and without an ad. InterstitialAd's deliverAds
 * switch and showing ad are static, so noAds() closes any ad left up and turns delivery off after
 * each test.
 */
package com.draneria.uvlight.simulator

import android.os.SystemClock
import com.draneria.uvlight.simulator.ui.HomeActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @After
    fun noAds() {
        InterstitialAd.showing()?.dismiss()
        InterstitialAd.deliverAds(false)
    }

    @Test
    fun launcherIntentShowsSplashThenHandsOverToHomeAfterThreeSeconds() {
        val start = SystemClock.uptimeMillis()
        val splash = launch()
        assertTrue(splash is LauncherActivity)

        // Setting the activity up already lets the splash animation's frames pass.
        idle(start + 2900 - SystemClock.uptimeMillis())
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)

        // The clock now stands at about 3.9 s after start, past the 3 s hand-over.
        idle(1000)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun interstitialLoadedOnceTheAdsSdkStartsIsShownInsteadOfHomeWhichOpensOnceTheAdIsClosed() {
        // Turned on before launch, so the load the splash makes once the SDK is up brings an ad.
        InterstitialAd.deliverAds(true)
        val splash = launch()
        idle(4000)

        assertNotNull(InterstitialAd.showing())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        // Closing the ad runs its close callback, and only then does the splash start Home and
        // finish.
        InterstitialAd.showing()!!.dismiss()
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
