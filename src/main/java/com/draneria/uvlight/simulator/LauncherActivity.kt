/*
 * Shows an animated splash screen, then after a fixed delay opens the home screen, passing through
 * a full-screen interstitial ad if one has loaded by then. onResume starts ad setup and a load,
 * and the load callback stores the ad in a shared field. The delayed coroutine from onCreate reads
 * that field, so whether the ad appears depends on loading finishing before the delay ends.
 */
package com.draneria.uvlight.simulator

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.draneria.uvlight.simulator.googleads.AdsInitializer
import com.draneria.uvlight.simulator.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LauncherActivity : AppCompatActivity() {

    /**
     * Stays null until a load succeeds; read once when the splash delay ends.
     */
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        findViewById<AppCompatImageView>(R.id.iv_splash)
            ?.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left))
        // Keep the splash for three seconds, then show the loaded ad or go straight home
        lifecycleScope.launch(Dispatchers.Main) {
            // Suspends without blocking the main thread; lifecycleScope cancels this if the
            // activity is destroyed first, so no navigation happens then.
            delay(3000)
            if (interstitialAd != null) {
                // Home opens once the user closes the ad.
                interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        startActivity(Intent(this@LauncherActivity, HomeActivity::class.java))
                        // Finishing removes the splash from the back stack, so Back from home does
                        // not return here.
                        finish()
                    }
                })
                interstitialAd!!.show(this@LauncherActivity)
            } else {
                startActivity(Intent(this@LauncherActivity, HomeActivity::class.java))
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so a new load can be requested each
        // time.
        AdsInitializer.initialize(this) {
            AdRequest.Builder().build().also {
                InterstitialAd.load(
                    this@LauncherActivity,
                    resources.getString(R.string.admob_interstitial_ad),
                    it,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            interstitialAd = ad
                        }

                        // A failed load leaves the field null, so the splash goes straight home.
                        override fun onAdFailedToLoad(error: LoadAdError) {}
                    }
                )
            }
        }
    }
}
