/*
 * Connects the film details screen to its domain use cases: each screen action calls one or more
 * use cases, each with an anonymous observer whose onNext or onError passes the result back to the
 * view. setupListeners hands this presenter to the view. onDestroy disposes every use case and
 * clears the view reference. Comment paging keeps shared state in currentPage and totalComments,
 * so loadFirstSetOfComments must run before getPaginatedComments. Most server errors go through
 * retrofitExceptionHandler, which shows a toast and, for 401 or 403 responses, also asks the view
 * to open the token-expired screen.
 */
package com.solvatro.presentation.film;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.comment.DeleteVideoComment;
import com.solvatro.domain.interactor.film.comment.DownVoteVideoComment;
import com.solvatro.domain.interactor.film.comment.FlagVideoComment;
import com.solvatro.domain.interactor.film.comment.GetVideoCommentDetails;
import com.solvatro.domain.interactor.film.comment.GetVideoComments;
import com.solvatro.domain.interactor.film.comment.UpVoteVideoComment;
import com.solvatro.domain.interactor.film.details.GetVideoAndSubtitleSource;
import com.solvatro.domain.interactor.film.download.AddDownloadVideoLocally;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.domain.interactor.film.liked.AddLikedVideoLocally;
import com.solvatro.domain.interactor.film.liked.RemoveLocallyLikedFilm;
import com.solvatro.domain.interactor.film.queued.AddQueuedFilmLocally;
import com.solvatro.domain.interactor.film.queued.RemoveLocallyQueuedFilm;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.model.http.response.TrackerEventResponse;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.domain.param.SyncUserActionParams;
import com.solvatro.domain.param.TrackerEventParam;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Owns one use case per operation and never creates them itself; every one is passed in through
 * the constructor and released together in onDestroy.
 */
public final class FilmDetailsFragmentPresenter implements FilmDetailsFragmentContract.Presenter {
    private final AddLikedVideoLocally mAddLikedVideoLocally;
    private final RemoveLocallyLikedFilm mRemoveLocallyLikedFilm;
    private final AddQueuedFilmLocally mAddQueuedFilmLocally;
    private final AddDownloadVideoLocally mAddDownloadVideoLocally;
    private final UpdateDownloadVideoSource mUpdateDownloadVideoSource;
    private final GetDownloadedVideoSource mGetDownloadedVideoSource;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final WriteBooleanSharedPref mWriteBooleanSharedPref;
    private final WriteStringSharedPref mWriteStringSharedPref;
    private final SendUserActivityUseCase mSendUserActivityUseCase;
    private final RemoveLocallyQueuedFilm mRemoveLocallyQueuedFilm;
    private final GetVideoAndSubtitleSource mGetVideoAndSubtitleSource;
    private final GetVideoComments mGetVideoComments;
    private final DeleteVideoComment mDeleteVideoComment;
    private final FlagVideoComment mFlagVideoComment;
    private final DownVoteVideoComment mDownVoteVideoComment;
    private final UpVoteVideoComment mUpVoteVideoComment;
    private final GetVideoCommentDetails mGetVideoCommentDetails;
    private final SendTrackerEventUseCase mSendTrackerEventUseCase;
    private final SaveDownloadTrackerInfo mSaveDownloadTrackerInfo;

    /**
     * Not final because onDestroy sets it to null; getDownloadedVideoSource,
     * loadFirstSetOfComments, sendWatchVideoUserAction and sendSolvatroTrackerEvent check for
     * null, while the other methods expect a live view.
     */
    private FilmDetailsFragmentContract.View mFilmDetailsFragmentView;
    /**
     * Number of comments asked for in each page request, both for the first page and for every
     * later page.
     */
    private final int perPage = 10;

    /**
     * Index of the last comment page requested; getPaginatedComments increments it before building
     * each request, and the first-page response puts it back to 0.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    private int totalPages = 0;
    /**
     * Root comment count from the latest comment response; it stays 0 until a response arrives and
     * is compared with the adapter's item count to decide whether to page further.
     */
    private int totalComments = 0;

    /**
     * Only stores its arguments; the view does not know about this presenter until setupListeners
     * is called.
     */
    public FilmDetailsFragmentPresenter (AddLikedVideoLocally mAddLikedVideoLocally,
                                         RemoveLocallyLikedFilm mRemoveLocallyLikedFilm,
                                         AddQueuedFilmLocally mAddQueuedFilmLocally,
                                         AddDownloadVideoLocally mAddDownloadVideoLocally,
                                         UpdateDownloadVideoSource mUpdateDownloadVideoSource,
                                         GetDownloadedVideoSource mGetDownloadedVideoSource,
                                         IsContainSharedPrefValue mIsContainSharedPrefValue,
                                         WriteBooleanSharedPref mWriteBooleanSharedPref,
                                         WriteStringSharedPref mWriteStringSharedPref,
                                         SendUserActivityUseCase sendUserAction,
                                         RemoveLocallyQueuedFilm mRemoveLocallyQueuedFilm,
                                         GetVideoAndSubtitleSource mGetVideoAndSubtitleSource,
                                         GetVideoComments getPaginatedCommentUseCase,
                                         DeleteVideoComment deleteVideoComment,
                                         FlagVideoComment flagVideoComment,
                                         DownVoteVideoComment downVoteVideoComment,
                                         UpVoteVideoComment upVoteVideoComment,
                                         GetVideoCommentDetails getVideoCommentDetails,
                                         SendTrackerEventUseCase sendTrackerEventUseCase,
                                         SaveDownloadTrackerInfo saveDownloadTrackerInfo,
                                         FilmDetailsFragmentContract.View filmDetailsFragmentView) {
        this.mAddLikedVideoLocally = mAddLikedVideoLocally;
        this.mRemoveLocallyLikedFilm = mRemoveLocallyLikedFilm;
        this.mAddQueuedFilmLocally = mAddQueuedFilmLocally;
        this.mAddDownloadVideoLocally = mAddDownloadVideoLocally;
        this.mUpdateDownloadVideoSource = mUpdateDownloadVideoSource;
        this.mGetDownloadedVideoSource = mGetDownloadedVideoSource;
        this.mIsContainSharedPrefValue = mIsContainSharedPrefValue;
        this.mWriteBooleanSharedPref = mWriteBooleanSharedPref;
        this.mWriteStringSharedPref = mWriteStringSharedPref;
        this.mSendUserActivityUseCase = sendUserAction;
        this.mRemoveLocallyQueuedFilm = mRemoveLocallyQueuedFilm;
        this.mGetVideoAndSubtitleSource = mGetVideoAndSubtitleSource;
        this.mGetVideoComments = getPaginatedCommentUseCase;
        this.mDeleteVideoComment = deleteVideoComment;
        this.mFlagVideoComment = flagVideoComment;
        this.mDownVoteVideoComment = downVoteVideoComment;
        this.mUpVoteVideoComment = upVoteVideoComment;
        this.mGetVideoCommentDetails = getVideoCommentDetails;
        this.mSendTrackerEventUseCase = sendTrackerEventUseCase;
        this.mSaveDownloadTrackerInfo = saveDownloadTrackerInfo;
        this.mFilmDetailsFragmentView = filmDetailsFragmentView;
    }

    /**
     * Call once after construction so the view can route its user actions back into this
     * presenter.
     */
    public void setupListeners() {
        mFilmDetailsFragmentView.setPresenter(this);
    }

    @Override
    public void onClickLikedButton(boolean isLiked, int fragmentPosition) {
        // Checks whether the access token preference exists: true runs the like flow, false sends
        // the user to login and changes nothing.
        mIsContainSharedPrefValue.execute(new ReadBooleanObserver() {
            @Override
            public void onNext(Boolean value) {
                if (value) {
                    loggedInUserLikeClick(isLiked, fragmentPosition);
                } else {
                    mFilmDetailsFragmentView.launchLoginActivity();
                }
            }
        }, "solvatro_access_token");
    }

    /**
     * Changes the view's Video first (like count, liked flag, user vanity), then saves or removes
     * it locally and syncs a single like or unlike activity to the server. The like count changes
     * before any server reply and is not restored in onError.
     */
    private void loggedInUserLikeClick(boolean isLiked, int fragmentPosition) {
        // Delta for the like counter: a like takes a rating of 41 to 42, and an unlike takes 42
        // back to 41.
        int value = isLiked ? 1 : -1;
        int rating = mFilmDetailsFragmentView.getVideoDetails().getRating().getRating_like();
        mFilmDetailsFragmentView.getVideoDetails().getRating().setRating_like(rating + value);
        mFilmDetailsFragmentView.getVideoDetails().setLiked(isLiked);

        Video video = mFilmDetailsFragmentView.getVideoDetails();
        // Stamps the current user's vanity onto the video before it is passed to the local add or
        // remove use case.
        video.setUser_vanity(mFilmDetailsFragmentView.getOwnUserInformation().getVanity());

        // The local update and the server sync below run independently; only a successful local
        // add shows a toast, and removal ignores its result.
        if (isLiked) {
            mAddLikedVideoLocally.execute(new ReadBooleanObserver() {
                @Override
                public void onNext(Boolean addSuccessful) {
                    mFilmDetailsFragmentView.showLikedToast();
                }
            }, video);
        } else {
            mRemoveLocallyLikedFilm.execute(new ReadBooleanObserver() {
                @Override
                public void onNext(Boolean isFilmRemoveFromLikedList) { }
            }, video);
        }

        // to send like / unlike activity to server
        SyncUserActivityParams params = new SyncUserActivityParams();
        params.setVideo_id(video.getId());
        SyncUserActivity activity = new SyncUserActivity();
        if (isLiked) {
            activity.setAction_type("like");
        } else {
            activity.setAction_type("unlike");
        }
        // Activity time in whole seconds: integer division drops the milliseconds, so 12,345 ms
        // becomes 12.
        activity.setCreated_at(System.currentTimeMillis() / 1000);
        activity.setParams(params);
        // The request body holds an array, so even one activity is wrapped in a one-element array.
        SyncUserActivity[] activities = {activity};
        SyncUserActivityReqBody body = new SyncUserActivityReqBody();
        body.setActivities(activities);

        mSendUserActivityUseCase.execute(new SyncUserActivitiesObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActivities) {
                // Like views refresh only after the server sync succeeds; on failure the error
                // handler shows a toast instead.
                mFilmDetailsFragmentView.updateLikeViews(isLiked, fragmentPosition);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new SyncUserActionParams.SyncUserActionParamsBuilder()
                .setSyncUserActivityReqBody(body)
                .setInternetAvailable(mFilmDetailsFragmentView.isInternetAvailable())
                .builder());
    }

    /**
     * Watch-later state is always saved locally, logged in or not, and is sent to the server only
     * when an access token is stored. Both queuing and unqueuing go through the add use case, with
     * the new flag already set on the video.
     */
    @Override
    public void onClickWatchLaterButton(boolean isQueued) {
        Video video = mFilmDetailsFragmentView.getVideoDetails();
        video.setQueued(isQueued);

        mAddQueuedFilmLocally.execute(new ReadBooleanObserver() {
            @Override
            public void onNext(Boolean addSuccessful) {
                // The view changes only after the local save reports back, and the toast appears
                // only when a film is queued, not when it is unqueued.
                mFilmDetailsFragmentView.updateWatchLaterUserAction(isQueued);
                if (isQueued) {
                    mFilmDetailsFragmentView.showAddedWatchLaterToast();
                }
            }
        }, video);

        // Login check comes after the local save is started, so a guest's choice is still kept on
        // the device.
        mIsContainSharedPrefValue.execute(new ReadBooleanObserver() {
            @Override
            public void onNext(Boolean value) {
                if (value) {
                    sendWatchLaterUserAction(video);
                }
            }
        }, "solvatro_access_token");
    }

    /**
     * Sends the video itself through the params builder instead of a prepared request body; the
     * reply is ignored, and errors fall to DefaultObserver's own onError.
     */
    private void sendWatchLaterUserAction(Video video) {
        mSendUserActivityUseCase.execute(new SyncUserActivitiesObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActivities) { }
        }, new SyncUserActionParams.SyncUserActionParamsBuilder()
                .setInternetAvailable(mFilmDetailsFragmentView.isInternetAvailable())
                .setWatchLaterActionVideos(video)
                .builder());
    }

    @Override
    public void onClickDownloadButton() {
        // Saves the current video's record locally first; only after that does the view check
        // storage and permission before any download begins.
        mAddDownloadVideoLocally.execute(new ReadBooleanObserver() {
            @Override
            public void onNext(Boolean addSuccessful) {
                mFilmDetailsFragmentView.checkMemoryAndPermissionToStartDownloading();
            }
        }, mFilmDetailsFragmentView.getVideoDetails());
    }

    /**
     * Records a finished download as a "downloaded" source keyed by the current video's uid; the
     * result of the write is ignored.
     */
    @Override
    public void updateDownloadedVideoSource(String downloadedVideoFilePath, final SubtitleSource[] mSubtitleSources) {
        mUpdateDownloadVideoSource.execute(new ReadBooleanObserver() {
            @Override
            public void onNext(Boolean addSuccessful) { }
        }, downloadVideoSourceBuilder(downloadedVideoFilePath, mSubtitleSources));
    }

    @Override
    public void getDownloadedVideoSource() {
        // Both checks are needed because getVideoDetails is called again for the uid; without a
        // view or video the method does nothing.
        if (mFilmDetailsFragmentView != null && mFilmDetailsFragmentView.getVideoDetails() != null) {
            mGetDownloadedVideoSource.execute(new DownloadedVideoSourceObserver() {
                @Override
                public void onNext(DownloadedVideoSource downloadedVideoSource) {
                    mFilmDetailsFragmentView.setDownloadedVideoSource(downloadedVideoSource);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed lookup of the stored download is reported through downloadError
                    // rather than the shared error handler.
                    mFilmDetailsFragmentView.downloadError();
                }
            }, mFilmDetailsFragmentView.getVideoDetails().getUid());
        }
    }

    @Override
    public void getVideoAndSubtitleSourceToStream(String videoId) {
        // Time in milliseconds taken just before the request and handed to the view together with
        // the stream source.
        final long resourceReqT1 = System.currentTimeMillis();
        mGetVideoAndSubtitleSource.execute(new VideoSourceResponseObserver() {
            @Override
            public void onNext(VideoSourceResponse filmSource) {
                mFilmDetailsFragmentView.startToPlayVideo(filmSource, resourceReqT1);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, videoId);
    }

    @Override
    public void getVideoSourceToStartDownloading() {
        // Uses the id of the video the view is showing, not a parameter, and starts the download
        // service instead of playback once the source arrives.
        final long resourceReqT1 = System.currentTimeMillis();
        mGetVideoAndSubtitleSource.execute(new VideoSourceResponseObserver() {
            @Override
            public void onNext(VideoSourceResponse filmSource) {
                mFilmDetailsFragmentView.startVideoFileDownloadingService(filmSource, resourceReqT1);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, mFilmDetailsFragmentView.getVideoDetails().getId());
    }

    /**
     * Fire-and-forget write; the returned Boolean is ignored and the caller gets no feedback.
     */
    @Override
    public void setSharedPreferenceBoolean(String key, boolean value) {
        mWriteBooleanSharedPref.execute(new ReadBooleanObserver() {
            @Override
            public void onNext(Boolean bool) {}
        }, new SharedPrefParams.SharedPrefParamsBuilder().setKey(key).setBooleanValue(value).builder());
    }

    /**
     * Same as the boolean write, but the builder carries a string value for the key.
     */
    @Override
    public void setSharedPreferenceString(String key, String value) {
        mWriteStringSharedPref.execute(new ReadBooleanObserver() {
            @Override
            public void onNext(Boolean bool) {}
        }, new SharedPrefParams.SharedPrefParamsBuilder().setKey(key).setStringValue(value).builder());
    }

    @Override
    public void loadFirstSetOfComments() {
        // Returns early when the presenter has been destroyed, since the request below reads the
        // video from the view.
        if(mFilmDetailsFragmentView == null)
            return;

        // Always asks for page 0 with perPage items, passing the video's id (not its uid) as the
        // video_uid parameter.
        mGetVideoComments.execute(new PaginatedCommentsObserver() {
            @Override
            public void onNext(PaginatedComments comments) {
                totalPages = comments.getTotal_pages();
                // The first page is always requested as page 0. The counter
                // is reset to 0 only after a response arrives, so later getPaginatedComments calls
                // page forward from 1.
                currentPage.set(0);
                // Root comment count drives the stop checks in getPaginatedComments.
                totalComments = comments.getTotal_root_comments();
                mFilmDetailsFragmentView.onLoadCommentsCompleted(comments);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(0, perPage, true).setVideo_uid(mFilmDetailsFragmentView.getVideoDetails().getId()).build());
    }

    @Override
    public void getPaginatedComments() {
        // do nothing if list is already full
        if(totalComments < mFilmDetailsFragmentView.getTotalNumberOfItemsInAdapter())
            return;

        // Together the two checks let a request through only when totalComments is greater than
        // the adapter count, or when both are 0. For example, 25 comments and 20 items fetches
        // more; 25 and 25 stops; 0 and 0 fetches.
        if(totalComments > 0 && totalComments <= mFilmDetailsFragmentView.getTotalNumberOfItemsInAdapter())
            return;

        // Adds a null placeholder before the request so the list shows its load-more progress row.
        mFilmDetailsFragmentView.addNullObjectToEnableLoadMoreProgress();
        // The page number is incremented while the request is built: after the first load the
        // counter is 0, so the next calls ask for pages 1, 2, and so on. The increment is not
        // undone if the request fails.
        mGetVideoComments.execute(new PaginatedCommentsObserver() {
            @Override
            public void onNext(PaginatedComments comments) {
                // Totals are refreshed from every page, so a changed server count changes the next
                // stop check.
                totalPages = comments.getTotal_pages();
                totalComments = comments.getTotal_root_comments();
                mFilmDetailsFragmentView.onLoadCommentsCompleted(comments);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.incrementAndGet(), perPage, true)
                .setVideo_uid(mFilmDetailsFragmentView.getVideoDetails().getId()).build());
    }

    /**
     * Deletes by the video uid plus the comment id; the view removes or marks the comment only
     * when the response's comment_id is null, and a non-null id leaves the list as it is.
     */
    @Override
    public void deleteOwnComment(final Comments comment, final int position) {
        mDeleteVideoComment.execute(new DeleteCommentResponseObserver() {
            @Override
            public void onNext(DeleteCommentResponse response) {
                if(response.getComment_id() == null)
                    mFilmDetailsFragmentView.updateDeletedComment(comment, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams
                .VideosParamsBuilder(mFilmDetailsFragmentView.getVideoDetails().getUid())
                .setComment_id(comment.getId())
                .build());
    }

    /**
     * Sends the comment id and the chosen reason; the view shows its confirmation only on success,
     * and failures go through the shared error handler.
     */
    @Override
    public void flagVideoComment(Comments mComment, String flag_reason) {
        mFlagVideoComment.execute(new CommentFlagResponseObserver() {
            @Override
            public void onNext(CommentFlagResponse commentFlagResponse) {
                mFilmDetailsFragmentView.displayCommentFlaggedMessage();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams
                .VideosParamsBuilder(mFilmDetailsFragmentView.getVideoDetails().getUid())
                .setComment_id(mComment.getId())
                .setFlag_reason(flag_reason)
                .build());
    }

    /**
     * The server returns the updated comment, which replaces the one at position. A highlighted
     * user set on the local copy is carried over onto the response first, so the replaced entry
     * keeps it.
     */
    @Override
    public void sendDownVoteVideoUserComment(final Comments comment, final int position) {
        mDownVoteVideoComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments comments) {
                if(comment.getHighlighted_comment_user() != null)
                    comments.setHighlighted_comment_user(comment.getHighlighted_comment_user());

                mFilmDetailsFragmentView.updateCommentDetails(comments, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams
                .VideosParamsBuilder(mFilmDetailsFragmentView.getVideoDetails().getUid())
                .setComment_id(comment.getId())
                .build());
    }

    /**
     * Mirror of the down-vote flow using the up-vote use case, with the same copy of the
     * highlighted user onto the returned comment.
     */
    @Override
    public void sendUpVoteVideoUserComment(final Comments comment, final int position) {
        mUpVoteVideoComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments comments) {
                if(comment.getHighlighted_comment_user() != null)
                    comments.setHighlighted_comment_user(comment.getHighlighted_comment_user());

                mFilmDetailsFragmentView.updateCommentDetails(comments, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams
                .VideosParamsBuilder(mFilmDetailsFragmentView.getVideoDetails().getUid())
                .setComment_id(comment.getId())
                .build());
    }

    /**
     * Success opens the reply dialog with the fetched comment, position 0 and false.
     */
    @Override
    public void getFilmCommentDetailsById(final int commentId) {
        mGetVideoCommentDetails.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments comments) {
                mFilmDetailsFragmentView.openCommentReplyDialogFragment(comments, 0, false);
            }

            @Override
            public void onError(Throwable e) {
                // On failure a placeholder comment with the same id and an "Error loading" body is
                // built, so the reply dialog still opens.
                Comments comments = new Comments();
                comments.setId(commentId);
                comments.setBody("Error loading");
                mFilmDetailsFragmentView.openCommentReplyDialogFragment(comments, 0, false);
            }
        }, commentId);
    }

    /**
     * The caller builds the request body; connectivity counts as false when the view is gone, so
     * this may run after onDestroy without touching a null view.
     */
    @Override
    public void sendWatchVideoUserAction(SyncUserActivityReqBody body) {
        mSendUserActivityUseCase.execute(new SyncUserActivitiesObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActivities) { }
        }, new SyncUserActionParams.SyncUserActionParamsBuilder()
                .setSyncUserActivityReqBody(body)
                .setInternetAvailable(mFilmDetailsFragmentView != null
                        && mFilmDetailsFragmentView.isInternetAvailable())
                .builder());
    }

    /**
     * The response is ignored; only failures are acted on, through the shared error handler.
     */
    @Override
    public void sendSolvatroTrackerEvent(TrackerEventLog log) {
        mSendTrackerEventUseCase.execute(new TrackerEventResponseObserver() {
            @Override
            public void onNext(TrackerEventResponse trackerEventResponse) {

            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new TrackerEventParam(log, mFilmDetailsFragmentView != null
                && mFilmDetailsFragmentView.isInternetAvailable()));
    }

    /**
     * Stores download tracker info; success is ignored and failures reach the shared error
     * handler.
     */
    @Override
    public void saveDownloadTrackerInfo(DownloadTrackerInfo downloadTrackerInfo) {
        mSaveDownloadTrackerInfo.execute(new ReadBooleanObserver() {
            @Override
            public void onNext(Boolean addSuccessful) { }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, downloadTrackerInfo);
    }

    /**
     * Disposes all twenty use cases, then drops the view. Afterwards, methods that read the view
     * without a null check must not be called.
     */
    public void onDestroy() {
        this.mAddLikedVideoLocally.dispose();
        this.mRemoveLocallyLikedFilm.dispose();
        this.mAddQueuedFilmLocally.dispose();
        this.mAddDownloadVideoLocally.dispose();
        this.mUpdateDownloadVideoSource.dispose();
        this.mGetDownloadedVideoSource.dispose();
        this.mIsContainSharedPrefValue.dispose();
        this.mWriteBooleanSharedPref.dispose();
        this.mWriteStringSharedPref.dispose();
        this.mSendUserActivityUseCase.dispose();
        this.mRemoveLocallyQueuedFilm.dispose();
        this.mGetVideoAndSubtitleSource.dispose();
        this.mGetVideoComments.dispose();
        this.mDeleteVideoComment.dispose();
        this.mFlagVideoComment.dispose();
        this.mDownVoteVideoComment.dispose();
        this.mUpVoteVideoComment.dispose();
        this.mGetVideoCommentDetails.dispose();
        this.mSendTrackerEventUseCase.dispose();
        this.mSaveDownloadTrackerInfo.dispose();
        mFilmDetailsFragmentView = null;
    }

    /**
     * For a RetrofitException, the HTTP code is 0 when there is no response; 401 or 403 opens the
     * token-expired screen, and the error body is still parsed for a message. If parsing throws
     * IOException, or the error is of another type, the toast shows the throwable's own message
     * instead.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                RetrofitException mRetrofitException = (RetrofitException) e;
                int code = mRetrofitException.getResponse() != null ? mRetrofitException.getResponse().code() : 0;
                if (code == 401 || code == 403) {
                    mFilmDetailsFragmentView.launchTokenExpiredActivity();
                }
                error = mRetrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        mFilmDetailsFragmentView.showToastMessage(error != null ? error.getMessage() : e.getMessage());
    }

    /**
     * Builds the local source record keyed by the current video's uid, with the file path as its
     * URL; subtitles are attached only when the array is non-null, otherwise the record's default
     * is kept.
     */
    private DownloadedVideoSource downloadVideoSourceBuilder(String filePath, SubtitleSource[] mSubtitleSources) {
        VideoSource mVideoSource = new VideoSource();
        mVideoSource.setSource_type("downloaded");
        mVideoSource.setUrl(filePath);

        DownloadedVideoSource mDownloadedVideoSource =
                new DownloadedVideoSource(mFilmDetailsFragmentView.getVideoDetails().getUid());
        mDownloadedVideoSource.setDownloaded_source(mVideoSource);

        if (mSubtitleSources != null) {
            mDownloadedVideoSource.setSubtitles(mSubtitleSources);
        }

        return mDownloadedVideoSource;
    }

    /**
     * These typed observer bases have private constructors, so only code inside this presenter can
     * subclass them. Being inner classes, every instance belongs to this presenter.
     */
    public abstract class DownloadedVideoSourceObserver extends DefaultObserver<DownloadedVideoSource> {
        private DownloadedVideoSourceObserver() { }
    }

    public abstract class VideoSourceResponseObserver extends DefaultObserver<VideoSourceResponse> {
        private VideoSourceResponseObserver() { }
    }

    public abstract class ReadBooleanObserver extends DefaultObserver<Boolean> {
        private ReadBooleanObserver() { }
    }

    /**
     * Unlike the other observer bases this one is not abstract, so call sites override only the
     * callbacks they need.
     */
    public class SyncUserActivitiesObserver extends DefaultObserver<SyncUserActivity[]> {
        private SyncUserActivitiesObserver() { }
    }

    public abstract class PaginatedCommentsObserver extends DefaultObserver<PaginatedComments> {
        private PaginatedCommentsObserver() { }
    }

    public abstract class DeleteCommentResponseObserver extends DefaultObserver<DeleteCommentResponse> {
        private DeleteCommentResponseObserver() { }
    }

    public abstract class CommentFlagResponseObserver extends DefaultObserver<CommentFlagResponse> {
        private CommentFlagResponseObserver() { }
    }

    public abstract class CommentsObserver extends DefaultObserver<Comments> {
        private CommentsObserver() { }
    }

    public abstract class TrackerEventResponseObserver extends DefaultObserver<TrackerEventResponse> {
        private TrackerEventResponseObserver() { }
    }
}
