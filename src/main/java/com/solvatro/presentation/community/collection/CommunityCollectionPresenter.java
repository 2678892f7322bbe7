/*
 * Drives a pager of community questions. On start it checks login state, loads the user's profile
 * when logged in, and requests the first page of questions; later pages are appended on demand,
 * and flag requests are passed on. Each request runs through an injected use case with an
 * anonymous observer whose callbacks push results to the view or turn errors into a toast. Paging
 * state lives in three fields: currentPage is the page index sent with the next request and
 * advances as each request is built, while nextPage and lastPageLoaded are recalculated from every
 * page response. onDestroy drops the view and disposes every use case.
 */
package com.solvatro.presentation.community.collection;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.community.FlagCommunityPostRequest;
import com.solvatro.domain.interactor.community.GetDynamicTopicQuestions;
import com.solvatro.domain.interactor.community.GetNewCommunityQuestions;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.domain.model.http.response.PaginatedQuestions;
import com.solvatro.domain.param.CommunityParams;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class CommunityCollectionPresenter implements CommunityCollectionContract.Presenter {

    // Interactors
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final FlagCommunityPostRequest mFlagCommunityPostRequest;
    private final GetNewCommunityQuestions mGetNewCommunityQuestions;
    private final GetDynamicTopicQuestions mGetDynamicTopicQuestions;

    // Image Loading Helper
    private ImageLoadingHelper mImageLoadingHelper;

    private CommunityCollectionContract.View mCommunityCollectionView;

    /**
     * Default page size, and the unit used to round both the first-load size and the page counts
     * derived from responses.
     */
    final private int perPage = 10;

    // Pagination
    private boolean lastPageLoaded;
    private int nextPage;
    /**
     * Page index for the next request. getPaginatedParams reads and increments it atomically, and
     * setCurrentPage lets the view move it.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);

    @Override
    public ImageLoadingHelper getImageLoadingHelper() {
        return mImageLoadingHelper;
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage.set(currentPage);
    }

    public CommunityCollectionPresenter(CommunityCollectionContract.View communityCollectionView,
                                        IsContainSharedPrefValue isContainSharedPrefValue,
                                        GetUserInformationUseCase getUserInformationUseCase,
                                        GetNewCommunityQuestions getNewCommunityQuestions,
                                        GetDynamicTopicQuestions getDynamicTopicQuestions,
                                        FlagCommunityPostRequest flagCommunityPostRequest,
                                        ImageLoadingHelper imageLoadingHelper) {
        this.mCommunityCollectionView = communityCollectionView;
        this.mIsContainSharedPrefValue = isContainSharedPrefValue;
        this.mGetUserInformationUseCase = getUserInformationUseCase;
        this.mGetNewCommunityQuestions = getNewCommunityQuestions;
        this.mGetDynamicTopicQuestions = getDynamicTopicQuestions;
        this.mFlagCommunityPostRequest = flagCommunityPostRequest;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Run right after construction through the members injector, so the view must already answer
     * getTopicTitle and the pager-size queries; the login check and the first page request are
     * both issued here, one after the other.
     */
    public void setupListeners() {
        checkIsLoggedInUser();
        getPaginatedTopicCommunityPosts();
    }


    private void checkIsLoggedInUser() {
        // The string argument is handed to the use case unchanged. The view is told the result
        // either way, and only a true result triggers loading the user's profile.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean userIsLoggedIn) {
                mCommunityCollectionView.setIsLoggedInUser(userIsLoggedIn);
                if (userIsLoggedIn) {
                    getUserInformation();
                }
            }
        }, "solvatro_access_token");
    }

    private void getUserInformation() {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                mCommunityCollectionView.setUserInformation(userInformation);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, true);
    }


    @Override
    public void getPaginatedTopicCommunityPosts() {
        // Chooses the data source: no topic title means the general latest feed, otherwise the
        // topic-filtered feed. Both branches share the same paging parameters and callback shape.
        if (mCommunityCollectionView.getTopicTitle() == null) {
            getPaginatedLatestCommunityPosts();
        } else {
            getPaginatedDynamicCommunityPost();
        }
    }

    private void getPaginatedLatestCommunityPosts() {
        mGetNewCommunityQuestions.execute(new PaginatedQuestionsObserver() {
            @Override
            public void onNext(PaginatedQuestions paginatedQuestions) {
                setNextPageValue(paginatedQuestions);
                // A server page index of zero means the first response, so the pager is built; any
                // other index appends to the existing pager. setNextPageValue runs first so paging
                // state is current before the view reacts.
                if (paginatedQuestions.getCurrent_page() == 0) {
                    mCommunityCollectionView.initializeViewPager(Arrays.asList(paginatedQuestions.getQuestions()), mImageLoadingHelper);
                } else {
                    mCommunityCollectionView.nextPageQuestionLoadingCompleted(Arrays.asList(paginatedQuestions.getQuestions()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors surface only as a toast. currentPage was already advanced when this
                // request was built.
                retrofitExceptionHandler(e);
            }

        }, getPaginatedParams());
    }

    private void getPaginatedDynamicCommunityPost() {
        mGetDynamicTopicQuestions.execute(new PaginatedQuestionsObserver() {
            @Override
            public void onNext(PaginatedQuestions paginatedQuestions) {
                setNextPageValue(paginatedQuestions);
                if (paginatedQuestions.getCurrent_page() == 0) {
                    mCommunityCollectionView.initializeViewPager(Arrays.asList(paginatedQuestions.getQuestions()), mImageLoadingHelper);
                } else {
                    mCommunityCollectionView.nextPageQuestionLoadingCompleted(Arrays.asList(paginatedQuestions.getQuestions()));
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, getPaginatedParams());
    }


    @Override
    public void flagCommunityPostRequest(int questionId, String flagReason) {
        mFlagCommunityPostRequest.execute(new FlagQuestionResponseObserver() {
            @Override
            public void onNext(FlagQuestionResponse flagQuestionResponse) {
                mCommunityCollectionView.setFlaggedResponse(flagQuestionResponse);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, new CommunityParams.CommunityParamsBuilder(questionId)
                .setFlag_reason(flagReason).build());
    }

    @Override
    public boolean isLastPageLoaded() {
        return lastPageLoaded;
    }

    /**
     * Derives paging state from a response. Total items are total_pages times the server's
     * per_page, re-divided into pages of perPage with rounding up. Example: total_pages 3 and
     * per_page 10 give 30 items and 3 pages.
     */
    private void setNextPageValue(PaginatedQuestions paginatedQuestions) {
        final int total_question_count = paginatedQuestions.getTotal_pages() * paginatedQuestions.getPer_page();
        int total_page_count;
        if (total_question_count % perPage > 0) {
            total_page_count = (total_question_count / perPage) + 1;
        } else {
            total_page_count = (total_question_count / perPage);
        }
        int currentPage;
        // First Time
        if (paginatedQuestions.getCurrent_page() == 0) {
            if (paginatedQuestions.getQuestions().length <= perPage) {
                currentPage = 0;
            } else if (paginatedQuestions.getQuestions().length % perPage == 0) {
                currentPage = paginatedQuestions.getQuestions().length / perPage - 1;
            } else {
                currentPage = paginatedQuestions.getQuestions().length / perPage;
            }
        } else {
            currentPage = paginatedQuestions.getCurrent_page();
        }

        // Once set, lastPageLoaded stays true, because nothing in this presenter clears it. With 3
        // total pages, reaching index 2 marks the end.
        if (currentPage >= total_page_count - 1) {
            lastPageLoaded = true;
        }

        // nextPage only moves forward, to one past the page just reached, so an older or repeated
        // response cannot pull it back. Example: nextPage 0 and currentPage 1 with 3 total pages
        // give nextPage 2.
        if (nextPage <= currentPage
                && currentPage < total_page_count) {
            nextPage = currentPage + 1;
        }
    }

    @Override
    public int getNextPage() {
        return nextPage;
    }

    /**
     * Sizes a request. Once the pager holds items, the normal page size is used. On the very first
     * load the size is raised to the next multiple of perPage above the clicked position, so that
     * position is included. Example: clicked 23 gives 23 + 7 = 30, clicked 20 gives 20 + 10 = 30,
     * clicked 0 gives 10.
     */
    private int handleFirstTimePerPage() {
        int perPage;
        final int totalNumberOfItemsFromViewPager = mCommunityCollectionView.getTotalNumberOfItemsInViewPagerAdapter();
        // First load: fetch enough items to reach the clicked position
        if (totalNumberOfItemsFromViewPager == 0) {
            // clicked position
            final int clickedPosition = mCommunityCollectionView.getClickedPosition();
            if (clickedPosition == 0) {
                perPage = this.perPage;
            } else {
                final int extra = clickedPosition % this.perPage;
                if (extra > 0) {
                    perPage = clickedPosition + (this.perPage - extra);
                } else {
                    perPage = clickedPosition + this.perPage;
                }
            }
        } else {
            perPage = this.perPage;
        }
        return perPage;
    }

    @Override
    public void onDestroy() {
        // The view reference is dropped before the use cases are disposed, so the presenter no
        // longer holds the view.
        mCommunityCollectionView = null;

        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetNewCommunityQuestions.dispose();
        mGetDynamicTopicQuestions.dispose();
        mFlagCommunityPostRequest.dispose();
    }

    private PaginatedParams getPaginatedParams() {
        final int perPage = handleFirstTimePerPage();
        // getAndIncrement sends the current page index and advances it in one step, so the
        // following request asks for the next index even before this one answers. The topic title,
        // possibly null, goes along with it.
        return new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), perPage, false)
                .setTopic_title(mCommunityCollectionView.getTopicTitle())
                .build();
    }

    private void retrofitExceptionHandler(Throwable e) {
        // Prefers the message from the server's error body when the exception is a
        // RetrofitException whose body parses as APIError. If parsing throws IOException, or the
        // error is of any other type, the throwable's own message is shown.
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            final RetrofitException retrofitException = (RetrofitException) e;
            try {
                apiError = retrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException ioEx) {
                ioEx.printStackTrace();
            }
        }
        mCommunityCollectionView.showToastMessage(apiError != null ? apiError.getMessage(): e.getMessage());
    }


    /**
     * Private constructors confine these observer types to anonymous subclasses created inside
     * this presenter.
     */
    public class PaginatedQuestionsObserver extends DefaultObserver<PaginatedQuestions> {
        private PaginatedQuestionsObserver() {}
    }

    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {}
    }

    public abstract class FlagQuestionResponseObserver extends DefaultObserver<FlagQuestionResponse> {
        private FlagQuestionResponseObserver() {}
    }
}
