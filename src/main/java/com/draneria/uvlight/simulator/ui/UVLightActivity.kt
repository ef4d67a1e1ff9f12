package com.draneria.uvlight.simulator.ui

import android.app.Dialog
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.draneria.uvlight.simulator.R
import com.draneria.uvlight.simulator.utils.Constants
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Full-screen glow whose radius and window brightness follow one seek bar. A countdown timer keeps
 * the screen awake until it ends.
 */
class UVLightActivity : AppCompatActivity() , View.OnClickListener {


    //Banner ad view
    lateinit var mAdView : AdView
    //Timer Initializers
    var countDownTimer: CountDownTimer? = null
    private var preferences: SharedPreferences? = null


    //Light Color
    var lightColors = arrayOf("#AD3FA6", "#2C59D3", "#C51E77")


    //Background Colors
    var bgColors = arrayOf(
        Color.parseColor("#000000"),Color.parseColor("#3D0750"), Color.parseColor("#3544D8"),
        Color.parseColor("#000000"),Color.parseColor("#671083"), Color.parseColor("#330A7C"),
        Color.parseColor("#320036"),Color.parseColor("#01002e"), Color.parseColor("#7B09A1"),
        Color.parseColor("#270015"),Color.parseColor("#3e0694"), Color.parseColor("#65085e"))

    //Color counter
    var colorCounter = 0


    //Gradient value
    var gradientValue = 1
    /**
     * Holds progress + 1, and is divided by 300 to give brightness.
     */
    var brightnessValue = 1

    //SeekBar
    private lateinit var seekBar : SeekBar
    var isSeekBarVisible = false

    //Text cards
    private lateinit var themeTxtCardView : CardView
    private lateinit var glowTxtCardView : CardView
    private lateinit var timerTxtCardView : CardView

    private lateinit var btnColor : AppCompatImageView
    private lateinit var btnBrightness : AppCompatImageView
    private lateinit var btnTimer : AppCompatImageView
    var currentTime = System.currentTimeMillis()

    //Display Metrics
    var height = 0
    var width = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.activity_uvlight)

        themeTxtCardView = findViewById(R.id.theme_txt)
        glowTxtCardView = findViewById(R.id.glow_txt)
        timerTxtCardView = findViewById(R.id.timer_txt)
        seekBar = findViewById(R.id.seek_bar)
        btnColor = findViewById(R.id.btn_color)
        btnBrightness = findViewById(R.id.btn_brightness)
        btnTimer = findViewById(R.id.btn_timer)
        mAdView = findViewById(R.id.adView)

        //Loading the Banner Ad
        val adRequest : AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        //Initializing the shared preference
        preferences = getSharedPreferences(Constants.PREFS_NAME, MODE_PRIVATE)

        //Get value from the shared preference
        val progress = preferences?.getInt(Constants.SEEK_BAR_VALUE, 50)
        // 50 is used when nothing has been saved yet.
        seekBar.progress = progress ?: 50


        // At startup the stored progress itself is the radius factor, without the screen scaling
        // used when the bar moves. For example, 50 gives a 200 px radius. The !! holds because
        // preferences was just assigned.
        // Both values are kept, so a theme change redraws the restored glow and brightness.
        gradientValue = progress!!
        setGradientColors(gradientValue.toFloat())
        // For example, the default 50 gives 51 / 300 = 0.17. Values at or below 29 clamp to 0.1,
        // and values of 299 and above reach 1.0.
        brightnessValue = progress + 1
        setBrightness((brightnessValue / 300.0).toFloat())


        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        height = displayMetrics.heightPixels
        width = displayMetrics.widthPixels


        btnTimer.setOnClickListener(this)
        btnBrightness.setOnClickListener(this)
        btnColor.setOnClickListener(this)
        themeTxtCardView.setOnClickListener(this)
        glowTxtCardView.setOnClickListener(this)
        timerTxtCardView.setOnClickListener(this)




        // The listener is attached only after the progress is restored and width and height are
        // read, so restoring does not fire it, and its radius math never sees zero dimensions.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            /**
             * Use the progress value of the seek bar to set the gradient radius
             * and the screen brightness.
             */
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val weight = min(height, width)
                // Scales the radius to the shorter screen side. For example, 1080 px and progress
                // 50 give 54000 / 1046.5 = 51.6, so 51 + 1 = 52, which is a 208 px radius. The + 1
                // keeps the value at least 1.
                gradientValue = ((weight * progress) / 1046.5).toInt() + 1
                setGradientColors(gradientValue.toFloat())
                //Store Brightness value
                //Derive the brightness value from the progress value of the seek bar
                brightnessValue = progress + 1
                // The + 1 keeps brightness above zero. Progress 0 gives 1 / 300 ≈ 0.003, which
                // setBrightness raises to 0.1.
                setBrightness((brightnessValue / 300.0).toFloat())

                //Store the Seek Bar value in Shared Preferences
                if (preferences != null){
                    // apply() writes in the background. This runs on every progress step, not only
                    // when the drag ends.
                    preferences!!.edit()?.putInt(Constants.SEEK_BAR_VALUE, progress)?.apply()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * Method to open dialog for start timer
     */
    private fun displayTimerDialog(){
        val d = Dialog(this@UVLightActivity, R.style.full_screen_dialog)
        d.setContentView(R.layout.layout_timer_dialog)

        val btnOne = d.findViewById<TextView>(R.id.btn_5_minutes)
        val btnTwo = d.findViewById<TextView>(R.id.btn_10_minutes)
        val btnThree = d.findViewById<TextView>(R.id.btn_15_minutes)
        val btnFour = d.findViewById<TextView>(R.id.btn_30_minutes)
        val btnClose = d.findViewById<CardView>(R.id.btn_close_card)


        btnOne.setOnClickListener {
            // The argument is in milliseconds: 300000 is 5 minutes, and likewise 10, 15 and 30
            // minutes below.
            startTimeTicker(d, 300000)
        }

        btnTwo.setOnClickListener {
            startTimeTicker(d, 600000)
        }
        btnThree.setOnClickListener {
            startTimeTicker(d, 900000)
        }
        btnFour.setOnClickListener {
            startTimeTicker(d, 1800000)
        }
        btnClose.setOnClickListener {
            d.dismiss()
        }
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Uses 80% of the system display width. For example, 1080 px gives an 864 px card.
        val deviceWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
        val mainLayout = d.findViewById<CardView>(R.id.main_layout)
        // The cast requires main_layout's parent in the dialog layout to be a FrameLayout. Any
        // other parent throws ClassCastException.
        val params = mainLayout.layoutParams as FrameLayout.LayoutParams
        params.width = deviceWidth
        params.gravity = Gravity.CENTER
        mainLayout.layoutParams = params
        val animImg = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        // The animation is attached before show(), so it plays when the card is first drawn.
        mainLayout.animation = animImg

        d.show()
    }
    /** Additional helper method for each timer arguments */
    private fun startTimeTicker(d: Dialog, millis: Int){
        // The timer is started before dismissing, so the dialog closes only after the
        // keep-screen-on flag is set.
        startTimer(millis)
        d.dismiss()
    }
    /**
     * Method to change the background color
     */
    private fun changeBackGroundColor() {
        //Increment color counter by one
        colorCounter++

        //If colorCounter is equal to total colors available, set counter to zero(reset)
        if (colorCounter == bgColors.size)
        {
            // Wraps the index over the 12 background colours, keeping it in 0..11.
            colorCounter = 0
        }
        //Set Linear Gradient Color value to custom drawable
        setGradientColors(gradientValue.toFloat())

        //Set screen brightness
        setBrightness((brightnessValue / 300.0).toFloat())
    }

    /**
     * Custom function to set the brightness of UV light
     */
    private fun setBrightness(floatingValue: Float) {
        var value = floatingValue

        //If brightness value is less than 0.1, set brightness to 0.1
        if (value < 0.1)
        {
            value = 0.1f
        }

        //If brightness value is above 1.0, set brightness to 1.0
        else if (value > 1.0)
        {
            value = 1.0f
        }

        //Set screen brightness according to value obtained
        val layoutParams = window.attributes
        // This sets the brightness of this window only, in the range 0.1 to 1.0 after clamping. It
        // does not change the system setting.
        layoutParams.screenBrightness = value
        window.attributes = layoutParams
    }

    /**
     * Method to set the gradient color of the UV Light
     */
    private fun setGradientColors(floatingValues: Float) {
        /**
         * Variables used to create a custom drawable
         */

        //Gradient Radius
        var gradRadius = floatingValues * 4
        //Main Container
        val mainContainer = findViewById<View>(R.id.main)

        //if gradient radius is less than or equal to 10, use a solid color
        if (gradRadius <= 2.5f * 4)
        {
            // The radius is 4 × value, so values up to 2.5 (radius ≤ 10 px) draw the plain
            // background colour with no gradient.
            mainContainer.setBackgroundColor(bgColors[colorCounter])
        }
        else
        {
            //Create a custom drawable programmatically and apply gradient
            val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(Color.WHITE, Color.parseColor(lightColors[0]), Color.parseColor(lightColors[1]), Color.parseColor(lightColors[2]), bgColors[colorCounter]))
            //Set gradient type always to "Radial Gradient"
            drawable.gradientType = GradientDrawable.RADIAL_GRADIENT
            //Set the previously stored radius value
            drawable.gradientRadius = gradRadius
            //Gradient center value for X & Y axis
            drawable.setGradientCenter(0.46f, 0.4f)
            //Apply the drawable to the main container

            mainContainer.background = drawable
        }
    }


    /**
     * This function shows a custom toast
     */
    private fun showToast(message: String, time: Int, gravity: Int) {
        //Show toast according to length passed
        //Inflate custom layout
        val inflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.custom_toast, findViewById<ViewGroup>(R.id.custom_toast_container))
        //Get the toast text view and assign the text
        val text: TextView = layout.findViewById(R.id.toast_text)
        text.text = message
        //Create and show toast
        val toast = Toast(this)
        // 0 is bottom, 1 is top and 2 is centre. Any other value leaves the toast's default
        // position.
        if (gravity == 0)
        {
            toast.setGravity(Gravity.BOTTOM, 0, height / 5)
        } else if (gravity == 1)
        {
            toast.setGravity(Gravity.TOP, 0, height / 11)
        } else if (gravity == 2)
        {
            toast.setGravity(Gravity.CENTER, 0, -30)
        }
        toast.duration = time
        toast.view = layout
        toast.show()
    }

    /**
     * Method to start timer
     */
    private fun startTimer(time: Int){
        //Set Flag to keep device screen awake
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Cancels any running timer first, so an earlier timer's onFinish cannot clear the
        // keep-screen-on flag ahead of the new one.
        if(countDownTimer != null)
            countDownTimer!!.cancel()

        //Initialising the timer when timer time is selected
        countDownTimer = CustomCounterDown(time.toLong(), 1000L)
        //Start countdown timer
        countDownTimer?.start()
    }

    /**
     * Countdown timer that re-enables device sleep when it finishes
     */
    inner class CustomCounterDown(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {


        override fun onTick(millisUntilFinished: Long) {
            String.format(Locale.getDefault(),"%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) %TimeUnit.HOURS.toMinutes(1L),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L)
            )
        }

        /**
         * Clearing the flag lets the screen time out normally again. The toast appears near the
         * top.
         */
        override fun onFinish() {
            //Re-enable device sleep
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            //Display message
            val message = getString(R.string.toast_screen_disabled)
            showToast(message, Toast.LENGTH_LONG, 1)
        }



    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    fun changeTime(view: View) {
        // Runs the same highlighting and dialog as tapping the timer button.
        btnTimer.callOnClick()
    }

    /**
     *  Code implementation for on Click Listeners and Logic Implementation
     */
    override fun onClick(view: View?) {
        // A null view matches no branch and does nothing.
        when(view?.id){
            R.id.glow_txt, R.id.btn_brightness -> {
                glowTxtCardView.setCardBackgroundColor(resources.getColor(R.color.uv_btn_tint_color))
                btnBrightness.setColorFilter(resources.getColor(R.color.uv_btn_tint_color))

                btnTimer.setColorFilter(resources.getColor(R.color.white))
                timerTxtCardView.setCardBackgroundColor(resources.getColor(R.color.txt_card_color))

                btnColor.setColorFilter(resources.getColor(R.color.white))
                themeTxtCardView.setCardBackgroundColor(resources.getColor(R.color.txt_card_color))
                if(!isSeekBarVisible){
                    seekBar.visibility = View.VISIBLE
                    isSeekBarVisible = true
                }else {
                    // INVISIBLE keeps the bar's layout space, so the other views do not shift when
                    // it hides.
                    seekBar.visibility = View.INVISIBLE
                    isSeekBarVisible = false
                }
            }
            R.id.timer_txt, R.id.btn_timer -> {
                btnTimer.setColorFilter(resources.getColor(R.color.uv_btn_tint_color))
                timerTxtCardView.setCardBackgroundColor(resources.getColor(R.color.uv_btn_tint_color))

                btnBrightness.setColorFilter(resources.getColor(R.color.white))
                glowTxtCardView.setCardBackgroundColor(resources.getColor(R.color.txt_card_color))

                btnColor.setColorFilter(resources.getColor(R.color.white))
                themeTxtCardView.setCardBackgroundColor(resources.getColor(R.color.txt_card_color))

                currentTime = System.currentTimeMillis()
                displayTimerDialog()
            }
            R.id.theme_txt, R.id.btn_color -> {
                btnColor.setColorFilter(resources.getColor(R.color.uv_btn_tint_color))
                themeTxtCardView.setCardBackgroundColor(resources.getColor(R.color.uv_btn_tint_color))

                btnTimer.setColorFilter(resources.getColor(R.color.white))
                timerTxtCardView.setCardBackgroundColor(resources.getColor(R.color.txt_card_color))

                btnBrightness.setColorFilter(resources.getColor(R.color.white))
                glowTxtCardView.setCardBackgroundColor(resources.getColor(R.color.txt_card_color))

                // Shuffles in place, so the order of the three middle gradient stops changes and
                // persists for later redraws.
                lightColors.shuffle()
                // Redraws with the current gradientValue and brightnessValue, restored or set by
                // the seek bar.
                changeBackGroundColor()
            }
        }
    }
}
