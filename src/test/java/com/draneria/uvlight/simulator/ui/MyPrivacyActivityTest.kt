/*
 * Opens the privacy screen through Home's drawer menu and checks both ways out of its dialog. Its
 * button and Back each finish the privacy screen while Home, still below it, stays open.
 */
package com.draneria.uvlight.simulator.ui

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.draneria.uvlight.simulator.R
import com.draneria.uvlight.simulator.describe
import com.draneria.uvlight.simulator.home
import com.draneria.uvlight.simulator.idle
import com.draneria.uvlight.simulator.next
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyPrivacyActivityTest {

    /** Opens the privacy screen from Home's drawer, as a user does. */
    private fun open(): Pair<HomeActivity, My_Privacy_Activity> {
        val home = home()
        // Opened without animation, since the menu item is triggered on the menu itself and needs
        // no slide to finish.
        home.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        home.findViewById<NavigationView>(R.id.navigation_view_1).menu.performIdentifierAction(R.id.privacy_policy, 0)
        return home to home.next() as My_Privacy_Activity
    }

    @Test
    fun dialogShowsThePrivacyTextAndItsButtonClosesTheScreen() {
        val (home, privacy) = open()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // describe() flattens the dialog's view tree with each TextView's text, so the privacy
        // string is found wherever the layout places it.
        assertTrue(dialog.window!!.decorView.describe().contains(privacy.getString(R.string.Privacy_terxt)))

        dialog.findViewById<View>(R.id.btn_remind).performClick()
        assertTrue(privacy.isFinishing)
        assertFalse(home.isFinishing)
    }

    @Test
    fun backCancelsTheDialogAndClosesTheScreenBackToHome() {
        val (home, privacy) = open()
        ShadowDialog.getLatestDialog().onBackPressed()
        // A dialog's cancel listener runs from a posted message, so idle(0) lets it act before
        // finishing is checked.
        idle(0)
        assertTrue(privacy.isFinishing)
        assertFalse(home.isFinishing)
    }
}
