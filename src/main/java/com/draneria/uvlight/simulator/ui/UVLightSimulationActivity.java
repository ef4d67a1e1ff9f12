/*
 * Simulates a UV lamp. Touching the anchor area forces the window to full brightness and shows the
 * lit lamp under a translucent overlay, whose opacity comes from a saved seek bar value. Three
 * public methods switch modes. setFilter shows the seek bar so the user can adjust and save the
 * overlay opacity. halfBlinking and threePartBlinking each start a 700 ms image loop on the shared
 * handler. Each mode first calls resetScreen, which cancels both loops and restores the off image,
 * so only one loop runs at a time.
 */
package com.draneria.uvlight.simulator.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.draneria.uvlight.simulator.R;
import com.draneria.uvlight.simulator.utils.Constants;

public class UVLightSimulationActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    AppCompatImageView imageChanger, imageChangerOff;

    AppCompatTextView tvTapToStart;
    AppCompatImageView opacityView;
    RelativeLayout anchorPointImageView;
    /**
     * Both blink loops share this handler, and onDestroy empties it.
     */
    Handler handler = new Handler();
    int screenTouch = 0;
    /**
     * Frame state of the two-image loop. It is kept across restarts, so a new loop resumes on the
     * frame after the last one shown.
     */
    int halfImageChecking = 1;
    int threeImagePartChecking = 1;
    LinearLayout bottomLinearLayout;
    SeekBar seek;
    int newValueProgress;
    /**
     * Saved overlay level used by manageScreen. It defaults to 100 when nothing is stored, and
     * onStopTrackingTouch refreshes it.
     */
    int newProgressValue;

    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPrefEditor;

    /**
     * Alternates the two half images every 700 ms by posting itself again. It keeps running until
     * resetScreen or onDestroy removes it.
     */
    private Runnable mChangingImgRunnable = new Runnable() {
        @Override
        public void run() {
            if (halfImageChecking == 1) {
                imageChangerOff.setImageResource(R.drawable.half_one);
                halfImageChecking = 2;
            } else if (halfImageChecking == 2) {
                imageChangerOff.setImageResource(R.drawable.half_two);
                halfImageChecking = 1;
            }
            handler.postDelayed(this, 700);
        }
    };

    /**
     * Steps through the three images in the order 1, 2, 3 and back to 1, 700 ms apart.
     */
    private Runnable threeImageRunnable = new Runnable() {
        @Override
        public void run() {
            if (threeImagePartChecking == 1) {
                imageChangerOff.setImageResource(R.drawable.one_third_led_new);
                threeImagePartChecking = 2;
            } else if (threeImagePartChecking == 2) {
                imageChangerOff.setImageResource(R.drawable.second_third_led_new);
                threeImagePartChecking = 3;
            } else if (threeImagePartChecking == 3) {
                imageChangerOff.setImageResource(R.drawable.last_third_led_new);
                threeImagePartChecking = 1;
            }
            handler.postDelayed(this, 700);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window settings come before setContentView, because requestWindowFeature must be
        // called before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        // Status bar color
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
//Full screen hide status bar
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_uv_light_simulation);

        sharedPreferences = getSharedPreferences(Constants.PREFS_NAME, MODE_PRIVATE);
        newProgressValue = sharedPreferences.getInt(Constants.NEW_PROGRESS, 100);
        anchorPointImageView = findViewById(R.id.anchorPoint);
        imageChangerOff = findViewById(R.id.imageChangeroff);
        imageChanger = findViewById(R.id.imgchngr);
        bottomLinearLayout = findViewById(R.id.bottomLayout);
        opacityView = findViewById(R.id.opacityView);
        seek = findViewById(R.id.seek_bar);
        opacityView.setVisibility(View.GONE);
        // Each touch re-applies the lit state. Returning false leaves the touch event unconsumed.
        anchorPointImageView.setOnTouchListener((v, event) -> {
            screenTouch++;
            manageScreen();
            return false;
        });
    }

    private void manageScreen() {
        WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
        // Sets this window to full brightness.
        layoutpars.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(layoutpars);
        imageChangerOff.setImageResource(R.drawable.on_image_new);
        opacityView.setVisibility(View.VISIBLE);
        // Maps a level from 0 to 255 onto alpha. For example, the default of 100 gives about 0.39.
        opacityView.setAlpha((float) newProgressValue / 255);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        opacityView.setAlpha((float) progress / 255);
        newValueProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The value is saved only when the drag ends. It is then read back so that manageScreen
        // uses it on the next touch.
        sharedPrefEditor = sharedPreferences.edit();
        sharedPrefEditor.putInt(Constants.NEW_PROGRESS, newValueProgress);
        sharedPrefEditor.apply();
        newProgressValue = sharedPreferences.getInt(Constants.NEW_PROGRESS, 100);

    }

    public void setFilter(View view) {
        seek.setVisibility(View.VISIBLE);
        resetScreen();
        manageScreen();
        imageChangerOff.setImageResource(R.drawable.on_image_new);
        // Progress is set before the listener is attached, so on the first call this restore does
        // not pass through onProgressChanged.
        seek.setProgress(sharedPreferences.getInt(Constants.NEW_PROGRESS, 100));
        seek.setOnSeekBarChangeListener(this);
    }

    /**
     * Both runnables are removed before any mode starts, so a new loop never runs alongside an old
     * one.
     */
    private void resetScreen() {
        imageChanger.setVisibility(View.GONE);
        handler.removeCallbacks(threeImageRunnable);
        handler.removeCallbacks(mChangingImgRunnable);
        bottomLinearLayout.setVisibility(View.VISIBLE);
        imageChangerOff.setImageResource(R.drawable.off_image_new);
        opacityView.setVisibility(View.GONE);
    }

    public void halfBlinking(View view) {
        seek.setVisibility(View.INVISIBLE);
        resetScreen();
        imageChanger.setVisibility(View.VISIBLE);
        imageChanger.setImageResource(R.drawable.off_image_new);
        // Calling run directly shows the first frame at once, and the runnable then schedules its
        // own next frame.
        mChangingImgRunnable.run();
    }

    public void threePartBlinking(View view) {
        seek.setVisibility(View.INVISIBLE);
        resetScreen();
        imageChanger.setVisibility(View.VISIBLE);
        imageChanger.setImageResource(R.drawable.off_image_new);
        threeImageRunnable.run();
    }

    @Override
    protected void onDestroy() {
        // Stops the blink loops once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
