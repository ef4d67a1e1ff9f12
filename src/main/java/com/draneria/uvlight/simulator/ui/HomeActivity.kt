/*
 * Drives the home screen, which has a side drawer, a banner ad and tiles that open the light
 * screens. The disco, party and UV light tiles hand their launch to InterstitialHelperNew.showAd
 * as a callback, while the simulation tile starts its screen directly. The drawer menu handles
 * privacy policy, store rating and sharing. openDialog builds a bottom dialog with more-apps, rate
 * and privacy buttons. onResume re-initialises the interstitial helper whenever it reports no ad
 * loaded, and Back closes an open drawer before anything else.
 */
package com.draneria.uvlight.simulator.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import com.draneria.uvlight.simulator.R
import com.draneria.uvlight.simulator.googleads.InterstitialHelperNew
import com.draneria.uvlight.simulator.utils.Constants

class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate, and both onBackPressed and onNavigationItemSelected rely on it, so touching
     * it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var drawerLayout: DrawerLayout
    private lateinit var navImageView: ImageView
    private lateinit var navigationView: NavigationView
    private lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        navImageView = findViewById(R.id.nav_img_view)
        drawerLayout = findViewById(R.id.drawerLayout)
        navigationView = findViewById(R.id.navigation_view_1)
        // A null tint list keeps the menu icons in their own colours instead of the default tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(this)
        navImageView.setOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }
        val discolight = findViewById<ConstraintLayout>(R.id.discolightActivity)
        val partyLayout = findViewById<ConstraintLayout>(R.id.party_light)
        val btnUvLight = findViewById<ConstraintLayout>(R.id.btn_uv_light)
        val btnUvSimulation = findViewById<ConstraintLayout>(R.id.btn_uv_simulations)
        // The activity starts inside the callback, so the launch happens when showAd invokes it
        // rather than on the tap itself.
        discolight.setOnClickListener {
            InterstitialHelperNew.showAd(this) {
                startActivity(Intent(this, DiscoActivity::class.java))
            }
        }
        partyLayout.setOnClickListener {
            InterstitialHelperNew.showAd(this) {
                startActivity(Intent(this, Party_Activity::class.java))
            }
        }
        btnUvLight.setOnClickListener {
            InterstitialHelperNew.showAd(this) {
                startActivity(Intent(this, UVLightActivity::class.java))
            }
        }
        mAdView = findViewById(R.id.adView)
        // A default request, loaded once for each onCreate.
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        btnUvSimulation.setOnClickListener {
            startActivity(Intent(this, UVLightSimulationActivity::class.java))
        }
    }

    /**
     * The target link comes from a string resource, so changing the destination needs no code
     * change.
     */
    private fun moreApps() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(resources.getString(R.string.more_apps_link))
            )
        )
    }

    private fun openDialog() {
        // The dialog uses the full_screen_dialog style, and the layout is inflated with no parent
        // before it becomes the dialog content.
        val mDialog = Dialog(this, R.style.full_screen_dialog)
        val mDisplayView =
            LayoutInflater.from(this).inflate(R.layout.layout_more_dialog, null)
        mDialog.setContentView(mDisplayView)
        val moreApps = mDialog.findViewById<Button>(R.id.btn_dilaog_more_apps)
        val rateUs = mDialog.findViewById<Button>(R.id.btn_dialog_rate_us)
        val privacyPolicy = mDialog.findViewById<Button>(R.id.btn_dialog_privacy_policy)
        val btn_close = mDialog.findViewById<Button>(R.id.btn_close)
        // moreApps and rateUs are null-checked, but btn_close and the privacy button are used
        // directly, so the layout must contain those two.
        if (moreApps != null) {
            moreApps.setOnClickListener {
                moreApps()
                mDialog.dismiss()
            }
        }
        btn_close.setOnClickListener { mDialog.dismiss() }
        if (rateUs != null) {
            rateUs.setOnClickListener {
                rateUs()
                mDialog.dismiss()
            }
        }
        privacyPolicy.setOnClickListener {
            privacyPolicy()
            mDialog.dismiss()
        }
        val window = mDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 80% of the physical display width, for example 1080 px gives 864 px.
        val desiredWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
        val view = mDialog.findViewById<CardView>(R.id.main_layout)
        // This cast requires main_layout's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = desiredWidth
        layoutParams.gravity = Gravity.BOTTOM
        view.layoutParams = layoutParams
        // The animation is attached before show, so it plays when the dialog appears.
        val animation = AnimationUtils.loadAnimation(this, R.anim.dialog_slide_left)
        view.animation = animation
        mDialog.show()
    }

    /**
     * Sends Constants.APP_LINK as plain text through a chooser titled "Share App".
     */
    fun shareAppLink() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, Constants.APP_LINK)
        startActivity(Intent.createChooser(intent, "Share App"))
    }

    private fun rateUs() {
        val uri = Uri.parse("market://details?id=com.draneria.uvlight.simulator")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page out of this task's history, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a task of its own.
        myAppLinkToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        // When no app handles the market: scheme, the same listing opens as a web URL.
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.draneria.uvlight.simulator")
                )
            )
        }
    }

    private fun privacyPolicy() {
        startActivity(Intent(this, My_Privacy_Activity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // This re-initialises the helper only when no interstitial is loaded, so returning to this
        // screen can restore an ad for the next tile tap.
        if (!InterstitialHelperNew.isInterstitialLoad) {
            InterstitialHelperNew.init()
        }
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
            // finishAffinity also finishes the activities below this one in the task, so Back
            // leaves the app instead of returning to an earlier screen.
            finishAffinity()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the inflated options menu be shown.
        menuInflater.inflate(R.menu.sidemenu, menu)
        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.privacy_policy -> privacyPolicy()
            // Unlike rateUs, this builds an https store link from the runtime packageName, with no
            // market: attempt and no fallback.
            R.id.rate_us -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
            R.id.share_app -> shareAppLink()
        }
        // The drawer closes after any item, including ids not matched above, and returning true
        // marks the item as handled.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }
}
