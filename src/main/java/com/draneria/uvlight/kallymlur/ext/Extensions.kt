/*
 * Adds two Activity helpers: one launches an activity named only by a type argument, and one hides
 * the system bars, using the insets API from Android 11 on and window flags before that.
 */
package com.draneria.uvlight.kallymlur.ext

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

inline fun <reified T> Activity.startActivity(){
    startActivity(Intent(this,T::class.java))
}

fun <T> Activity.fullScreen(){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.let { controller ->
            controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            // Swiping from an edge shows the bars briefly, then they hide again.
            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        // This must run before setContentView, because the framework throws once content has been
        // added.
        @Suppress("DEPRECATION")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}
