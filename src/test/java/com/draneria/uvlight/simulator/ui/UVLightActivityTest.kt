/*
 * Tests the UV light screen: the glow level kept in shared preferences, how the seek bar sets
 * screen brightness and the background, the buttons that show the bar or change the theme, and the
 * timer that holds the screen on. prefs opens the same file the screen uses, so a test can seed it
 * before opening the screen and read it afterwards.
 */
package com.draneria.uvlight.simulator.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.draneria.uvlight.simulator.R
import com.draneria.uvlight.simulator.idle
import com.draneria.uvlight.simulator.openFromHome
import com.draneria.uvlight.simulator.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UVLightActivityTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE)

    private fun Activity.brightness() = window.attributes.screenBrightness

    private fun Activity.keepsScreenOn() = window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun savedGlowComesBackInTheBarAndSetsTheBrightnessAndGlowThatAThemeChangeKeeps() {
        // commit() writes at once, so the value is in place when the screen reads it while
        // starting.
        prefs.edit().putInt(Constants.SEEK_BAR_VALUE, 200).commit()
        val light = openFromHome(R.id.btn_uv_light)
        assertEquals(200, light.findViewById<SeekBar>(R.id.seek_bar).progress)
        // The expected brightness is (progress + 1) / 300, so 200 gives 201/300, about 0.67.
        assertEquals(201 / 300f, light.brightness(), 1e-6f)

        light.findViewById<View>(R.id.btn_color).performClick()
        assertEquals(201 / 300f, light.brightness(), 1e-6f)
        assertEquals(800f, (light.findViewById<View>(R.id.main).background as GradientDrawable).gradientRadius)
    }

    @Test
    fun movingTheBarSavesItAndSetsBrightnessWithinItsBoundsAndTheGlow() {
        val light = openFromHome(R.id.btn_uv_light)
        val bar = light.findViewById<SeekBar>(R.id.seek_bar)
        val main = light.findViewById<View>(R.id.main)

        // Setting progress in code fires the bar's change listener, so saving and brightness
        // follow at once.
        bar.progress = 150
        assertEquals(150, prefs.getInt(Constants.SEEK_BAR_VALUE, -1))
        assertEquals(151 / 300f, light.brightness(), 1e-6f)
        assertEquals(GradientDrawable.RADIAL_GRADIENT, (main.background as GradientDrawable).gradientType)

        bar.progress = 1
        // Level 1 would give 2/300, under the 0.1 floor the test expects. At such a low level the
        // background also turns from a gradient to a plain colour.
        assertEquals(0.1f, light.brightness())
        assertTrue(main.background is ColorDrawable)

        bar.progress = 300
        // 300 would give 301/300, so the expected value is capped at 1.
        assertEquals(1f, light.brightness())
    }

    @Test
    fun glowButtonAndCardToggleTheBarAndThemeButtonAndCardChangeTheBackground() {
        val light = openFromHome(R.id.btn_uv_light)
        val bar = light.findViewById<SeekBar>(R.id.seek_bar)
        // INVISIBLE, not GONE: the hidden bar keeps its place in the layout.
        assertEquals(View.INVISIBLE, bar.visibility)
        light.findViewById<View>(R.id.btn_brightness).performClick()
        assertEquals(View.VISIBLE, bar.visibility)
        light.findViewById<View>(R.id.glow_txt).performClick()
        assertEquals(View.INVISIBLE, bar.visibility)

        val main = light.findViewById<View>(R.id.main)
        for (control in listOf(R.id.btn_color, R.id.theme_txt)) {
            val before = (main.background as GradientDrawable).colors!!.last()
            light.findViewById<View>(control).performClick()
            assertNotEquals(before, (main.background as GradientDrawable).colors!!.last())
        }
    }

    @Test
    fun timerKeepsTheScreenOnUntilItEndsThenToastsAndANewChoiceReplacesIt() {
        val light = openFromHome(R.id.btn_uv_light)
        // Picked by position as main's first child.
        val changeTime = light.findViewById<ViewGroup>(R.id.main).getChildAt(0)
        fun choose(opener: View, choice: Int) {
            opener.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(choice).performClick()
            assertFalse(dialog.isShowing)
        }

        choose(light.findViewById(R.id.btn_timer), R.id.btn_10_minutes)
        assertTrue(light.keepsScreenOn())
        idle(6 * 60_000)
        // Chosen 6 minutes into the 10-minute timer, the 5 minutes replace the rest. The screen
        // stays on past the old 10-minute end and goes off at 11.
        choose(light.findViewById(R.id.timer_txt), R.id.btn_5_minutes)
        idle(4 * 60_000 + 30_000)
        assertTrue(light.keepsScreenOn())

        idle(31_000)
        assertFalse(light.keepsScreenOn())
        // The toast carries a custom view, so its text is read from toast_text.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals(light.getString(R.string.toast_screen_disabled), toast.text.toString())

        changeTime.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Closing the dialog without a choice starts no new timer, so the flag stays off.
        dialog.findViewById<View>(R.id.btn_close_card).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(light.keepsScreenOn())
    }
}
