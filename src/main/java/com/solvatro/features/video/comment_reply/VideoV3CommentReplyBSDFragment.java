package com.solvatro.features.video.comment_reply;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solvatro.BaseActivity;
import com.solvatro.databinding.V3CommentReplyAdapterBinding;
import com.solvatro.databinding.VideoV3CommentReplyBSDFBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.features.dialogs.comment.EnterCommentBottomSheetDFragment;
import com.solvatro.internal.di.modules.VideoDetailsModule;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;
import com.solvatro.widget.NpaLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Bottom sheet with a comment and its replies: the replies load page by page as the list is
 * scrolled, a signed-in user can reply, and a reply's like can be toggled.
 */
public class VideoV3CommentReplyBSDFragment extends BottomSheetDialogFragment implements VideoV3CommentReplyContract.View {
    /**
     * Tag used when this sheet is added to a fragment manager.
     */
    public static final String TAG = VideoV3CommentReplyBSDFragment.class.getSimpleName();

    @Inject
    VideoV3CommentReplyPresenter mPresenter;

    private UserInformation mLoggedInUserInformation;
    private VideoV3 mVideoV3;
    private CommentV3 mCommentV3;
    private BaseActivity mBaseActivity;
    private VideoV3CommentReplyCallback mCallback;
    private int mContentHeight;
    private ImageLoadingHelper mImageLoadingHelper;

    private VideoV3CommentReplyBSDFBinding mBinding;
    private final List<CommentV3> mReplies = new ArrayList<>();
    private RepliesAdapter mAdapter;
    private boolean isLoading;
    private boolean isLastPageLoaded;

    /**
     * The inputs are stored in plain fields, not in an arguments bundle. loadReplies does nothing
     * while the video or the comment is null.
     */
    public static VideoV3CommentReplyBSDFragment getInstance(UserInformation loggedInUserInformation,
                                                             VideoV3 videoV3,
                                                             CommentV3 commentV3,
                                                             BaseActivity baseActivity,
                                                             VideoV3CommentReplyCallback callback,
                                                             int contentHeight,
                                                             ImageLoadingHelper imageLoadingHelper) {
        VideoV3CommentReplyBSDFragment fragment = new VideoV3CommentReplyBSDFragment();
        fragment.mLoggedInUserInformation = loggedInUserInformation;
        fragment.mVideoV3 = videoV3;
        fragment.mCommentV3 = commentV3;
        fragment.mBaseActivity = baseActivity;
        fragment.mCallback = callback;
        fragment.mContentHeight = contentHeight;
        fragment.mImageLoadingHelper = imageLoadingHelper;
        return fragment;
    }

    private BaseActivity getBaseActivity() {
        // Falls back to the hosting activity when no BaseActivity was passed in.
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so that mPresenter is set before onCreateView starts the
        // first load.
        DaggerVideoV3CommentReplyComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .videoV3CommentReplyViewModule(new VideoV3CommentReplyViewModule(this))
                .videoDetailsModule(new VideoDetailsModule())
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = VideoV3CommentReplyBSDFBinding.inflate(inflater, container, false);
        // The minimum height is only applied when a positive height was given.
        if (mContentHeight > 0) {
            mBinding.v3CommentRepliesBottomSheetRoot.setMinHeight(mContentHeight);
        }
        mBinding.closeAppCompatImageButton.setOnClickListener(v -> dismiss());

        final NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
        mBinding.commentReplyRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RepliesAdapter();
        mBinding.commentReplyRecyclerView.setAdapter(mAdapter);
        mBinding.commentReplyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page once the last visible row is within two of the end. For
                // example, with 20 rows, index 18 triggers it. The flags stop a second request
                // while one is pending and stop loading after the last page.
                if (!isLoading && !isLastPageLoaded
                        && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 2) {
                    loadReplies(false);
                }
            }
        });

        mBinding.enterCommentsTxt.setOnClickListener(v -> onClickEnterReply());
        mBinding.sendImageButton.setOnClickListener(v -> onClickEnterReply());
        // The first load is a refresh, and later scroll loads are not.
        loadReplies(true);
        return mBinding.getRoot();
    }

    private void loadReplies(boolean isRefresh) {
        // Returns without setting isLoading, so the scroll listener can try again later.
        if (mPresenter == null || mVideoV3 == null || mCommentV3 == null) {
            return;
        }
        isLoading = true;
        mPresenter.getPaginatedVideoCommentReplies(isRefresh, mCommentV3.getId(), mVideoV3.getId());
    }

    private boolean isLoggedIn() {
        // Only a positive user id counts as signed in.
        return mLoggedInUserInformation != null && mLoggedInUserInformation.getId() > 0;
    }

    private void onClickEnterReply() {
        if (!isLoggedIn()) {
            return;
        }
        EnterCommentBottomSheetDFragment.getInstance(getBaseActivity(), new EnterCommentBottomSheetDFragment.EnterCommentBSDFragmentCallback() {
            @Override
            public void onClickSendComment(String commentContent) {
                // Connectivity is checked at send time, and the reply is silently dropped when
                // offline.
                if (!isInternetAvailable()) {
                    return;
                }
                AddV3CommentRequest request = new AddV3CommentRequest();
                request.setBody(commentContent);
                request.setParent_id(mCommentV3.getId());
                mPresenter.addNewCommentReply(mVideoV3.getId(), request);
            }

            @Override
            public void onKeyBoardClose(String commentBody) {
                // The draft is copied back into the field, and that text is passed in as the
                // starting content the next time the editor opens.
                mBinding.enterCommentsTxt.setText(commentBody);
            }
        }, mBinding.enterCommentsTxt.getText().toString(), false).show(getChildFragmentManager(), EnterCommentBottomSheetDFragment.TAG);
    }

    @Override
    public void setPresenter(VideoV3CommentReplyContract.Presenter presenter) {
    }

    @Override
    public void addPaginatedV3CommentReplies(PaginatedV3Comments v3Comment) {
        // isLoading is cleared before the view check, so a result that arrives after the view is
        // gone still unblocks paging.
        isLoading = false;
        if (mBinding == null) {
            return;
        }
        if (v3Comment.getItems() != null) {
            int start = mReplies.size();
            mReplies.addAll(Arrays.asList(v3Comment.getItems()));
            mAdapter.notifyItemRangeInserted(start, v3Comment.getItems().length);
        }
        // Pages are counted from zero. For example, page 2 with a page_count of 3 is the last
        // page, and a page_count of 0 also counts as last.
        isLastPageLoaded = v3Comment.getPage() + 1 >= v3Comment.getPage_count();
        updateEmptyState();
    }

    @Override
    public void newCommentAddedSuccessfully(CommentV3 commentV3) {
        if (mBinding == null) {
            return;
        }
        mBinding.enterCommentsTxt.setText(null);
        // A new reply is appended at the end and scrolled into view, whatever page has been
        // loaded.
        mReplies.add(commentV3);
        mAdapter.notifyItemInserted(mReplies.size() - 1);
        mBinding.commentReplyRecyclerView.scrollToPosition(mReplies.size() - 1);
        updateEmptyState();
    }

    @Override
    public void setVideoV3CommentDeletedSuccessfully(int position) {
        // Positions outside the current list are ignored, so a result for a row that has since
        // gone changes nothing.
        if (position >= 0 && position < mReplies.size()) {
            mReplies.remove(position);
            mAdapter.notifyItemRemoved(position);
            updateEmptyState();
        }
    }

    @Override
    public void setVideoV3CommentUpdatedSuccessfully(CommentV3 commentV3, int position) {
        if (position >= 0 && position < mReplies.size()) {
            mReplies.set(position, commentV3);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void updateVideoV3CommentHasLiked(HasLikedV3Response response, int position) {
        if (position >= 0 && position < mReplies.size()) {
            CommentV3 reply = mReplies.get(position);
            // The stored reply is updated in place, and only that row is rebound.
            reply.setHas_liked(response.isHas_liked());
            reply.setLike_count(response.getLike_count());
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void setCommentFlaggedSuccessfully(CommentV3FlagResponse response) {
    }

    @Override
    public void setCommentRepliesLoadingFailed() {
        // Clears isLoading so the next scroll retries. isLastPageLoaded is left as it was.
        isLoading = false;
        updateEmptyState();
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity() != null && getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showToastMessage(String message) {
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private void updateEmptyState() {
        if (mBinding != null) {
            mBinding.emptyCommentIconImageView.setVisibility(mReplies.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback receives the comment object passed into getInstance, not any of the
        // replies.
        if (mCallback != null && mCommentV3 != null) {
            mCallback.onCommentUpdated(mCommentV3);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    public interface VideoV3CommentReplyCallback {
        void onCommentUpdated(CommentV3 updatedCommentV3);
    }

    private final class RepliesAdapter extends RecyclerView.Adapter<RepliesAdapter.ReplyViewHolder> {

        @NonNull
        @Override
        public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReplyViewHolder(V3CommentReplyAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
            CommentV3 reply = mReplies.get(position);
            holder.binding.setCommentV3(reply);
            // A reply without a user shows an empty name.
            holder.binding.commentUserNameTxt.setText(reply.getUser() != null ? reply.getUser().getVanity() : null);
            holder.binding.commentsNoOfLikesTxt.setText(String.valueOf(reply.getLike_count()));
            holder.binding.commentedTimeTxt.setText(reply.getCreated_at() != null
                    ? Utils.getDateSinceCalculation(holder.binding.getRoot().getContext(), reply.getCreated_at()) : "");
            holder.binding.commentThumbsUpBtn.setSelected(reply.isHas_liked());
            holder.binding.commentThumbsUpBtn.setOnClickListener(v -> {
                // The position is read at click time because inserts and removals shift rows after
                // binding. NO_POSITION means the row is mid-update and the click is ignored.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (isLoggedIn() && isInternetAvailable() && adapterPosition != RecyclerView.NO_POSITION) {
                    mPresenter.requestVideoV3CommentHasLiked(mVideoV3.getId(), mReplies.get(adapterPosition), adapterPosition);
                }
            });
            // Applies the bound values now rather than on the next frame, so the row is measured
            // with its current content.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mReplies.size();
        }

        final class ReplyViewHolder extends RecyclerView.ViewHolder {
            private final V3CommentReplyAdapterBinding binding;

            ReplyViewHolder(V3CommentReplyAdapterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
