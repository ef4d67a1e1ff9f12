/*
 * Changes the background through the colours in the colors string array, one colour per tick of a
 * handler loop that posts itself again. Tapping the counter label shortens the tick until the
 * fourth tap wraps it back to the start.
 */
package com.draneria.uvlight.simulator.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.draneria.uvlight.simulator.R;

import java.util.ArrayList;

public class DiscoActivity extends AppCompatActivity {

    ArrayList<Integer> colorList;
    RelativeLayout Changinglayout;
    /**
     * Tick length in milliseconds, starting at 150. The loop reads it each time it posts itself
     * again, so a tap takes effect from the next tick.
     */
    int delay = 75 * 2;
    int counter = 1;
    int colortyp = 0;
    AppCompatImageView ImageviewBulb;
    TextView tvcounter;
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disco);
        ImageviewBulb = findViewById(R.id.discoimage);
        String[] arrayColors = getResources().getStringArray(R.array.colors);
        colorList = new ArrayList<>();
        for (String arrayColor : arrayColors) {
            int colorInt = Color.parseColor(arrayColor);
            colorList.add(colorInt);
        }
        handler = new Handler();
         tvcounter = findViewById(R.id.countertv);
         Changinglayout = findViewById(R.id.changingbackgroundlayout);
        tvcounter.setOnClickListener(v -> {
            // Each tap removes 30 ms. From 150 this gives 120, 90 and 60, labelled 3x, 5x and 7x.
            // The fourth tap reaches 30, which restores 150 and 1x.
            delay=delay-30;
            counter=counter+2;
            if (delay==30){
                delay=150;
                counter=1;
            }
            tvcounter.setText(counter+"x");
        });
        handler.postDelayed(new Runnable() {
            public void run() {
                OnAndOffLight();
                handler.postDelayed(this, delay);
            }
        }, delay);
    }

    /**
     * The index wraps at 6, so only the first six parsed colours are cycled.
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
