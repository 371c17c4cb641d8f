/*
 * Shows a Twitter user timeline in a list, under a slide-down card with an animated back button
 * and optional banner and interstitial ads. onCreate initializes the Twitter kit with keys from
 * string resources before inflating the layout. It loads ads only when MainActivity.adStatus is
 * set, then starts GetTwitterData. That task shows the progress bar, builds a
 * TweetTimelineListAdapter off the main thread and attaches it to the list on return. When the
 * card's slide finishes, the back button is revealed with a rotation.
 */
package com.solnevio.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solnevio.R;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;
import com.twitter.sdk.android.tweetui.UserTimeline;

public class TweetsActivity extends AppCompatActivity implements Animation.AnimationListener {
    CardView card_view;
    Animation slide_down_anim;
    ImageView iv_back_button;
    ProgressBar prgress_bar;
    ListView listView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Twitter must be initialized before any timeline or adapter is built, which the
        // background task does later; the kit logs at debug level.
        TwitterConfig config =
                new TwitterConfig.Builder(this)
                        .logger(new DefaultLogger(Log.DEBUG))
                        .twitterAuthConfig(
                                new TwitterAuthConfig(getResources().getString(R.string.twitter_consumer_key),getResources().getString(R.string.twitter_consumer_secret)))
                        .debug(true)
                        .build();
        Twitter.initialize(config);
        setContentView(R.layout.activity_tweets);
        iv_back_button = findViewById(R.id.iv_back_button);
        card_view = findViewById(R.id.card_view);
        slide_down_anim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        card_view.setAnimation(slide_down_anim);
        // This activity is the listener; onAnimationEnd reveals the back button once the slide
        // finishes.
        slide_down_anim.setAnimationListener(this);
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        mInterstitialAd = new InterstitialAd(this);
        // Ads load only when the static flag in MainActivity is set. Otherwise the interstitial
        // gets no unit id and never loads, so the listener below never fires.
        if(MainActivity.adStatus){

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest Int_adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(Int_adRequest);}

        // Shows the interstitial as soon as it finishes loading; showInterstitial still checks
        // isLoaded before calling show.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        prgress_bar = findViewById(R.id.prgress_bar);
         iv_back_button = findViewById(R.id.iv_back_button);
        View emptyView = findViewById(android.R.id.empty);
         listView = findViewById(android.R.id.list);
        // The empty view stays visible until the adapter supplies rows.
        listView.setEmptyView(emptyView);
        GetTwitterData getTwitterDataTask = new GetTwitterData();
        getTwitterDataTask.execute();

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
        // The rotation is loaded fresh on each call and attached with setAnimation, so it plays on
        // the button's next draw after it becomes visible.
        if (animation == slide_down_anim) {
            iv_back_button.setVisibility(View.VISIBLE);
            Animation rotate_anim = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.rotate_back);
            iv_back_button.setAnimation(rotate_anim);

        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * onPreExecute and onPostExecute run on the main thread and touch views, while doInBackground
     * only builds the adapter, keeping view access out of the worker thread.
     */
    private class GetTwitterData extends AsyncTask<TweetTimelineListAdapter, Void, TweetTimelineListAdapter> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            prgress_bar.setVisibility(View.VISIBLE);
        }

        @Override
        protected TweetTimelineListAdapter doInBackground(TweetTimelineListAdapter... user) {
            // The timeline is bound to one fixed screen name and is shown in the light tweet style
            // with action buttons.
            final UserTimeline userTimeline = new UserTimeline.Builder()
                    .screenName("PawanKalyan")
                    .build();
            return new TweetTimelineListAdapter.Builder(TweetsActivity.this)
                    .setTimeline(userTimeline)
                    .setViewStyle(R.style.tw__TweetLightWithActionsStyle)
                    .build();
        }

        @Override
        protected void onPostExecute(TweetTimelineListAdapter adapter) {
            super.onPostExecute(adapter);
            listView.setAdapter(adapter);
            prgress_bar.setVisibility(View.GONE);
        }
    }
}
