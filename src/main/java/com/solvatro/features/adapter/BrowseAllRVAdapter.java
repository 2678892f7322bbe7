/*
 * Feeds a RecyclerView with suggested tag tiles, optionally preceded by one header tile for a
 * video filtered by duration. The header appears only when that video is non-null and has a
 * non-null id. getItemViewType, getItemCount and the tag holder's bind each repeat that test, so
 * they must stay in step. onCreateViewHolder picks a layout from the view type and
 * onBindViewHolder fills it. Taps go out through BrowseAllAdapterCallback: tag tiles pass the
 * tapped tag, and the header passes nothing.
 */
package com.solvatro.features.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.BrowseAllItemBinding;
import com.solvatro.databinding.BrowseAllSuperShortBinding;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

public final class BrowseAllRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Filled by copying the constructor's list, so later changes to the caller's list do not reach
     * the adapter; an empty list leaves only the header, or no rows at all.
     */
    private List<SuggestedTags> mTagsList = new ArrayList<>();
    /**
     * Stays null when no video is passed, which hides the header, as does a video whose id is
     * null.
     */
    private Video mFilteredVideoByDuration;
    private BrowseAllAdapterCallback mCallback;
    private ImageLoadingHelper mImageLoadingHelper;

    /**
     * Implemented by the host screen to open details for a tapped tile.
     */
    public interface BrowseAllAdapterCallback {
         void launchSuggestedTagsVideosDetails(SuggestedTags suggestedTags);
         void launchSuperShortVideosDetails();
    }

    public BrowseAllRVAdapter(ImageLoadingHelper imageLoadingHelper, BrowseAllAdapterCallback adapterCallback, List<SuggestedTags> suggestedTagsList, Video videoFilteredByDuration){
        this.mImageLoadingHelper = imageLoadingHelper;
        mCallback = adapterCallback;
        mTagsList.addAll(suggestedTagsList);
        if (videoFilteredByDuration != null){
            this.mFilteredVideoByDuration = videoFilteredByDuration;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only under the same condition getItemCount uses
        // to add the extra row.
        if (position == 0 && mFilteredVideoByDuration != null && mFilteredVideoByDuration.getId() != null) {
            return ViewType.VIEW_HEAD.getType();
        } else {
            return ViewType.VIEW_ITEM.getType();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        BrowseAllSuperShortBinding superShortBinding;
        BrowseAllItemBinding mRVItemBinding;
        if (viewType == ViewType.VIEW_HEAD.getType()) {
            superShortBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_browse_all_super_short, parent, false);
            viewHolder = new BrowseAllRVAdapter.BrowseAllSuperShortViewHolder(superShortBinding);
        } else {
            mRVItemBinding = DataBindingUtil.inflate(mInflater, R.layout.adapter_browse_all_item, parent, false);
            viewHolder = new BrowseAllRVAdapter.BrowseAllTagViewHolder(mRVItemBinding);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type; each holder reads its own
        // data in bind.
        if (holder instanceof BrowseAllSuperShortViewHolder){
            BrowseAllSuperShortViewHolder viewHolder = (BrowseAllSuperShortViewHolder) holder;
            viewHolder.bind(mFilteredVideoByDuration);
        }else{
            BrowseAllTagViewHolder tagViewHolder = (BrowseAllTagViewHolder) holder;
            tagViewHolder.bind(holder);
        }
    }


    @Override
    public int getItemCount() {
        // With 5 tags and a video with an id this returns 6, and positions 1 to 5 map to tags 0 to
        // 4; without the header it returns 5, and positions map directly.
        return mFilteredVideoByDuration != null && mFilteredVideoByDuration.getId() != null ? mTagsList.size() + 1 : mTagsList.size();
    }

    public final class BrowseAllTagViewHolder extends RecyclerView.ViewHolder{
        private final ViewDataBinding binding;
        private ImageView browseAllTagImg;

        private BrowseAllTagViewHolder(BrowseAllItemBinding mRVAdapterItemBinding) {
            super(mRVAdapterItemBinding.getRoot());
            binding = mRVAdapterItemBinding;
            browseAllTagImg = mRVAdapterItemBinding.browseAllTagImg;

        }

        private void bind(RecyclerView.ViewHolder holder){
            final SuggestedTags suggestedTags;
            //if there is a super short video in position index zero, the tag's list there is one position beneath the actual video object
            if (mFilteredVideoByDuration != null && mFilteredVideoByDuration.getId() != null){
                suggestedTags = mTagsList.get(holder.getAdapterPosition() - 1);
            }else{
                suggestedTags = mTagsList.get(holder.getAdapterPosition());
            }
            binding.setVariable(20, suggestedTags);
            binding.executePendingBindings();

            // An empty or null photo URL skips the load, so the tile keeps whatever image its view
            // already shows.
            if(!TextUtils.isEmpty(suggestedTags.getPhoto_url())) {
                mImageLoadingHelper.load(suggestedTags.getPhoto_url(), browseAllTagImg);
            }

            // Converts 4 dp to pixels for the current screen, so at a density of 2.0 this gives
            // 8.0 and an 8 pixel margin after the cast.
            float tileSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    binding.getRoot().getResources().getDisplayMetrics());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Parity is taken from the adapter position, which counts the header, so with a header
            // the first tag at position 1 gets the right margin as well.
            if (holder.getAdapterPosition() % 2 == 0) {
                lp.setMargins(0, (int)tileSpacing, 0, 0);
            } else {
                lp.setMargins(0, (int)tileSpacing, (int)tileSpacing, 0);
            }
            browseAllTagImg.setLayoutParams(lp);

            // Set on every bind so that a recycled view reports the tag currently bound to it, not
            // an earlier one.
            binding.getRoot().setOnClickListener(view -> mCallback.launchSuggestedTagsVideosDetails(suggestedTags));

        }
    }

    public final class BrowseAllSuperShortViewHolder extends RecyclerView.ViewHolder{

        private final ViewDataBinding binding;
        private ImageView superShortVideoImg;

        private BrowseAllSuperShortViewHolder(BrowseAllSuperShortBinding mRVAdapterItemBinding){
            super(mRVAdapterItemBinding.getRoot());
            binding = mRVAdapterItemBinding;
            superShortVideoImg = mRVAdapterItemBinding.browseAllSuperShortImg;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The cast requires the RecyclerView's context to be an Activity; any other context
            // throws a ClassCastException here.
            Activity activity = (Activity) mRVAdapterItemBinding.getRoot().getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // Sets the image height to 0.5625 of the screen width less 16 pixels, so a 1080 pixel
            // wide screen gives (1064 * 0.5625) = 598.5, cut to 598.
            int height = (int)((width - 16) * 0.5625);
            superShortVideoImg.getLayoutParams().height = height;

                // Set once here because the header click passes no item data and so never changes
                // between binds.
                binding.getRoot().setOnClickListener(view -> mCallback.launchSuperShortVideosDetails());

        }

        private void bind(Video video){
            // The header reuses the tag binding type, holding only a localized, upper-cased title
            // rather than tag data from the list.
            SuggestedTags suggestedTags = new SuggestedTags();
            suggestedTags.setTitle(binding.getRoot().getContext().getResources().getString(R.string.less_than_five_min_category_title).toUpperCase());
            binding.setVariable(20, suggestedTags);
            binding.executePendingBindings();

            // Prefers the medium photo and falls back to the large one; if both are empty, no load
            // is made.
            if(!TextUtils.isEmpty(video.getPhoto_medium_url())) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), superShortVideoImg);
            } else if (video.getPhoto_large_url() != null && !TextUtils.isEmpty(video.getPhoto_large_url())){
                mImageLoadingHelper.load(video.getPhoto_large_url(), superShortVideoImg);
            }

        }
    }

    /**
     * Maps the two row kinds to the int view types that RecyclerView passes to onCreateViewHolder.
     */
    public enum ViewType {
        VIEW_HEAD(0),
        VIEW_ITEM(1);

        private int type;

        ViewType(int i) {
            type= i;
        }

        public int getType(){
            return type;
        }
    }

}
