/*
 * Checks the startActivity<T>() and fullScreen<T>() Activity extensions on the disco screen. The
 * first test reads the intent that Robolectric records instead of a started screen; the second
 * reads back what fullScreen left on the window and its insets controller.
 */
package com.draneria.uvlight.kallymlur.ext

import android.view.WindowInsets
import android.view.WindowInsetsController
import com.draneria.uvlight.simulator.R
import com.draneria.uvlight.simulator.openFromHome
import com.draneria.uvlight.simulator.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun startActivityStartsTheNamedActivityByAnExplicitIntent() {
        val disco = openFromHome(R.id.discolightActivity)
        disco.startActivity<HomeActivity>()
        val started = shadowOf(disco).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun fullScreenHidesTheSystemBarsShowingThemOnlyTransientlyBySwipe() {
        val disco = openFromHome(R.id.discolightActivity)
        disco.fullScreen<Any>()
        // False means the window no longer fits its content inside the system bars.
        assertEquals(false, disco.window.decorFitsSystemWindows())
        val controller = disco.window.insetsController!!
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.systemBarsBehavior)
        val bars = WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
        // Zero means neither bar is still requested as visible, so both were hidden.
        assertEquals(0, controller.requestedVisibleTypes and bars)
    }
}
