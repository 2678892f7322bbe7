/*
 * Drives the post-collection screen: once built, it checks for a stored access token, fetches user
 * information when one exists, and requests the first page of posts. Paging state is split three
 * ways: currentPage advances with each request, while nextPage and lastPageLoaded are recomputed
 * from the total post count in each response. The first response is sized to reach the clicked
 * post and initializes the view's pager; later responses are appended. Errors reach the view as
 * toast text, taken from the API error body when it can be read.
 */
package com.solvatro.presentation.buzz.collection;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.buzz.GetPaginatedBuzzPosts;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class BuzzPostCollectionPresenter implements BuzzPostCollectionContract.Presenter {

    /**
     * Page number for the next request. getPaginatedParams reads and increments it, so while a
     * response is handled it is one above the page that was asked for.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    private boolean lastPageLoaded;
    private int nextPage;
    /**
     * Fixed page size; all page arithmetic below works in blocks of ten posts.
     */
    private final int perPage = 10;

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetPaginatedBuzzPosts mGetPaginatedBuzzPosts;
    private ImageLoadingHelper mImageLoadingHelper;

    private BuzzPostCollectionContract.View mBuzzPostCollectionView;

    @Inject
    public BuzzPostCollectionPresenter(BuzzPostCollectionContract.View buzzPostCollectionView,
                                       IsContainSharedPrefValue isContainSharedPrefValue,
                                       GetUserInformationUseCase getUserInformationUseCase,
                                       GetPaginatedBuzzPosts getPaginatedBuzzPosts,
                                       ImageLoadingHelper imageLoadingHelper) {

        this.mBuzzPostCollectionView = buzzPostCollectionView;
        this.mIsContainSharedPrefValue = isContainSharedPrefValue;
        this.mGetUserInformationUseCase = getUserInformationUseCase;
        this.mGetPaginatedBuzzPosts = getPaginatedBuzzPosts;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Invoked as soon as the presenter is built, so the first page is requested before the view
     * asks for anything.
     */
    public void setupListeners() {
        checkIsLoggedInUser();
        getPaginatedBuzzPosts();
    }

    @Override
    public void checkIsLoggedInUser() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean loggedInUser) {
                mBuzzPostCollectionView.setIsLoggedInUser(loggedInUser);
                if (loggedInUser) getUserInformation();
            }
        }, "solvatro_access_token");
    }

    private void getUserInformation() {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                mBuzzPostCollectionView.setUserInformation(userInformation);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void getPaginatedBuzzPosts() {
        mGetPaginatedBuzzPosts.execute(new PaginatedBuzzPostsObserver() {
            @Override
            public void onNext(PaginatedBuzzPosts paginatedBuzzPosts) {
                // The counter was incremented when the request went out, so 1 here means the
                // request was for page 0, the first load.
                if (currentPage.get() == 1) {
                    mBuzzPostCollectionView.initializeViewPager(Arrays.asList(paginatedBuzzPosts.getPosts()), mImageLoadingHelper);
                } else {
                    mBuzzPostCollectionView.nextPageBuzzPostLoadingCompleted(Arrays.asList(paginatedBuzzPosts.getPosts()));
                }
                setNextPageValue(paginatedBuzzPosts);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, getPaginatedParams());
    }

    @Override
    public boolean isLastPageLoaded() {
        return lastPageLoaded;
    }

    @Override
    public ImageLoadingHelper getImageLoadingHelper() {
        return mImageLoadingHelper;
    }

    @Override
    public void setCurrentPage(int page) {
        this.currentPage.set(page);
    }

    @Override
    public int getNextPage() {
        return nextPage;
    }

    @Override
    public void onDestroy() {
        // After this the view is null, so no further calls that reach the view may be made; each
        // of the three use cases is disposed.
        mBuzzPostCollectionView = null;
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetPaginatedBuzzPosts.dispose();
    }

    private BuzzPostParams getPaginatedParams() {
        BuzzPostParams buzzPostParams = new BuzzPostParams("en", false);
        // getAndIncrement sends the current value and leaves the counter one higher, which is the
        // state the response handler relies on.
        buzzPostParams.setCurrent_page(currentPage.getAndIncrement());
        buzzPostParams.setPer_page(handleFirstTimePerPage());
        return buzzPostParams;
    }

    private int handleFirstTimePerPage() {
        // Handle the first time page load
        int totalAdapterList = mBuzzPostCollectionView.getTotalNumberOfItemsInViewPagerAdapter();
        int firstTimePerPage = perPage;
        // Only the very first load, when the adapter is empty, can get a larger page; later loads
        // always ask for ten.
        if (totalAdapterList == 0) {
            int clickedPosition = mBuzzPostCollectionView.getClickedPosition();
            if (clickedPosition != 0) {
                // Rounds up to the next multiple of ten strictly above the clicked index so that
                // the clicked post is included. Index 23 gives 23 + 7 = 30, index 20 gives 20 + 10
                // = 30, and index 0 keeps 10.
                int mod = clickedPosition % perPage;
                if (mod > 0) firstTimePerPage = clickedPosition + (perPage - mod);
                else firstTimePerPage = clickedPosition + perPage;
            }
        }
        return firstTimePerPage;
    }

    private void retrofitExceptionHandler(Throwable throwable) {
        APIError apiError = null;
        if (throwable instanceof RetrofitException) {
            try {
                // If reading the body fails, the stack trace is printed and the exception's own
                // message is shown instead.
                apiError = ((RetrofitException) throwable).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mBuzzPostCollectionView.showToastMessage(apiError != null ? apiError.getMessage() : throwable.getMessage());
    }

    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        /**
         * The private constructors limit these observer types to anonymous subclasses created
         * inside this presenter.
         */
        private BooleanObserver() { }
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() { }
    }

    public class PaginatedBuzzPostsObserver extends DefaultObserver<PaginatedBuzzPosts> {
        private PaginatedBuzzPostsObserver() { }
    }

    private void setNextPageValue(PaginatedBuzzPosts paginatedBuzzPosts) {
        int totalPostNo = paginatedBuzzPosts.getTotal_posts();
        // totalPages is the total divided by ten, rounded up: 45 posts give 5 pages, 40 give 4 and
        // 0 give 0.
        int mod = totalPostNo % perPage;
        int totalPages;
        if (mod > 0) {
            totalPages = (totalPostNo / perPage) + 1;
        } else {
            totalPages = totalPostNo / perPage;
        }
        int currentBuzzPostPage;
        // After the first load, the last loaded page is inferred from how many posts came back.
        // Ten or fewer means page 0, 25 means page 2, and 30 also means page 2, since 30 / 10 - 1
        // = 2.
        if (currentPage.get() == 1) {
            if (paginatedBuzzPosts.getPosts().length <= perPage) {
                currentBuzzPostPage = 0;
            } else if (paginatedBuzzPosts.getPosts().length % perPage != 0) {
                currentBuzzPostPage = paginatedBuzzPosts.getPosts().length / perPage;
            } else {
                currentBuzzPostPage = (paginatedBuzzPosts.getPosts().length / perPage) - 1;
            }
        } else {
            // For later loads, the requested page is one below the already incremented counter.
            currentBuzzPostPage = currentPage.get() - 1;
        }
        // With 45 posts, totalPages is 5, so loading page 4 sets the flag. With no posts,
        // totalPages is 0 and the first response sets it at once.
        if (currentBuzzPostPage >= totalPages - 1) {
            lastPageLoaded = true;
        }
        // Advance nextPage only when a newer page has been loaded
        if (nextPage <= currentBuzzPostPage && currentBuzzPostPage < totalPages) {
            // After a first load of 30 of 45 posts, the current page is 2 and nextPage becomes 3.
            // A response for an older page leaves nextPage unchanged.
            nextPage = currentBuzzPostPage + 1;
        }
    }
}
