/*
 * Presenter for a video details screen: it turns view requests into use-case executions and turns
 * each result or failure into calls back on the view. Playback goes through a chain:
 * requestForCanWatchAPI checks access, getVideoSourceToken fetches a token, and getVideoSource
 * fetches sources and subtitles. The download path runs the same chain and ends by starting a
 * download service instead. Comment and drawer lists are paged with counters held in fields, and a
 * pin stored through setPin goes with the next access check only. Each callback is an anonymous
 * subclass of a typed observer shell declared at the bottom, and onDestroy drops the view and
 * disposes the use cases it holds.
 */
package com.solvatro.features.video;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.domain.interactor.pin.SendResetPinUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;
import com.solvatro.domain.interactor.user.activity.SendUserActivityUseCase;
import com.solvatro.domain.interactor.video.GetFilmReviewQuestionsUseCase;
import com.solvatro.domain.interactor.video.PostFilmReviewResponseUseCase;
import com.solvatro.domain.interactor.video.details.AddVideoV3NewCommentUseCase;
import com.solvatro.domain.interactor.video.details.DeleteVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.FlagVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.GetPaginatedDrawerVideos;
import com.solvatro.domain.interactor.video.details.GetPaginatedRelatedVideos;
import com.solvatro.domain.interactor.video.details.GetPaginatedVideoV3Comments;
import com.solvatro.domain.interactor.video.details.GetUserVideoInteractionsUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoDetailsByIdUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoSourceTokenUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoSourcesAndSubtitles;
import com.solvatro.domain.interactor.video.details.RequestCanWatchVideoAPI;
import com.solvatro.domain.interactor.video.details.RequestVideoHasQueuedUseCase;
import com.solvatro.domain.interactor.video.details.RequestVideoV3CommentHasLiked;
import com.solvatro.domain.interactor.video.details.RequestVideoV3HasLikedUseCase;
import com.solvatro.domain.interactor.video.details.UpdateVideoDownloadInfoUseCase;
import com.solvatro.domain.interactor.video.details.UpdateVideoV3CommentUseCase;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.review.FilmReviewUserResponse;
import com.solvatro.domain.model.film.source.CanWatch;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.film.source.VideoSourceToken;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.FilmReviewRequestBody;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.FilmReviewQuestions;
import com.solvatro.domain.model.http.response.FilmReviewRequestResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.HasQueuedResponse;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.TrackerEventResponse;
import com.solvatro.domain.model.http.response.UserVideoV3Interaction;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.domain.param.FilmReviewReqParams;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.param.PinParams;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.domain.param.SyncUserActionParams;
import com.solvatro.domain.param.TrackerEventParam;
import com.solvatro.domain.param.VideoV3CommentParams;
import com.solvatro.domain.param.VideoV3HasLikedParams;
import com.solvatro.domain.param.VideoV3HasQueuedParams;
import com.solvatro.domain.param.VideoV3Params;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class VideoDetailsPresenter implements VideoDetailsContract.Presenter {
    /**
     * Not final because onDestroy sets it to null; every callback below reaches the view through
     * this field, and the private isInternetAvailable helper checks it for null.
     */
    private VideoDetailsContract.View mVideoDetailsView;

    private final ReadStringSharedPref mReadStringSharedPref;
    private final ReadBooleanSharedPref mReadBooleanSharedPref;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetVideoDetailsByIdUseCase mGetVideoDetailsByIdUseCase;
    private final GetUserVideoInteractionsUseCase mGetUserVideoInteractionsUseCase;
    private final RequestCanWatchVideoAPI mRequestCanWatchVideoAPI;
    private final UpdateUserInformationUseCase mUpdateUserInformationUseCase;
    private final GetVideoSourceTokenUseCase mGetVideoSourceTokenUseCase;
    private final GetVideoSourcesAndSubtitles mGetVideoSourcesAndSubtitles;
    private final GetDownloadedVideoSource mGetDownloadedVideoSource;
    private final SendUserActivityUseCase mSendUserActivityUseCase;
    private final WriteBooleanSharedPref mWriteBooleanSharedPref;
    private final WriteStringSharedPref mWriteStringSharedPref;
    private final SendTrackerEventUseCase mSendTrackerEventUseCase;
    private final GetPaginatedRelatedVideos mGetPaginatedRelatedVideos;
    private final RequestVideoV3HasLikedUseCase mRequestVideoV3HasLikedUseCase;
    private final RequestVideoHasQueuedUseCase mRequestVideoHasQueuedUseCase;
    private final UpdateVideoDownloadInfoUseCase mUpdateVideoDownloadInfoUseCase;
    private final SaveDownloadTrackerInfo mSaveDownloadTrackerInfo;
    private final UpdateDownloadVideoSource mUpdateDownloadVideoSource;
    private final GetPaginatedVideoV3Comments mGetPaginatedVideoV3Comments;
    private final RequestVideoV3CommentHasLiked mRequestVideoV3CommentHasLiked;
    private final DeleteVideoV3CommentUseCase mDeleteVideoV3CommentUseCase;
    private final FlagVideoV3CommentUseCase mFlagVideoV3CommentUseCase;
    private final AddVideoV3NewCommentUseCase mAddVideoV3NewCommentUseCase;
    private final UpdateVideoV3CommentUseCase mUpdateVideoV3CommentUseCase;
    private final GetPaginatedDrawerVideos mGetPaginatedDrawerVideos;
    private final GetFilmReviewQuestionsUseCase mGetFilmReviewQuestionsUseCase;
    private final PostFilmReviewResponseUseCase mPostFilmReviewResponseUseCase;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final SendResetPinUseCase mSendResetPinUseCase;

    /**
     * Index of the next comment page to request. getAndIncrement in getPaginatedVideoComments
     * advances it when a request is sent, not when a page arrives, so after page 0 is requested it
     * already reads 1.
     */
    private final AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Page size shared by comment paging and drawer paging, and the divisor that maps a clicked
     * drawer position to its page. Related videos pass their own literal 10 instead.
     */
    private final int perPage = 10;
    /**
     * Page count reported by the most recent comment response. It stays 0 until the first page
     * arrives, and getVideoDetailsById resets it on success.
     */
    private int totalPages = 0;
    /**
     * UTC cutoff timestamp sent with every comment page of one paging run. Null means the next
     * request must take a fresh cutoff.
     */
    private String untilDateString;
    /**
     * The comment observer of the latest request. An earlier observer that is not yet disposed is
     * disposed before a new one replaces it.
     */
    private PaginatedV3CommentsObserver mPaginatedV3CommentsObserver;
    /**
     * Pin for the next can-watch or can-download request. An empty value means the request is
     * built without a pin, and both access checks reset it to empty on any response or error.
     */
    private String pin = "";

    /**
     * The related-videos observer of the latest request, replaced in the same dispose-then-create
     * way as the comment observer.
     */
    private PaginatedV3VideosObserver mPaginatedV3VideosObserver;

    /**
     * Set once a drawer response reports page 0, after which loadPreviousDrawerPaginatedVideos
     * stops fetching earlier pages.
     */
    private boolean isDrawerFirstPageLoaded;
    /**
     * True once the drawer counter, already advanced past the page just requested, reaches the
     * page count from the latest forward response.
     */
    private boolean isDrawerLastPageLoaded;
    /**
     * Next drawer page to request going forward. On its first use it can jump ahead to the page
     * that holds the clicked item.
     */
    private final AtomicInteger drawerCurrentPage = new AtomicInteger(0);

    /**
     * Lowest drawer page loaded so far. -1 means no forward page has arrived yet, and the first
     * forward response replaces it with that response's page number.
     */
    private int drawerLeastLoadedPage = -1;

    /**
     * Only stores the injected view, use cases and image helper and starts no work. The view
     * learns about this presenter only when setUpListeners is called.
     */
    public VideoDetailsPresenter(VideoDetailsContract.View mVideoDetailsView,
                                 ReadStringSharedPref mReadStringSharedPref,
                                 ReadBooleanSharedPref mReadBooleanSharedPref,
                                 GetUserInformationUseCase mGetUserInformationUseCase,
                                 GetVideoDetailsByIdUseCase mGetVideoDetailsByIdUseCase,
                                 GetUserVideoInteractionsUseCase mGetUserVideoInteractionsUseCase,
                                 RequestCanWatchVideoAPI mRequestCanWatchVideoAPI,
                                 UpdateUserInformationUseCase mUpdateUserInformationUseCase,
                                 GetVideoSourceTokenUseCase mGetVideoSourceTokenUseCase,
                                 GetVideoSourcesAndSubtitles mGetVideoSourcesAndSubtitles,
                                 GetDownloadedVideoSource mGetDownloadedVideoSource,
                                 SendUserActivityUseCase mSendUserActivityUseCase,
                                 WriteBooleanSharedPref mWriteBooleanSharedPref,
                                 WriteStringSharedPref mWriteStringSharedPref,
                                 SendTrackerEventUseCase mSendTrackerEventUseCase,
                                 GetPaginatedRelatedVideos mGetPaginatedRelatedVideos,
                                 RequestVideoV3HasLikedUseCase mRequestVideoV3HasLikedUseCase,
                                 RequestVideoHasQueuedUseCase mRequestVideoHasQueuedUseCase,
                                 UpdateVideoDownloadInfoUseCase mUpdateVideoDownloadInfoUseCase,
                                 SaveDownloadTrackerInfo mSaveDownloadTrackerInfo,
                                 UpdateDownloadVideoSource mUpdateDownloadVideoSource,
                                 GetPaginatedVideoV3Comments mGetPaginatedVideoV3Comments,
                                 RequestVideoV3CommentHasLiked mRequestVideoV3CommentHasLiked,
                                 DeleteVideoV3CommentUseCase mDeleteVideoV3CommentUseCase,
                                 FlagVideoV3CommentUseCase mFlagVideoV3CommentUseCase,
                                 AddVideoV3NewCommentUseCase mAddVideoV3NewCommentUseCase,
                                 UpdateVideoV3CommentUseCase mUpdateVideoV3CommentUseCase,
                                 GetPaginatedDrawerVideos mGetPaginatedDrawerVideos,
                                 GetFilmReviewQuestionsUseCase mGetFilmReviewQuestionsUseCase,
                                 PostFilmReviewResponseUseCase mPostFilmReviewResponseUseCase,
                                 ImageLoadingHelper mImageLoadingHelper,
                                 SendResetPinUseCase mSendResetPinUseCase) {
        this.mVideoDetailsView = mVideoDetailsView;
        this.mReadStringSharedPref = mReadStringSharedPref;
        this.mReadBooleanSharedPref = mReadBooleanSharedPref;
        this.mGetUserInformationUseCase = mGetUserInformationUseCase;
        this.mGetVideoDetailsByIdUseCase = mGetVideoDetailsByIdUseCase;
        this.mGetUserVideoInteractionsUseCase = mGetUserVideoInteractionsUseCase;
        this.mRequestCanWatchVideoAPI = mRequestCanWatchVideoAPI;
        this.mUpdateUserInformationUseCase = mUpdateUserInformationUseCase;
        this.mGetVideoSourceTokenUseCase = mGetVideoSourceTokenUseCase;
        this.mGetVideoSourcesAndSubtitles = mGetVideoSourcesAndSubtitles;
        this.mGetDownloadedVideoSource = mGetDownloadedVideoSource;
        this.mSendUserActivityUseCase = mSendUserActivityUseCase;
        this.mWriteBooleanSharedPref = mWriteBooleanSharedPref;
        this.mWriteStringSharedPref = mWriteStringSharedPref;
        this.mSendTrackerEventUseCase = mSendTrackerEventUseCase;
        this.mGetPaginatedRelatedVideos = mGetPaginatedRelatedVideos;
        this.mRequestVideoV3HasLikedUseCase = mRequestVideoV3HasLikedUseCase;
        this.mRequestVideoHasQueuedUseCase = mRequestVideoHasQueuedUseCase;
        this.mUpdateVideoDownloadInfoUseCase = mUpdateVideoDownloadInfoUseCase;
        this.mSaveDownloadTrackerInfo = mSaveDownloadTrackerInfo;
        this.mUpdateDownloadVideoSource = mUpdateDownloadVideoSource;
        this.mGetPaginatedVideoV3Comments = mGetPaginatedVideoV3Comments;
        this.mRequestVideoV3CommentHasLiked = mRequestVideoV3CommentHasLiked;
        this.mDeleteVideoV3CommentUseCase = mDeleteVideoV3CommentUseCase;
        this.mFlagVideoV3CommentUseCase = mFlagVideoV3CommentUseCase;
        this.mAddVideoV3NewCommentUseCase = mAddVideoV3NewCommentUseCase;
        this.mUpdateVideoV3CommentUseCase = mUpdateVideoV3CommentUseCase;
        this.mGetPaginatedDrawerVideos = mGetPaginatedDrawerVideos;
        this.mGetFilmReviewQuestionsUseCase = mGetFilmReviewQuestionsUseCase;
        this.mPostFilmReviewResponseUseCase = mPostFilmReviewResponseUseCase;
        this.mImageLoadingHelper = mImageLoadingHelper;
        this.mSendResetPinUseCase = mSendResetPinUseCase;
    }

    /**
     * Starts the read of the saved playback quality, then registers this presenter with the view.
     * Call it once after construction.
     */
    public void setUpListeners() {
        getDefaultVideoQuality();
        mVideoDetailsView.setPresenter(this);
    }

    /**
     * Reads the stored playback quality under a fixed key. An empty or null value, or a read
     * error, gives the view the fallback "mo", so the view always receives some quality.
     */
    private void getDefaultVideoQuality() {
        mReadStringSharedPref.execute(new StringObserver() {
            @Override
            public void onNext(String value) {
                // TextUtils.isEmpty is true for both null and "", so either one leads to the
                // fallback.
                if (!TextUtils.isEmpty(value)) {
                    mVideoDetailsView.setDefaultVideoQuality(value);
                } else {
                    mVideoDetailsView.setDefaultVideoQuality("mo");
                }
            }

            @Override
            public void onError(Throwable e) {
                mVideoDetailsView.setDefaultVideoQuality("mo");
            }
        }, "extra_selected_play_video_quality");
    }

    /**
     * Fetches the logged-in user and passes it to the view. The boolean passed to the use case is
     * its own parameter. No onError override is given, so failures are handled by whatever
     * DefaultObserver does.
     */
    @Override
    public void getLoggedInUserInformation() {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                mVideoDetailsView.setLoggedInUserInformation(userInformation);
            }
        }, true);
    }

    /**
     * Loads one video by id and hands it to the view with the connectivity flag the caller
     * supplied and the image helper.
     */
    @Override
    public void getVideoDetailsById(final String id, final boolean isInternetAvailable) {
        mGetVideoDetailsByIdUseCase.execute(new VideoV3Observer() {
            @Override
            public void onNext(VideoV3 video) {
                // A successful load resets comment paging (page 0, no total, no cutoff), so the
                // first comment request for this video starts from the top under a new timestamp.
                currentPage.set(0);
                totalPages = 0;
                untilDateString = null;
                mVideoDetailsView.setVideoDetails(video, isInternetAvailable, mImageLoadingHelper);
            }

            // Only RetrofitException is handled. Any other Throwable reaches this method and
            // nothing is shown.
            @Override
            public void onError(Throwable e) {
                if (e instanceof RetrofitException) {
                    try {
                        RetrofitException error = (RetrofitException) e;
                        final int code;
                        // A RetrofitException with no HTTP response is given code 0, which falls
                        // through to the generic toast branch.
                        if (error.getResponse() != null) {
                            code = error.getResponse().code();
                        } else {
                            code = 0;
                        }

                        // Example: a 404 marks the video as not found on the view; a 500 instead
                        // tries to parse the error body as APIError and shows its message, or the
                        // exception message if parsing gives null.
                        if (code == 400 || code == 403 || code == 404) {
                            mVideoDetailsView.setVideoDetailsNotFound();
                        } else {
                            final APIError errorResponse = error.getErrorBodyAs(APIError.class);
                            mVideoDetailsView.showToastMessage(errorResponse != null ? errorResponse.getMessage() : e.getMessage());
                        }

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }, new VideoV3Params.VideoV3ParamsBuilder(id, isInternetAvailable).build());
    }

    /**
     * Fetches the user's interactions with this video. A failure is shown as a toast through
     * retrofitExceptionHandler.
     */
    @Override
    public void getUserVideoInteractions(String videoId) {
        mGetUserVideoInteractionsUseCase.execute(new UserVideoV3InteractionObserver() {
            @Override
            public void onNext(UserVideoV3Interaction response) {
                mVideoDetailsView.setUserVideoInteractions(response);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, videoId);
    }

    /**
     * Sends updated user information. The response fields are checked in order success, error,
     * message, and the first non-null one decides what the view is told.
     */
    @Override
    public void updateUserInformationRequest(UserInformation userInformation) {
        mUpdateUserInformationUseCase.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse response) {
                // Example: a response with success null and error set shows the error text; if
                // both are null, the message field is shown, even when it is itself null.
                if (response.getSuccess() != null) {
                    mVideoDetailsView.setUserInformationUpdatedSuccessfully();
                } else if (response.getError() != null) {
                    mVideoDetailsView.showToastMessage(response.getError());
                } else {
                    mVideoDetailsView.showToastMessage(response.getMessage());
                }
            }

            // setErrorPin runs at the end of this handler for any error type, so the pin entry is
            // marked as failed even when no toast was shown.
            @Override
            public void onError(Throwable e) {
                if (e instanceof RetrofitException) {
                    try {
                        RetrofitException error = (RetrofitException) e;
                        final int code;
                        if (error.getResponse() != null) {
                            code = error.getResponse().code();
                        } else {
                            code = 0;
                        }

                        // 400 shows the HTTP status message, 401 asks the view to require login,
                        // and other codes use the parsed APIError message.
                        if (code == 400) {
                            mVideoDetailsView.showToastMessage(error.getResponse().message());
                        } else if (code == 401) {
                            mVideoDetailsView.setNeedLoginToWatch(error.getResponse().message());
                        } else {
                            final APIError errorResponse = error.getErrorBodyAs(APIError.class);
                            mVideoDetailsView.showToastMessage(errorResponse != null ? errorResponse.getMessage() : e.getMessage());
                        }

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                mVideoDetailsView.setErrorPin();
            }
        }, userInformation);
    }

    /**
     * First step of the playback chain. Without a connection the view gets the offline message and
     * a pin error, and no request is sent.
     */
    @Override
    public void requestForCanWatchAPI(final String videoId, final String uniqueDeviceID) {
        if (!mVideoDetailsView.isInternetAvailable()) {
            mVideoDetailsView.showNoInternetMessage();
            mVideoDetailsView.setErrorPin();
            return;
        }

        // The request always carries true as the connectivity flag, since the offline case has
        // already returned above.
        mRequestCanWatchVideoAPI.execute(new CanWatchObserver() {
            @Override
            public void onNext(CanWatch canWatch) {
                // Only "can_watch" goes on to the token request. Each other known status selects a
                // view state, and any unknown status ends in the generic unavailable state with
                // both flags false.
                switch (canWatch.getStatus()) {
                    case "can_watch":
                        getVideoSourceToken(videoId, uniqueDeviceID);
                        break;
                    case "need_birthday":
                        mVideoDetailsView.setNeedBirthOfDateToWatch(canWatch.getMessage());
                        break;
                    // "incorrect_pin" and "need_pin" share a branch that sets the first boolean
                    // flag; "need_set_pin" sets the second flag instead.
                    case "incorrect_pin":
                    case "need_pin":
                        mVideoDetailsView.setVideoSourceUnavailable(canWatch.getMessage(), true, false);
                        break;
                    case "need_set_pin":
                        mVideoDetailsView.setVideoSourceUnavailable(canWatch.getMessage(), false, true);
                        break;
                    case "need_login":
                        mVideoDetailsView.setNeedLoginToWatch(canWatch.getMessage());
                        break;
                    default:
                        mVideoDetailsView.setVideoSourceUnavailable(canWatch.getMessage(), false, false);
                        break;
                }
                // The pin is cleared after every answer, so a pin given through setPin applies to
                // exactly one access check.
                pin = "";

            }

            @Override
            public void onError(Throwable e) {
                // The pin is cleared before anything else, so an error never leaves a stale pin
                // for the next attempt.
                pin = "";
                if (e instanceof RetrofitException) {
                    try {
                        RetrofitException error = (RetrofitException) e;
                        final int code;
                        if (error.getResponse() != null) {
                            code = error.getResponse().code();
                        } else {
                            code = 0;
                        }

                        // Example: a 403 from the access check shows the generic unavailable state
                        // with the exception's own message, not the parsed error body.
                        if (code == 400 || code == 403 || code == 404) {
                            mVideoDetailsView.setVideoSourceUnavailable(error.getMessage(), false, false);
                        } else {
                            final APIError errorResponse = error.getErrorBodyAs(APIError.class);
                            mVideoDetailsView.showToastMessage(errorResponse != null ? errorResponse.getMessage() : e.getMessage());
                        }

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                mVideoDetailsView.setErrorPin();
            }
        }, !pin.isEmpty() ? new VideoV3Params.VideoV3ParamsBuilder(videoId, true)
                .setPin(pin)
                .build() : new VideoV3Params.VideoV3ParamsBuilder(videoId, true)
                .build());
    }

    /**
     * Make video source token request.
     *
     * @param videoId          Id of the video.
     * @param uniqueDeviceID Unique id of the device.
     */
    @Override
    public void getVideoSourceToken(final String videoId, final String uniqueDeviceID) {
        // Second step of the playback chain, reached from requestForCanWatchAPI on "can_watch". A
        // token response goes straight into getVideoSource with the same video and device ids.
        mGetVideoSourceTokenUseCase.execute(new VideoSourceTokenObserver() {
            @Override
            public void onNext(VideoSourceToken videoSourceToken) {
                getVideoSource(videoId, uniqueDeviceID, videoSourceToken.getToken());
            }

            @Override
            public void onError(Throwable e) {
                // Same code mapping as the access check: 400, 403 and 404 mean unavailable, and
                // other codes use the parsed message. A pin error follows for every failure.
                if (e instanceof RetrofitException) {
                    try {
                        RetrofitException error = (RetrofitException) e;
                        final int code;
                        if (error.getResponse() != null) {
                            code = error.getResponse().code();
                        } else {
                            code = 0;
                        }

                        if (code == 400 || code == 403 || code == 404) {
                            mVideoDetailsView.setVideoSourceUnavailable(error.getMessage(), false, false);
                        } else {
                            final APIError errorResponse = error.getErrorBodyAs(APIError.class);
                            mVideoDetailsView.showToastMessage(errorResponse != null ? errorResponse.getMessage() : e.getMessage());
                        }

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

                mVideoDetailsView.setErrorPin();
            }
        }, new VideoV3Params.VideoV3ParamsBuilder(videoId, isInternetAvailable())
                .setDeviceUniqueId(uniqueDeviceID)
                .build());
    }

    /**
     * Make video sources request.
     *
     * @param videoId          Id of the video.
     * @param uniqueDeviceID Unique id of the device.
     * @param videoSourceToken video source token
     */
    private void getVideoSource(String videoId,
                                String uniqueDeviceID,
                                String videoSourceToken) {
        // Last step of the playback chain. It sends the token with the video and device ids and
        // passes the sources and subtitles to the view.
        mGetVideoSourcesAndSubtitles.execute(new VideoSourceResponseObserver() {
            @Override
            public void onNext(VideoSourceResponse videoSourceResponse) {
                mVideoDetailsView.setVideoSourcesAndSubtitles(videoSourceResponse);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof RetrofitException) {
                    try {
                        RetrofitException error = (RetrofitException) e;
                        final int code;
                        if (error.getResponse() != null) {
                            code = error.getResponse().code();
                        } else {
                            code = 0;
                        }

                        // On this step 400 is treated as geo-blocked and 404 as unavailable,
                        // unlike the earlier steps where both meant unavailable.
                        if (code == 400) {
                            mVideoDetailsView.setVideoSourceIsGeoBlocked(error.getMessage());
                        } else if (code == 404) {
                            mVideoDetailsView.setVideoSourceUnavailable(error.getMessage(), false, false);
                        } else {
                            final APIError errorResponse = error.getErrorBodyAs(APIError.class);
                            mVideoDetailsView.showToastMessage(errorResponse != null ? errorResponse.getMessage() : e.getMessage());
                        }

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

                mVideoDetailsView.setErrorPin();
            }
        }, new VideoV3Params.VideoV3ParamsBuilder(videoId, isInternetAvailable())
                .setDeviceUniqueId(uniqueDeviceID)
                .setVideoSourceToken(videoSourceToken)
                .build());
    }

    /**
     * Loads a locally stored downloaded source for the video. Any error, whatever its type, gives
     * the view the download-source error state.
     */
    @Override
    public void getDownloadedVideoSource(String videoId) {
        mGetDownloadedVideoSource.execute(new DownloadedVideoSourceObserver() {
            @Override
            public void onNext(DownloadedVideoSource videoSource) {
                mVideoDetailsView.setDownloadedVideoSource(videoSource);
            }

            @Override
            public void onError(Throwable e) {
                mVideoDetailsView.setDownloadVideoSourceError();
            }
        }, videoId);
    }

    /**
     * Sends a watch activity. The connectivity flag from the helper goes with the body, and the
     * result is ignored because onNext is empty.
     */
    @Override
    public void sendWatchVideoUserAction(SyncUserActivityReqBody syncUserActivityReqBody) {
        mSendUserActivityUseCase.execute(new SyncUserActivitiesObserver() {
            @Override
            public void onNext(SyncUserActivity[] syncUserActivities) {
            }
        }, new SyncUserActionParams.SyncUserActionParamsBuilder()
                .setSyncUserActivityReqBody(syncUserActivityReqBody)
                .setInternetAvailable(isInternetAvailable())
                .builder());
    }

    /**
     * Writes a string preference and ignores the result; a failed write only prints its stack
     * trace.
     */
    @Override
    public void setSharedPreferenceStringValue(String sharedPreference, String value) {
        mWriteStringSharedPref.execute(new BooleanObserver() {

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean isSuccess) {
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(sharedPreference)
                .setStringValue(value)
                .builder());
    }

    /**
     * Sends a tracker event with the current connectivity flag. The response is ignored and errors
     * are only printed.
     */
    @Override
    public void sendSolvatroTrackerEvent(TrackerEventLog trackerEventLog) {
        mSendTrackerEventUseCase.execute(new TrackerEventResponseObserver() {
            @Override
            public void onNext(TrackerEventResponse response) {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, new TrackerEventParam(trackerEventLog, isInternetAvailable()));
    }

    /**
     * Requests one page of related videos at a fixed size of 10. Results are delivered through
     * PaginatedV3VideosObserver, and only the newest observer is kept in the field.
     */
    @Override
    public void getPaginatedRelatedVideos(int page, String videoId, boolean isInternetAvailable) {
        // An earlier observer that is still active is disposed before a new one is created, so
        // repeated calls leave at most one active observer stored here.
        if (mPaginatedV3VideosObserver != null && !mPaginatedV3VideosObserver.isDisposed()) {
            mPaginatedV3VideosObserver.dispose();
        }

        mPaginatedV3VideosObserver = new PaginatedV3VideosObserver();
        mGetPaginatedRelatedVideos.execute(mPaginatedV3VideosObserver, new VideoV3Params.VideoV3ParamsBuilder(videoId, isInternetAvailable).setPage(page).setPer_page(10).build());
    }

    /**
     * Asks whether the user has liked the video and passes the answer to the view. Errors become a
     * toast.
     */
    @Override
    public void requestVideoHasLiked(String videoId, boolean isInternetAvailable) {
        mRequestVideoV3HasLikedUseCase.execute(new HasLikedV3ResponseObserver() {
            @Override
            public void onNext(HasLikedV3Response response) {
                mVideoDetailsView.updateHasLikedVideo(response);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3HasLikedParams.VideoV3HasQueuedParamsBuilder(videoId, isInternetAvailable).build());
    }

    /**
     * Sends the queued state for the video, passing the caller's hasQueued value and connectivity
     * flag, and gives the response to the view.
     */
    @Override
    public void requestHasQueued(String videoId, boolean hasQueued, boolean isInternetAvailable) {
        mRequestVideoHasQueuedUseCase.execute(new HasQueuedResponseObserver() {
            @Override
            public void onNext(HasQueuedResponse response) {
                mVideoDetailsView.updateHasQueuedResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3HasQueuedParams.VideoV3HasQueuedParamsBuilder(videoId, isInternetAvailable, hasQueued).build());
    }

    /**
     * Reads whether a download quality has been fixed. If so, it continues to
     * getPredefinedDownloadQuality; if not, the view shows the quality picker dialog.
     */
    @Override
    public void isDownloadQualityPreDefined() {
        mReadBooleanSharedPref.execute(new BooleanObserver() {

            @Override
            public void onNext(Boolean isFixed) {
                if (isFixed) {
                    getPredefinedDownloadQuality();
                } else {
                    mVideoDetailsView.displayDownloadQualityDialog();
                }
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey("extra_downloaded_video_quality_fixed")
                .setBooleanValue(false)
                .builder());
    }

    /**
     * Reads the saved download quality and passes it to the view as it is, even when empty. Only a
     * read error falls back to "mo".
     */
    @Override
    public void getPredefinedDownloadQuality() {
        mReadStringSharedPref.execute(new StringObserver() {
            @Override
            public void onNext(String quality) {
                mVideoDetailsView.setDownloadVideoInfo(quality);
            }

            @Override
            public void onError(Throwable e) {
                mVideoDetailsView.setDownloadVideoInfo("mo");
            }
        }, "extra_selected_download_video_quality");
    }

    /**
     * Writes a boolean preference. The result is ignored and no onError override is given.
     */
    @Override
    public void setSharedPreferenceBoolean(String sharedPreference, boolean value) {
        mWriteBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isSuccess) {
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(sharedPreference)
                .setBooleanValue(value)
                .builder());
    }

    /**
     * Writes a string preference like setSharedPreferenceStringValue but adds no error override of
     * its own.
     */
    @Override
    public void setSharedPreferenceString(String sharedPreference, String value) {
        mWriteStringSharedPref.execute(new BooleanObserver() {

            @Override
            public void onNext(Boolean isSuccess) {
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(sharedPreference)
                .setStringValue(value)
                .builder());
    }

    /**
     * Updates the stored download record for the video. A true result reports success, and a false
     * result reports the download-source error state.
     */
    @Override
    public void updateDownloadVideoInLocalRepository(VideoV3 video) {
        mUpdateVideoDownloadInfoUseCase.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isUpdated) {
                if (isUpdated) {
                    mVideoDetailsView.setDownloadVideoUpdatedSuccessfully();
                } else {
                    mVideoDetailsView.setDownloadVideoSourceError();
                }
            }
        }, video);
    }

    /**
     * Download counterpart of requestForCanWatchAPI. Without a connection it shows the offline
     * message and a pin error, and no request is sent.
     */
    @Override
    public void requestForCanDownloadAPI(final String videoId, final String uniqueDeviceID) {
        if (!mVideoDetailsView.isInternetAvailable()) {
            mVideoDetailsView.showNoInternetMessage();
            mVideoDetailsView.setErrorPin();
            return;
        }

        mRequestCanWatchVideoAPI.execute(new CanWatchObserver() {
            @Override
            public void onNext(CanWatch canWatch) {
                // Any status other than "can_watch" only shows the server's message, with none of
                // the detailed branching of the playback check.
                if (canWatch.getStatus().equals("can_watch")) {
                    getVideoSourceTokenToDownloadVideo(videoId, uniqueDeviceID);
                } else {
                    mVideoDetailsView.showToastMessage(canWatch.getMessage());
                }

                // The pin is cleared on every answer here as well, so it is used once whichever
                // check consumes it.
                pin = "";
            }

            @Override
            public void onError(Throwable e) {
                pin = "";
                if (e instanceof RetrofitException) {
                    try {
                        RetrofitException error = (RetrofitException) e;
                        final int code;
                        if (error.getResponse() != null) {
                            code = error.getResponse().code();
                        } else {
                            code = 0;
                        }

                        // 400, 403 and 404 show the exception message, and other codes use the
                        // parsed APIError message. The pin error call sits inside the
                        // RetrofitException branch here.
                        if (code == 400 || code == 403 || code == 404) {
                            mVideoDetailsView.showToastMessage(error.getMessage());
                        } else {
                            final APIError errorResponse = error.getErrorBodyAs(APIError.class);
                            mVideoDetailsView.showToastMessage(errorResponse != null ? errorResponse.getMessage() : e.getMessage());
                        }

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    mVideoDetailsView.setErrorPin();
                }
            }
        }, !pin.isEmpty() ? new VideoV3Params.VideoV3ParamsBuilder(videoId, true)
                .setPin(pin)
                .build() : new VideoV3Params.VideoV3ParamsBuilder(videoId, true)
                .build());
    }

    /**
     * Make video source token request.
     *
     * @param videoId          video id
     * @param uniqueDeviceID unique device id
     */
    private void getVideoSourceTokenToDownloadVideo(final String videoId, final String uniqueDeviceID) {
        mGetVideoSourceTokenUseCase.execute(new VideoSourceTokenObserver() {
            @Override
            public void onNext(VideoSourceToken videoSourceToken) {
                getVideoSourceToDownloadVideo(videoId, uniqueDeviceID, videoSourceToken.getToken());
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof RetrofitException) {
                    try {
                        RetrofitException error = (RetrofitException) e;

                        // No code mapping happens here: the parsed APIError message is shown, or
                        // the exception message when parsing gives null.
                        final APIError errorResponse = error.getErrorBodyAs(APIError.class);
                        mVideoDetailsView.showToastMessage(errorResponse != null ? errorResponse.getMessage() : error.getMessage());

                    } catch (IOException e1) {
                        mVideoDetailsView.showToastMessage(e1.getMessage());
                        mVideoDetailsView.setVideoCommentLoadingError();
                    }
                }
            }
        }, new VideoV3Params.VideoV3ParamsBuilder(videoId, isInternetAvailable())
                .setDeviceUniqueId(uniqueDeviceID)
                .build());
    }

    /**
     * Make video sources request.
     *
     * @param videoId          Id of the video.
     * @param uniqueDeviceID Unique id of the device.
     * @param videoSourceToken video source token
     */
    private void getVideoSourceToDownloadVideo(String videoId,
                                               String uniqueDeviceID,
                                               String videoSourceToken) {
        // The time is taken before the request is sent and is handed, with the sources, to the
        // download service starter on success.
        final long resourceReqTime = System.currentTimeMillis();
        mGetVideoSourcesAndSubtitles.execute(new VideoSourceResponseObserver() {
            @Override
            public void onNext(VideoSourceResponse videoSourceResponse) {
                mVideoDetailsView.startVideoFileDownloadingService(videoSourceResponse, resourceReqTime);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof RetrofitException) {
                    try {
                        RetrofitException error = (RetrofitException) e;
                        final int code;
                        if (error.getResponse() != null) {
                            code = error.getResponse().code();
                        } else {
                            code = 0;
                        }

                        // 400 and 404 show the exception message; other codes use the parsed error
                        // body, as in the playback chain.
                        if (code == 400 || code == 404) {
                            mVideoDetailsView.showToastMessage(error.getMessage());
                        } else {
                            final APIError errorResponse = error.getErrorBodyAs(APIError.class);
                            mVideoDetailsView.showToastMessage(errorResponse != null ? errorResponse.getMessage() : e.getMessage());
                        }

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }, new VideoV3Params.VideoV3ParamsBuilder(videoId, isInternetAvailable())
                .setDeviceUniqueId(uniqueDeviceID)
                .setVideoSourceToken(videoSourceToken)
                .build());
    }

    /**
     * Saves download tracker information. The result is ignored and errors become a toast.
     */
    @Override
    public void saveDownloadTrackerInfo(DownloadTrackerInfo downloadTrackerInfo) {
        mSaveDownloadTrackerInfo.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isSuccess) {

            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, downloadTrackerInfo);
    }

    /**
     * Update the video source of the specific video being downloaded.
     *
     * @param videoId            Id of the video.
     * @param videoSource        The url of the file downloaded.
     * @param videoFileSubtitles Array of video file subtitles being downloaded.
     */
    @Override
    public void updateDownloadedVideoSource(String videoId, String videoSource, SubtitleSource[] videoFileSubtitles) {
        mUpdateDownloadVideoSource.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isUpdated) {
            }
        }, downloadVideoSourceBuilder(videoId, videoSource, videoFileSubtitles));
    }

    /**
     * Requests the next page of comments. isNewRequest resets paging to page 0 with a fresh
     * cutoff; otherwise the counter continues from the last request.
     */
    @Override
    public void getPaginatedVideoComments(boolean isNewRequest, String videoId) {
        if (isNewRequest) {
            currentPage.set(0);
            untilDateString = null;
        }

        // A comment request still in flight is disposed before the next one is created, so only
        // the newest request's observer is stored.
        if (mPaginatedV3CommentsObserver != null && !mPaginatedV3CommentsObserver.isDisposed()) {
            mPaginatedV3CommentsObserver.dispose();
        }

        // The "until" timestamp is fixed at the first page request and reused for every later
        // page, so comments posted while the user scrolls do not shift page boundaries and repeat
        // items. It is cleared in getVideoDetailsById and when isNewRequest is true, so a fresh
        // request on the same video takes a new cutoff.
        if (untilDateString == null) {
            // Locale.US keeps the digits ASCII under any device locale, and the UTC time zone
            // matches the literal 'Z' written at the end of the pattern. Precision is one second.
            SimpleDateFormat dateFormatWithZ = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            dateFormatWithZ.setTimeZone(TimeZone.getTimeZone("UTC"));
            untilDateString = dateFormatWithZ.format(new Date(System.currentTimeMillis()));
        }
        mPaginatedV3CommentsObserver = new PaginatedV3CommentsObserver();
        // getAndIncrement sends the current page and advances the counter at once. Example: on a
        // new request, page 0 is sent and currentPage becomes 1.
        mGetPaginatedVideoV3Comments.execute(mPaginatedV3CommentsObserver, new PaginatedV3Params.PaginatedV3ParamsBuilder(currentPage.getAndIncrement(), perPage, true)
                .setVideoId(videoId)
                .setUntilDateString(untilDateString)
                .build());
    }

    /**
     * Compares the last reported page count with the counter. Example: with 3 pages and pages 0 to
     * 2 requested, the counter is 3 and 3 < 4 is true. Before any response the total is 0, so it
     * returns true.
     */
    @Override
    public boolean isLastCommentPageLoaded() {
        return totalPages < currentPage.get() + 1;
    }

    /**
     * Toggles the like on a comment by sending the opposite of its current has_liked value. The
     * result goes back to the view with the list position so that one row can be updated.
     */
    @Override
    public void requestVideoV3CommentHasLiked(String videoId, CommentV3 comment, int position) {
        mRequestVideoV3CommentHasLiked.execute(new HasLikedV3ResponseObserver() {
            @Override
            public void onNext(HasLikedV3Response response) {
                mVideoDetailsView.updateVideoV3CommentHasLiked(response, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(videoId).setCommentId(comment.getId()).setHasLiked(!comment.isHas_liked()).build());
    }

    /**
     * Deletes a comment. Retrofit responses that are not successful arrive in onNext, so this code
     * parses the error body itself instead of relying on onError.
     */
    @Override
    public void deleteVideoV3Comment(String videoId, CommentV3 comment, int position) {
        mDeleteVideoV3CommentUseCase.execute(new ResponseBodyObserver() {
            @Override
            public void onNext(Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    mVideoDetailsView.setVideoV3CommentDeletedSuccessfully(position);
                } else {
                    APIError error;
                    ResponseBody body = response.errorBody();
                    if (body != null) {
                        try {
                            // Gson returns null for an empty body, so null and parse failures both
                            // fall back to an empty APIError.
                            error = new Gson().fromJson(body.string(), APIError.class);
                            if (error == null) {
                                error = new APIError();
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                            error = new APIError();
                        }
                    } else {
                        error = new APIError();
                    }

                    // A toast is shown only when the parsed error has a message, so an unreadable
                    // body shows nothing.
                    if (error.getMessage() != null) {
                        mVideoDetailsView.showToastMessage(error.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(videoId).setCommentId(comment.getId()).build());
    }

    /**
     * Flags a comment with the given reason and passes the flag response to the view.
     */
    @Override
    public void flagVideoV3Comment(String videoId, CommentV3 comment, String reason) {
        mFlagVideoV3CommentUseCase.execute(new CommentV3FlagResponseObserver() {
            @Override
            public void onNext(CommentV3FlagResponse response) {
                mVideoDetailsView.setCommentFlaggedSuccessfully(response);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(videoId).setCommentId(comment.getId()).setFlaggedReason(reason).build());
    }

    /**
     * Posts a new comment and gives the created comment back to the view.
     */
    @Override
    public void addNewComment(String videoId, AddV3CommentRequest addV3CommentRequest) {
        mAddVideoV3NewCommentUseCase.execute(new CommentV3Observer() {
            @Override
            public void onNext(CommentV3 comment) {
                mVideoDetailsView.newCommentAddedSuccessfully(comment);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(videoId).setAddV3CommentRequest(addV3CommentRequest).build());
    }

    /**
     * Updates a comment by id and returns the updated copy with the list index the caller
     * supplied, so the view can replace that row.
     */
    @Override
    public void updateVideoV3Comment(String videoId, int commentId, final int indexToUpdate, UpdateV3CommentRequest updateV3CommentRequest) {
        mUpdateVideoV3CommentUseCase.execute(new CommentV3Observer() {
            @Override
            public void onNext(CommentV3 comment) {
                mVideoDetailsView.setVideoV3CommentUpdatedSuccessfully(comment, indexToUpdate);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(videoId).setCommentId(commentId).setUpdateV3CommentRequest(updateV3CommentRequest).build());
    }

    /**
     * Loads the drawer page just before the lowest one loaded. It does nothing once page 0 is
     * known to be loaded, and it relies on getDrawerPaginatedVideos having set
     * drawerLeastLoadedPage first.
     */
    @Override
    public void loadPreviousDrawerPaginatedVideos(String collectionUri) {
        if (isDrawerFirstPageLoaded) {
            return;
        }
        // The field is decremented before the request is sent. Example: if the lowest loaded page
        // is 2, page 1 is requested now and page 0 on the next call.
        drawerLeastLoadedPage--;
        PaginatedV3Params params = new PaginatedV3Params.PaginatedV3ParamsBuilder(drawerLeastLoadedPage, perPage, true)
                .setCollectionUri(collectionUri)
                .build();
        mGetPaginatedDrawerVideos.execute(new PaginatedVideoV3Observer() {
            @Override
            public void onNext(PaginatedV3Videos paginatedV3Videos) {
                // Reaching page 0 sets the first-page flag, which stops later calls at the guard
                // above.
                if (paginatedV3Videos.getPage() == 0) {
                    isDrawerFirstPageLoaded = true;
                }

                mVideoDetailsView.addDrawerVideosAtTheTopOfTheList(paginatedV3Videos.getItems());
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, params);
    }

    /**
     * Loads the next drawer page forward and adds its items at the bottom of the list. The page
     * number comes from getPaginatedDrawerVideosParams.
     */
    @Override
    public void getDrawerPaginatedVideos(String collectionUri) {
        mGetPaginatedDrawerVideos.execute(new PaginatedVideoV3Observer() {
            @Override
            public void onNext(PaginatedV3Videos paginatedV3Videos) {
                // Only the first forward response sets the lower bound, so later forward pages
                // never move it.
                if (drawerLeastLoadedPage == -1) {
                    drawerLeastLoadedPage = paginatedV3Videos.getPage();
                }
                // The counter has already advanced past the page just requested. Example: with 3
                // pages, requesting page 2 leaves the counter at 3, and 3 >= 3 marks the last page
                // as loaded.
                isDrawerLastPageLoaded = drawerCurrentPage.get() >= paginatedV3Videos.getPage_count();
                if (paginatedV3Videos.getPage() == 0) {
                    isDrawerFirstPageLoaded = true;
                }

                mVideoDetailsView.addDrawerVideosAtTheBottomOfTheList(paginatedV3Videos.getItems());
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, getPaginatedDrawerVideosParams(collectionUri));
    }

    /**
     * Fetches the review questions. The use case gets null as its parameter.
     */
    @Override
    public void getFilmReviewQuestions() {
        mGetFilmReviewQuestionsUseCase.execute(new FilmReviewQuestionsObserver() {
            @Override
            public void onNext(FilmReviewQuestions filmReviewQuestions) {
                mVideoDetailsView.setFilmReviewQuestions(filmReviewQuestions);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, null);
    }

    /**
     * Stores the pin for the next access check. Both can-watch and can-download read it and then
     * clear it.
     */
    @Override
    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Wraps the user's answers in a request body, posts them for the video and gives the server
     * response to the view.
     */
    @Override
    public void sendFilmReviewResponse(String videoId, FilmReviewUserResponse filmReviewUserResponse) {
        mPostFilmReviewResponseUseCase.execute(new FilmReviewRequestResponseObserver() {
            @Override
            public void onNext(FilmReviewRequestResponse filmReviewRequestResponse) {
                mVideoDetailsView.setFilmReviewSubmittedSuccessfully(filmReviewRequestResponse);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new FilmReviewReqParams.FilmReviewReqParamsBuilder(videoId, new FilmReviewRequestBody(filmReviewUserResponse)).build());
    }

    /**
     * Sends a pin reset request when online and shows a loading dialog while it runs. The dialog
     * is hidden on every outcome of the request.
     */
    @Override
    public void sendResetPin() {
        if (mVideoDetailsView.isInternetAvailable()) {
            mVideoDetailsView.showLoadingDialog(true);
            mSendResetPinUseCase.execute(new SendResetPinObserver() {
                @Override
                public void onNext(Response<JsonElement> response) {
                    // Only 200 and 400 are handled. Any other status code just hides the dialog
                    // without a message.
                    if (response.code() == 200) {
                        mVideoDetailsView.setSuccessSendResetPin();
                    } else if (response.code() == 400) {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            Gson gson = new GsonBuilder().create();
                            // The 400 error body is read with Gson into ErrorBody, and its message
                            // is shown as a toast.
                            ErrorBody mError = gson.fromJson(errorBody.string(), ErrorBody.class);
                            mVideoDetailsView.showToastMessage(mError.getMessage());
                        } catch (IOException e) {
                            // handle failure to read error
                            e.printStackTrace();
                            mVideoDetailsView.showToastMessage(e.getMessage());
                        }
                    }
                    mVideoDetailsView.showLoadingDialog(false);
                }

                @Override
                public void onError(Throwable e) {
                    mVideoDetailsView.showLoadingDialog(false);
                    mVideoDetailsView.showToastMessage(e.getMessage());
                }
            }, new PinParams.PinParamsBuilder(null, null)
                    .setPlatform("android_mobile")
                    .build());
        } else {
            mVideoDetailsView.showNoInternetMessage();
        }
    }

    /**
     * Shape of the JSON error body returned for a failed pin reset. Gson fills the two fields by
     * name through reflection, so their names must match the JSON keys.
     */
    public static class ErrorBody {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Lets the view stop asking for earlier drawer pages once page 0 has been loaded.
     */
    @Override
    public boolean isDrawerItemFirstPageLoaded() {
        return isDrawerFirstPageLoaded;
    }

    @Override
    public boolean isDrawerItemLastPageLoaded() {
        return isDrawerLastPageLoaded;
    }

    /**
     * Returns every drawer paging field to its starting value, so the next
     * getDrawerPaginatedVideos can again jump to the clicked item's page and set a new lower
     * bound.
     */
    @Override
    public void resetVideoDrawerPagination() {
        drawerLeastLoadedPage = -1;
        isDrawerFirstPageLoaded = false;
        isDrawerLastPageLoaded = false;
        drawerCurrentPage.set(0);
    }

    /**
     * Drops the view first and then calls dispose on each held use case. The image helper is not
     * disposed here.
     */
    @Override
    public void onDestroy() {
        mVideoDetailsView = null;
        mReadStringSharedPref.dispose();
        mReadBooleanSharedPref.dispose();
        mGetUserInformationUseCase.dispose();
        mGetVideoDetailsByIdUseCase.dispose();
        mGetUserVideoInteractionsUseCase.dispose();
        mRequestCanWatchVideoAPI.dispose();
        mUpdateUserInformationUseCase.dispose();
        mGetVideoSourceTokenUseCase.dispose();
        mGetVideoSourcesAndSubtitles.dispose();
        mGetDownloadedVideoSource.dispose();
        mSendUserActivityUseCase.dispose();
        mWriteBooleanSharedPref.dispose();
        mWriteStringSharedPref.dispose();
        mSendTrackerEventUseCase.dispose();
        mGetPaginatedRelatedVideos.dispose();
        mRequestVideoV3HasLikedUseCase.dispose();
        mRequestVideoHasQueuedUseCase.dispose();
        mUpdateVideoDownloadInfoUseCase.dispose();
        mSaveDownloadTrackerInfo.dispose();
        mUpdateDownloadVideoSource.dispose();
        mGetPaginatedVideoV3Comments.dispose();
        mRequestVideoV3CommentHasLiked.dispose();
        mDeleteVideoV3CommentUseCase.dispose();
        mFlagVideoV3CommentUseCase.dispose();
        mAddVideoV3NewCommentUseCase.dispose();
        mUpdateVideoV3CommentUseCase.dispose();
        mGetPaginatedDrawerVideos.dispose();
        mGetFilmReviewQuestionsUseCase.dispose();
        mPostFilmReviewResponseUseCase.dispose();
        mSendResetPinUseCase.dispose();
    }

    /**
     * Shared error path for calls that need only a toast. It prefers the APIError message from a
     * RetrofitException body and otherwise uses the Throwable's message.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError errorResponse = null;
        if (e instanceof RetrofitException) {
            try {
                RetrofitException error = (RetrofitException) e;
                errorResponse = error.getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        }
        // For non-Retrofit errors, or when the body can't be read, errorResponse stays null and
        // the exception's own message is shown.
        mVideoDetailsView.showToastMessage(errorResponse != null ? errorResponse.getMessage() : e.getMessage());
    }

    /**
     * Returns false once onDestroy has cleared the view, so params built after that carry an
     * offline flag instead of calling a missing view.
     */
    private boolean isInternetAvailable() {
        return mVideoDetailsView != null && mVideoDetailsView.isInternetAvailable();
    }

    /**
     * Builds the record that replaces a download's source: a VideoSource typed "downloaded" that
     * points at the downloaded file. Subtitles are set only when given, so null leaves them as the
     * new object holds them.
     */
    private DownloadedVideoSource downloadVideoSourceBuilder(String videoId, String videoSource, SubtitleSource[] videoFileSubtitles) {
        final VideoSource mDownloadedVideoSource = new VideoSource();
        mDownloadedVideoSource.setSource_type("downloaded");
        mDownloadedVideoSource.setUrl(videoSource);

        final DownloadedVideoSource downloadedVideoSourceToUpdate = new DownloadedVideoSource(videoId);
        downloadedVideoSourceToUpdate.setDownloaded_source(mDownloadedVideoSource);

        if (videoFileSubtitles != null) {
            downloadedVideoSourceToUpdate.setSubtitles(videoFileSubtitles);
        }

        return downloadedVideoSourceToUpdate;
    }

    private PaginatedV3Params getPaginatedDrawerVideosParams(String collectionUri) {
        // Asks the view which drawer item was clicked, so the first forward request can start on
        // that item's page.
        final int clickedVideoPosition = mVideoDetailsView.getClickedDrawerVideoPosition();
        // Start from the page holding the clicked drawer item
        if (drawerCurrentPage.get() == 0 && clickedVideoPosition >= perPage) {
            // Integer division maps a position to its page. Example: position 23 with 10 per page
            // gives page 2; positions below 10 keep page 0.
            drawerCurrentPage.set(clickedVideoPosition / perPage);
        }

        // Sends the current counter and advances it. Example: after the jump to page 2, page 2 is
        // requested and the counter becomes 3.
        return new PaginatedV3Params.PaginatedV3ParamsBuilder(drawerCurrentPage.getAndIncrement(), perPage, isInternetAvailable())
                .setCollectionUri(collectionUri)
                .build();
    }

    /**
     * Typed observer shells for the use cases. Their private constructors mean only this presenter
     * can create them, and as inner classes they reach the presenter's view and helpers.
     */
    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {
        }
    }

    public abstract class StringObserver extends DefaultObserver<String> {
        private StringObserver() {
        }
    }

    public abstract class VideoV3Observer extends DefaultObserver<VideoV3> {
        private VideoV3Observer() {
        }
    }

    public abstract class UserVideoV3InteractionObserver extends DefaultObserver<UserVideoV3Interaction> {
        private UserVideoV3InteractionObserver() {
        }
    }

    public abstract class CanWatchObserver extends DefaultObserver<CanWatch> {
        private CanWatchObserver() {
        }
    }

    public abstract class GenericResponseObserver extends DefaultObserver<GenericResponse> {
        private GenericResponseObserver() {
        }
    }

    public abstract class VideoSourceTokenObserver extends DefaultObserver<VideoSourceToken> {
        private VideoSourceTokenObserver() {
        }
    }

    public abstract class VideoSourceResponseObserver extends DefaultObserver<VideoSourceResponse> {
        private VideoSourceResponseObserver() {
        }
    }

    public abstract class DownloadedVideoSourceObserver extends DefaultObserver<DownloadedVideoSource> {
        private DownloadedVideoSourceObserver() {
        }
    }

    /**
     * Unlike most shells this one is not abstract, yet sendWatchVideoUserAction still subclasses
     * it to give an empty onNext.
     */
    public class SyncUserActivitiesObserver extends DefaultObserver<SyncUserActivity[]> {
        private SyncUserActivitiesObserver() {
        }
    }

    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {
        }
    }

    public abstract class TrackerEventResponseObserver extends DefaultObserver<TrackerEventResponse> {
        private TrackerEventResponseObserver() {
        }
    }

    /**
     * Concrete observer for related videos, kept in a field so that a newer request can dispose
     * it. It passes each page to the view and sends errors through retrofitExceptionHandler.
     */
    public class PaginatedV3VideosObserver extends DefaultObserver<PaginatedV3Videos> {
        private PaginatedV3VideosObserver() {
        }

        @Override
        public void onNext(PaginatedV3Videos paginatedV3Videos) {
            mVideoDetailsView.setPaginatedRelatedVideos(paginatedV3Videos);
        }

        @Override
        public void onError(Throwable e) {
            retrofitExceptionHandler(e);
        }
    }

    public abstract class PaginatedVideoV3Observer extends DefaultObserver<PaginatedV3Videos> {
        private PaginatedVideoV3Observer() {
        }
    }

    public abstract class HasLikedV3ResponseObserver extends DefaultObserver<HasLikedV3Response> {
        private HasLikedV3ResponseObserver() {
        }
    }

    public abstract class HasQueuedResponseObserver extends DefaultObserver<HasQueuedResponse> {
        private HasQueuedResponseObserver() {
        }
    }

    /**
     * Concrete observer for comment pages, kept in a field for the same dispose-before-replace
     * step.
     */
    public class PaginatedV3CommentsObserver extends DefaultObserver<PaginatedV3Comments> {
        private PaginatedV3CommentsObserver() {
        }

        @Override
        public void onNext(PaginatedV3Comments paginatedV3Comments) {
            // Each response updates the total that isLastCommentPageLoaded compares against the
            // page counter.
            totalPages = paginatedV3Comments.getPage_count();
            // The total comment count is pushed to the view only with page 0, the page every fresh
            // paging run starts with.
            if (paginatedV3Comments.getPage() == 0) {
                mVideoDetailsView.updateTotalCommentCount(paginatedV3Comments.getComment_count());
            }
            mVideoDetailsView.addPaginatedV3Comments(paginatedV3Comments);
        }

        @Override
        public void onError(Throwable e) {
            retrofitExceptionHandler(e);
        }
    }

    public abstract class CommentV3FlagResponseObserver extends DefaultObserver<CommentV3FlagResponse> {
        private CommentV3FlagResponseObserver() {
        }
    }

    public abstract class ResponseBodyObserver extends DefaultObserver<Response<ResponseBody>> {
        private ResponseBodyObserver() {
        }
    }

    public abstract class CommentV3Observer extends DefaultObserver<CommentV3> {
        private CommentV3Observer() {
        }
    }

    public abstract class FilmReviewQuestionsObserver extends DefaultObserver<FilmReviewQuestions> {
        private FilmReviewQuestionsObserver() {
        }
    }

    public abstract class FilmReviewRequestResponseObserver extends DefaultObserver<FilmReviewRequestResponse> {
        private FilmReviewRequestResponseObserver() {
        }
    }

    public abstract class SendResetPinObserver extends DefaultObserver<Response<JsonElement>> {
        private SendResetPinObserver() {
        }
    }
}
