package com.solvatro.features.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.UserActivityFeedAdapterItem;
import com.solvatro.domain.model.UserActivityFeed;
import com.solvatro.utils.BindingUtils;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification inbox. A null entry is the load-more progress row; an unread entry is shown in
 * bold.
 */
public final class UserActivityFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;

    private final List<UserActivityFeed> mUserActivityFeedList = new ArrayList<>();
    private final UserActivityFeedAdapterCallback mCallback;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final boolean isRemoteAvailable;
    /**
     * A Handler with no arguments uses the looper of the thread that builds it; posted updates run
     * there, in order, after the current message.
     */
    private final Handler handler = new Handler();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public UserActivityFeedAdapter(List<UserActivityFeed> userActivityFeedList, UserActivityFeedAdapterCallback callback,
                                   ImageLoadingHelper imageLoadingHelper, boolean isRemoteAvailable) {
        mUserActivityFeedList.addAll(userActivityFeedList);
        mCallback = callback;
        mImageLoadingHelper = imageLoadingHelper;
        this.isRemoteAvailable = isRemoteAvailable;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the load-more progress row.
        return mUserActivityFeedList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            return new FeedViewHolder(UserActivityFeedAdapterItem.inflate(layoutInflater, parent, false));
        }
        return new ProgressViewHolder(layoutInflater.inflate(R.layout.progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedViewHolder) {
            ((FeedViewHolder) holder).bind(mUserActivityFeedList.get(position));
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mUserActivityFeedList.size();
    }

    public final class FeedViewHolder extends RecyclerView.ViewHolder {
        private final UserActivityFeedAdapterItem binding;

        private FeedViewHolder(UserActivityFeedAdapterItem binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(UserActivityFeed userActivityFeed) {
            // The alert is HTML and is rendered as styled text; a null alert shows an empty
            // message.
            CharSequence message = userActivityFeed.getAlert() != null ? Html.fromHtml(userActivityFeed.getAlert()) : "";
            binding.activityFeedMessageTxt.setText(message);
            // An entry with no creation time shows an empty time.
            binding.activityFeedTimeTxt.setText(userActivityFeed.getCreated_at() != null
                    ? Utils.getDateSinceCalculation(binding.getRoot().getContext(), userActivityFeed.getCreated_at()) : "");
            // The entry holds no photo, so the round letter of its message stands in the picture's place.
            binding.userActivityFeedImg.setVisibility(View.INVISIBLE);
            // The letter image is made from the message text; an empty message clears the bitmap.
            binding.profileTextDrawable.setImageBitmap(message.length() > 0
                    ? BindingUtils.getTxtDrawableToBitmap(message.toString()) : null);
            // Both weights are set explicitly so that a holder reused from an unread entry does
            // not stay bold.
            binding.activityFeedMessageTxt.setTypeface(null, userActivityFeed.is_read() ? Typeface.NORMAL : Typeface.BOLD);
            binding.userActivityRootLayout.setOnClickListener(view -> mCallback.onClickUserActivityFeed(userActivityFeed));
        }
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    public void swapItems(List<UserActivityFeed> newList) {
        mUserActivityFeedList.clear();
        mUserActivityFeedList.addAll(newList);
        notifyDataSetChanged();
    }

    public void addMoreItemsAtTheBottomOfTheList(List<UserActivityFeed> newList) {
        handler.post(() -> {
            for (UserActivityFeed userActivityFeed : newList) {
                mUserActivityFeedList.add(userActivityFeed);
                // Each entry is inserted and reported one at a time, at the current end of the
                // list.
                notifyItemInserted(mUserActivityFeedList.size() - 1);
            }
        });
    }

    public void removeNullObjectToDisableLoadMoreProgress() {
        handler.post(() -> {
            if (!mUserActivityFeedList.isEmpty() && mUserActivityFeedList.get(mUserActivityFeedList.size() - 1) == null) {
                mUserActivityFeedList.remove(mUserActivityFeedList.size() - 1);
                // After the removal the size equals the index the null had.
                notifyItemRemoved(mUserActivityFeedList.size());
            }
        });
    }

    public void addNullObjectToEnableLoadMoreProgress() {
        handler.post(() -> {
            mUserActivityFeedList.add(null);
            notifyItemInserted(mUserActivityFeedList.size() - 1);
        });
    }

    public void setDisposeCompositeDisposable() {
        // The CompositeDisposable is disposed only once; a second call does nothing.
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    public interface UserActivityFeedAdapterCallback {
        void onClickUserActivityFeed(UserActivityFeed userActivityFeed);
    }
}
