/*
 * Presents Celebreties records as swipeable pages, each an inflated celebreties_about_pager
 * layout. A page shows a name, a quoted comment, an "n/total" counter, an optional background
 * color and an image loaded through Glide. instantiateItem creates and attaches each page and
 * returns the view itself as the page key. isViewFromObject compares that key by identity, and
 * destroyItem removes it from the container.
 */
package com.solnevio.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solnevio.R;
import com.solnevio.pojos.Celebreties;

import java.util.List;

public class CelebretiesAboutPagerAdapter extends PagerAdapter {

    private Context mContext;
    List<Celebreties> celebretiesList;


    public CelebretiesAboutPagerAdapter(Context mContext,List<Celebreties> celebretiesList) {
        this.mContext = mContext;
        this.celebretiesList = celebretiesList;
    }

    @Override
    public int getCount() {
        return celebretiesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast expects the inflated root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.celebreties_about_pager, container, false);

        TextView tv_celebrety_name = itemView.findViewById(R.id.tv_celebrety_name);
        TextView tv_comment = itemView.findViewById(R.id.tv_comment);

        tv_celebrety_name.setText(celebretiesList.get(position).getName_of_cel());
        // Literal double quotes are added around the comment text, so Great shows as "Great".
        tv_comment.setText("\""+celebretiesList.get(position).getComment()+"\"");

        ImageView iv_cel_image = itemView.findViewById(R.id.iv_cel_image);

        TextView tv_number = itemView.findViewById(R.id.tv_number);

        // The zero-based position plus one is shown, so page index 2 of 4 reads "3/4".
        tv_number.setText((position+1)+"/"+celebretiesList.size());

        RelativeLayout main_layout = itemView.findViewById(R.id.main_layout);
        // Without a color code the layout keeps its own background; otherwise Color.parseColor
        // must accept the string or it throws IllegalArgumentException.
        if(celebretiesList.get(position).getColor_code()!=null){
            main_layout.setBackgroundColor(Color.parseColor(celebretiesList.get(position).getColor_code()));
        }


        // getImage_ is an int, so Glide treats it as a drawable resource id; override asks Glide
        // for a 300 by 200 pixel image instead of sizing it to the view. Loading is asynchronous,
        // so the page is attached before the image appears.
        Glide.with(mContext)
                .load(celebretiesList.get(position).getImage_())
                .override(300,200)
                .into(iv_cel_image);

        // Attaching is this method's job; the pager only keeps the returned key.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);


    }
}
