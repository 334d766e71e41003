/*
 * Shows the activity_accompany_personnel layout and nothing else; AccompanyingActivity opens it
 * when any grid entry is tapped.
 */
package com.weltanex.ajly.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weltanex.ajly.R;

public class AccompanyPersonnelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accompany_personnel);
    }
}
