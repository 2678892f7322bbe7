/*
 * Binds weekly curated film cards into a RecyclerView, inflating each row from the layout id given
 * to the constructor and filling it from a Recommended item. onBindViewHolder sets the card's
 * margins and subheading by position, then setRecommendedDetail writes the title, duration,
 * directors, description and banner image. Each ViewHolder sizes its banner from the screen width
 * when it is created and listens for card clicks. A click opens VideoDetailsFragmentActivity
 * through the owning activity with request code 2108, so the result returns to that activity's
 * onActivityResult. Although the class is generic, every item is cast to Recommended.
 */
package com.solvatro.film.curated;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.film.VideoDetailsFragmentActivity;
import com.solvatro.model.Directors;
import com.solvatro.model.Recommended;
import com.solvatro.utils.Utils;
import com.solvatro.utils.SolvatroImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CuratedCardViewListAdapter<T> extends RecyclerView.Adapter<CuratedCardViewListAdapter.ViewHolder> {

    private static final String TAG = CuratedCardViewListAdapter.class.getSimpleName();
    private final SolvatroImageLoader solvatroImageLoader;

    private Activity mActivity;
    private int rowLayout;
    /**
     * Held by reference, not copied; a null list makes getItemCount report zero rows.
     */
    private List<T> items ;

    public CuratedCardViewListAdapter( final List<T> items, int rowLayout, Activity activity) {
        super();
        this.mActivity = activity;
        this.solvatroImageLoader = SolvatroImageLoader.getInstance();
        this.items = items;
        this.rowLayout = rowLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);

        return new ViewHolder(viewGroup, v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // These convert dp to pixels by truncating; at density 2.0 p20, p8 and p4 give 40px, 16px
        // and 8px.
        int p8 = Float.valueOf(8*mActivity.getResources().getDisplayMetrics().density).intValue();
        int p4 = Float.valueOf(4*mActivity.getResources().getDisplayMetrics().density).intValue();
        int p20 = Float.valueOf(20*mActivity.getResources().getDisplayMetrics().density).intValue();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.oridinaryFilmLayout.getLayoutParams() ;
        // Every branch sets the subheading's visibility because holders are recycled: a holder
        // last bound at position 6 would otherwise keep showing it at other positions. Only the
        // first card gets the larger 20dp top margin, and only position 6 shows the subheading.
        if (position == 0) {
            holder.subHead.setVisibility(View.GONE);
            layoutParams.setMargins(p8, p20, p8, p4);
            holder.oridinaryFilmLayout.setLayoutParams(layoutParams);
        }
        else if (position == 6) {
            holder.subHead.setVisibility(View.VISIBLE);
            layoutParams.setMargins(p8, p4, p8, p4);
            holder.oridinaryFilmLayout.setLayoutParams(layoutParams);
        }else{
            holder.subHead.setVisibility(View.GONE);
            layoutParams.setMargins(p8, p4, p8, p4);
            holder.oridinaryFilmLayout.setLayoutParams(layoutParams);
        }
        holder.oridinaryFilmLayout.setVisibility(View.VISIBLE);
        // Items must be Recommended instances despite the generic type; any other type fails this
        // cast.
        setRecommendedDetail( (Recommended)items.get(position),holder );
    }


    private void setRecommendedDetail(Recommended recommendedDetail, ViewHolder holder) {
        holder.filmTitle.setText(recommendedDetail.getTitle());
        // Appends the string resource directly to the number, so a duration of 90 reads as 90
        // followed by that suffix with no added space.
        holder.duration.setText("" + recommendedDetail.getDuration() + mActivity.getResources().getString(R.string.duration_txt_in_min));

        // Director names are joined with a bare comma and no space, so directors A and B give
        // "A,B"; an empty array leaves the text empty.
        List<Directors> listDirectors = new ArrayList<>(Arrays.asList(recommendedDetail.getDirectors()));
        String directorName = "";
        for (int index = 0; index < listDirectors.size(); index ++) {
            if (index == 0) {
                directorName = listDirectors.get(index).getName();
            } else {
                directorName = directorName + "," + listDirectors.get(index).getName();
            }
        }
        holder.directorName.setText(directorName);

        // A non-empty short description is shown as HTML with its trailing blank lines removed by
        // Utils.stripTrailingWhiteLines. Otherwise the long description is rendered instead,
        // capped at three lines with an ellipsis at the end.
        if ( null != recommendedDetail.getDescription_short() && recommendedDetail.getDescription_short().length() > 0) {
            holder.shortDescription.setText(Utils.stripTrailingWhiteLines(Html.fromHtml(recommendedDetail.getDescription_short())));
        } else {
            holder.shortDescription.setMaxLines(3);
            holder.shortDescription.setEllipsize(TextUtils.TruncateAt.END);
            holder.shortDescription.setText(Html.fromHtml(recommendedDetail.getDescription_long()));
        }

        // The banner image is requested only when a medium photo URL exists.
        if(null != recommendedDetail.getPhoto_medium_url()) {
            solvatroImageLoader.display(recommendedDetail.getPhoto_medium_url(), holder.filmBanner);
        }
    }






    @Override
    public int getItemCount() {
        return (null != items ? items.size() : 0);
    }


    /**
     * The boolean extras mark the weekly curated list as the origin of the request. The activity
     * is started through mActivity rather than the application context, so the result is delivered
     * to that activity under request code 2108.
     */
    private void startVideoDetailsActivity(String item_id,int position) {
        Intent goToDetails = new Intent(SolvatroApplication.getContext(), VideoDetailsFragmentActivity.class);
        goToDetails.putExtra("clicked_item_position", position);
        goToDetails.putExtra("video_id", item_id);
        goToDetails.putExtra("from_weekly_curated", true);
        goToDetails.putExtra("from_browse_new", false);
        goToDetails.putExtra("from_browse_popular", false);
        goToDetails.putExtra("from_browse_channel", false);
        mActivity.startActivityForResult(goToDetails, 2108);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView duration;
        ImageView filmBanner;
        TextView filmTitle;
        TextView directorName ;
        TextView shortDescription ;
        CardView oridinaryFilmLayout ;
        TextView subHead;
        private ViewGroup viewGroup;


        public ViewHolder(ViewGroup viewGroup, View itemView) {
            super(itemView );
            this.viewGroup = viewGroup;
            filmBanner = (ImageView) itemView.findViewById(R.id.film_banner);
            filmTitle = (TextView) itemView.findViewById(R.id.film_name_txt);
            directorName = (TextView) itemView.findViewById(R.id.film_director_name);
            duration = (TextView) itemView.findViewById(R.id.duration_txt);
            shortDescription = (TextView) itemView.findViewById(R.id.short_description_txt);
            oridinaryFilmLayout = (CardView) itemView.findViewById(R.id.ordinary_film_card_layout);
            subHead = (TextView) itemView.findViewById(R.id.home_screen_subhead);
            oridinaryFilmLayout.setOnClickListener(this);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            // Banner height is 0.5625 of the screen width minus 16 pixels: a 1080-pixel-wide
            // screen gives (1080 - 16) * 0.5625 = 598.5, which truncates to 598.
            int reqWidth = displaymetrics.widthPixels - 16;
            double FILM_BANNER_HEIGHT_VALUE = 0.5625;
            int reqheight = (int) (reqWidth * FILM_BANNER_HEIGHT_VALUE);
            filmBanner.getLayoutParams().height = reqheight;
        }




        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so the item and position match the row's
            // current place in the list.
            Recommended item = (Recommended)items.get(this.getAdapterPosition());
            startVideoDetailsActivity(item.getId(),this.getAdapterPosition());
        }
    }
}
