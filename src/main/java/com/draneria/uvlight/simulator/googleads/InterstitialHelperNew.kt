/*
 * Keeps at most one loaded interstitial for the whole process. init() loads with the context that
 * UVLightApp sets first, since reading the lateinit context before then throws, and a failed load
 * leaves interstitialAd as it was. showAd() takes the ad out of the field before showing it.
 * isInterstitialLoad then turns false, and later calls fall through to block until another load
 * succeeds.
 */
package com.draneria.uvlight.simulator.googleads

import android.app.Activity
import android.content.Context
import com.draneria.uvlight.simulator.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The interstitial that Home shows before the disco, party and UV light screens.
 */
object InterstitialHelperNew {

    /** The application context, handed in by UVLightApp when the app starts, as init() takes none. */
    lateinit var context: Context
    private var interstitialAd: InterstitialAd? = null
    val isInterstitialLoad get() = interstitialAd != null

    fun init() {
        InterstitialAd.load(
            context,
            context.getString(R.string.admob_interstitial_ad),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Kept until showAd() takes it; a later load that succeeds first replaces it.
                    interstitialAd = ad
                }
            }
        )
    }

    /**
     * Shows the loaded ad and runs block once it is closed or fails to show; without one, runs block at once.
     * An ad is shown once, so the next resume of Home loads another.
     */
    fun showAd(activity: Activity, block: () -> Unit) {
        val ad = interstitialAd ?: return block()
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = block()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = block()
        })
        ad.show(activity)
    }
}
