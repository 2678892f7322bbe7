/*
 * Shows a profile's videos in a RecyclerView with three kinds of row: a normal video, an
 * unavailable video, and a loading spinner, which is a null entry in mVideoList. getItemViewType
 * picks the kind from each entry, onCreateViewHolder inflates the matching layout, and each holder
 * reads its Video from mVideoList by adapter position when bound. swapItems replaces the whole
 * list by computing a DiffUtil result off the main thread and applying it in SwapItemsObserver,
 * while appends and spinner toggles are posted to a Handler. Row actions are reported through
 * UPVideoAdapterCallback, and setDisposeCompositeDisposable cancels diff work still pending.
 */
package com.solvatro.presentation.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.UnavailableUserProfileVideoBinding;
import com.solvatro.databinding.UserProfileVideoBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.adapter.diff_util.VideoListDiffCallback;
import com.solvatro.utils.ImageLoadingHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class UserProfileVideoRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //View Types
    private static final int VIEW_PROG = 0;
    /**
     * Example: for entries [video, unavailable video, null], getItemViewType returns VIEW_ITEM,
     * UNAVAILABLE_ITEM and VIEW_PROG.
     */
    private static final int VIEW_ITEM = 1;
    private static final int UNAVAILABLE_ITEM = 2;
    /**
     * Owned by the adapter; every mutation below is followed by a matching notify call so
     * RecyclerView's positions stay in step with this list.
     */
    private List<Video> mVideoList = new ArrayList<>();
    private UPVideoAdapterCallback mUPVideoAdapterCallback;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Together with isUserVideos, this picks which removal menu the more-options popup inflates.
     */
    private boolean isFromLiked;
    private boolean isUserVideos;
    /**
     * Collects the diff observers from swapItems so they can be cancelled together; once disposed,
     * any observer added later is disposed at once.
     */
    private CompositeDisposable mDisposables;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * posted list changes run on that thread in posting order.
     */
    private Handler handler = new Handler();

    public UserProfileVideoRVAdapter(List<Video> videos, ImageLoadingHelper imageLoadingHelper, boolean isFromLiked,
                                     boolean isUserVideo, UPVideoAdapterCallback upVideoAdapterCallback) {
        // Copies the references into the adapter's own list, so later changes to the caller's list
        // do not alter the rows.
        mVideoList.addAll(videos);
        mImageLoadingHelper = imageLoadingHelper;
        mUPVideoAdapterCallback = upVideoAdapterCallback;
        isUserVideos = isUserVideo;
        this.isFromLiked = isFromLiked;
        mDisposables = new CompositeDisposable();
    }


    public void swapItems(List<Video> newItems) {

        // Snapshot taken before the diff starts: DiffUtil reads it on another thread, and
        // SwapItemsObserver compares it with mVideoList to detect changes made in the meantime.
        final List<Video> oldVideoList = new ArrayList<>(mVideoList);
        DisposableObserver<DiffUtil.DiffResult> disposableObserver = new SwapItemsObserver(this, oldVideoList, newItems);
        // DiffUtil runs on the computation scheduler against a copy of mVideoList, so the list may
        // change while a diff is in flight; the result is delivered back on the main thread.
        Observable
                .just(oldVideoList)
                .flatMap(new Function<List<Video>, Observable<DiffUtil.DiffResult>>() {
                    @Override
                    public Observable<DiffUtil.DiffResult> apply(List<Video> oldStubs) {
                        return Observable.just(DiffUtil.calculateDiff(
                                new VideoListDiffCallback(oldStubs, newItems), true));
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver);
        // Registering the observer lets setDisposeCompositeDisposable stop a pending result from
        // reaching onNext and touching the adapter.
        mDisposables.add(disposableObserver);
    }

    @Override
    public int getItemViewType(int position) {
        if (mVideoList.get(position) != null) {
            return mVideoList.get(position).is_unavailable() ? UNAVAILABLE_ITEM : VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // Any type other than VIEW_ITEM or VIEW_PROG gets the unavailable layout.
        if (viewType == VIEW_ITEM) {
            UserProfileVideoBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_user_profile_video,
                    parent, false);
            holder = new UserProfileVideoViewHolder(binding);

        } else if (viewType == VIEW_PROG) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            holder = new UserProfileVideoRVAdapter.ProgressViewHolder(view);

        } else {
            UnavailableUserProfileVideoBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.adapter_user_profile_unavailable_video, parent, false);
            holder = new UserProfileUnavailableVideoViewHolder(binding);
        }

        return holder;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind receives its own holder so it can look up the row's current adapter position
        // itself.
        if (holder instanceof UserProfileVideoViewHolder) {
            ((UserProfileVideoViewHolder) holder).bind(holder);
        } else if(holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            ((UserProfileUnavailableVideoViewHolder) holder).bind(holder);
        }
    }


    @Override
    public int getItemCount() {
        // Includes a trailing null while the load-more spinner is shown.
        return mVideoList.size();
    }

    /**
     * Example: with 10 videos, the null lands at index 10 and notifyItemInserted(10) reports it.
     */
    public void addNullObjectToEnableLoadMoreProgress() {
        handler.post(() -> {
            mVideoList.add(null);
            notifyItemInserted(mVideoList.size() - 1);
        });
    }


    public void removeNullObjectToDisableLoadMoreProgress() {
        handler.post(() -> {
            // Only a trailing null is removed, so calling this twice, with no spinner shown or on
            // an empty list leaves the list unchanged.
            if (!mVideoList.isEmpty() && mVideoList.get(mVideoList.size() - 1) == null) {
                mVideoList.remove(mVideoList.size() - 1);
                // After removal the size equals the removed index. Example: size 11 with null at
                // 10 becomes size 10, and notifyItemRemoved(10) is sent.
                notifyItemRemoved(mVideoList.size());
            }
        });
    }

    /**
     * Because this and the spinner methods share one Handler, posting the spinner removal first
     * and then this append keeps that order. Example: 3 videos on a list of 5 are inserted and
     * reported at positions 5, 6 and 7.
     */
    public void addMoreItemsAtTheBottomOfTheList(List<Video> videoList) {
        handler.post(() -> {
            for(Video video : videoList) {
                mVideoList.add(video);
                notifyItemInserted(mVideoList.size() - 1);
            }

        });
    }

    /**
     * The guard makes repeat calls do nothing.
     */
    public void setDisposeCompositeDisposable() {
        if(mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    public final class UserProfileVideoViewHolder extends RecyclerView.ViewHolder {

        private ImageButton ownUserProfileMoreOptionBtn;
        private View rootUserProfileVideoLayout;
        private ImageView videoBannerImg;
        private final ViewDataBinding binding;

        private UserProfileVideoViewHolder(UserProfileVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ownUserProfileMoreOptionBtn = binding.adapterVideoMoreOptionBtn;
            rootUserProfileVideoLayout = binding.rootAdapterVideoLayout;
            videoBannerImg = binding.videoImg;
            //  Hide the more option button if  isUserVideos is true or
            // it's not the owner of the profile
            if (isUserVideos || !mUPVideoAdapterCallback.isOwnUserProfile()) {
                // Decided once, when the holder is created; rebinding a recycled holder does not
                // re-check the callback.
                ownUserProfileMoreOptionBtn.setVisibility(View.GONE);
            }

        }

        private void bind(RecyclerView.ViewHolder holder) {
            // The position is read at bind time; click handlers below read it again when clicked.
            Video video = mVideoList.get(holder.getAdapterPosition());
            // Binding variable id of the video
            binding.setVariable(com.solvatro.BR.video, video);
            // Applies the new binding at once, so a recycled row does not show the previous
            // video's data before the next frame.
            binding.executePendingBindings();
            //************** Set Video Image *********************************************/
            if (video.getPhoto_medium_url() != null && !TextUtils.isEmpty(video.getPhoto_medium_url())) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), videoBannerImg);
            } else if (video.getPhoto_large_url() != null && !TextUtils.isEmpty(video.getPhoto_large_url())) {
                mImageLoadingHelper.load(video.getPhoto_large_url(), videoBannerImg);
            }

            //**************** Handle Show PopUp Menu ***********************************//
            ownUserProfileMoreOptionBtn.setOnClickListener(view -> {
                // The popup is anchored to the more-options button that was clicked.
                PopupMenu popup = new PopupMenu(binding.getRoot().getContext(), view);
                // Check it's from Liked
                if(isFromLiked && mUPVideoAdapterCallback.isOwnUserProfile())

                    popup.inflate(R.menu.remove_from_likes);
                else if(!isUserVideos && !isFromLiked && mUPVideoAdapterCallback.isOwnUserProfile())
                    popup.inflate(R.menu.remove_from_watch_later);

                // Any menu click is consumed by returning true; only the two removal ids change
                // the list.
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.action_over_flow_remove_likes ||
                            item.getItemId() == R.id.action_over_flow_remove_watch_later ) {

                        // The callback gets the Video captured at bind time, before the row leaves
                        // the list.
                        mUPVideoAdapterCallback.onClickRemoveUserProfileVideo(video);

                        mVideoList.remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition());
                        notifyItemRangeChanged(holder.getAdapterPosition(), mVideoList.size());
                        // A trailing spinner null counts as an entry, so the empty view is
                        // requested only when no entries remain at all.
                        if(mVideoList.isEmpty()) {
                            mUPVideoAdapterCallback.displayEmptyListView();
                        }
                    }
                    return true;
                });
                popup.show();

            });

            //**** Start Video Detail Activity ******************************************//
            rootUserProfileVideoLayout.setOnClickListener(view -> {
                // Passes the adapter position at click time, which can differ from the one used
                // when binding.
                mUPVideoAdapterCallback.startVideoDetailsActivity(video, holder.getAdapterPosition());
            });

        }
    }


    /**
     * Unavailable videos get no image or details action, but offer the same removal popup and list
     * update as UserProfileVideoViewHolder.
     */
    public final class UserProfileUnavailableVideoViewHolder extends RecyclerView.ViewHolder {
        private ImageButton adapterUnavailableVideoMoreOptionBtn;
        private final ViewDataBinding binding;

        private UserProfileUnavailableVideoViewHolder(UnavailableUserProfileVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            adapterUnavailableVideoMoreOptionBtn = binding.adapterUnavailableVideoMoreOptionBtn;

        }

        private void bind(RecyclerView.ViewHolder holder) {
            // Captured so the removal callback below can report which video was removed.
            Video video = mVideoList.get(holder.getAdapterPosition());

            //*************************** OnClick on Unavailable Video *********************//
            binding.getRoot().setOnClickListener(view -> {
            });

            //**************** Handle Show PopUp Menu ***********************************//
            adapterUnavailableVideoMoreOptionBtn.setOnClickListener(view -> {
                PopupMenu popup = new PopupMenu(binding.getRoot().getContext(), view);
                // Check it's from Liked
                if(isFromLiked && mUPVideoAdapterCallback.isOwnUserProfile())

                    popup.inflate(R.menu.remove_from_likes);

                else if(!isUserVideos && !isFromLiked && mUPVideoAdapterCallback.isOwnUserProfile())

                    popup.inflate(R.menu.remove_from_watch_later);

                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.action_over_flow_remove_likes ||
                            item.getItemId() == R.id.action_over_flow_remove_watch_later) {

                        // Called before the entry is removed from mVideoList, as in the
                        // available-video holder.
                        mUPVideoAdapterCallback.onClickRemoveUserProfileVideo(video);

                        mVideoList.remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition());
                        notifyItemRangeChanged(holder.getAdapterPosition(), mVideoList.size());
                        if(mVideoList.isEmpty()) {
                            mUPVideoAdapterCallback.displayEmptyListView();
                        }
                    }
                    return true;
                });
                popup.show();

            });
        }
    }

    /**
     * Holds the spinner shown for a null entry; onBindViewHolder sets it to indeterminate.
     */
    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Applies a diff result on the main thread and replaces the adapter's contents with the new
     * list.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {

        private UserProfileVideoRVAdapter adapter;
        private List<Video> newVideoList;
        private List<Video> oldVideoList;

        private SwapItemsObserver(UserProfileVideoRVAdapter adapter, List<Video> oldVideoList, List<Video> newVideoList) {
            this.adapter = adapter;
            this.oldVideoList = oldVideoList;
            this.newVideoList = newVideoList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // List.equals compares elements in order, so any add, removal or reordering since the
            // snapshot makes this false.
            boolean unchanged = adapter.mVideoList.equals(oldVideoList);
            // The new list is copied into the existing list, so entries added meanwhile, such as a
            // spinner null, are dropped unless newVideoList contains them.
            adapter.mVideoList.clear();
            adapter.mVideoList.addAll(newVideoList);
            //Dispatch the calculated diff to the adapter, unless the list changed while it ran
            if (unchanged) {
                // The diff describes changes from the snapshot, so it is only dispatched when the
                // list still matched it. Example: snapshot [A, B] but current list [A, B, null]
                // leads to notifyDataSetChanged instead.
                diffResult.dispatchUpdatesTo(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }


    public interface UPVideoAdapterCallback {
        /**
         * Checked when each video holder is created and again each time a popup opens.
         */
        boolean isOwnUserProfile();

        /**
         * The position is the row's adapter position when it was clicked.
         */
        void startVideoDetailsActivity(Video video, int position);

        /**
         * Called before the row is removed from the adapter's list.
         */
        void onClickRemoveUserProfileVideo(Video video);

        /**
         * Called after a removal leaves the list with no entries.
         */
        void displayEmptyListView();
    }

}
