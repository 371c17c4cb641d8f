/*
 * Displays a fixed block of HTML-formatted text from a string resource on a card that slides down.
 * When the slide ends, a back button is revealed with a rotation, and tapping it finishes the
 * activity. When MainActivity.adStatus is true, a banner and an interstitial are requested, and
 * the interstitial is shown as soon as it loads.
 */
package com.solnevio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solnevio.R;

public class FamilyActivity extends AppCompatActivity implements Animation.AnimationListener {

    Animation slide_down_anim;
    ImageView iv_back_button;
    CardView card_view;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family);

        TextView tv_family_details = findViewById(R.id.tv_family_details);
        // fromHtml turns the markup in the resource into styled spans. The SPANNABLE buffer type
        // stores the text as a Spannable so those spans are kept.
        tv_family_details.setText(Html.fromHtml(getResources().getString(R.string.family)), TextView.BufferType.SPANNABLE);

        iv_back_button = findViewById(R.id.iv_back_button);
        card_view = findViewById(R.id.card_view);

        slide_down_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        card_view.setAnimation(slide_down_anim);
        // The listener is registered during onCreate, before the first draw, so the end of the
        // slide reaches onAnimationEnd.
        slide_down_anim.setAnimationListener(this);

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created even when ads are off, so setAdListener below always has an object. It is loaded
        // only inside the adStatus branch.
        mInterstitialAd = new InterstitialAd(this);

        if (MainActivity.adStatus) {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            AdRequest Int_adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(Int_adRequest);
        }
        // The listener is set after loadAd. Loading completes asynchronously, so it is in place by
        // the time onAdLoaded reports the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });


    }
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }
    @Override
    public void onAnimationEnd(Animation animation) {

        // Only the card's slide-down animation triggers the back-button reveal. Any other
        // animation ending is ignored.
        if (animation == slide_down_anim) {
            iv_back_button.setVisibility(View.VISIBLE);
            iv_back_button.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_back));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
