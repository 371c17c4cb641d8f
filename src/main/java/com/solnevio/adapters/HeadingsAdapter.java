/*
 * Shows IndexHeadings entries in a RecyclerView using index_heading_card rows, each showing role,
 * year and film name. onCreateViewHolder inflates a row and caches its text views in a holder.
 * onBindViewHolder then copies the entry at the given position into them. The row count is the
 * list's size at each call.
 */
package com.solnevio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnevio.R;
import com.solnevio.pojos.IndexHeadings;

import java.util.List;

public class HeadingsAdapter extends RecyclerView.Adapter<HeadingsAdapter.MyViewHolder> {

    private Context mContext;
    private List<IndexHeadings> indexHeadingsList;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tv_page_name,tv_year_value,tv_film_value,tv_role;

        public MyViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binding, which runs each time a row is
            // recycled, only sets text.
            tv_year_value = view.findViewById(R.id.tv_year_value);
            tv_film_value = view.findViewById(R.id.tv_film_value);
            tv_role = view.findViewById(R.id.tv_role);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public HeadingsAdapter(Context mContext,List<IndexHeadings> indexHeadingsList) {
        this.mContext = mContext;
        this.indexHeadingsList = indexHeadingsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.index_heading_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {
        // The entry is read again on each bind because a holder is reused for different positions.
        IndexHeadings indexHeadings = indexHeadingsList.get(position);
        // The entry's name fills the role field.
        holder.tv_role.setText(indexHeadings.getName());
        holder.tv_year_value.setText(indexHeadings.getYear());
        holder.tv_film_value.setText(indexHeadings.getFilm_name());
    }

    @Override
    public int getItemCount() {
        return indexHeadingsList.size();
    }

}
