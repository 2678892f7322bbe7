package com.solvatro.features.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.CommentViewBinding;
import com.solvatro.databinding.LoadCommentNoInternetAdapterBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a comment (first row) and its replies below it. A null item is the load-more progress
 * row; a reply-less item (id 0, made with setLoadMore) is the "load more replies" row.
 */
public final class CommentReplyRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_PARENT = 0;
    private static final int VIEW_TYPE_REPLY = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private static final int VIEW_TYPE_LOAD_MORE = 3;

    /**
     * Position 0 is always the parent comment added by the constructor. Replies, the progress row
     * and the load-more row follow it.
     */
    private final List<Comments> mItemList = new ArrayList<>();
    private final ImageLoadingHelper mImageLoadingHelper;
    private final CommentReplyAdapterCallback mCallback;

    public CommentReplyRVAdapter(Comments parentComment, ImageLoadingHelper imageLoadingHelper, CommentReplyAdapterCallback callback) {
        this.mImageLoadingHelper = imageLoadingHelper;
        this.mCallback = callback;
        mItemList.add(parentComment);
    }

    @Override
    public int getItemViewType(int position) {
        Comments item = mItemList.get(position);
        // Null is checked first, so the progress row is recognised at any position.
        if (item == null) return VIEW_TYPE_LOADING;
        // Checked before the id test, so the parent comment is never taken for the load-more row.
        if (position == 0) return VIEW_TYPE_PARENT;
        // Comments offers no getter for its load-more flag; the load-more row is the only item
        // without an id.
        if (item.getId() == 0) return VIEW_TYPE_LOAD_MORE;
        return VIEW_TYPE_REPLY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADING) {
            return new CommentRVAdapter.LoadingViewHolder(parent);
        }
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            LoadCommentNoInternetAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_load_comment_no_internet, parent, false);
            return new LoadMoreViewHolder(binding);
        }
        // Parent and reply rows share the comment layout and the same holder.
        CommentViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_comment, parent, false);
        return new ReplyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only comment rows carry data. The load-more button is wired once, when its holder is
        // made.
        if (holder instanceof ReplyViewHolder) {
            ((ReplyViewHolder) holder).bind(mItemList.get(position), position == 0);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void addNullObjectToEnableLoadMoreProgress() {
        // Call this once per load, since removal takes only the last row.
        mItemList.add(null);
        notifyItemInserted(mItemList.size() - 1);
    }

    /**
     * Removes the progress row and a "load more replies" row, if either ends the list.
     */
    public void removeNullObjectToDisableLoadMoreProgress() {
        int last = mItemList.size() - 1;
        // last > 0 means the parent comment at 0 is never removed. Only the final row is examined.
        if (last > 0 && (mItemList.get(last) == null || mItemList.get(last).getId() == 0)) {
            mItemList.remove(last);
            notifyItemRemoved(last);
        }
    }

    public void addCommentReplies(List<Comments> replies) {
        // Appends at the end. Remove the progress or load-more row first, or the new replies land
        // below it.
        int start = mItemList.size();
        mItemList.addAll(replies);
        notifyItemRangeInserted(start, replies.size());
    }

    /**
     * A new reply goes right under the comment.
     */
    public void insertNewlyAddedCommentReply(Comments reply) {
        // Position 1 puts the newest reply first, right under the parent, which the constructor
        // keeps at 0.
        mItemList.add(1, reply);
        notifyItemInserted(1);
    }

    public void updateCommentVoteAction(Comments comments, int position) {
        // Positions out of range, NO_POSITION included, are ignored. Position 0 replaces the
        // parent comment.
        if (position >= 0 && position < mItemList.size()) {
            mItemList.set(position, comments);
            notifyItemChanged(position);
        }
    }

    public void updateDeletedComment(int position, String deletedCommentBody) {
        // Skips the progress row and changes the body on the stored object itself.
        if (position >= 0 && position < mItemList.size() && mItemList.get(position) != null) {
            mItemList.get(position).setBody(deletedCommentBody);
            notifyItemChanged(position);
        }
    }

    final class ReplyViewHolder extends RecyclerView.ViewHolder {
        private final CommentViewBinding mBinding;

        ReplyViewHolder(CommentViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bind(Comments comment, boolean isParent) {
            mBinding.setComment(comment);
            // Applies the bindings now, so the recycled row is current before the views below are
            // set by hand.
            mBinding.executePendingBindings();
            // Set on every bind, and empty when there is no time, so a recycled row loses the
            // previous time.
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
            // The replies are listed here, so neither the comment nor a reply shows a reply link.
            mBinding.commentReplyBtn.setVisibility(View.GONE);
            mBinding.commentsOfCommentsLayout.setVisibility(View.GONE);
            mBinding.commentThumbsUpBtn.setSelected(comment.hasLike());

            // The position is read at click time. The inserts at 1 shift replies, and it is
            // NO_POSITION (-1) during removal.
            mBinding.commentThumbsUpBtn.setOnClickListener(v -> mCallback.onClickLikeComment(comment, getAdapterPosition()));
            mBinding.moreOptionBtn.setOnClickListener(v -> mCallback.displayMoreOptionDialog(comment, getAdapterPosition()));
            mBinding.userAvatarLayout.setOnClickListener(v -> mCallback.onClickCommentUserProfile(comment.getUser(), comment));
            mBinding.commentUserNameTxt.setOnClickListener(v -> mCallback.onClickCommentUserProfile(comment.getUser(), comment));
        }
    }

    final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        LoadMoreViewHolder(LoadCommentNoInternetAdapterBinding binding) {
            super(binding.getRoot());
            // Wired once here, since this row shows no item data.
            binding.loadCommentsButton.setOnClickListener(v -> mCallback.loadMoreReplies());
        }
    }

    public interface CommentReplyAdapterCallback {
        void displayMoreOptionDialog(Comments comments, int position);

        void onClickLikeComment(Comments comments, int position);

        void onClickCommentUserProfile(User user, Comments comments);

        void loadMoreReplies();

        String getCommentBaseUri();
    }
}
