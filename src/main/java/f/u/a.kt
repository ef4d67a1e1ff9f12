package f.u

import android.app.Activity
import com.google.android.gms.ads.MobileAds

/**
 * Starts the ads SDK for the splash, then runs block, which loads the splash's interstitial.
 */
object a {

    fun m(activity: Activity, block: () -> Unit) {
        MobileAds.initialize(activity) { block() }
    }
}
