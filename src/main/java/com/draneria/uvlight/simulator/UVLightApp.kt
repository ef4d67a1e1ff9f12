/*
 * Hands the interstitial helper the application context in Application.onCreate, which runs before
 * any activity that could call its init().
 */
package com.draneria.uvlight.simulator

import android.app.Application
import com.draneria.uvlight.simulator.googleads.InterstitialHelperNew

class UVLightApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // InterstitialHelperNew.init() takes no context, so the helper gets the application's here.
        InterstitialHelperNew.context = this
    }
}
