/*
 * Shows a single-column scrolling list of titled links to social pages, built in code at startup,
 * under a card that slides down, with a back button and optional ads. onCreate wires the views and
 * creates albumList with a FacebookPageAdapter built over it. It requests a banner and an
 * interstitial only when MainActivity.adStatus is true, then fills the list through prerareItems.
 * The card's slide-down animation reports to this activity as its listener, and when it ends the
 * back button is revealed with a rotation. The interstitial is shown as soon as it reports that it
 * has loaded.
 */
package com.solnevio.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solnevio.R;
import com.solnevio.adapters.FacebookPageAdapter;
import com.solnevio.others.GridSpacingItemDecoration;
import com.solnevio.pojos.IndexHeadings;

import java.util.ArrayList;
import java.util.List;

public class FacebookPagesActivity extends AppCompatActivity implements Animation.AnimationListener {

    /**
     * Backing list handed to the adapter and filled once by prerareItems. In each entry, film_name
     * holds the page title and name holds the page URL.
     */
    private List<IndexHeadings> albumList;
    private RecyclerView recyclerView;
    private FacebookPageAdapter adapter;
    /**
     * Slide-down animation attached to the card. onAnimationEnd compares against this exact
     * instance to decide when to reveal the back button.
     */
    Animation slide_down_anim;
    ImageView iv_back_button;
    CardView card_view;
    /**
     * Created whether or not ads are enabled, so the listener below always has an object to attach
     * to. It only gets an ad unit id and a load request when ads are on.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_pages);

        recyclerView = findViewById(R.id.recycler_view);
        albumList = new ArrayList<>();
        // The adapter is created over the empty list before any items exist. prerareItems adds
        // them later and then calls notifyDataSetChanged so the rows appear.
        adapter = new FacebookPageAdapter(this, albumList);

        mInterstitialAd = new InterstitialAd(this);

        // Both ads are requested only when the flag in MainActivity is true. Otherwise no load is
        // started, so onAdLoaded has nothing to report.
        if (MainActivity.adStatus){
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The ad unit id is set before loadAd, which needs it to know which ad to fetch.
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            AdRequest Int_adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(Int_adRequest);
        }

        // Calling showInterstitial from onAdLoaded makes the full-screen ad appear as soon as
        // loading finishes while this screen is open.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        iv_back_button = findViewById(R.id.iv_back_button);
        card_view = findViewById(R.id.card_view);

        slide_down_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        card_view.setAnimation(slide_down_anim);
        // The listener is attached within onCreate, before the first frame is drawn, so the end of
        // the slide is still reported to onAnimationEnd.
        slide_down_anim.setAnimationListener(this);

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A grid with span count 1 lays items out in one column. The decoration gets that span
        // count plus a 2 dp spacing converted to pixels, for example 4 px at density 2.0.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(2), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Items are added only after the adapter is attached, so the final notifyDataSetChanged in
        // prerareItems refreshes a RecyclerView that is already bound.
        prerareItems();
    }
    /**
     * The isLoaded check guards show, so nothing is displayed if the ad has not finished loading.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Adds 21 entries in a fixed order, reusing one local variable for each new object. The list
     * is never sorted or deduplicated, so repeated titles and a repeated URL each become separate
     * entries in insertion order.
     */
    private void prerareItems() {
        IndexHeadings album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan Fans");
        album.setName("https://www.facebook.com/pg/PowerfulFansofPawanKalyan/photos/?ref=page_internal");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan Fans Club");
        album.setName("https://www.facebook.com/PawanKalyanFansClub/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("All INDIA Pawan Kalyan Follower's");
        album.setName("https://www.facebook.com/AIPKF/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Power Star Pawan Kalyan Die-Hard Fans");
        album.setName("https://www.facebook.com/powerkingfans/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Power Star Pawan Kalyan Worldwide Fans");
        album.setName("https://www.facebook.com/fansofpowerstarpawankalyan/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawankalyan");
        album.setName("https://www.facebook.com/PawankalyanK/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan Fans");
        album.setName("https://www.facebook.com/pg/PawanKalyankFans/videos/?ref=page_internal");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan fans club");
        album.setName("https://www.facebook.com/pspkparty/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Troll Who Trolls Pawan Kalyan");
        album.setName("https://www.facebook.com/TrollWhoTrollsPawanKalyan/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("World Wide Pawan Kalyan Fans");
        album.setName("https://www.facebook.com/PawanFans/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Power star pawan kalyan fans club");
        album.setName("https://www.facebook.com/Power-star-pawan-kalyan-fans-club-283740075060029/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Power Star Pawan Kalyan Die-Hard ");
        album.setName("https://www.facebook.com/powerkingfans/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan Fans Club");
        album.setName("https://www.facebook.com/Pawan-Kalyan-Fans-Club-968424553241857/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawankalyan - Pawanism Fans Club");
        album.setName("https://www.facebook.com/Pawankalyanfansteam/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan Mania");
        album.setName("https://www.facebook.com/PKManiaOfficial/");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Our Pawan kalyan");
        album.setName("https://www.facebook.com/ourpawankalyan/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan The Legend");
        album.setName("https://www.facebook.com/TheLegendPawanKalyan/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan Fanatic");
        album.setName("https://www.facebook.com/PKFanatic/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan Fans");
        album.setName("https://www.facebook.com/pg/PawanKalyanFans.in/reviews/?ref=page_internal");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pawan Kalyan Songs");
        album.setName("https://www.facebook.com/pspksongs/?ref=br_rs");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Mana Pawan kalyan");
        album.setName("https://www.facebook.com/ManaPawanKalyanGaru/?ref=br_rs");
        albumList.add(album);

        // One notification after all the adds, instead of one per item, makes the adapter rebind
        // the whole list once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The identity check restricts the reveal to the card's slide-down ending, even if this
        // listener were also registered on other animations.
        if (animation == slide_down_anim) {
            iv_back_button.setVisibility(View.VISIBLE);
            iv_back_button.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_back));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Converts density-independent pixels to whole pixels. applyDimension multiplies dp by the
     * display density, and Math.round takes the nearest int. For example, dp 2 at density 1.5
     * gives 3.0, which becomes 3, and at density 2.75 it gives 5.5, which rounds up to 6.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
}
