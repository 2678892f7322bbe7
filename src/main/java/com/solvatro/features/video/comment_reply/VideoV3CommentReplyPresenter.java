/*
 * Presenter for the replies under one video comment. Each request method packs its arguments into
 * a VideoV3CommentParams built around the given id, runs the matching use case with an anonymous
 * observer, and reports the result to the view, or a toast message on failure. Replies are fetched
 * page by page. The page counter and an upper time bound are shared across calls, so each load
 * continues where the last one stopped. Dagger builds the presenter and then calls setUpListeners
 * to hand it to the view; onDestroy drops the view and disposes every use case.
 */
package com.solvatro.features.video.comment_reply;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.video.details.AddVideoV3NewCommentUseCase;
import com.solvatro.domain.interactor.video.details.DeleteVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.FlagVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.GetPaginatedVideoV3CommentReplies;
import com.solvatro.domain.interactor.video.details.RequestVideoV3CommentHasLiked;
import com.solvatro.domain.interactor.video.details.UpdateVideoV3CommentUseCase;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.param.VideoV3CommentParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class VideoV3CommentReplyPresenter implements VideoV3CommentReplyContract.Presenter {

    /**
     * Receives the view and one use case per remote operation. The view is not registered here;
     * setUpListeners does that once injection finishes.
     */
    @Inject public VideoV3CommentReplyPresenter(VideoV3CommentReplyContract.View videoV3CommentReplyView,
                                                GetPaginatedVideoV3CommentReplies getPaginatedVideoV3CommentReplies,
                                                RequestVideoV3CommentHasLiked requestVideoV3CommentHasLiked,
                                                DeleteVideoV3CommentUseCase deleteVideoV3CommentUseCase,
                                                FlagVideoV3CommentUseCase flagVideoV3CommentUseCase,
                                                AddVideoV3NewCommentUseCase addVideoV3NewCommentUseCase,
                                                UpdateVideoV3CommentUseCase updateVideoV3CommentUseCase) {
        this.mVideoV3CommentReplyView = videoV3CommentReplyView;
        this.mGetPaginatedVideoV3CommentReplies = getPaginatedVideoV3CommentReplies;
        this.mRequestVideoV3CommentHasLiked = requestVideoV3CommentHasLiked;
        this.mDeleteVideoV3CommentUseCase = deleteVideoV3CommentUseCase;
        this.mFlagVideoV3CommentUseCase = flagVideoV3CommentUseCase;
        this.mAddVideoV3NewCommentUseCase = addVideoV3NewCommentUseCase;
        this.mUpdateVideoV3CommentUseCase = updateVideoV3CommentUseCase;
    }

    /**
     * Not final because onDestroy clears it to null.
     */
    private VideoV3CommentReplyContract.View mVideoV3CommentReplyView;
    private final GetPaginatedVideoV3CommentReplies mGetPaginatedVideoV3CommentReplies;
    private final RequestVideoV3CommentHasLiked mRequestVideoV3CommentHasLiked;
    private final DeleteVideoV3CommentUseCase mDeleteVideoV3CommentUseCase;
    private final FlagVideoV3CommentUseCase mFlagVideoV3CommentUseCase;
    private final AddVideoV3NewCommentUseCase mAddVideoV3NewCommentUseCase;
    private final UpdateVideoV3CommentUseCase mUpdateVideoV3CommentUseCase;

    // AtomicInteger() would start at 0 by default
    private final AtomicInteger currentPage = new AtomicInteger();
    /**
     * Upper time bound sent with each page request, as a UTC timestamp; null means the next load
     * must compute a new one.
     */
    private String untilDateString;
    /**
     * Number of replies asked for in each page request.
     */
    private final int perPage = 10;

    /**
     * Called through Dagger member injection after construction, so the view receives this
     * presenter once injection is done.
     */
    @Inject public void setUpListeners() {
        mVideoV3CommentReplyView.setPresenter(this);
    }

    @Override
    public void addNewCommentReply(@NonNull String id, @NonNull AddV3CommentRequest param) {
        // On success the view receives the created reply; failures go through the shared error
        // handler.
        mAddVideoV3NewCommentUseCase.execute(new CommentV3Observer() {
            @Override
            public void onNext(CommentV3 commentV3) {
                mVideoV3CommentReplyView.newCommentAddedSuccessfully(commentV3);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(id)
                .setAddV3CommentRequest(param).build());
    }

    @Override
    public void updateVideoV3CommentReply(@NonNull String episodeId, int commentId, int position, @NonNull UpdateV3CommentRequest param) {
        // position is not part of the request; it is only carried through to the callback so the
        // view knows which row to replace with the returned comment.
        mUpdateVideoV3CommentUseCase.execute(new CommentV3Observer() {
            @Override
            public void onNext(CommentV3 commentV3) {
                mVideoV3CommentReplyView.setVideoV3CommentUpdatedSuccessfully(commentV3, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(episodeId)
                .setCommentId(commentId)
                .setUpdateV3CommentRequest(param).build());
    }

    @Override
    public void deleteVideoV3Comment(@NonNull String id, @NonNull CommentV3 comment, int position) {
        mDeleteVideoV3CommentUseCase.execute(new ResponseBodyObserver() {
            @Override
            public void onNext(Response<ResponseBody> responseBodyResponse) {
                // The observer gets the whole HTTP response, so a failed status reaches onNext
                // rather than onError and is handled in the else branch.
                if (responseBodyResponse.isSuccessful()) {
                    mVideoV3CommentReplyView.setVideoV3CommentDeletedSuccessfully(position);
                } else {
                    // Read the error message from the error body
                    APIError apiError = null;
                    // The error body is read once through string(); if it is missing or cannot be
                    // read or parsed, an empty APIError takes its place.
                    ResponseBody responseBody = responseBodyResponse.errorBody();
                    if (responseBody != null) {
                        try {
                            apiError = new Gson().fromJson(responseBody.string(), APIError.class);
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                            apiError = new APIError();
                        }
                    } else {
                        apiError = new APIError();
                    }

                    // A toast appears only when a message was found, so an unparsed error shows
                    // nothing.
                    if (apiError != null && apiError.getMessage() != null) {
                        mVideoV3CommentReplyView.showToastMessage(apiError.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(id)
                .setCommentId(comment.getId()).build());
    }

    @Override
    public void flagVideoV3Comment(@NonNull String id, @NonNull CommentV3 comment, @NonNull String reason) {
        // The flag reason is sent together with the comment id, and the server's flag response
        // goes straight to the view.
        mFlagVideoV3CommentUseCase.execute(new CommentV3FlagResponseObserver() {
            @Override
            public void onNext(CommentV3FlagResponse v3FlagResponse) {
                mVideoV3CommentReplyView.setCommentFlaggedSuccessfully(v3FlagResponse);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(id)
                .setCommentId(comment.getId())
                .setFlaggedReason(reason).build());
    }

    @Override
    public void getPaginatedVideoCommentReplies(boolean isRefresh, int commentId, @NonNull String id) {
        // A refresh restarts at page 0 and clears the bound, so a fresh timestamp is taken below.
        if (isRefresh) {
            currentPage.set(0);
            untilDateString = null;
        }

        // The bound is set at the first load and again on each refresh, so replies posted later
        // show up once the list is refreshed.
        if (untilDateString == null){
            // Fix the upper time bound of the listing at the first load
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            // Formatting in UTC makes the literal 'Z' at the end of the pattern accurate.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            untilDateString = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        }

        // getAndIncrement claims the current page and advances the counter in one step, so the
        // first load asks for page 0, the next for page 1, and so on.
        final int page = currentPage.getAndIncrement();
        mGetPaginatedVideoV3CommentReplies.execute(new PaginatedV3CommentsObserver() {
            @Override
            public void onNext(PaginatedV3Comments paginatedEpisodeCommentReplies) {
                mVideoV3CommentReplyView.addPaginatedV3CommentReplies(paginatedEpisodeCommentReplies);
            }

            @Override
            public void onError(Throwable e) {
                // The claimed page is rolled back only if no other load has moved the counter
                // since. With page 2 claimed the counter is 3, and a failure sets it back to 2 so
                // a retry asks for page 2 again. If the counter has already reached 4, it is left
                // alone.
                currentPage.compareAndSet(page + 1, page);
                mVideoV3CommentReplyView.setCommentRepliesLoadingFailed();
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(id)
                .setCommentId(commentId)
                .setPerPage(perPage)
                .setCurrentPage(page)
                .setUntilDateString(untilDateString).build());
    }

    @Override
    public void requestVideoV3CommentHasLiked(@NonNull String id, @NonNull CommentV3 comment, int position) {
        // The requested state is the opposite of the comment's current has_liked flag: a liked
        // comment asks to unlike, an unliked one asks to like. position lets the view update that
        // row.
        mRequestVideoV3CommentHasLiked.execute(new HasLikedV3ResponseObserver() {
            @Override
            public void onNext(HasLikedV3Response hasLikedV3Response) {
                mVideoV3CommentReplyView.updateVideoV3CommentHasLiked(hasLikedV3Response, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideoV3CommentParams.VideoV3CommentParamsBuilder(id)
                .setCommentId(comment.getId())
                .setHasLiked(!comment.isHas_liked()).build());
    }

    @Override
    public void onDestroy() {
        mVideoV3CommentReplyView = null;

        // All six use cases held by this presenter are disposed in turn.
        mGetPaginatedVideoV3CommentReplies.dispose();
        mRequestVideoV3CommentHasLiked.dispose();
        mDeleteVideoV3CommentUseCase.dispose();
        mFlagVideoV3CommentUseCase.dispose();
        mAddVideoV3NewCommentUseCase.dispose();
        mUpdateVideoV3CommentUseCase.dispose();
    }

    /**
     * Builds the toast text for any failure. If the throwable is a RetrofitException whose error
     * body parses as an APIError, that message is used. Otherwise, including when reading the body
     * throws IOException, the throwable's own message is shown.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError r = null;
        if (e instanceof RetrofitException) {
            try {
                r = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        mVideoV3CommentReplyView.showToastMessage(r != null ? r.getMessage() : e.getMessage());
    }

    /**
     * Each observer subclass fixes DefaultObserver to one result type. The private constructor
     * means only code inside this presenter can extend it. As inner classes, the anonymous
     * instances can reach the presenter's view and paging state.
     */
    public abstract class PaginatedV3CommentsObserver extends DefaultObserver<PaginatedV3Comments> {
        private PaginatedV3CommentsObserver() {}
    }

    public abstract class HasLikedV3ResponseObserver extends DefaultObserver<HasLikedV3Response> {
        private HasLikedV3ResponseObserver() {}
    }

    public abstract class ResponseBodyObserver extends DefaultObserver<Response<ResponseBody>> {
        private ResponseBodyObserver() {}
    }

    public abstract class CommentV3FlagResponseObserver extends DefaultObserver<CommentV3FlagResponse> {
        private CommentV3FlagResponseObserver() {}
    }

    public abstract class CommentV3Observer extends DefaultObserver<CommentV3> {
        private CommentV3Observer() {}
    }
}
