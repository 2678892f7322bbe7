/*
 * Shows a list that mixes section headers, followable items and null entries, where each null
 * entry is shown as a progress row. getItemViewType picks the row type from each element (null,
 * FollowingSection, or anything else), and each holder reads its element back by adapter position.
 * swapItems diffs the old and new lists synchronously on the calling thread with
 * FollowingListCallback, replaces the contents and sends the updates to this adapter with no
 * position offset. Item clicks and checkbox changes are forwarded through
 * FollowItemAdapterCallback.
 */
package com.solvatro.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.FollowingBinding;
import com.solvatro.databinding.FollowingTitleBinding;
import com.solvatro.domain.model.following.FollowingBaseElement;
import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.following.FollowingSection;
import com.solvatro.presentation.adapter.diff_util.FollowingListCallback;
import com.solvatro.utils.ImageLoadingHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Row positions map one-to-one to mFollowingItems indexes because the list has no extra header or
 * footer rows.
 */
public final class FollowItemRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_ITEM = 0;
    private static final int VIEW_TITLE = 1;
    private static final int VIEW_PROG = 2;

    /**
     * A null element is allowed and means a loading row.
     */
    private List<FollowingBaseElement> mFollowingItems = new ArrayList<>();

    private ImageLoadingHelper mImageLoadingHelper;

    private CompositeDisposable mDisposables;

    private FollowItemAdapterCallback adapterCallback;

    public interface FollowItemAdapterCallback {
        /**
         * Callback for when the item is clicked.
         *
         * @param followingItem - Clicked item object.
         */
        void onClickFollowingItem(FollowingItem followingItem);

        /**
         * Called when the Follow checkbox is clicked.
         *
         * @param followingItem - checked FollowingItem.
         * @param mIsChecked    - boolean checked value.
         */
        void onClickFollowingItemCheckBox(FollowingItem followingItem, boolean mIsChecked);
    }

    /**
     * Initializing the FollowItemRVAdapter object by passing the required parameters.
     *
     * @param followingItems Followable item list
     * @param imageLoadingHelper Image helper to load the item images
     * @param adapterCallback Callback for when the following items are clicked
     */
    public FollowItemRVAdapter(final List<FollowingBaseElement> followingItems,
                               final ImageLoadingHelper imageLoadingHelper,
                               final FollowItemAdapterCallback adapterCallback) {
        // Copies the elements into this adapter's own list, so later changes to the caller's list
        // do not show here.
        mFollowingItems.addAll(followingItems);
        mImageLoadingHelper = imageLoadingHelper;
        this.adapterCallback = adapterCallback;
        // The composite is created here and is only disposed by setDisposeCompositeDisposable.
        mDisposables = new CompositeDisposable();
    }

    public void swapItems(final List<FollowingBaseElement> list) {
        // The diff is computed before clearing because FollowingListCallback receives
        // mFollowingItems itself rather than a copy. Clearing first would empty the old side of
        // the diff.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FollowingListCallback(mFollowingItems, list));
        mFollowingItems.clear();
        mFollowingItems.addAll(list);
        // The adapter is passed as the ListUpdateCallback, so diff positions are used unchanged as
        // adapter positions.
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(final int position) {
        // Null is checked first so the instanceof tests never see a loading row.
        if (mFollowingItems.get(position) == null)
            return VIEW_PROG;
        else if (mFollowingItems.get(position) instanceof FollowingSection)
            return VIEW_TITLE;
        // Any non-null element that is not a FollowingSection is treated as an item, and
        // FollowingItemViewHolder.bind then casts it to FollowingItem.
        return VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        return mFollowingItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            FollowingBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_following, parent, false);
            viewHolder = new FollowingItemViewHolder(binding);
        } else if (viewType == VIEW_TITLE) {
            FollowingTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_following_title, parent, false);
            viewHolder = new FollowingTitleViewHolder(binding);
        } else {
            View v1 = inflater.inflate(R.layout.progress_item, parent, false);
            viewHolder = new ProgressViewHolder(v1);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Anything other than an item or title holder must be a ProgressViewHolder, which matches
        // the fallback in onCreateViewHolder.
        if (holder instanceof FollowingItemViewHolder) {
            ((FollowingItemViewHolder) holder).bind(holder);
        } else if (holder instanceof FollowingTitleViewHolder) {
            ((FollowingTitleViewHolder) holder).bind(holder);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    public final class FollowingTitleViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        private FollowingTitleViewHolder(FollowingTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(final @NonNull RecyclerView.ViewHolder viewHolder) {
            // The cast depends on getItemViewType having mapped this position to VIEW_TITLE.
            final FollowingSection title = (FollowingSection) mFollowingItems.get(viewHolder.getAdapterPosition());
            if(title != null) {
                binding.setVariable(com.solvatro.BR.followingSection, title);
                binding.executePendingBindings();
            }
        }
    }

    public final class FollowingItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private CircleImageView followingItemImg;
        private AppCompatCheckBox followingItemCheckBox;

        private FollowingItemViewHolder(FollowingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            followingItemImg = binding.followingItemImage;
            followingItemCheckBox = binding.followingItemCheckbox;
        }

        private void bind(final @NonNull RecyclerView.ViewHolder viewHolder) {
            final FollowingItem followingItem = (FollowingItem) mFollowingItems.get(viewHolder.getAdapterPosition());

            if(followingItem != null) {
                // Without this clear, the state set by the binding would fire the listener left by
                // the previous item in this recycled row.
                followingItemCheckBox.setOnCheckedChangeListener(null);
                binding.setVariable(com.solvatro.BR.followingItem, followingItem);
                binding.executePendingBindings();

                // Only loads an image when a URL is present. Otherwise the circle view is left as
                // it is.
                if (!TextUtils.isEmpty(followingItem.getImage_url())) {
                    mImageLoadingHelper.loadCircleImg(followingItem.getImage_url(), followingItemImg);
                }

                // The listener is replaced on each bind, but the box's checked state comes only
                // from the binding. The old listener is cleared before the binding sets the state,
                // and this listener is attached after it.
                followingItemCheckBox.setOnCheckedChangeListener((button, isChecked)
                        -> adapterCallback.onClickFollowingItemCheckBox(followingItem, isChecked));
                // Both listeners capture this bind's item, so they are rebound on every bind.
                binding.getRoot().setOnClickListener(view -> adapterCallback.onClickFollowingItem(followingItem));
            }
        }
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Only disposes once. After disposal, the composite also disposes anything added to it later.
     */
    public void setDisposeCompositeDisposable() {
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    /**
     * Applies a precomputed diff: it replaces the list with the new elements, then sends the diff
     * to the adapter without any offset.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {

        private List<FollowingBaseElement> newVideoList;
        private FollowItemRVAdapter adapter;

        private SwapItemsObserver(FollowItemRVAdapter adapter, List<FollowingBaseElement> videoList) {
            this.adapter = adapter;
            newVideoList = videoList;
        }


        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The list is replaced before dispatch so the notify calls describe contents that are
            // already in place.
            adapter.mFollowingItems.clear();
            adapter.mFollowingItems.addAll(newVideoList);
            diffResult.dispatchUpdatesTo(adapter);

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

}
