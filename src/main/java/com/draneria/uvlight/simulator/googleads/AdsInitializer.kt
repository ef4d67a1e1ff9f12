/*
 * Wraps MobileAds.initialize so that block runs from its completion listener, once start-up has
 * ended, and the status it reports is dropped.
 */
package com.draneria.uvlight.simulator.googleads

import android.app.Activity
import com.google.android.gms.ads.MobileAds

/**
 * Starts the ads SDK for the splash, then runs block, which loads the splash's interstitial.
 */
object AdsInitializer {

    fun initialize(activity: Activity, block: () -> Unit) {
        MobileAds.initialize(activity) { block() }
    }
}
