/*
 * Times the colour cycles of the disco and party screens by watching a view's ColorDrawable
 * background while the looper clock moves in 10 ms steps. changes() reduces each new colour to its
 * index in colors and the gap since the last change. assertCycle() compares eight of these with
 * the expected order and pace, and assertStopsWhenLeft() checks that a destroyed screen halts the
 * cycle.
 */
package com.draneria.uvlight.simulator.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.draneria.uvlight.simulator.R
import com.draneria.uvlight.simulator.leave
import com.draneria.uvlight.simulator.idle
import com.draneria.uvlight.simulator.openFromHome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LightCycleTest {

    private val colors = listOf("#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#FF00FF", "#00FFFF").map(Color::parseColor)

    /** The next [count] background changes of [view], each as the colour's index in the array and the ms since the one before. */
    private fun changes(view: View, count: Int): List<Pair<Int, Long>> {
        var color = (view.background as? ColorDrawable)?.color
        var time = SystemClock.uptimeMillis()
        return List(count) {
            // Polling in 10 ms steps makes each gap a multiple of 10. Paces of 150, 120, 90 and 60
            // are multiples too, so once in step every gap comes out exact.
            while ((view.background as? ColorDrawable)?.color == color) idle(10)
            color = (view.background as ColorDrawable).color
            val now = SystemClock.uptimeMillis()
            (colors.indexOf(color) to now - time).also { time = now }
        }
    }

    /** Checks that a left screen changes [view] no more. */
    private fun assertStopsWhenLeft(screen: Activity, view: View) {
        screen.leave()
        val last = (view.background as ColorDrawable).color
        // 500 ms spans over three changes even at the slowest 150 ms pace.
        idle(500)
        assertEquals(last, (view.background as ColorDrawable).color)
    }

    /** Checks that the colours follow the array in order, wrapping after the sixth, one each [pace] ms. */
    private fun assertCycle(view: View, pace: Long) {
        val seen = changes(view, 8)
        // The first gap counts from the call, not from a change, so it is dropped. With seen[1] at
        // index 4 and pace 150, the rest must read (4,150), (5,150), (0,150) and on.
        val first = seen[1].first
        assertEquals(List(7) { (first + it) % 6 to pace }, seen.drop(1))
    }

    @Test
    fun discoCyclesTheFirstSixColoursAndEachTapQuickensItUntilTheFourthStartsOverUntilLeft() {
        val disco = openFromHome(R.id.discolightActivity)
        val background = disco.findViewById<View>(R.id.changingbackgroundlayout)
        val counter = disco.findViewById<TextView>(R.id.countertv)
        assertEquals("1x", counter.text.toString())
        assertCycle(background, 150)

        // Each tap steps the label 1x, 3x, 5x, 7x and back to 1x, taking 30 ms off the pace each
        // step, from 150 down to 60.
        for ((label, pace) in listOf("3x" to 120L, "5x" to 90L, "7x" to 60L, "1x" to 150L)) {
            counter.performClick()
            assertEquals(label, counter.text.toString())
            assertCycle(background, pace)
        }
        assertStopsWhenLeft(disco, background)
    }

    @Test
    fun partyCyclesTheColoursUntilLeftAndItsAnimationSpeedFollowsTheTaps() {
        val party = openFromHome(R.id.party_light)
        val counter = party.findViewById<TextView>(R.id.countertv)
        val animation = party.findViewById<LottieAnimationView>(R.id.animation_view)
        val background = party.findViewById<View>(R.id.changingbackgroundlayout)
        assertCycle(background, 150)

        for ((label, speed) in listOf("3x" to 2f, "5x" to 3f, "7x" to 4f, "1x" to 1f)) {
            counter.performClick()
            assertEquals(label, counter.text.toString())
            assertEquals(speed, animation.speed)
        }
        assertStopsWhenLeft(party, background)
    }
}
