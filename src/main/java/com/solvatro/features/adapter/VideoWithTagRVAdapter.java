/*
 * Feeds a RecyclerView from an in-memory list of Video entries, with three row kinds: a null entry
 * is an indeterminate load-more spinner, an unavailable video is a row with an empty click
 * handler, and any other video is a banner row with a featured label and a capped run of tag
 * chips. getItemViewType picks one of the three ViewType codes per position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the holder to its own bind, which reads
 * mVideoList at the holder's adapter position. Whole-list replacement goes through swapItems,
 * which diffs off the main thread and lets SwapItemsObserver apply the result. The append and
 * spinner methods instead post single edits through a Handler, and row taps are reported through
 * VideoWithTagAdapterCallback.
 */
package com.solvatro.features.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.VideoUnavailableAdapterBinding;
import com.solvatro.databinding.VideoWithTagAdapterBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.adapter.diff_util.VideoListDiffCallback;
import com.solvatro.presentation.model.Tag;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class VideoWithTagRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Loads banner URLs into image views; it is used only from VideoWithTagViewHolder.bind.
     */
    private ImageLoadingHelper mImageLoadingHelper;

    /**
     * Backing list owned by the adapter; the constructor copies the caller's entries into it, so
     * later structural changes to the caller's list are not seen here.
     */
    private List<Video> mVideoList = new ArrayList<>();

    private VideoWithTagAdapterCallback mVideoWithTagAdapterCallback;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the adapter; the append and spinner methods run their list edits and notify calls
     * there, in the order they were requested.
     */
    private Handler handler  = new Handler();

    /**
     * Holds every swapItems subscription so setDisposeCompositeDisposable can cancel them
     * together.
     */
    private CompositeDisposable mDisposables;

    public VideoWithTagRVAdapter(List<Video> sourcedList,
                                 ImageLoadingHelper imageLoadingHelper,
                                 VideoWithTagAdapterCallback videoWithTagAdapterCallback) {
        mVideoList.addAll(sourcedList);
        mImageLoadingHelper = imageLoadingHelper;
        mVideoWithTagAdapterCallback = videoWithTagAdapterCallback;
        mDisposables = new CompositeDisposable();
    }

    /**
     * Replaces the contents with newList in two hops: the diff between a snapshot and newList is
     * computed on the computation scheduler, then checked on the main thread, where
     * SwapItemsObserver swaps the contents and dispatches the updates. newList is held by
     * reference and copied into mVideoList only in onNext.
     */
    public void swapItems(List<Video> newList) {
        // This snapshot is both the diff input and, in the map step, the baseline for checking
        // whether the list was edited while the diff ran.
        List<Video> oldList = new ArrayList<>(mVideoList);
        Observable<DiffUtil.DiffResult> productsObservable = Observable.just(oldList)
                .flatMap(products -> {
                    // The diff is taken against a copy of the list. If the list changed before the
                    // result arrives, the diff is taken again on the main thread against the
                    // current list.
                    DiffUtil.DiffResult result =
                            DiffUtil.calculateDiff(new VideoListDiffCallback(products, newList), true);

                    return Observable.just(result);
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> mVideoList.equals(oldList) ? result
                        : DiffUtil.calculateDiff(new VideoListDiffCallback(new ArrayList<>(mVideoList), newList), true));
        // subscribeWith returns the observer itself, which is a Disposable, so it can be tracked
        // in mDisposables.
        mDisposables.add(productsObservable.subscribeWith(new SwapItemsObserver(this, newList)));
    }

    @Override
    public int getItemViewType(int position) {

        // Returns VIEW_PROG (0) for a null entry, NOT_AVAILABLE_ITEM (2) when is_unavailable() is
        // true, and VIEW_ITEM (1) otherwise; for example [video, unavailable video, null] gives 1,
        // 2, 0.
        if (mVideoList.get(position) != null) {

            ViewType viewItem = mVideoList.get(position).is_unavailable() ? ViewType.NOT_AVAILABLE_ITEM : ViewType.VIEW_ITEM;
            return viewItem.getType();

        } else {
            return ViewType.VIEW_PROG.getType();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        VideoWithTagAdapterBinding videoWithTagAdapterBinding;
        VideoUnavailableAdapterBinding videoUnavailableAdapterBinding;
        View view;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Any code other than VIEW_ITEM and VIEW_PROG falls through to the unavailable layout, so
        // every code getItemViewType returns has a layout.
        if (viewType == ViewType.VIEW_ITEM.getType()) {
            videoWithTagAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_video_with_tag, parent, false);
            viewHolder = new VideoWithTagViewHolder(videoWithTagAdapterBinding);
        } else if (viewType == ViewType.VIEW_PROG.getType()) {
            view = layoutInflater.inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(view);
        } else {
            videoUnavailableAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_video_not_avaialable, parent, false);
            viewHolder = new VideoUnavailableViewHolder(videoUnavailableAdapterBinding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class, matching the pairing made in onCreateViewHolder; the
        // spinner row only needs its bar set to indeterminate.
        if (holder instanceof VideoWithTagViewHolder) {
            ((VideoWithTagViewHolder) holder).bind(holder);
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            ((VideoUnavailableViewHolder) holder).bind(holder);
        }
    }

    @Override
    public int getItemCount() {
        return mVideoList.size();
    }

    /**
     * Banner row: on every bind it binds the Video to the layout, shows or hides the featured
     * label, loads a banner image and rebuilds the tag chips.
     */
    public final class VideoWithTagViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private View rootLikedVideoLayout;
        private ImageView videoBannerImg;
        private LinearLayout tagsContainer;
        private TextView featuredTagTxt;

        private VideoWithTagViewHolder(VideoWithTagAdapterBinding type) {
            super(type.getRoot());
            binding = type;
            videoBannerImg = type.videoImg;
            tagsContainer = type.tagsContainer;
            rootLikedVideoLayout = type.rootVideoWithTagLayout;
            featuredTagTxt = type.featuredTagTxt;

            // banner height keeps a 16:9 ratio to the screen width
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The parent's context must be an Activity; any other context type makes this cast
            // throw and the holder cannot be built.
            Activity activity = (Activity)binding.getRoot().getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            double displayWidth = displayMetrics.widthPixels - 16;
            // Example: a 1080-pixel-wide screen gives (1080 - 16) * 0.5625 = 598.5, truncated to
            // 598 pixels. The height is set once per holder, not on each bind.
            videoBannerImg.getLayoutParams().height = (int) (displayWidth * 0.5625);
        }

        private void bind(RecyclerView.ViewHolder holder) {

            // Used both to fetch the video and as the position reported by the banner click; it is
            // captured now, so a row that moves without being rebound still reports this value.
            int adapterPosition = holder.getAdapterPosition();
            Video video = mVideoList.get(adapterPosition);
            // 25 is the binding variable id of the video
            binding.setVariable(25, video);
            // Applies the binding now rather than on the next frame, so the row holds this video's
            // data before RecyclerView measures it.
            binding.executePendingBindings();

            if(video.isFeatured()){
                featuredTagTxt.setVisibility(View.VISIBLE);
            } else {
                featuredTagTxt.setVisibility(View.GONE);
            }

            // The medium photo wins over the large one; if both are null or empty no load is
            // issued and the image view is left as it was.
            if (video.getPhoto_medium_url() != null && !TextUtils.isEmpty(video.getPhoto_medium_url())) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), videoBannerImg);
            } else if (video.getPhoto_large_url() != null && !TextUtils.isEmpty(video.getPhoto_large_url())) {
                mImageLoadingHelper.load(video.getPhoto_large_url(), videoBannerImg);
            }

            rootLikedVideoLayout.setTag(video);
            rootLikedVideoLayout.setOnClickListener(view -> mVideoWithTagAdapterCallback.startVideoDetailsActivity(video, adapterPosition));

            // Chips are cleared first because holders are recycled; without this a reused row
            // would keep the previous video's tags.
            tagsContainer.removeAllViews();
            List<Tag> tags = Utils.getTags(video);
            int wordsCount = 0;

            // show tags until their text length passes 22 characters
            for (Tag tag : tags) {
                View v = LayoutInflater.from(tagsContainer.getContext()).inflate(R.layout.tags_view, tagsContainer, false);
                v.setTag(R.id.video_country_tag_row, Boolean.FALSE);

                TextView tagsTxt = v.findViewById(R.id.tags_txt);
                tagsTxt.setText(tag.getValue());
                tagsTxt.setTag(R.id.video_details_tag_item, tag.getValue());
                tagsTxt.setOnClickListener(view -> mVideoWithTagAdapterCallback.onClickFlowLayoutTags(video, tag));

                tagsContainer.addView(v);
                // The length is added before the check, so the chip that crosses the limit is
                // still shown: tags of length 10, 8 and 6 give totals 10, 18 and 24, all three are
                // added, and then the loop stops.
                wordsCount = wordsCount + tag.getValue().length();

                if(wordsCount > 22) {
                    break;
                }
            }
        }

    }

    /**
     * Row for a video whose is_unavailable() is true; it sizes its image the same way as the
     * banner row.
     */
    public final class VideoUnavailableViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private ImageView videoUnavailableImg;

        private VideoUnavailableViewHolder(VideoUnavailableAdapterBinding type) {
            super(type.getRoot());
            binding = type;
            videoUnavailableImg = type.videoUnavailableImage;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = (Activity)binding.getRoot().getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            double displayWidth = displayMetrics.widthPixels - 16;
            videoUnavailableImg.getLayoutParams().height = (int) (displayWidth * 0.5625);
        }

        private void bind(RecyclerView.ViewHolder holder) {

            int adapterPosition = holder.getAdapterPosition();
            Video video = mVideoList.get(adapterPosition);

            // consume clicks so unavailable videos do nothing
            binding.getRoot().setOnClickListener(view -> {
            });

        }
    }

    /**
     * Row shown for a null list entry; onBindViewHolder sets its bar to indeterminate.
     */
    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }

    }

    /**
     * Main list's content ViewType type
     */
    public enum ViewType {

        /**
         * These codes are what getItemViewType returns and what onCreateViewHolder compares
         * against.
         */
        VIEW_PROG(0),
        VIEW_ITEM(1),
        NOT_AVAILABLE_ITEM(2);

        private int type;

        ViewType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Receives row taps: a banner tap with the video and the position captured at bind time, and a
     * tag chip tap with the video and that chip's Tag.
     */
    public interface VideoWithTagAdapterCallback {

        void startVideoDetailsActivity(Video video, int adapterPosition);

        void onClickFlowLayoutTags(Video item, Tag tagItem);

    }

    /**
     * Posted, so the append runs after any edits posted earlier; each video is added and announced
     * one at a time, so the last index after each add is the inserted position. A null in newList
     * becomes a spinner row.
     */
    public void addMoreItemsAtTheBottomOfTheList(List<Video> newList) {
        Runnable runnable = () -> {
           for(Video video : newList) {
               mVideoList.add(video);
               notifyItemInserted(mVideoList.size() - 1);
           }
        };
        handler.post(runnable);
    }

    public void removeNullObjectToDisableLoadMoreProgress() {
        Runnable runnable = () -> {

            // the trailing null entry is the load-more progress row
            if(mVideoList.get(mVideoList.size() - 1) == null) {
                // Before the removal the last index is size - 1, which equals the size afterwards;
                // for example, a size of 5 removes index 4 and notifies position 4.
                mVideoList.remove(mVideoList.size() - 1);
                notifyItemRemoved(mVideoList.size());
            }
        };
        handler.post(runnable);
    }

    /**
     * Nothing checks for an existing spinner entry, so each call adds another null row.
     */
    public void addNullObjectToEnableLoadMoreProgress() {

        Runnable runnable = () -> {
            // a null entry is shown as the load-more progress row
            mVideoList.add(null);
            notifyItemInserted(mVideoList.size() - 1);
        };

        handler.post(runnable);
    }

    /**
     * Disposes every pending swapItems subscription; a disposed CompositeDisposable also disposes
     * anything added to it later, so later swapItems calls never apply their result.
     */
    public void setDisposeCompositeDisposable() {
        if (mDisposables != null && !mDisposables.isDisposed())
            mDisposables.dispose();
    }

    /**
     * Main-thread end of swapItems: it installs the new contents and then dispatches the diff, so
     * getItemCount already matches the updates RecyclerView receives.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {

        private List<Video> newVideoList;
        private VideoWithTagRVAdapter adapter;

        private SwapItemsObserver(VideoWithTagRVAdapter adapter, List<Video> newList) {
            this.adapter = adapter;
            newVideoList = newList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult result) {
            adapter.mVideoList.clear();
            adapter.mVideoList.addAll(newVideoList);
            result.dispatchUpdatesTo(adapter);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
