/*
 * Shows a dialog as soon as the screen is created, and closes the screen when the dialog's button
 * is pressed or the dialog is cancelled. Going back instead finishes the screen and opens
 * HomeActivity.
 */
package com.draneria.uvlight.simulator.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.draneria.uvlight.simulator.R;

public class My_Privacy_Activity extends AppCompatActivity {
    Button dialogButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_privacy);
        show_Alert_version_custom("sdfsdfsdf","sdfsdfsdfsdfsdf","sdfsdfsdfs");

    }

    public void show_Alert_version_custom(String ad, String AD, String a) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_text_layout);
        dialog.setTitle(getString(R.string.app_name));

        dialog.findViewById(R.id.btn_remind).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        // Cancelling, for example with the back key, finishes the screen just as the button does.
        dialog.setOnCancelListener(dialogInterface -> finish());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The super call finishes this screen first, and then HomeActivity is started in its
        // place.
        startActivity(new Intent(this, HomeActivity.class));
    }
}
