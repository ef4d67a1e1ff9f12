/*
 * Tests the simulation screen: a touch on anchorPoint lights the tube, the filter bar sets and
 * saves the opacity overlay's alpha, and two blinking modes swap the tube's image on a timer.
 * light() reads, through the Robolectric shadow of the ImageView's drawable, the resource id the
 * drawable was made from, so each frame is compared by id.
 */
package com.draneria.uvlight.simulator.ui

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import com.draneria.uvlight.simulator.R
import com.draneria.uvlight.simulator.leave
import com.draneria.uvlight.simulator.idle
import com.draneria.uvlight.simulator.openFromHome
import com.draneria.uvlight.simulator.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UVLightSimulationActivityTest {

    private fun Activity.touch() {
        val now = SystemClock.uptimeMillis()
        // A lone ACTION_DOWN at (10, 10) counts as the touch; no ACTION_UP follows.
        findViewById<View>(R.id.anchorPoint).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    }

    /** The bottom bar's controls: filter, half blinking, three-part blinking. */
    private fun Activity.control(index: Int) = findViewById<ViewGroup>(R.id.bottomLayout).getChildAt(index)

    private fun Activity.light() = shadowOf(findViewById<ImageView>(R.id.imageChangeroff).drawable).createdFromResId

    @Test
    fun touchLightsTheTubeAtFullBrightnessWithTheSavedOpacity() {
        val simulation = openFromHome(R.id.btn_uv_simulations)
        simulation.touch()
        assertEquals(1f, simulation.window.attributes.screenBrightness)
        assertEquals(R.drawable.on_image_new, simulation.light())
        val opacity = simulation.findViewById<View>(R.id.opacityView)
        assertEquals(View.VISIBLE, opacity.visibility)
        // Alpha is the saved opacity over 255; with nothing saved yet, the expected level is 100.
        assertEquals(100 / 255f, opacity.alpha)
    }

    @Test
    fun filterBarChangesTheOpacityAndSavesItOnReleaseForTheNextTouch() {
        val simulation = openFromHome(R.id.btn_uv_simulations) as UVLightSimulationActivity
        val bar = simulation.findViewById<SeekBar>(R.id.seek_bar)
        val opacity = simulation.findViewById<View>(R.id.opacityView)
        simulation.control(0).performClick()
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(100, bar.progress)

        bar.progress = 200
        assertEquals(200 / 255f, opacity.alpha)
        // Setting progress in code sends no stop-tracking call, so the release is made by hand.
        simulation.onStopTrackingTouch(bar)
        assertEquals(200, simulation.getSharedPreferences(Constants.PREFS_NAME, 0).getInt(Constants.NEW_PROGRESS, -1))

        // Zeroed so that the next check passes only if the touch reads back the saved 200.
        opacity.alpha = 0f
        simulation.touch()
        assertEquals(200 / 255f, opacity.alpha)
    }

    @Test
    fun blinkingModesStepThroughTheirPartsAndASwitchLeavesOnlyTheNewLoopUntilLeft() {
        val simulation = openFromHome(R.id.btn_uv_simulations)
        simulation.control(1).performClick()
        // One sample per 700 ms, so each sample falls on the next part of the half loop.
        val half = List(4) { simulation.light().also { idle(700) } }
        assertEquals(listOf(R.drawable.half_one, R.drawable.half_two, R.drawable.half_one, R.drawable.half_two), half)

        // Switched between two ticks of the half loop, and looked at between the ticks of both.
        idle(300)
        simulation.control(2).performClick()
        idle(500)
        val thirds = List(6) { simulation.light().also { idle(700) } }
        val cycle = listOf(R.drawable.one_third_led_new, R.drawable.second_third_led_new, R.drawable.last_third_led_new)
        // The parts follow in threes twice over, so no tick of the old half loop swapped the image
        // in between.
        assertEquals(cycle + cycle, thirds)

        simulation.leave()
        val last = simulation.light()
        // Two spans of 700 ms, so a loop still running would have changed the image.
        idle(1400)
        assertEquals(last, simulation.light())
    }
}
