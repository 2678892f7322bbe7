package com.solvatro.film.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvatro.FlurryEvents;
import com.solvatro.GoogleAnalyticsEvents;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.model.SuggestedTags;
import com.solvatro.utils.SolvatroImageLoader;

import java.util.List;

public class SuggesstionCategoryAdapter extends
        RecyclerView.Adapter<SuggesstionCategoryAdapter.ViewHolder> {

    private static final String TAG = SuggesstionCategoryAdapter.class.getSimpleName();
    private List<SuggestedTags> items;
    private int rowLayout;
    private final SolvatroImageLoader solvatroImageLoader;
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView suggestedTagBanner;
        TextView suggestedTagTitle;
        CardView suggestedTagCardView;

        public ViewHolder(ViewGroup parent, View itemView) {
            super(itemView);
            suggestedTagBanner = (ImageView) itemView.findViewById(R.id.suggested_tag_banner);
            suggestedTagTitle = (TextView) itemView.findViewById(R.id.suggested_tag_title);
            suggestedTagCardView = (CardView) itemView.findViewById(R.id.suggested_tag_card_layout);
        }
    }

    public SuggesstionCategoryAdapter(List<SuggestedTags> items, int rowLayout, Context context) {
        mContext = context;
        solvatroImageLoader = SolvatroImageLoader.getInstance();
        this.items = items;
        this.rowLayout = rowLayout;
    }

    @Override
    public SuggesstionCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(rowLayout, parent, false);
        return new ViewHolder(parent, v);
    }

    @Override
    public void onBindViewHolder(final SuggesstionCategoryAdapter.ViewHolder holder, final int position) {
        // Html.fromHtml turns entities and tags in the title into plain text, and String.valueOf
        // flattens the returned Spanned to a String before the first letter is changed.
        String text  = String.valueOf(Html.fromHtml(items.get(position).getTitle()));  // capitalize the first letter of every title except the first one
        // Row 0 keeps its case as given. An empty title on any other row makes substring(0, 1)
        // throw StringIndexOutOfBoundsException.
        if (position > 0 ) {
            text = text.substring(0, 1).toUpperCase() + text.substring(1);
        }
        holder.suggestedTagTitle.setText(text);
        solvatroImageLoader.display(items.get(position).getPhoto_url(), holder.suggestedTagBanner);
        holder.suggestedTagCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener holds the position it was bound with, so it reads
                // items.get(position) when clicked. If the list changes without a rebind, the
                // click can report the wrong tag or throw.
                GoogleAnalyticsEvents.actionSuggestedTagGoogleEvent(TAG,items.get(position).getTitle());
                FlurryEvents.actionSuggestedTagFlurryEvent(items.get(position).getTitle());
                Intent intent = new Intent( SolvatroApplication.getContext(), SearchResultFilmActivity.class);
                // Row 0 starts the result screen without a category title extra. Every other row
                // passes its raw title, not the capitalised text shown.
                if(position != 0) {
                    intent.putExtra("search_film_activity_category_title",items.get(position).getTitle());
                }
                // Starting from mContext needs an Activity context. Any other context would need
                // FLAG_ACTIVITY_NEW_TASK, which is not set here.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, so no row is bound.
        return items != null ? items.size() : 0;
    }


}
