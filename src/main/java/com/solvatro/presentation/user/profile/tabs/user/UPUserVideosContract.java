/*
 * Defines the two sides of the user-videos tab: the View takes page results, loading and error
 * states and answers questions about connectivity and adapter size, while the Presenter fetches
 * pages and reports the remote and local totals it has seen.
 */
package com.solvatro.presentation.user.profile.tabs.user;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface UPUserVideosContract {

	interface View {

		void noMoreItemsToDisplay();

		void addNullObjectToEnableLoadMoreProgress();

		void onSwipeRefreshItemsLoadComplete(List<Video> newPaginatedItems);

		void onLoadMoreUserVideosCompleted(List<Video> newPaginatedItems);

		void showLoadingIndicator();

		void displayToastMessage(String error);

		void showUserVideosLayout(List<Video> mUserVideosList, ImageLoadingHelper mImageLoadingHelper);

		void showNoInternetMessage();

		String getUserVanity();

		int getTotalNumberOfItemsInAdapter();

		boolean isInternetAvailable();

		void launchTokenExpiredActivity();
	}

	interface Presenter {
		/**
		 * forceUpdate makes a non-empty result swap the whole list instead of appending; the
		 * second flag goes into the request parameters and decides which total is stored.
		 */
		void getPaginatedUserVideos(boolean forceUpdate, boolean internetAvailable);

		int getTotalVideosRemotely();

		int getTotalVideosLocally();

		void onDestroy();
	}
}
