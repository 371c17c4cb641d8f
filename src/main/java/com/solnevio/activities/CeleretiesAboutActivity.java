/*
 * Shows a swipeable pager of cards, each pairing a person's name with a comment read from string
 * resources, under a row of page dots and optional ads. onCreate starts the card's slide-down
 * animation, sets up ads, then finds the pager views, fills the list, builds the adapter and
 * creates one dot per page. onPageSelected keeps the dot row in step with the current page. The
 * end of the slide-down reveals the back button. Ads are requested only when MainActivity.adStatus
 * is set, and the full-screen ad appears as soon as it loads.
 */
package com.solnevio.activities;

import android.content.res.Resources;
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
import com.solnevio.adapters.CelebretiesAboutPagerAdapter;
import com.solnevio.others.DepthPageTransformer;
import com.solnevio.pojos.Celebreties;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own pager and animation, so the callbacks below rely on the dots and
 * slide_down_anim fields set during onCreate.
 */
public class CeleretiesAboutActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, Animation.AnimationListener {
    private ViewPager intro_images;
    private CelebretiesAboutPagerAdapter mAdapter;
    private LinearLayout pager_indicator;
    /**
     * dotsCount bounds every loop over dots; both are set together from the adapter's page count.
     */
    private int dotsCount;
    private ImageView[] dots;
    /**
     * Filled once by prepareArrayList, with the insertion order becoming the page order.
     */
    List<Celebreties> celebretiesList;
    /**
     * Held as a field so onAnimationEnd can match it by identity.
     */
    Animation slide_down_anim;
    CardView card_view;
    ImageView iv_back_button;
    /**
     * Always constructed, even with ads off, so the listener and showInterstitial never
     * dereference null.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celereties_about);
        iv_back_button = findViewById(R.id.iv_back_button);
        card_view = findViewById(R.id.card_view);
        slide_down_anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_down);
        // The animation runs when the card is next drawn, and registering the listener right after
        // still catches its end.
        card_view.setAnimation(slide_down_anim);
        slide_down_anim.setAnimationListener(this);

//        Advertisements codes
        mInterstitialAd = new InterstitialAd(this);
        // Read once at creation. When false, no banner or interstitial is requested, so onAdLoaded
        // below is never called.
        if(MainActivity.adStatus) {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Prepare the Interstitial Ad
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            // Load Interstitial Ad
            AdRequest Int_adRequest = new AdRequest.Builder().build();
            // The load finishes asynchronously and reports back through the listener attached
            // below.
            mInterstitialAd.loadAd(Int_adRequest);
        }


        // Displays the interstitial immediately on load, covering the pager.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        intro_images = findViewById(R.id.pager_introduction);
        pager_indicator = findViewById(R.id.viewPagerCountDots);
        // Tapping back simply finishes this activity.
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getResources();
        celebretiesList = new ArrayList<>();
        prepareArrayList();
        // Created only after prepareArrayList so the adapter receives the populated list.
        mAdapter = new CelebretiesAboutPagerAdapter(this, celebretiesList);
        intro_images.setAdapter(mAdapter);
        // Page 0 matches the dot that setUiPageViewController highlights.
        intro_images.setCurrentItem(0);
        intro_images.setOnPageChangeListener(this);
        // true asks the pager to draw pages in reverse order while the depth transformer runs.
        intro_images.setPageTransformer(true, new DepthPageTransformer());
        // Must follow setAdapter because it reads mAdapter.getCount to size the dots.
        setUiPageViewController();
    }


    /**
     * Guards show so it only runs on a fully loaded ad.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * Adds one unselected dot per page to pager_indicator, then selects the first. Thirteen pages,
     * for instance, give thirteen dots with dots[0] selected. At least one page is needed, because
     * dots[0] is accessed unconditionally.
     */
    private void setUiPageViewController() {

        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // setMargins takes pixels, so the 4-pixel side gaps are not density-scaled.
            params.setMargins(4, 0, 4, 0);

            pager_indicator.addView(dots[i], params);
        }
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    /**
     * Each entry has a display name, a comment taken from a string resource and a hex colour
     * string; entries appear in the pager in the order they are added.
     */
    private void prepareArrayList() {

        // One Resources reference serves every getString call below.
        Resources res = getResources();
        Celebreties celebreties = new Celebreties();
        celebreties.setName_of_cel("Megastar Chiranjeevi");
        celebreties.setComment(res.getString(R.string.magester));
        celebreties.setColor_code("#41494c");
        celebretiesList.add(celebreties);

        Celebreties celebreties1 = new Celebreties();
        celebreties1.setName_of_cel("Nagarjuna Akkineni");
        celebreties1.setComment(res.getString(R.string.nag));
        celebreties1.setColor_code("#777888");
        celebretiesList.add(celebreties1);

        Celebreties celebreties2 = new Celebreties();
        celebreties2.setName_of_cel("Allu Arjun");
        celebreties2.setComment(res.getString(R.string.arjun));
        celebreties2.setColor_code("#715b70");
        celebretiesList.add(celebreties2);

        Celebreties celebreties3 = new Celebreties();
        celebreties3.setName_of_cel("Bandla Ganesh");
        celebreties3.setComment(res.getString(R.string.ganesh_bandla));
        celebreties3.setColor_code("#777888");
        celebretiesList.add(celebreties3);

        Celebreties celebreties4 = new Celebreties();
        celebreties4.setName_of_cel("Chiyaan Vikram");
        celebreties4.setComment(res.getString(R.string.vikram));
        celebreties4.setColor_code("#41494c");
        celebretiesList.add(celebreties4);

        Celebreties celebreties5 = new Celebreties();
        celebreties5.setName_of_cel("Shekhar Kammula");
        celebreties5.setComment(res.getString(R.string.kammula));
        celebreties5.setColor_code("#199ad9");
        celebretiesList.add(celebreties5);

        Celebreties celebreties6 = new Celebreties();
        celebreties6.setName_of_cel("Maarthand K Venkatesh");
        celebreties6.setComment(res.getString(R.string.marthand));
        celebreties6.setColor_code("#41494c");
        celebretiesList.add(celebreties6);

        Celebreties celebreties7 = new Celebreties();
        celebreties7.setName_of_cel("Ram & Lakshaman");
        celebreties7.setComment(res.getString(R.string.ram_lakshman));
        celebreties7.setColor_code("#777888");
        celebretiesList.add(celebreties7);

        Celebreties celebreties8 = new Celebreties();
        celebreties8.setName_of_cel("Vishnu Vardhan(Director)");
        celebreties8.setComment(res.getString(R.string.vishnu));
        celebreties8.setColor_code("#359797");
        celebretiesList.add(celebreties8);

        Celebreties celebreties9 = new Celebreties();
        celebreties9.setName_of_cel("Super star Mahesh Babu");
        celebreties9.setComment(res.getString(R.string.mahesh));
        celebreties9.setColor_code("#777888");
        celebretiesList.add(celebreties9);

        Celebreties celebreties10 = new Celebreties();
        celebreties10.setName_of_cel("Akhil Akkineni");
        celebreties10.setComment(res.getString(R.string.akhil));
        celebreties10.setColor_code("#199ad9");
        celebretiesList.add(celebreties10);

        Celebreties celebreties11 = new Celebreties();
        celebreties11.setName_of_cel("Vishnu Manchu");
        celebreties11.setComment(res.getString(R.string.vishnu_manchu));
        celebreties11.setColor_code("#7f4c5d");
        celebretiesList.add(celebreties11);

        Celebreties celebreties12 = new Celebreties();
        celebreties12.setName_of_cel("Victory Venkatesh");
        celebreties12.setComment(res.getString(R.string.venkatesh));
        celebreties12.setColor_code("#359797");
        celebretiesList.add(celebreties12);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Resets all dots to unselected, then highlights the one at position, leaving exactly one
     * selected. Swiping to page 5, for example, clears all dots and then sets dots[5]. position
     * stays in range because the dots array was sized from the same adapter count.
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
     * Ignores any other animation. When the card's slide-down ends, the back button is shown and
     * given the rotate animation.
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
