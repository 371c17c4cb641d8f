/*
 * Shows the home layout and opens one of six content screens per button tap. The activity is
 * itself the click listener for all six buttons, and onClick picks the target screen by the tapped
 * view's id. adStatus is static, so one value is shared by every instance in the process rather
 * than held per screen, and a change made anywhere is seen by the next screen that reads it.
 */
package com.solnevio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.solnevio.R;

/**
 * Home screen, opened after sign-up: one button for each of the app's screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    // Read by every screen when it opens: true loads its banner and interstitial ads.
    public static boolean adStatus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and setOnClickListener throws.
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_awards).setOnClickListener(this);
        findViewById(R.id.btn_celebrities).setOnClickListener(this);
        findViewById(R.id.btn_facebook_pages).setOnClickListener(this);
        findViewById(R.id.btn_family).setOnClickListener(this);
        findViewById(R.id.btn_films).setOnClickListener(this);
        findViewById(R.id.btn_tweets).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id that matches no case starts nothing. This activity is not finished after
        // startActivity, so Back from the opened screen returns here.
        switch (v.getId()) {
            case R.id.btn_awards:
                startActivity(new Intent(this, AwardsActivity.class));
                break;
            case R.id.btn_celebrities:
                startActivity(new Intent(this, CeleretiesAboutActivity.class));
                break;
            case R.id.btn_facebook_pages:
                startActivity(new Intent(this, FacebookPagesActivity.class));
                break;
            case R.id.btn_family:
                startActivity(new Intent(this, FamilyActivity.class));
                break;
            case R.id.btn_films:
                startActivity(new Intent(this, FilmsActivity.class));
                break;
            case R.id.btn_tweets:
                startActivity(new Intent(this, TweetsActivity.class));
                break;
        }
    }
}
