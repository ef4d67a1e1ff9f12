/*
 * Groups compile-time string constants for share text and key names in one object.
 */
package com.draneria.uvlight.simulator.utils

object Constants {

    /**
     * The trailing newline makes any text appended after it start on its own line.
     */
    const val RECOMMEND_APPLICATION = "Let me recommend you this application" + "\n"
    const val APP_LINK = "https://play.google.com/store/apps/details?id=com.draneria.uvlight.simulator"
    const val CHOOSE_ONE = "Share"

    const val NEW_PROGRESS = "newProgress"
    const val SEEK_BAR_VALUE = "SEEK_BAR_VALUE"
    const val PREFS_NAME = "PREFS_NAME"
}
