/*
 * Shows a single-column list of 25 film entries built in code, each with a title, a year and a
 * role name, inside a layout that slides down when the screen opens. Views are wired in onCreate,
 * and the list is created with a HeadingsAdapter built over it and then filled by prerareItems.
 * The slide-down animation reports to this activity as its listener, and its end reveals the back
 * button with a rotation. When MainActivity.adStatus is true, a banner and an interstitial are
 * requested, and the interstitial is shown as soon as it loads.
 */
package com.solnevio.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solnevio.R;
import com.solnevio.adapters.HeadingsAdapter;
import com.solnevio.others.GridSpacingItemDecoration;
import com.solnevio.pojos.IndexHeadings;

import java.util.ArrayList;
import java.util.List;

public class FilmsActivity extends AppCompatActivity implements Animation.AnimationListener {

    private List<IndexHeadings> albumList;
    private RecyclerView recyclerView;
    private HeadingsAdapter adapter;
    /**
     * Three animations are loaded in onCreate. Only slide_down_anim gets this activity as its
     * listener and is attached to a view.
     */
    Animation slide_down_anim, move_anim, rotation_anim;
    ImageView iv_back_button;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The animations need only the application context, not the layout, so they can be loaded
        // before setContentView.
        slide_down_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        move_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        rotation_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        // The listener is registered before the animation is attached to the layout below, so the
        // end of the slide is reported to onAnimationEnd.
        slide_down_anim.setAnimationListener(this);
        setContentView(R.layout.activity_films);

        recyclerView = findViewById(R.id.recycler_view);
        iv_back_button = findViewById(R.id.iv_back_button);

        // Created unconditionally so setAdListener always has an object. It gets an ad unit id and
        // a load request only when ads are enabled.
        mInterstitialAd = new InterstitialAd(this);

        if (MainActivity.adStatus) {
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The ad unit id must be set before loadAd, which starts the asynchronous fetch.
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            AdRequest Int_adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(Int_adRequest);
        }
        // Because onAdLoaded calls showInterstitial, the full-screen ad appears as soon as it
        // finishes loading while this screen is open.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RelativeLayout relative = findViewById(R.id.relative);
        // The whole relative layout carries the slide-down animation, and its end drives the
        // back-button reveal in onAnimationEnd.
        relative.setAnimation(slide_down_anim);
        albumList = new ArrayList<>();
        // The adapter is created over the still-empty list. prerareItems fills it later and calls
        // notifyDataSetChanged so the rows show up.
        adapter = new HeadingsAdapter(this, albumList);

        // A grid with one span gives a single column. The decoration receives that span count and
        // a 2 dp gap converted to pixels.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(2), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        prerareItems();
    }

    /**
     * The isLoaded check prevents show from being called before an ad is ready.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * applyDimension scales dp by the screen density, and Math.round returns the nearest whole
     * pixel. For example, dp 2 at density 3.0 gives 6 px, and at density 1.33 it gives 2.66, which
     * rounds to 3.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Adds 25 entries, one object each. Year is stored as text, and name holds the role. The list
     * is never sorted, so display order is the order of the add calls, and entries sharing a year,
     * such as the three from 2004 and 2006, stay in the order written.
     */
    private void prerareItems() {

        IndexHeadings album = new IndexHeadings();
        album.setFilm_name("Akkada Ammayi Ikkada Abbayi");
        album.setYear("1996");
        album.setName("Kalyan");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Gokulamlo Seeta");
        album.setYear("1997");
        album.setName("Pawan Kalyan");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Suswagatham");
        album.setYear("1998");
        album.setName("Ganesh");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Tholi Prema");
        album.setYear("1998");
        album.setName("Balu");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Thammudu");
        album.setYear("1999");
        album.setName("Subbu/Subramanyam/Subhash");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Badri");
        album.setYear("2000");
        album.setName("Badrinath/Badri");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Kushi");
        album.setYear("2001");
        album.setName("Siddu/Siddhartha Roy");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Johnny");
        album.setYear("2003");
        album.setName("Johnny (Director)");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Gudumba Shankar");
        album.setYear("2004");
        album.setName("Shankar");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Shankar Dada M.B.B.S (Guest Appearance)");
        album.setYear("2004");
        album.setName("----");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Balu ABCDEFG");
        album.setYear("2005");
        album.setName("Balu/Ghani");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Bangaram");
        album.setYear("2006");
        album.setName("Bangaram");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Annavaram");
        album.setYear("2006");
        album.setName("Annavaram");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Shankar Dada Zindabad (Guest Appearance)");
        album.setYear("2007");
        album.setName("Suresh");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Jalsa");
        album.setYear("2008");
        album.setName("Sanjay Sahu");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Puli");
        album.setYear("2010");
        album.setName("Komaram Puli");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Teen Maar");
        album.setYear("2011");
        album.setName("Arjun Palwai/Michael Velayudham(Dual Role)");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Panjaa");
        album.setYear("2011");
        album.setName("Jaidev");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Gabbar Singh");
        album.setYear("2012");
        album.setName("Venkataratnam Naidu/Gabbar Singh");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Cameraman Ganga Tho Rambabu");
        album.setYear("2012");
        album.setName("Rambabu");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Attarintiki Daredi");
        album.setYear("2013");
        album.setName("Gowtham Nanda/Siddarath(Siddu)");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Gopala Gopala");
        album.setYear("2015");
        album.setName("Krishna");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Sardaar Gabbar Singh");
        album.setYear("2016");
        album.setName("Sardaar Gabbar Singh");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Katamarayudu");
        album.setYear("2017");
        album.setName("Katamarayudu");
        albumList.add(album);

        album = new IndexHeadings();
        album.setFilm_name("Pk25");
        album.setYear("2017");
        album.setName("----");
        albumList.add(album);

        // A single notifyDataSetChanged after all 25 adds makes the adapter rebind the full list
        // once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // The identity check ensures only the layout's slide-down ending causes the reveal.
        if (animation == slide_down_anim) {
            // The null check skips the reveal if the back button view was not found in the layout.
            if (iv_back_button != null) {
            iv_back_button.setVisibility(View.VISIBLE);
            // The rotate_back animation is attached to the back button just as it becomes visible,
            // so it animates in after the slide finishes.
            iv_back_button.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_back));
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
