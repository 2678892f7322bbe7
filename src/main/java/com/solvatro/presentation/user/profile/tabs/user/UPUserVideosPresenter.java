/*
 * Loads a user's videos a page at a time through the GetUserFilms use case and drives the View
 * with the results. Each request takes the next page index, and the observer routes the response:
 * empty pages may switch from local to remote data or show the no-internet layout, and non-empty
 * pages become a refresh swap, the first list or appended rows. Remote and local totals are kept
 * apart for the fragment's paging checks, and errors lead to token-expiry handling and a toast.
 */
package com.solvatro.presentation.user.profile.tabs.user;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.user.GetUserFilms;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class UPUserVideosPresenter implements UPUserVideosContract.Presenter {

	/**
	 * The page index goes up on every request, goes back when that request fails, and is reset to
	 * 0 before a switch from local to remote data.
	 */
	private AtomicInteger currentPage = new AtomicInteger(0);
	/**
	 * Page size sent with every request; the fragment also compares it with the adapter size to
	 * spot a short first page.
	 */
	private final int perPage = 10;
    /**
     * Latest total_videos from a local or a remote response, 0 until one arrives.
     */
    private int totalVideosLocally;
    private int totalVideosRemotely;

	private GetUserFilms mGetUserFilms;
	private UPUserVideosContract.View mUserVideosView;
	private ImageLoadingHelper mImageLoadingHelper;

	public UPUserVideosPresenter(GetUserFilms getUserFilms, UPUserVideosContract.View userVideosView, ImageLoadingHelper imageLoadingHelper) {
		mGetUserFilms = getUserFilms;
		mUserVideosView = userVideosView;
		mImageLoadingHelper = imageLoadingHelper;
	}

	public int getPerPage() {
		return perPage;
	}

	/**
	 * The presenter's factory calls this right after construction, so creating the presenter
	 * requests the first page with the View's current connectivity.
	 */
	public void setupListeners() {
		getPaginatedUserVideos(false, mUserVideosView.isInternetAvailable());
	}

	@Override
	public void getPaginatedUserVideos(boolean forceUpdate, boolean isInternetAvailable) {
		// The page is claimed before the request, e.g. 0 for the first load, which leaves 1 for
		// the next.
		final int requestedPage = currentPage.getAndIncrement();
		mGetUserFilms.execute(new PaginatedFilmsObserver() {
			@Override
			public void onNext(PaginatedFilms films) {
                // The flag captured when the request was made, not the current connectivity,
                // decides which total is updated.
                if (isInternetAvailable) {
                    totalVideosRemotely = films.getTotal_videos();
                } else {
                    totalVideosLocally = films.getTotal_videos();
                }
				if (films.getVideos().length == 0) {
					// An empty local result while the View now reports a connection restarts
					// paging at 0 against remote data. An empty local result while still offline
					// shows the no-internet layout, and an empty remote result changes nothing.
					if (!isInternetAvailable && mUserVideosView.isInternetAvailable()) {
						currentPage.set(0);
						getPaginatedUserVideos(false, true);
					}
					else if (!isInternetAvailable) {
						mUserVideosView.showNoInternetMessage();
					}
				} else {
					// A forced result swaps the list, a response whose current_page is 0 builds
					// the first list, and any other page is appended.
					if (forceUpdate) {
						mUserVideosView.onSwipeRefreshItemsLoadComplete(Arrays.asList(films.getVideos()));
					} else if (films.getCurrent_page() == 0) {
						mUserVideosView.showUserVideosLayout(Arrays.asList(films.getVideos()), mImageLoadingHelper);
						// A local first page shown while the View is now online restarts paging at
						// 0 with a forced remote request, so the remote page replaces the local
						// rows by swap.
						if (!isInternetAvailable && mUserVideosView.isInternetAvailable()) {
							currentPage.set(0);
							getPaginatedUserVideos(true, true);
						}
					}
					else {
						mUserVideosView.onLoadMoreUserVideosCompleted(Arrays.asList(films.getVideos()));
					}
				}
			}

			@Override
			public void onError(Throwable throwable) {
				// The index is rolled back only if no later request has moved it. Example: page 3
				// fails with the counter at 4, so it returns to 3; if another request already
				// moved it to 5, it stays.
				currentPage.compareAndSet(requestedPage + 1, requestedPage);
				retrofitExceptionHandler(throwable);
			}
		}, new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, isInternetAvailable)
                .setUser_vanity(mUserVideosView.getUserVanity()).build());
	}

	@Override
    public int getTotalVideosRemotely() {
        return totalVideosRemotely;
    }

    @Override
    public int getTotalVideosLocally() {
        return totalVideosLocally;
    }

	@Override
	public void onDestroy() {
		mUserVideosView = null;
		mGetUserFilms.dispose();
	}

	private void retrofitExceptionHandler(Throwable throwable) {
		APIError error = null;
		if (throwable instanceof RetrofitException) {
			try {
				RetrofitException retrofitException = ((RetrofitException) throwable);
				// With no response, e.g. a network failure, the status is 0 and the token branch
				// is skipped.
				int statusCode = retrofitException.getResponse() != null ?
						retrofitException.getResponse().code() : 0;
				switch (statusCode) {
					// 401 and 403 both start the expired-token flow, and the error is then still
					// shown as a toast.
					case 401:
					case 403:
						mUserVideosView.launchTokenExpiredActivity();
						break;
				}
				// Parsing the error body can throw IOException; error then stays null and the
				// throwable's own message is shown.
				error = retrofitException.getErrorBodyAs(APIError.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		mUserVideosView.displayToastMessage(error != null ? error.getMessage() : throwable.getMessage());
	}

	/**
	 * The private constructor keeps subclasses to anonymous ones inside this presenter.
	 */
	public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
		private PaginatedFilmsObserver() { }
	}
}
