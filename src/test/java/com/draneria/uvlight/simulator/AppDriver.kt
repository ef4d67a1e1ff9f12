/*
 * Helpers that carry a test from the launcher intent to any screen. launch() and start() build
 * activities through Robolectric's setup(), idle() moves the main looper's clock on and runs
 * whatever falls due, and next() starts what an activity asked for last. home() and openFromHome()
 * chain them, so each screen test begins at a fresh splash and waits out its timer.
 */
package com.draneria.uvlight.simulator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.draneria.uvlight.simulator.ui.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Drives the app under Robolectric as a user does: from the launcher's intent, screen by screen.

fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Starts the activity that the manifest's MAIN/LAUNCHER intent names. */
fun launch(): Activity {
    val context = ApplicationProvider.getApplicationContext<Context>()
    return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
}

@Suppress("UNCHECKED_CAST")
fun start(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** Starts the activity that this one started last. */
fun Activity.next(): Activity = start(shadowOf(this).nextStartedActivity)

/** Home, as the splash hands over to it once its 3 s have passed. */
fun home(): HomeActivity {
    val splash = launch()
    // A second past the 3 s, so the splash's delayed hand-over has surely run.
    idle(4000)
    return splash.next() as HomeActivity
}

/** Taps a card on Home and opens the screen that it starts. */
fun openFromHome(card: Int): Activity {
    val home = home()
    home.findViewById<View>(card).performClick()
    return home.next()
}

/** Leaves the screen for good, as Back does. */
fun Activity.leave() = InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(this)

/** The view tree, a line a view: its class, id and text. */
fun View.describe(indent: String = ""): String {
    // Views without an id get no #name, since getResourceEntryName throws for NO_ID.
    val id = if (id == View.NO_ID) "" else " #" + resources.getResourceEntryName(id)
    val text = if (this is TextView) " \"$text\"" else ""
    val children = if (this is ViewGroup) (0 until childCount).joinToString("") { getChildAt(it).describe("$indent  ") } else ""
    return "$indent${javaClass.simpleName}$id$text\n$children"
}
