/*
 * Lists IndexHeadings entries in a RecyclerView, each row a single_layout_fb_pages layout showing
 * the entry's film name. Tapping a row parses the entry's name field as a URI and opens it with an
 * ACTION_VIEW intent, so the name holds the link and the film name is its label.
 */
package com.solnevio.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnevio.R;
import com.solnevio.pojos.IndexHeadings;

import java.util.List;

public class FacebookPageAdapter extends RecyclerView.Adapter<FacebookPageAdapter.MyViewHolder> {

    private Context mContext;
    private List<IndexHeadings> indexHeadingsList;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tv_page_name;

        public MyViewHolder(View view) {
            super(view);
            // The holder itself handles taps on the whole row view.
            view.setOnClickListener(this);
            tv_page_name = view.findViewById(R.id.tv_page_name);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition reads the row's current position at tap time, not the position it
            // was bound with.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(indexHeadingsList.get(getAdapterPosition()).getName()));
            // The intent is launched from the constructor's Context, so that Context has to be
            // able to start activities directly, as an Activity can.
            mContext.startActivity(intent);

        }
    }

    public FacebookPageAdapter(Context mContext,List<IndexHeadings> indexHeadingsList) {
        this.mContext = mContext;
        this.indexHeadingsList = indexHeadingsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // The parent's context and attachToRoot false are used because RecyclerView attaches the
        // row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_layout_fb_pages, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {
        IndexHeadings indexHeadings = indexHeadingsList.get(position);
        holder.tv_page_name.setText(indexHeadings.getFilm_name());
    }

    @Override
    public int getItemCount() {
        return indexHeadingsList.size();
    }

}
