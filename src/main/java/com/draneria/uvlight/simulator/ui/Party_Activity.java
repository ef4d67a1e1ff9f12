/*
 * Cycles the background through colours from the colors string array on a handler loop that posts
 * itself again. It also loads a banner ad and runs a Lottie animation. Tapping the counter label
 * speeds up both the colour loop and the animation until the fourth tap resets them. onDestroy
 * empties the handler queue to end the loop.
 */
package com.draneria.uvlight.simulator.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.draneria.uvlight.simulator.R;

import java.util.ArrayList;

public class Party_Activity extends AppCompatActivity {

    ArrayList<Integer> colorList;
    RelativeLayout Changinglayout;
    int delay = 75 * 2;
    boolean onlight = true;
    int counter = 1;
    int colortyp = 0;
    /**
     * Playback speed passed to the Lottie view. It rises by one with each tap, alongside the
     * shorter delay.
     */
    int animSpeed=1;
    AppCompatImageView ImageviewBulb;
    TextView tvcounter;
    Handler handler;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party);
        ImageviewBulb = findViewById(R.id.discoimage);
        String[] arrayColors = getResources().getStringArray(R.array.colors);
        colorList = new ArrayList<>();
        LottieAnimationView animationView=findViewById(R.id.animation_view);

        adView= findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        for (String arrayColor : arrayColors) {
            int colorInt = Color.parseColor(arrayColor);
            colorList.add(colorInt);
        }
        handler = new Handler();
        tvcounter = findViewById(R.id.countertv);
        Changinglayout = findViewById(R.id.changingbackgroundlayout);
        tvcounter.setOnClickListener(v -> {
            // The taps step the delay from 150 to 120, 90 and 60, the label from 1x to 3x, 5x and
            // 7x, and the speed from 1 to 2, 3 and 4. The fourth tap hits 30 and restores 150, 1x
            // and speed 1.
            delay=delay-30;
            counter=counter+2;
            animSpeed=animSpeed+1;
            if (delay==30){
                delay=150;
                counter=1;
                animSpeed=1;
            }
            animationView.setSpeed(animSpeed);
            tvcounter.setText(counter+"x");
        });
        // The runnable posts itself again with the current delay, so each tap changes the interval
        // from the following tick on.
        handler.postDelayed(new Runnable() {
            public void run() {
                OnAndOffLight();
                handler.postDelayed(this, delay);
            }
        }, delay);
    }

    /**
     * The index wraps at 6, so only the first six colours are ever shown.
     */
    private void OnAndOffLight() {
        Changinglayout.setBackgroundColor(colorList.get(colortyp));
        // increment colortyp
        colortyp++;
        // check colortyp
        if (colortyp == 6) {
            colortyp = 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the color cycle once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
