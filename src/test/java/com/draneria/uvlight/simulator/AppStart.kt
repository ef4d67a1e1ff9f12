/*
 * Runs the same launch-and-wait steps as home(), but prints where the splash leads and that
 * screen's view tree, via describe(), instead of asserting on them.
 */
package com.draneria.uvlight.simulator

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as a user does, under Robolectric, and prints the screen that the splash hands over to.
 * Not part of the test run: `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val splash = launch()
        println("Started ${splash.javaClass.name}; after its 3 s:")
        idle(4000)
        val screen = splash.next()
        println(screen.javaClass.name)
        print(screen.window.decorView.describe())
    }
}
