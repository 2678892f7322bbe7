/*
 * Loads community topics through the GetCommunityTopics use case and reports the result to the
 * view. setupListeners starts the first load and passes the view's connectivity flag as the use
 * case's second argument. Non-null topic arrays go to setPagerAdapter, and errors become a toast.
 * The message comes from the parsed API error body when one can be read, or else from the
 * exception itself. onDestroy drops the view reference and calls dispose on the use case.
 */
package com.solvatro.presentation.main.community;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.community.GetCommunityTopics;
import com.solvatro.domain.model.community.CommunityTopic;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;

public final class BrowseCommunityPresenter implements BrowseCommunityContract.Presenter {

    private final GetCommunityTopics mGetCommunityTopics;
    private BrowseCommunityContract.View mBrowseCommunityView;

    public BrowseCommunityPresenter(final BrowseCommunityContract.View browseCommunityView,
                                    final GetCommunityTopics getCommunityTopics) {
        mBrowseCommunityView = browseCommunityView;
        mGetCommunityTopics = getCommunityTopics;
    }

    public void setupListeners() {
        getBrowseCommunityTopics(mBrowseCommunityView.isInternetAvailable());
    }

    @Override
    public void getBrowseCommunityTopics(boolean showCache) {
        mGetCommunityTopics.execute(new CommunityTopicsObserver() {
            @Override
            public void onNext(final CommunityTopic[] communityTopics) {
                // A null array is ignored, so the view stays in whatever state it already showed.
                if (communityTopics != null) {
                    mBrowseCommunityView.setPagerAdapter(communityTopics);
                }
            }

            @Override
            public void onError(final Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, showCache);
    }

    @Override
    public void onDestroy() {
        // Clearing the reference keeps the presenter from holding the fragment after it is
        // destroyed.
        this.mBrowseCommunityView = null;
        this.mGetCommunityTopics.dispose();
    }

    private void retrofitExceptionHandler(final Throwable throwable) {
        APIError apiError = null;
        if (throwable instanceof RetrofitException) {
            try {
                // Only a RetrofitException carries an error body. For any other throwable, or when
                // reading the body throws IOException, apiError stays null.
                apiError = ((RetrofitException) throwable).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (apiError != null) {
            mBrowseCommunityView.showToastMessage(apiError.getMessage());
        } else {
            // Fallback path, so the toast shows the exception's own message.
            mBrowseCommunityView.showToastMessage(throwable.getMessage());
        }
    }

    /**
     * The private constructor means only code inside this presenter can subclass it. The anonymous
     * observer in getBrowseCommunityTopics is such a subclass.
     */
    public abstract class CommunityTopicsObserver extends DefaultObserver<CommunityTopic[]> {
        private CommunityTopicsObserver() {
        }
    }
}
