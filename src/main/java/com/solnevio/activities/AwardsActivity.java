/*
 * Shows a swipeable pager of award cards with a row of page dots, plus optional banner and
 * full-screen ads. onCreate wires the views, starts a slide-down animation on the card, builds the
 * hard-coded award list, hands it to the pager adapter and then builds one dot per adapter page.
 * Page changes come back through onPageSelected, which moves the highlighted dot. The end of the
 * slide-down reveals the back button. Ads load only when the shared MainActivity.adStatus flag is
 * set, and the full-screen ad is shown as soon as it finishes loading.
 */
package com.solnevio.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solnevio.R;
import com.solnevio.adapters.AwardsPagerAdapter;
import com.solnevio.others.DepthPageTransformer;
import com.solnevio.pojos.Awards;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own page-change and animation listener, so the dot and back-button callbacks below
 * share the fields set up in onCreate.
 */
public class AwardsActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, Animation.AnimationListener {

    private ViewPager intro_images;
    private AwardsPagerAdapter mAdapter;
    private LinearLayout pager_indicator;
    /**
     * One dot per adapter page; dotsCount is the bound for every loop over dots, and both are
     * filled together in setUiPageViewController.
     */
    private int dotsCount;
    private ImageView[] dots;
    /**
     * Filled once in prepareArrayList before the adapter is built; the order of additions is the
     * page order.
     */
    List<Awards> awardsList;
    /**
     * Kept as a field so onAnimationEnd can recognise this animation by identity.
     */
    Animation slide_down_anim;
    CardView card_view;
    ImageView iv_back_button;
    /**
     * Created even when ads are off, so showInterstitial and the listener never see null; an ad
     * that is never loaded never reports itself loaded.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_awards);
        iv_back_button = findViewById(R.id.iv_back_button);
        card_view = findViewById(R.id.card_view);
        // setAnimation starts the slide-down when the card is next drawn; the listener registered
        // on the next line still catches its end, which drives the back button's reveal.
        slide_down_anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down);
        card_view.setAnimation(slide_down_anim);
        slide_down_anim.setAnimationListener(this);
        intro_images = findViewById(R.id.pager_introduction);
        pager_indicator = findViewById(R.id.viewPagerCountDots);
        // The back button only closes this screen, returning to the activity below it on the back
        // stack.
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
//        Advertisements codes
        mInterstitialAd = new InterstitialAd(this);
        // The flag is read once here, so changing it later has no effect on this screen. When it
        // is false neither ad is requested, and the interstitial listener below never fires.
        if(MainActivity.adStatus) {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Prepare the Interstitial Ad
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            // Load Interstitial Ad
            AdRequest Int_adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous, and the result arrives through the listener attached below
            // once onCreate has returned.
            mInterstitialAd.loadAd(Int_adRequest);
        }


        // Shows the full-screen ad over the pager the moment it finishes loading.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        getResources();

        awardsList = new ArrayList<>();
        prepareArrayList();

        // The adapter is built only after prepareArrayList has filled the list it is given.
        mAdapter = new AwardsPagerAdapter(this, awardsList);
        intro_images.setAdapter(mAdapter);
        // Starting at page 0 matches the dot that setUiPageViewController highlights first.
        intro_images.setCurrentItem(0);
        intro_images.setOnPageChangeListener(this);
        // Passing true makes the pager draw its pages from last to first while the transformer
        // applies its depth effect.
        intro_images.setPageTransformer(true, new DepthPageTransformer());
        // Runs last because it reads the adapter's page count to size the dot row.
        setUiPageViewController();
    }


    /**
     * The isLoaded check ensures show is only called on an ad that has finished loading.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Builds one unselected indicator dot per page, then marks the first. For example, eleven
     * pages give eleven ImageViews added to pager_indicator in page order. Relies on at least one
     * page, since dots[0] is read without a check.
     */
    private void setUiPageViewController() {

        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Margins are raw pixels, 4 on each side, so the visual gap changes with screen
            // density.
            params.setMargins(4, 0, 4, 0);

            pager_indicator.addView(dots[i], params);
        }
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }


    /**
     * Each entry sets year, award, category, film, result and a hex colour string, and is appended
     * in the order it should appear in the pager.
     */
    private void prepareArrayList() {
        Awards awards = new Awards();
        awards.setYear("2001");
        awards.setAward("49th Filmfare Awards South");
        awards.setCategory("Filmfare Award for Best Actor");
        awards.setFilm("Kushi");
        awards.setColor_code("#359797");
        awards.setResult("Nominated");
        awardsList.add(awards);

        Awards awards1 = new Awards();
        awards1.setYear("2008");
        awards1.setAward("56th Filmfare Awards South");
        awards1.setCategory("Filmfare Award for Best Actor");
        awards1.setFilm("Jalsa");
        awards1.setResult("Nominated");
        awards1.setColor_code("#021a3f");
        awardsList.add(awards1);

        Awards awards2 = new Awards();
        awards2.setYear("2012");
        awards2.setAward("60th Filmfare Awards South");
        awards2.setCategory("Filmfare Award for Best Actor");
        awards2.setFilm("Gabbar Singh");
        awards2.setResult("Won");
        awards2.setColor_code("#7f4c5d");
        awardsList.add(awards2);

        Awards awards3 = new Awards();
        awards3.setYear("2012");
        awards3.setAward("Hyderabad Times Film Awards");
        awards3.setCategory("Best Actor (Male)");
        awards3.setFilm("Gabbar Singh");
        awards3.setResult("Won");
        awards3.setColor_code("#021a3f");
        awardsList.add(awards3);

        Awards awards4 = new Awards();
        awards4.setYear("2012");
        awards4.setAward("CineMAA Awards");
        awards4.setCategory("CineMAA Award for Best Actor");
        awards4.setFilm("Gabbar Singh");
        awards4.setResult("Won");
        awards4.setColor_code("#7f4c5d");
        awardsList.add(awards4);

        Awards awards5 = new Awards();
        awards5.setYear("2012");
        awards5.setAward("South Indian International Movie Awards");
        awards5.setCategory("SIIMA Award for Best Actor");
        awards5.setFilm("Gabbar Singh");
        awards5.setResult("Won");
        awards5.setColor_code("#7f4c5d");
        awardsList.add(awards5);

        Awards awards6 = new Awards();
        awards6.setYear("2013");
        awards6.setAward("61st Filmfare Awards South");
        awards6.setCategory("Filmfare Award for Best Actor");
        awards6.setFilm("Attarintiki Daredi");
        awards6.setResult("Nominated");
        awards6.setColor_code("#41494c");
        awardsList.add(awards6);

        Awards awards7 = new Awards();
        awards7.setYear("2013");
        awards7.setAward("Santosham Film Awards");
        awards7.setCategory("Best Actor");
        awards7.setFilm("Attarintiki Daredi");
        awards7.setColor_code("#021a3f");
        awards7.setResult("Won");
        awardsList.add(awards7);

        Awards awards8 = new Awards();
        awards8.setYear("2013");
        awards8.setAward("Margadarsi Big Telugu Entertainment Awards");
        awards8.setCategory("Best Actor (Male)");
        awards8.setFilm("Attarintiki Daredi");
        awards8.setResult("Won");
        awards8.setColor_code("#7f4c5d");
        awardsList.add(awards8);

        Awards awards9 = new Awards();
        awards9.setYear("2013");
        awards9.setAward("South Indian International Movie Awards");
        awards9.setCategory("SIIMA Award for Best Actor");
        awards9.setFilm("Attarintiki Daredi");
        awards9.setResult("Nominated");
        awards9.setColor_code("#021a3f");
        awardsList.add(awards9);

        Awards awards10 = new Awards();
        awards10.setYear("2015");
        awards10.setAward("1st IIFA Utsavam Awards South");
        awards10.setCategory("Best Supporting Actor (Male)");
        awards10.setFilm("Gopala Gopala");
        awards10.setResult("Nominated");
        awards10.setColor_code("#359797");
        awardsList.add(awards10);

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Clears every dot and then highlights the selected one, so exactly one dot is marked after
     * each change. For example, swiping from page 0 to page 3 resets all dots and then gives
     * dots[3] the selected drawable. position stays inside dots because both come from the same
     * adapter count.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }
        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Only the card's slide-down matters here. When it ends, the back button becomes visible and
     * gets the rotate animation, so it appears after the card has arrived.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if(animation==slide_down_anim)
        {
            iv_back_button.setVisibility(View.VISIBLE);
            iv_back_button.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.rotate_back));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
