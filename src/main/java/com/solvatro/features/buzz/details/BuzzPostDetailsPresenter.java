package com.solvatro.features.buzz.details;

import android.text.TextUtils;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.buzz.GetBuzzArticleDetailsBySlug;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * Loads one buzz article for {@link BuzzPostDetailsActivity}, by its name through
 * {@link GetBuzzArticleDetailsBySlug}, or by its id from the buzz server's post route, and tells
 * the screen whether the user is logged in.
 */
public final class BuzzPostDetailsPresenter implements BuzzPostDetailsContract.Presenter {

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetBuzzArticleDetailsBySlug mGetBuzzArticleDetailsBySlug;
    private final Retrofit mBuzzRetrofit;
    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mPostExecutionThread;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Holds only the by-id request. The use cases cancel their own work through their dispose
     * calls in onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Cleared in onDestroy. Every result and error callback checks it before touching the screen,
     * because answers can arrive after the screen is gone.
     */
    private BuzzPostDetailsContract.View mBuzzPostDetailsView;

    public BuzzPostDetailsPresenter(BuzzPostDetailsContract.View buzzPostDetailsView,
                                    IsContainSharedPrefValue isContainSharedPrefValue,
                                    GetUserInformationUseCase getUserInformationUseCase,
                                    GetBuzzArticleDetailsBySlug getBuzzArticleDetailsBySlug,
                                    Retrofit buzzRetrofit,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    ImageLoadingHelper imageLoadingHelper) {
        this.mBuzzPostDetailsView = buzzPostDetailsView;
        this.mIsContainSharedPrefValue = isContainSharedPrefValue;
        this.mGetUserInformationUseCase = getUserInformationUseCase;
        this.mGetBuzzArticleDetailsBySlug = getBuzzArticleDetailsBySlug;
        this.mBuzzRetrofit = buzzRetrofit;
        this.mThreadExecutor = threadExecutor;
        this.mPostExecutionThread = postExecutionThread;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Runs right after construction through the members injector.
     */
    public void setupListeners() {
        // The two loads run independently and neither waits for the other. User information
        // follows only a true login check.
        checkIsLoggedInUser();
        getBuzzPostDetails();
    }

    @Override
    public void checkIsLoggedInUser() {
        // The login state is whatever the use case reports for the "solvatro_access_token" key.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean loggedInUser) {
                if (mBuzzPostDetailsView == null) return;
                mBuzzPostDetailsView.setIsLoggedInUser(loggedInUser);
                if (loggedInUser) getUserInformation();
            }
        }, "solvatro_access_token");
    }

    private void getUserInformation() {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                if (mBuzzPostDetailsView != null) mBuzzPostDetailsView.setUserInformation(userInformation);
            }
        }, true);
    }

    @Override
    public void getBuzzPostDetails() {
        // A null or empty locale becomes "en", which also selects the English route when loading
        // by id.
        final String locale = TextUtils.isEmpty(mBuzzPostDetailsView.getBuzzPostLocale()) ? "en" : mBuzzPostDetailsView.getBuzzPostLocale();
        final int postId = mBuzzPostDetailsView.getBuzzPostId();
        // A positive id takes precedence over the name. An id of 0 or a negative id means the
        // article is looked up by its name.
        if (postId > 0) {
            getBuzzPostDetailsById(locale, postId);
            return;
        }
        BuzzPostParams params = new BuzzPostParams(locale, true);
        params.setSlug(mBuzzPostDetailsView.getBuzzPostName());
        mGetBuzzArticleDetailsBySlug.execute(new PaginatedBuzzPostsObserver() {
            @Override
            public void onNext(PaginatedBuzzPosts paginatedBuzzPosts) {
                if (mBuzzPostDetailsView == null) return;
                // The name lookup returns a page. Its first post is shown; a missing or empty list
                // shows the empty layout.
                if (paginatedBuzzPosts.getPosts() != null && paginatedBuzzPosts.getPosts().length > 0) {
                    mBuzzPostDetailsView.showBuzzPostDetails(paginatedBuzzPosts.getPosts()[0], mImageLoadingHelper);
                } else {
                    mBuzzPostDetailsView.showEmptyLayoutView();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, params);
    }

    /**
     * No use case reads a post by its id, so the buzz server's post route is called here, on the
     * same threads the use cases use.
     */
    private void getBuzzPostDetailsById(String locale, int postId) {
        ApiServiceInterface api = mBuzzRetrofit.create(ApiServiceInterface.class);
        // Any locale beginning with "en" uses the English route, which takes no locale. For
        // example, "en-GB" goes there, while "de" takes the other route with "de" passed along.
        Observable<Post> observable = locale.startsWith("en")
                ? api.getEnglishBuzzPostDetailsById(postId, false, 0)
                : api.getOtherLanguageBuzzPostDetailsById(locale, postId, false, 0);
        // Kept in mDisposables so onDestroy cancels it. Work runs on the use cases' executor and
        // results arrive on the post-execution scheduler, like the use case requests.
        mDisposables.add(observable
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler())
                .subscribeWith(new PostObserver() {
                    @Override
                    public void onNext(Post post) {
                        if (mBuzzPostDetailsView != null) mBuzzPostDetailsView.showBuzzPostDetails(post, mImageLoadingHelper);
                    }

                    @Override
                    public void onError(Throwable e) {
                        retrofitExceptionHandler(e);
                    }
                }));
    }

    @Override
    public ImageLoadingHelper getImageLoadingHelper() {
        return mImageLoadingHelper;
    }

    @Override
    public void onDestroy() {
        // Cleared before disposing, so any callback still delivered finds no view and returns.
        mBuzzPostDetailsView = null;
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetBuzzArticleDetailsBySlug.dispose();
        // A disposed CompositeDisposable disposes anything added afterwards at once, so a later
        // by-id load on this presenter never delivers.
        mDisposables.dispose();
    }

    /**
     * Shows the not-found layout and the server's parsed error message, else the throwable's.
     */
    private void retrofitExceptionHandler(Throwable e) {
        if (mBuzzPostDetailsView == null) return;
        APIError apiError = null;
        // Only a RetrofitException carries an error body. If reading the body fails, the
        // throwable's own message is used.
        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ioEx) {
                ioEx.printStackTrace();
            }
        }
        // The empty layout comes first for every error, then the toast.
        mBuzzPostDetailsView.showEmptyLayoutView();
        mBuzzPostDetailsView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
    }

    /**
     * The private constructors mean these can only be subclassed inside this presenter. Each one
     * fixes the result type for one request, and every instance keeps a reference to the
     * presenter.
     */
    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {}
    }

    public abstract class PaginatedBuzzPostsObserver extends DefaultObserver<PaginatedBuzzPosts> {
        private PaginatedBuzzPostsObserver() {}
    }

    public abstract class PostObserver extends DefaultObserver<Post> {
        private PostObserver() {}
    }
}
