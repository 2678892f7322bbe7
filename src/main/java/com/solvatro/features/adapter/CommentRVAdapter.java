package com.solvatro.features.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.CommentViewBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the comments of a buzz article or a community question. A null item at the end is the
 * load-more progress row.
 */
public final class CommentRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null entry gets the loading type and every other entry the comment type.
     */
    private static final int VIEW_TYPE_COMMENT = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    /**
     * Null appears only as the trailing progress row. It never reaches bind, because
     * getItemViewType gives it the loading type.
     */
    private final List<Comments> mCommentsList;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final CommentAdapterCallback mCallback;

    public CommentRVAdapter(ImageLoadingHelper imageLoadingHelper, CommentAdapterCallback callback) {
        // Starts with an empty list of its own.
        this(imageLoadingHelper, new ArrayList<>(), callback);
    }

    /**
     * The adapter works on the given list itself, so the caller's later changes to it show after a
     * notify.
     */
    public CommentRVAdapter(ImageLoadingHelper imageLoadingHelper, List<Comments> commentsList, CommentAdapterCallback callback) {
        this.mImageLoadingHelper = imageLoadingHelper;
        this.mCommentsList = commentsList;
        this.mCallback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        return mCommentsList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_COMMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(parent);
        }
        CommentViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_comment, parent, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only comment rows bind data. The progress row has nothing to show.
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).bind(mCommentsList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mCommentsList.size();
    }

    /**
     * The adapter's own list; callers may change it.
     */
    public List<Comments> getItemList() {
        return mCommentsList;
    }

    /**
     * Call this once per load. A second call adds a second progress row, and removal takes only
     * the last one.
     */
    public void addNullObjectToEnableLoadMoreProgress() {
        mCommentsList.add(null);
        notifyItemInserted(mCommentsList.size() - 1);
    }

    public void removeNullObjectToDisableLoadMoreProgress() {
        // Looks at the last item only. It does nothing on an empty list (last is -1) or when no
        // progress row ends the list, so a repeated call is harmless.
        int last = mCommentsList.size() - 1;
        if (last >= 0 && mCommentsList.get(last) == null) {
            mCommentsList.remove(last);
            notifyItemRemoved(last);
        }
    }

    /**
     * Appends after whatever ends the list. Remove the progress row first, or it stays above the
     * new comments. The callback runs after the notify.
     */
    public void addMoreItemsAtTheBottomOfTheList(List<Comments> comments, OnListUpdatedCallback callback) {
        int start = mCommentsList.size();
        mCommentsList.addAll(comments);
        // start is the old size: with 10 items and 5 new ones, rows 10 to 14 are reported.
        notifyItemRangeInserted(start, comments.size());
        if (callback != null) {
            callback.onListUpdated();
        }
    }

    public void insertNewlyAddedComment(Comments comments, OnListUpdatedCallback callback) {
        // A new comment goes on top and every existing row shifts down by one, which is why the
        // click handlers read the position at click time.
        mCommentsList.add(0, comments);
        notifyItemInserted(0);
        if (callback != null) {
            callback.onListUpdated();
        }
    }

    public void updateCommentDetails(Comments comments, int position) {
        // Positions out of range, RecyclerView.NO_POSITION (-1) among them, are ignored.
        if (position >= 0 && position < mCommentsList.size()) {
            mCommentsList.set(position, comments);
            notifyItemChanged(position);
        }
    }

    public void updateCommentVoteAction(Comments comments, int position) {
        // Same as updateCommentDetails: the whole item is replaced and redrawn.
        updateCommentDetails(comments, position);
    }

    /**
     * A deleted comment stays in the list with the given body in place of its text.
     */
    public void updateDeletedComment(int position, String deletedCommentBody) {
        // Skips the progress row. The body is changed on the stored object itself, so anyone
        // holding that object sees the new body.
        if (position >= 0 && position < mCommentsList.size() && mCommentsList.get(position) != null) {
            mCommentsList.get(position).setBody(deletedCommentBody);
            notifyItemChanged(position);
        }
    }

    final class CommentViewHolder extends RecyclerView.ViewHolder {
        private final CommentViewBinding mBinding;

        CommentViewHolder(CommentViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bind(Comments comment) {
            mBinding.setComment(comment);
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous comment's values.
            mBinding.executePendingBindings();
            // Set on every bind, and empty when there is no time, so a recycled row loses the
            // previous comment's time.
            mBinding.commentedTimeTxt.setText(comment.getCreated_at() != null
                    ? Utils.getDateSinceCalculation(mBinding.getRoot().getContext(), comment.getCreated_at()) : "");
            User user = comment.getUser();
            // Both branches set both views, because a recycled row may come from either case.
            if (user != null && !TextUtils.isEmpty(user.getProfile_image_url())) {
                mBinding.commentUserProfileImage.setVisibility(View.VISIBLE);
                mBinding.commentUserProfileDrawable.setVisibility(View.GONE);
                mImageLoadingHelper.loadProfileImg(user.getProfile_image_url(), mBinding.commentUserProfileImage);
            } else {
                mBinding.commentUserProfileImage.setVisibility(View.GONE);
                mBinding.commentUserProfileDrawable.setVisibility(View.VISIBLE);
            }
            if (comment.isHighlightedCommentAvailable() && !TextUtils.isEmpty(comment.getHighlighted_comment_user().getProfile_image_url())) {
                mImageLoadingHelper.loadProfileImg(comment.getHighlighted_comment_user().getProfile_image_url(), mBinding.commentOfCommentsUserProfileImage);
            }
            mBinding.commentThumbsUpBtn.setSelected(comment.hasLike());

            // Listeners are replaced on every bind. The position is read at click time because
            // inserts at the top move rows, and it is NO_POSITION (-1) while the row is being
            // removed.
            mBinding.commentThumbsUpBtn.setOnClickListener(v -> mCallback.onClickLikeComment(comment, getAdapterPosition()));
            mBinding.commentReplyBtn.setOnClickListener(v -> mCallback.onClickCommentReply(comment, getAdapterPosition()));
            mBinding.commentsOfCommentsLayout.setOnClickListener(v -> mCallback.onClickCommentReply(comment, getAdapterPosition()));
            mBinding.moreOptionBtn.setOnClickListener(v -> mCallback.displayMoreOptionDialog(comment, getAdapterPosition()));
            mBinding.userAvatarLayout.setOnClickListener(v -> mCallback.onClickCommentUserProfile(comment.getUser(), comment));
            mBinding.commentUserNameTxt.setOnClickListener(v -> mCallback.onClickCommentUserProfile(comment.getUser(), comment));
        }
    }

    /**
     * Built in code with no layout file. CommentReplyRVAdapter uses it too.
     */
    static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(ViewGroup parent) {
            super(createProgressRow(parent));
        }

        private static View createProgressRow(ViewGroup parent) {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            // Full width, so the centred spinner sits in the middle of the list.
            frameLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = android.view.Gravity.CENTER;
            frameLayout.addView(progressBar, params);
            return frameLayout;
        }
    }

    /**
     * Called once a change to the list has been applied.
     */
    public interface OnListUpdatedCallback {
        void onListUpdated();
    }

    public interface CommentAdapterCallback {
        void displayMoreOptionDialog(Comments comments, int position);

        void onClickCommentReply(Comments comments, int position);

        void onClickLikeComment(Comments comments, int position);

        void onClickCommentUserProfile(User user, Comments comments);

        String getCommentBaseUri();
    }
}
