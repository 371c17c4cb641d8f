/*
 * Shows a list of Awards records as swipeable pages, one inflated pager_award layout per position.
 * instantiateItem builds each page fresh, fills its texts and colors from the record at that
 * position, adds it to the container and returns the view itself as the page key. destroyItem
 * removes that same view, and isViewFromObject matches it by identity. The list is kept by
 * reference, so getCount and the "n/total" counter read its current size on each call.
 */
package com.solnevio.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnevio.R;
import com.solnevio.pojos.Awards;

import java.util.List;

public class AwardsPagerAdapter extends PagerAdapter {

    private Context mContext;
    List<Awards> awardsList;


    public AwardsPagerAdapter(Context mContext,List<Awards> awardsList) {
        this.mContext = mContext;
        this.awardsList = awardsList;
    }

    @Override
    public int getCount() {
        return awardsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the view returned by instantiateItem, so an identity check is enough; the
        // cast expects the layout's root to be a RelativeLayout, otherwise a ClassCastException is
        // thrown.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_award, container, false);

        TextView tv_number = itemView.findViewById(R.id.tv_number);
        // Position is zero-based, so the first of five pages reads "1/5".
        tv_number.setText((position+1)+"/"+awardsList.size());

        RelativeLayout main_layout = itemView.findViewById(R.id.main_layout);
        // A null color code leaves the layout's own background; a non-null one goes through
        // Color.parseColor, which throws IllegalArgumentException for strings it does not
        // recognize.
        if(awardsList.get(position).getColor_code()!=null){
            main_layout.setBackgroundColor(Color.parseColor(awardsList.get(position).getColor_code()));
        }

        TextView tv_arward_name = itemView.findViewById(R.id.tv_arward_name);
        TextView tv_category = itemView.findViewById(R.id.tv_category);
        TextView tv_film = itemView.findViewById(R.id.tv_film);
        TextView tv_result = itemView.findViewById(R.id.tv_result);

        // The comparison ignores case, so "Won" and "WON" also turn green; the result must be
        // non-null because the method is called on it.
        if(awardsList.get(position).getResult().equalsIgnoreCase("won")){
            tv_result.setTextColor(Color.GREEN);
        }else {
            tv_result.setTextColor(Color.BLACK);
        }

        tv_arward_name.setText(awardsList.get(position).getAward());
        tv_category.setText(awardsList.get(position).getCategory());
        // Film and year are joined with the year in parentheses and no space before it.
        tv_film.setText(awardsList.get(position).getFilm()+"("+awardsList.get(position).getYear()+")");
        tv_result.setText(awardsList.get(position).getResult());

        // The page has to be attached here; the pager only keeps the returned key.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);


    }
}
