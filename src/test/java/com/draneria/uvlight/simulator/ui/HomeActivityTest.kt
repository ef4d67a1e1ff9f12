/*
 * Covers Home's drawer, its three menu items and its four cards, each test on a fresh Home reached
 * through the splash. Drawer checks call settle() after every open or close, since the slide only
 * moves when computeScroll() is driven. Card checks read the intents Robolectric records rather
 * than starting the screens. noAds() resets InterstitialAd's static delivery switch and any ad
 * left up after each test.
 */
package com.draneria.uvlight.simulator.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.draneria.uvlight.simulator.R
import com.draneria.uvlight.simulator.home
import com.draneria.uvlight.simulator.idle
import com.draneria.uvlight.simulator.utils.Constants
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.navigation.NavigationView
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
class HomeActivityTest {

    @After
    fun noAds() {
        InterstitialAd.showing()?.dismiss()
        InterstitialAd.deliverAds(false)
    }

    /** Lets the drawer's slide, which never ends by itself under Robolectric, run its frames. */
    private fun DrawerLayout.settle() = repeat(60) {
        // 60 frames of 16 ms give the slide about a second; each computeScroll() advances it and
        // idle() moves the clock a frame on.
        computeScroll()
        idle(16)
    }

    @Test
    fun menuButtonOpensDrawerBackClosesItThenLeavesTheApp() {
        val home = home()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)
        home.findViewById<View>(R.id.nav_img_view).performClick()
        drawer.settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        home.onBackPressed()
        drawer.settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)

        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun drawerItemsOpenPrivacyStorePageAndShareChooserAndCloseTheDrawer() {
        val home = home()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)
        val menu = home.findViewById<NavigationView>(R.id.navigation_view_1).menu
        fun select(item: Int): Intent {
            // Opened without animation so the item can be chosen at once; settle() then lets the
            // closing slide that the item starts finish before the check.
            drawer.openDrawer(GravityCompat.START, false)
            menu.performIdentifierAction(item, 0)
            drawer.settle()
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            // Reading the intent removes it from the queue, so each select() sees only its own
            // item's intent.
            return shadowOf(home).nextStartedActivity
        }

        assertEquals(My_Privacy_Activity::class.java.name, select(R.id.privacy_policy).component!!.className)

        val store = select(R.id.rate_us)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse(Constants.APP_LINK), store.data)

        val chooser = select(R.id.share_app)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated from API 33 in favour of the typed overload.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(Constants.APP_LINK, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun bannerLoadsOnOpenAndCardsStartTheirScreensWhenNoAdIsFilled() {
        val home = home()
        // request() is non-null only once Home has called loadAd on the banner.
        assertNotNull(home.findViewById<AdView>(R.id.adView).request())
        // Delivery is off, so every load fails and each card starts its screen at once. The loop
        // can then press the next card on the same Home.
        for ((card, screen) in listOf(
            R.id.discolightActivity to DiscoActivity::class.java,
            R.id.party_light to Party_Activity::class.java,
            R.id.btn_uv_light to UVLightActivity::class.java,
            R.id.btn_uv_simulations to UVLightSimulationActivity::class.java
        )) {
            home.findViewById<View>(card).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun cardShowsLoadedInterstitialAndStartsItsScreenOnlyOnceTheAdIsClosed() {
        val home = home()
        // Back on Home, once an ad can be had, its resume loads one.
        InterstitialAd.deliverAds(true)
        // Drives onResume directly without leaving Home; idle(0) runs the posted load result, so
        // the ad is in place before the tap.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        idle(0)

        home.findViewById<View>(R.id.party_light).performClick()
        val ad = InterstitialAd.showing()
        assertNotNull(ad)
        assertNull(shadowOf(home).nextStartedActivity)

        // Closing it runs the callback that showAd() set, which is what starts the party screen.
        ad!!.dismiss()
        assertEquals(Party_Activity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
