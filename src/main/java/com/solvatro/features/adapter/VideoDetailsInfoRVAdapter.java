package com.solvatro.features.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.CollaboratorWithRoleAdapterBinding;
import com.solvatro.databinding.EmptyCommentAdapterBinding;
import com.solvatro.databinding.LoadCommentNoInternetAdapterBinding;
import com.solvatro.databinding.RelatedV3VideosAdapterBinding;
import com.solvatro.databinding.V3CommentReplyAdapterBinding;
import com.solvatro.databinding.VideoInfoAdapterDataBinding;
import com.solvatro.databinding.VideoInfoTagsAdapterBinding;
import com.solvatro.domain.model.Collaborator;
import com.solvatro.domain.model.CollaboratorRole;
import com.solvatro.domain.model.UserV3;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.UserVideoV3Interaction;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list of the video details screen. Position 0 is the video's info (title, action bar,
 * description, collaborators, tags and the related videos row); below it come the comments. The
 * item at position 1 can instead be a String (no internet: retry row), null (progress row) or
 * Boolean true (no comments yet). A null after the comments is the load-more progress row.
 */
public final class VideoDetailsInfoRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_VIDEO_INFO = 0;
    private static final int VIEW_TYPE_COMMENT = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private static final int VIEW_TYPE_NO_INTERNET = 3;
    private static final int VIEW_TYPE_EMPTY_COMMENTS = 4;

    /**
     * The caller's list is kept, not copied. Index 0 must hold the VideoV3, and any change the
     * caller makes to the list needs a matching notify.
     */
    private final List<Object> mDataList;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final VideoDetailsInfoRVAdapterCallback mCallback;

    private final List<VideoV3> mRelatedVideos = new ArrayList<>();
    /**
     * This starts as true, so the info row shows the related-videos spinner until the first page
     * or a no-internet result arrives.
     */
    private boolean isRelatedVideosLoading = true;
    private boolean isRelatedVideosNoInternet;
    private boolean isRelatedVideosLastPage;
    private int mRelatedVideosPage;
    /**
     * -1 means no live download progress has been reported. A value of 0 or more overrides the
     * percentage stored on the video.
     */
    private int mDownloadingProgress = -1;

    public VideoDetailsInfoRVAdapter(List<Object> dataList, ImageLoadingHelper imageLoadingHelper, VideoDetailsInfoRVAdapterCallback callback) {
        this.mDataList = dataList;
        this.mImageLoadingHelper = imageLoadingHelper;
        this.mCallback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the entry's class. Null, and any class not listed, becomes the
        // loading row.
        Object item = mDataList.get(position);
        if (item instanceof VideoV3) {
            return VIEW_TYPE_VIDEO_INFO;
        } else if (item instanceof CommentV3) {
            return VIEW_TYPE_COMMENT;
        } else if (item instanceof String) {
            return VIEW_TYPE_NO_INTERNET;
        } else if (item instanceof Boolean) {
            return VIEW_TYPE_EMPTY_COMMENTS;
        }
        return VIEW_TYPE_LOADING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_VIDEO_INFO:
                return new VideoInfoViewHolder(VideoInfoAdapterDataBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_COMMENT:
                return new CommentViewHolder(V3CommentReplyAdapterBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_NO_INTERNET:
                LoadCommentNoInternetAdapterBinding noInternetBinding = LoadCommentNoInternetAdapterBinding.inflate(inflater, parent, false);
                // The retry listener is set once, when the holder is created, because this row
                // carries no data.
                noInternetBinding.loadCommentsButton.setOnClickListener(v -> mCallback.onClickNoInternetLoadComments());
                return new SimpleViewHolder(noInternetBinding.getRoot());
            case VIEW_TYPE_EMPTY_COMMENTS:
                return new SimpleViewHolder(EmptyCommentAdapterBinding.inflate(inflater, parent, false).getRoot());
            default:
                return new CommentRVAdapter.LoadingViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the info row and the comment rows carry data; the other rows show fixed content.
        if (holder instanceof VideoInfoViewHolder) {
            ((VideoInfoViewHolder) holder).bind((VideoV3) mDataList.get(position));
        } else if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).bind((CommentV3) mDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private VideoV3 getVideo() {
        // This casts index 0 to VideoV3 and returns null when the list is empty.
        return mDataList.isEmpty() ? null : (VideoV3) mDataList.get(0);
    }

    private static VideoInfoViewHolder asInfo(RecyclerView.ViewHolder holder) {
        // Gives null for a null holder or a holder of any other type.
        return holder instanceof VideoInfoViewHolder ? (VideoInfoViewHolder) holder : null;
    }

    // region video info row (position 0); the holder may be null when the row is not laid out,
    // the state is then kept here and shown when the row is bound.
    public void setRelatedVideosNoInternetConnection(RecyclerView.ViewHolder holder) {
        // The state is stored before the holder check, so the next bind of the info row shows it
        // even when no holder is passed.
        isRelatedVideosLoading = false;
        isRelatedVideosNoInternet = true;
        VideoInfoViewHolder info = asInfo(holder);
        if (info != null) info.bindRelatedVideosState();
    }

    public void setRelatedV3Videos(RecyclerView.ViewHolder holder, PaginatedV3Videos paginatedV3Videos) {
        isRelatedVideosLoading = false;
        isRelatedVideosNoInternet = false;
        if (paginatedV3Videos.getItems() != null) {
            // Pages are appended to the list. A page with no items still updates the page number
            // and the last-page flag.
            mRelatedVideos.addAll(Arrays.asList(paginatedV3Videos.getItems()));
        }
        mRelatedVideosPage = paginatedV3Videos.getPage();
        // Pages count from 0. For page 2 with a page_count of 3, 3 >= 3, so it is the last page.
        isRelatedVideosLastPage = paginatedV3Videos.getPage() + 1 >= paginatedV3Videos.getPage_count();
        VideoInfoViewHolder info = asInfo(holder);
        if (info != null) info.bindRelatedVideosState();
    }

    public void setUserVideoInteractions(RecyclerView.ViewHolder holder, UserVideoV3Interaction userInteractions) {
        VideoInfoViewHolder info = asInfo(holder);
        // The action bar is redrawn from the video at position 0, so any new values have to be on
        // that object already.
        if (info != null) info.bindActionBar(getVideo());
    }

    public void setHasLikedVideoResponse(RecyclerView.ViewHolder holder, HasLikedV3Response response) {
        VideoInfoViewHolder info = asInfo(holder);
        if (info != null) info.bindActionBar(getVideo());
    }

    public void updateCommentCount(int totalCommentCount, RecyclerView.ViewHolder holder) {
        VideoInfoViewHolder info = asInfo(holder);
        if (info != null) info.bindActionBar(getVideo());
    }

    public void updateDownloadButtonStatus(int downloadedPercentage, RecyclerView.ViewHolder holder) {
        // The final percentage is stored on the video and the live progress is cleared, so the
        // stored value is what is drawn from now on.
        VideoV3 video = getVideo();
        if (video != null) video.setDownloaded_percentage(downloadedPercentage);
        mDownloadingProgress = -1;
        VideoInfoViewHolder info = asInfo(holder);
        if (info != null) info.bindDownloadState(video);
    }

    public void updateDownloadingProgress(int progress, RecyclerView.ViewHolder holder) {
        // The live progress is kept in the adapter, so a later bind of the info row still shows
        // it.
        mDownloadingProgress = progress;
        VideoInfoViewHolder info = asInfo(holder);
        if (info != null) info.bindDownloadState(getVideo());
    }
    // endregion

    // region comments
    public void addNullObjectToEnableLoadMoreProgress() {
        mDataList.add(null);
        notifyItemInserted(mDataList.size() - 1);
    }

    public void removeNullObjectToDisableLoadMoreProgress(OnListUpdatedCallback callback) {
        int last = mDataList.size() - 1;
        // last > 0 keeps the info row at index 0 from ever being removed.
        if (last > 0 && mDataList.get(last) == null) {
            mDataList.remove(last);
            notifyItemRemoved(last);
        }
        callback.onListUpdated();
    }

    public void removeNoInternetLoadMoreComments(OnListUpdatedCallback callback) {
        // The list is walked backward so a removal does not shift entries not yet visited. The
        // walk stops before index 0.
        for (int i = mDataList.size() - 1; i > 0; i--) {
            if (mDataList.get(i) instanceof String) {
                mDataList.remove(i);
                notifyItemRemoved(i);
            }
        }
        callback.onListUpdated();
    }

    public void addMoreV3Comments(List<CommentV3> comments, OnListUpdatedCallback callback) {
        // The start is read before the add, so the new comments are reported at the old end of the
        // list.
        int start = mDataList.size();
        mDataList.addAll(comments);
        notifyItemRangeInserted(start, comments.size());
        callback.onListUpdated();
    }

    /**
     * A new comment goes first, right below the video info; it replaces the no-comments row.
     */
    public void insertNewlyAddedComment(CommentV3 commentV3, OnListUpdatedCallback callback) {
        // A Boolean at index 1 is the no-comments row. It is replaced in place instead of being
        // pushed down.
        if (mDataList.size() > 1 && mDataList.get(1) instanceof Boolean) {
            mDataList.set(1, commentV3);
            notifyItemChanged(1);
        } else {
            mDataList.add(1, commentV3);
            notifyItemInserted(1);
        }
        // The info row is rebound too, so its comment count can change.
        notifyItemChanged(0);
        callback.onListUpdated();
    }

    public void updateVideoV3Comment(CommentV3 commentV3, int position, OnListUpdatedCallback callback) {
        // position > 0 protects the info row, and the type check keeps progress, retry and empty
        // rows from being overwritten.
        if (position > 0 && position < mDataList.size() && mDataList.get(position) instanceof CommentV3) {
            mDataList.set(position, commentV3);
            notifyItemChanged(position);
        }
        callback.onListUpdated();
    }

    public void updateVideoV3CommentHasLiked(HasLikedV3Response response, int position, RecyclerView.ViewHolder holder) {
        if (position > 0 && position < mDataList.size() && mDataList.get(position) instanceof CommentV3) {
            CommentV3 comment = (CommentV3) mDataList.get(position);
            comment.setHas_liked(response.isHas_liked());
            comment.setLike_count(response.getLike_count());
            // A holder that is on screen is rebound directly. Without one, the position is
            // reported as changed.
            if (holder instanceof CommentViewHolder) {
                ((CommentViewHolder) holder).bind(comment);
            } else {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * A deleted comment stays in the list with the given body in place of its text.
     */
    public void updateDeletedComment(int position, String deletedCommentBody, RecyclerView.ViewHolder holder) {
        if (position > 0 && position < mDataList.size() && mDataList.get(position) instanceof CommentV3) {
            CommentV3 comment = (CommentV3) mDataList.get(position);
            comment.setBody(deletedCommentBody);
            if (holder instanceof CommentViewHolder) {
                ((CommentViewHolder) holder).bind(comment);
            } else {
                notifyItemChanged(position);
            }
        }
    }
    // endregion

    final class VideoInfoViewHolder extends RecyclerView.ViewHolder {
        private final VideoInfoAdapterDataBinding mBinding;
        private final RelatedVideosAdapter mRelatedVideosAdapter = new RelatedVideosAdapter();

        VideoInfoViewHolder(VideoInfoAdapterDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            LinearLayoutManager relatedLayoutManager = new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false);
            binding.relatedVideosRecyclerView.setLayoutManager(relatedLayoutManager);
            binding.relatedVideosRecyclerView.setAdapter(mRelatedVideosAdapter);
            binding.relatedVideosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The next page is requested when the last visible related video is within two
                    // of the end. With 20 videos, that is once index 18 is visible. The loading
                    // flag is set before the call so later scroll events do not request the same
                    // page again.
                    if (!isRelatedVideosLoading && !isRelatedVideosLastPage && !mRelatedVideos.isEmpty()
                            && relatedLayoutManager.findLastVisibleItemPosition() >= mRelatedVideos.size() - 2) {
                        isRelatedVideosLoading = true;
                        mCallback.getPaginatedRelatedVideos(mRelatedVideosPage + 1);
                    }
                }
            });
            binding.relatedVideosTryAgainButton.setOnClickListener(v -> {
                // Retry shows the spinner first and then reloads from page 0.
                isRelatedVideosLoading = true;
                isRelatedVideosNoInternet = false;
                bindRelatedVideosState();
                mCallback.getPaginatedRelatedVideos(0);
            });
            binding.collaboratorsDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.genresTopicCountryRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.videoInfoExpandControlLayout.setOnClickListener(v -> {
                // The expanded section is toggled, and the arrow is turned 180 degrees while it is
                // open.
                boolean expand = binding.videoInfoExpandedLayout.getVisibility() != View.VISIBLE;
                binding.videoInfoExpandedLayout.setVisibility(expand ? View.VISIBLE : View.GONE);
                binding.expandableArrowImageView.setRotation(expand ? 180f : 0f);
            });
            binding.videoLikeLayout.setOnClickListener(v -> mCallback.onClickLikeOrUnlikeVideo());
            binding.videoCommentLayout.setOnClickListener(v -> mCallback.onClickCommentCountLayout());
            binding.videoShareLayout.setOnClickListener(v -> mCallback.onClickShareVideoDetails());
            binding.videoAddToLayout.setOnClickListener(v -> mCallback.onClickAddToButton());
            binding.videoDownloadLayout.setOnClickListener(v -> mCallback.onClickDownloadVideo());
        }

        void bind(VideoV3 video) {
            mBinding.videoTitleTextView.setText(video.getTitle());
            mBinding.videoDescriptionTextView.setText(video.getDescriptionWithOutHtmlTags());
            mBinding.collaboratorsNamesTextView.setText(video.getDirectorNames());
            // New collaborator and tag adapters are built on every bind from this video.
            mBinding.collaboratorsDetailsRecyclerView.setAdapter(new CollaboratorsAdapter(video.getCollaborator_roles()));
            mBinding.genresTopicCountryRecyclerView.setAdapter(new TagsAdapter(video));
            bindActionBar(video);
            bindDownloadState(video);
            bindRelatedVideosState();
        }

        void bindActionBar(VideoV3 video) {
            if (video == null) return;
            mBinding.likeCountTextView.setText(String.valueOf(video.getLike_count()));
            mBinding.likeIconImageView.setSelected(video.has_liked());
            mBinding.commentCountTextView.setText(String.valueOf(video.getComment_count()));
        }

        void bindDownloadState(VideoV3 video) {
            if (video == null) return;
            int downloaded = video.getDownloaded_percentage();
            // The download counts as running when live progress is reported, when the stored state
            // equals STARTED, or when the stored percentage is above 0 and below COMPLETED.
            // COMPLETED always wins over running.
            boolean isDownloading = mDownloadingProgress >= 0
                    || downloaded == VideoV3.DOWNLOAD_STATE.STARTED.getDownload()
                    || (downloaded > 0 && downloaded < VideoV3.DOWNLOAD_STATE.COMPLETED.getDownload());
            boolean isDownloaded = downloaded == VideoV3.DOWNLOAD_STATE.COMPLETED.getDownload();
            mBinding.downloadProgressCircle.setVisibility(isDownloading && !isDownloaded ? View.VISIBLE : View.GONE);
            mBinding.downloadStateImageView.setVisibility(isDownloading && !isDownloaded ? View.GONE : View.VISIBLE);
            mBinding.downloadStateImageView.setSelected(isDownloaded);
            if (isDownloading && !isDownloaded) {
                // Live progress is preferred over the stored percentage. The value is clamped at 0
                // so a negative stored value never reaches the circle.
                mBinding.downloadProgressCircle.setPercentage(Math.max(0, mDownloadingProgress >= 0 ? mDownloadingProgress : downloaded));
            }
            mBinding.downloadTextView.setText(isDownloaded ? R.string.already_downloaded_txt : R.string.download_layout_title);
        }

        void bindRelatedVideosState() {
            // The spinner and the no-internet layout show only while no related video is loaded.
            // Once some are shown, the state of later pages does not hide them.
            mBinding.relatedVideosLoadingProgressBar.setVisibility(isRelatedVideosLoading && mRelatedVideos.isEmpty() ? View.VISIBLE : View.GONE);
            mBinding.relatedVideosNoInternetLayout.setVisibility(isRelatedVideosNoInternet && mRelatedVideos.isEmpty() ? View.VISIBLE : View.GONE);
            mBinding.relatedVideosRecyclerView.setVisibility(mRelatedVideos.isEmpty() ? View.GONE : View.VISIBLE);
            mRelatedVideosAdapter.notifyDataSetChanged();
        }
    }

    final class CommentViewHolder extends RecyclerView.ViewHolder {
        private final V3CommentReplyAdapterBinding mBinding;

        CommentViewHolder(V3CommentReplyAdapterBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bind(CommentV3 comment) {
            mBinding.setCommentV3(comment);
            mBinding.executePendingBindings();
            UserV3 user = comment.getUser();
            // A comment with no user shows no name, and null is passed on to the profile click.
            mBinding.commentUserNameTxt.setText(user != null ? user.getVanity() : null);
            mBinding.userCommentBodyTxt.setText(comment.getBody());
            mBinding.commentedTimeTxt.setText(comment.getCreated_at() != null
                    ? Utils.getDateSinceCalculation(mBinding.getRoot().getContext(), comment.getCreated_at()) : "");
            mBinding.commentsNoOfLikesTxt.setText(String.valueOf(comment.getLike_count()));
            mBinding.commentThumbsUpBtn.setSelected(comment.isHas_liked());
            // The positions are read at click time, so they stay current after rows above have
            // been inserted or removed.
            mBinding.commentThumbsUpBtn.setOnClickListener(v -> mCallback.onClickLikeOrUnlikeComment(comment, getBindingAdapterPosition()));
            mBinding.moreOptionBtn.setOnClickListener(v -> mCallback.displayCommentV3MoreOptionDialog(comment, getBindingAdapterPosition()));
            mBinding.userAvatarLayout.setOnClickListener(v -> mCallback.onClickCommentUserProfile(user, comment));
            mBinding.userNameLayout.setOnClickListener(v -> mCallback.onClickCommentUserProfile(user, comment));
            mBinding.commentActionsLayout.setOnClickListener(v -> mCallback.onClickCommentReply(comment, getBindingAdapterPosition()));
            mBinding.userCommentBodyTxt.setOnClickListener(v -> mCallback.onClickCommentReply(comment, getBindingAdapterPosition()));
        }
    }

    static final class SimpleViewHolder extends RecyclerView.ViewHolder {
        SimpleViewHolder(View view) {
            super(view);
        }
    }

    private final class RelatedVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RelatedV3VideosAdapterBinding binding = RelatedV3VideosAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SimpleViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder keeps only the root view, and the binding is recovered from it on each
            // bind.
            RelatedV3VideosAdapterBinding binding = DataBindingUtil.<RelatedV3VideosAdapterBinding>getBinding(holder.itemView);
            VideoV3 video = mRelatedVideos.get(position);
            binding.setVideoV3(video);
            binding.executePendingBindings();
            binding.videoTitleTxt.setText(video.getTitle());
            // Without an image helper the banner is left unloaded.
            if (mImageLoadingHelper != null) {
                mImageLoadingHelper.load(video.getPhoto_medium_url(), video.getThumbnail_url(), binding.videoBannerImageView);
            }
            holder.itemView.setOnClickListener(v -> mCallback.onClickVideoFromRelatedVideos(video));
        }

        @Override
        public int getItemCount() {
            return mRelatedVideos.size();
        }
    }

    private final class CollaboratorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Collaborator> mCollaborators = new ArrayList<>();
        private final List<String> mRoles = new ArrayList<>();

        /**
         * The roles are flattened to one row per collaborator. mCollaborators and mRoles always
         * grow together, so index i of each belongs to the same row. Null roles, null item arrays
         * and null collaborators are skipped.
         */
        CollaboratorsAdapter(CollaboratorRole[] roles) {
            if (roles == null) return;
            for (CollaboratorRole role : roles) {
                if (role == null || role.getItems() == null) continue;
                for (Collaborator collaborator : role.getItems()) {
                    if (collaborator == null) continue;
                    mCollaborators.add(collaborator);
                    mRoles.add(role.getRole());
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CollaboratorWithRoleAdapterBinding binding = CollaboratorWithRoleAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SimpleViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CollaboratorWithRoleAdapterBinding binding = DataBindingUtil.<CollaboratorWithRoleAdapterBinding>getBinding(holder.itemView);
            Collaborator collaborator = mCollaborators.get(position);
            binding.collaboratorNameTextView.setText(collaborator.getName());
            binding.collaboratorRoleTextView.setText(mRoles.get(position));
            holder.itemView.setOnClickListener(v -> mCallback.onClickCollaborator(collaborator));
        }

        @Override
        public int getItemCount() {
            return mCollaborators.size();
        }
    }

    /**
     * One row per kind of tag of the video: its series, its genres and its countries.
     */
    private final class TagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> mTypes = new ArrayList<>();
        private final List<String[]> mValues = new ArrayList<>();

        TagsAdapter(VideoV3 video) {
            // The series row appears only when the series has a non-empty title.
            if (video.getSeries_snippet() != null && !TextUtils.isEmpty(video.getSeries_snippet().getTitle())) {
                mTypes.add("series");
                mValues.add(new String[]{video.getSeries_snippet().getTitle()});
            }
            if (video.getGenres() != null && video.getGenres().length > 0) {
                mTypes.add("genre");
                mValues.add(video.getGenres());
            }
            if (video.getCountries() != null && video.getCountries().length > 0) {
                mTypes.add("country");
                mValues.add(video.getCountries());
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VideoInfoTagsAdapterBinding binding = VideoInfoTagsAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SimpleViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VideoInfoTagsAdapterBinding binding = DataBindingUtil.<VideoInfoTagsAdapterBinding>getBinding(holder.itemView);
            String type = mTypes.get(position);
            binding.tagTypeTextView.setText(type);
            // Old tag views are cleared first because the holder is reused; otherwise tags from
            // earlier binds would pile up.
            binding.tagsFlowLayout.removeAllViews();
            for (String value : mValues.get(position)) {
                // Empty tag values get no view.
                if (TextUtils.isEmpty(value)) continue;
                TextView tagView = new TextView(holder.itemView.getContext());
                tagView.setText(value);
                // setPadding takes pixels, so this padding does not scale with screen density.
                tagView.setPadding(8, 4, 8, 4);
                tagView.setOnClickListener(v -> {
                    // A series tag uses its own callback, which takes no value. Every other tag
                    // passes its type and value.
                    if ("series".equals(type)) {
                        mCallback.onClickSeriesTag();
                    } else {
                        mCallback.onClickTagType(type, value);
                    }
                });
                binding.tagsFlowLayout.addView(tagView);
            }
        }

        @Override
        public int getItemCount() {
            return mTypes.size();
        }
    }

    /**
     * Called once a change to the list has been applied.
     */
    public interface OnListUpdatedCallback {
        void onListUpdated();
    }

    public interface VideoDetailsInfoRVAdapterCallback {
        void getPaginatedRelatedVideos(int startIndex);

        void onClickVideoFromRelatedVideos(VideoV3 video);

        void onClickCollaborator(Collaborator collaborator);

        void onClickLanguageTag(String tag);

        void onClickSeriesTag();

        void onClickTagType(String type, String value);

        void onClickNoInternetLoadComments();

        void onClickCommentUserProfile(UserV3 userV3, CommentV3 commentV3);

        void onClickLikeOrUnlikeComment(CommentV3 commentV3, int position);

        void onClickCommentReply(CommentV3 commentV3, int position);

        void displayCommentV3MoreOptionDialog(CommentV3 commentV3, int position);

        void onClickCommentCountLayout();

        void onClickLikeOrUnlikeVideo();

        void onClickShareVideoDetails();

        void onClickAddToButton();

        void onClickDownloadVideo();
    }
}
