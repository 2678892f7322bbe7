package com.solvatro.features.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.HomePageRowCollectionCarouselAdapterBinding;
import com.solvatro.databinding.HomePageRowGenericAdapterBinding;
import com.solvatro.databinding.HomePageRowJumbotronCarouselAdapterBinding;
import com.solvatro.databinding.HomePageRowVideoAdapterBinding;
import com.solvatro.domain.model.home_page_feed.ContentCollection;
import com.solvatro.domain.model.home_page_feed.HomePageFeedRow;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the items of one home page row. The row's template and its collection presenter decide
 * the card: a jumbotron carousel row shows full-width slides, other rows show video, collection
 * or generic cards. Each item is the raw JSON object the row's items endpoint returned.
 */
public final class HomePageRowRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_JUMBOTRON = 0;
    private static final int VIEW_VIDEO = 1;
    private static final int VIEW_COLLECTION = 2;
    private static final int VIEW_GENERIC = 3;

    private final HomePageFeedRow mHomePageFeedRow;
    private final JSONArray mItems;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final HomePageRowRVAdapterCallback mCallback;
    @Nullable
    private final ContentCollection.Presenter mCollectionPresenter;
    /**
     * The card type is worked out once per row, so every item of the row uses the same card.
     */
    private final int mViewType;

    public interface HomePageRowRVAdapterCallback {
        void onClickPersonalizeRowItem(HomePageFeedRow feedRow, @Nullable ContentCollection.Presenter collectionRow, JSONObject itemRow);
    }

    public HomePageRowRVAdapter(HomePageFeedRow homePageFeedRow, JSONArray items,
                                ImageLoadingHelper imageLoadingHelper,
                                HomePageRowRVAdapterCallback callback) {
        this.mHomePageFeedRow = homePageFeedRow;
        this.mItems = items;
        this.mImageLoadingHelper = imageLoadingHelper;
        this.mCallback = callback;
        this.mCollectionPresenter = findCollectionPresenter(homePageFeedRow);
        this.mViewType = findViewType(homePageFeedRow, mCollectionPresenter);
    }

    /**
     * Takes the first presenter of the first collection that has any. Returns null when the
     * contents, the collection array or every presenter array is missing or empty.
     */
    @Nullable
    private static ContentCollection.Presenter findCollectionPresenter(HomePageFeedRow row) {
        if (row.getContents() == null || row.getContents().getCollection() == null) {
            return null;
        }
        for (ContentCollection collection : row.getContents().getCollection()) {
            if (collection.getPresenters() != null && collection.getPresenters().length > 0) {
                return collection.getPresenters()[0];
            }
        }
        return null;
    }

    /**
     * The jumbotron-carousel template is checked first and beats any presenter type. A row with no
     * presenter, or a presenter with no type, falls back to the generic card.
     */
    private static int findViewType(HomePageFeedRow row, @Nullable ContentCollection.Presenter presenter) {
        for (String template : row.getTemplates()) {
            if ("$/widget/row/jumbotron-carousel".equals(template)) {
                return VIEW_JUMBOTRON;
            }
        }
        if (presenter == null || presenter.getType() == null) {
            return VIEW_GENERIC;
        }
        switch (presenter.getType()) {
            case "$/widget/card/video":
                return VIEW_VIDEO;
            case "$/widget/card/collection":
                return VIEW_COLLECTION;
            // A carousel card presenter is shown with the same full-width slides as the jumbotron
            // template.
            case "$/widget/card/carousel":
                return VIEW_JUMBOTRON;
            default:
                return VIEW_GENERIC;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all holders of this adapter share one layout.
        return mViewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_JUMBOTRON:
                return new JumbotronViewHolder(DataBindingUtil.inflate(inflater,
                        R.layout.adapter_home_page_row_jumbotron_carousel, parent, false));
            case VIEW_VIDEO:
                return new VideoViewHolder(DataBindingUtil.inflate(inflater,
                        R.layout.adapter_home_page_row_video, parent, false));
            case VIEW_COLLECTION:
                return new CollectionViewHolder(DataBindingUtil.inflate(inflater,
                        R.layout.adapter_home_page_row_collection_carousel, parent, false));
            default:
                return new GenericViewHolder(DataBindingUtil.inflate(inflater,
                        R.layout.adapter_home_page_row_generic, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // optJSONObject gives null for an entry that is not a JSON object or for a position past
        // the end. Such a position is not bound and gets no click listener.
        final JSONObject item = mItems.optJSONObject(position);
        if (item == null) {
            return;
        }
        if (holder instanceof JumbotronViewHolder) {
            ((JumbotronViewHolder) holder).bind(item);
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bind(item);
        } else if (holder instanceof CollectionViewHolder) {
            ((CollectionViewHolder) holder).bind(item);
        } else {
            ((GenericViewHolder) holder).bind(item);
        }
        // The listener is set on every bind so that it captures this position's item and not the
        // item of an earlier bind of a reused holder.
        holder.itemView.setOnClickListener(view ->
                mCallback.onClickPersonalizeRowItem(mHomePageFeedRow, mCollectionPresenter, item));
    }

    @Override
    public int getItemCount() {
        // A null items array counts as an empty row.
        return mItems != null ? mItems.length() : 0;
    }

    /**
     * The first image the item carries, largest first.
     */
    private static String imageUrl(JSONObject item) {
        // The key order sets the preference; the first key with a usable URL wins.
        String[] keys = {"photo_large_url", "thumbnail_url", "photo_medium_url", "cover_image_url", "photo_url"};
        for (String key : keys) {
            String url = item.optString(key, null);
            // org.json turns a JSON null into the text "null" instead of the fallback, so that
            // text is rejected as well.
            if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
                return url;
            }
        }
        // Reached when no key holds a URL; the image loader is then given null.
        return null;
    }

    private final class JumbotronViewHolder extends RecyclerView.ViewHolder {
        private final HomePageRowJumbotronCarouselAdapterBinding binding;

        private JumbotronViewHolder(HomePageRowJumbotronCarouselAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(JSONObject item) {
            binding.jumbotronCarouselTitleTextView.setText(item.optString("title"));
            mImageLoadingHelper.load(imageUrl(item), binding.jumbotronCarouselImageView);
        }
    }

    private final class VideoViewHolder extends RecyclerView.ViewHolder {
        private final HomePageRowVideoAdapterBinding binding;

        private VideoViewHolder(HomePageRowVideoAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(JSONObject item) {
            binding.videoTitleAndDescriptionTestView.setText(item.optString("title"));
            int duration = item.optInt("duration");
            // getQuantityString uses the duration both to pick the plural form and as the format
            // argument. A missing duration reads as 0.
            binding.videoDurationTextView.setText(binding.getRoot().getResources().getQuantityString(R.plurals.duration_in_min_txt, duration, duration));
            binding.videoLikeCountTextView.setText(Utils.getTotalNumberConvertToString(item.optInt("like_count")));
            JSONArray genres = item.optJSONArray("genres");
            StringBuilder tags = new StringBuilder();
            if (genres != null) {
                for (int i = 0; i < genres.length(); i++) {
                    // A separator goes before every genre but the first, so ["Drama", "Comedy"]
                    // gives "Drama, Comedy".
                    if (tags.length() > 0) {
                        tags.append(", ");
                    }
                    tags.append(genres.optString(i));
                }
            }
            binding.videoTagsTextView.setText(tags.toString());
            mImageLoadingHelper.load(imageUrl(item), binding.videoPhotoImageView);
        }
    }

    private final class CollectionViewHolder extends RecyclerView.ViewHolder {
        private final HomePageRowCollectionCarouselAdapterBinding binding;

        private CollectionViewHolder(HomePageRowCollectionCarouselAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(JSONObject item) {
            binding.collectionTitleAndDescriptionTextView.setText(item.optString("title"));
            // "video_count" is preferred and "num_videos" is the fallback; with neither key the
            // count is 0.
            int count = item.optInt("video_count", item.optInt("num_videos"));
            // Only a count of exactly 1 takes the singular string, so 0 uses the plural one.
            binding.collectionItemsCountTextView.setText(String.format(binding.getRoot().getResources()
                    .getString(count == 1 ? R.string.user_profile_playlist_num_video_txt
                            : R.string.user_profile_playlist_num_videos_txt), count));
            mImageLoadingHelper.load(imageUrl(item), binding.collectionImageView);
        }
    }

    private final class GenericViewHolder extends RecyclerView.ViewHolder {
        private final HomePageRowGenericAdapterBinding binding;

        private GenericViewHolder(HomePageRowGenericAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(JSONObject item) {
            binding.genericTitleAndDescriptionTestView.setText(item.optString("title"));
            mImageLoadingHelper.load(imageUrl(item), binding.genericPhotoImageView);
        }
    }
}
