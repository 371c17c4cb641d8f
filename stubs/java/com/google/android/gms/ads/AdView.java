/*
 * Stand-in for the mobile ads SDK's banner view: the real SDK asks ad servers over the network,
 * and there is none here, so a load never fills and the banner stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // No ad server: nothing to show.
    }
}
