/*
 * Drives the user's playlist tab. It pages through playlists with GetUserPlaylists, reading the
 * disk copy first and then the server, and it sends edits and deletions to their own use cases,
 * reporting each result to the view. The shared counter currentPage holds the next page to
 * request: building the params consumes it and advances it, forceUpdate resets it, and a failed
 * load rolls it back. Disk and remote totals are kept apart so the view can read either one.
 * Errors from all three operations go through one handler, which opens the token-expired screen on
 * 401 or 403 and then shows a toast.
 */
package com.solvatro.presentation.user.profile.tabs.playlist;

import com.solvatro.features.user.profile.tabs.playlist.UPPlaylistContract;
import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.playlist.DeleteUserPlaylist;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.domain.interactor.playlist.UpdatePlaylistDetails;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import retrofit2.Response;

public final class UPPlaylistPresenter implements UPPlaylistContract.Presenter {

  private UPPlaylistContract.View mUPPlaylistView;
  private final GetUserPlaylists mGetUserPlaylists;
  private final DeleteUserPlaylist mDeleteUserPlaylist;
  private final UpdatePlaylistDetails mUpdatePlaylistDetails;
  private final ImageLoadingHelper mImageLoadingHelper;


  /**
   * Last total reported by a remote load and by a disk load; each field is written only by loads
   * from its own source.
   */
  private int totalPlaylistRemote;
  private int totalPlaylistLocally;
  /**
   * Fixed page size sent with every request and exposed through getPerPage.
   */
  private final int perPage = 10;
  /**
   * Next page index to request; it starts at 0 and getPaginatedParamsBuilder advances it.
   */
  private AtomicInteger currentPage = new AtomicInteger(0);

  @Inject
  public UPPlaylistPresenter(UPPlaylistContract.View mUPPlaylistView,
                             GetUserPlaylists mGetUserPlaylists,
                             DeleteUserPlaylist mDeleteUserPlaylist,
                             UpdatePlaylistDetails mUpdatePlaylistDetails,
                             ImageLoadingHelper mImageLoadingHelper) {
    this.mUPPlaylistView = mUPPlaylistView;
    this.mGetUserPlaylists = mGetUserPlaylists;
    this.mDeleteUserPlaylist = mDeleteUserPlaylist;
    this.mUpdatePlaylistDetails = mUpdatePlaylistDetails;
    this.mImageLoadingHelper = mImageLoadingHelper;
  }

  @Inject
  public void setupListeners() {
    // Runs right after construction and loads the first page from disk without forcing a refresh.
    loadPaginatedPlaylist(false, false);
  }

  @Override
  public int getRemoteTotalPlaylist() {
    return totalPlaylistRemote;
  }

  @Override
  public int getDiskTotalPlaylist() {
    return totalPlaylistLocally;
  }

  @Override
  public void loadPaginatedPlaylist(boolean forceUpdate, boolean isInternetAvailable) {

    if (forceUpdate) {
      currentPage.set(0);
    }

    // Read before the params builder below takes and increments the counter, so it equals the page
    // this call asks for; onError uses it to roll back.
    final int requestedPage = currentPage.get();
    mGetUserPlaylists.execute(new PaginatedPlayListObserver() {
      @Override
      public void onNext(PaginatedPlayList paginatedPlaylist) {
        if (isInternetAvailable) {
          totalPlaylistRemote = paginatedPlaylist.getTotal();
        } else {
          totalPlaylistLocally = paginatedPlaylist.getTotal();
        }
        // An empty page resets paging. What follows depends on the source: an empty server result
        // shows the empty message, while an empty disk result falls through to the server or to
        // the no-internet message.
        if (paginatedPlaylist.getPlaylists().length == 0) {//no content (no more or no remote)
          currentPage.set(0);
          if (isInternetAvailable) {//remote data here
            mUPPlaylistView.showEmptyMessage();
          } else {//local data here
            if (mUPPlaylistView.isInternetAvailable()) {//internet is available here
              // The counter was just reset to 0, so this asks the server for its first page.
              loadPaginatedPlaylist(false, true);
            } else {//internet is not available here
              mUPPlaylistView.showNoInternetMessage();
            }
          }
        } else {
          if (forceUpdate) {
            mUPPlaylistView.onSwipeRefreshLoadComplete(paginatedPlaylist);
          } else {
            // Page 0 replaces the list; any later page is appended through
            // onLoadMorePlaylistCompleted.
            if (paginatedPlaylist.getCurrent_page() == 0) {
              mUPPlaylistView.displayPlaylist(paginatedPlaylist, mImageLoadingHelper);

              // The disk copy is shown first and is then refreshed from the server when online.
              // forceUpdate true sends that result to onSwipeRefreshLoadComplete instead of here.
              if (!isInternetAvailable && mUPPlaylistView.isInternetAvailable()) {
                currentPage.set(0);
                loadPaginatedPlaylist(true, true);
              }
            } else {
              mUPPlaylistView.onLoadMorePlaylistCompleted(paginatedPlaylist);
            }
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        // Undoes the increment only if no other load has moved the counter since. For example,
        // requesting page 2 leaves the counter at 3, and a failure sets it back to 2; if it
        // already reads 4, it stays at 4.
        currentPage.compareAndSet(requestedPage + 1, requestedPage);
        retrofitExceptionHandler(e);
      }
    }, getPaginatedParamsBuilder(isInternetAvailable).build());
  }

  @Override
  public void updatePlaylistDetails(Playlist playlist, int position) {

    mUpdatePlaylistDetails.execute(new PlaylistObserver() {
      @Override
      public void onNext(Playlist updatedPlaylist) {
        mUPPlaylistView.successfullyPlaylistUpdated(updatedPlaylist, position);
      }

      @Override
      public void onError(Throwable e) {
        retrofitExceptionHandler(e);
      }
    }, playlist);
  }

  @Override
  public void deletePlaylist(Playlist playlist, int position) {

    mDeleteUserPlaylist.execute(new GenericResponseObserver() {
      @Override
      public void onNext(Response<GenericResponse> genericResponse) {
        // Only 204 counts as a successful delete; any other code that reaches onNext leaves the
        // view unchanged.
        if (genericResponse.code() == 204) {
          mUPPlaylistView.successfullyPlaylistDeleted(position);
        }
      }

      @Override
      public void onError(Throwable e) {
        retrofitExceptionHandler(e);
      }
    }, playlist.getUid());
  }

  public void setCurrentPage(int page) {
    this.currentPage.set(page);
  }

  @Override
  public void onDestroy() {
    // Releases the view and calls dispose on all three use cases.
    this.mUPPlaylistView = null;
    mGetUserPlaylists.dispose();
    mDeleteUserPlaylist.dispose();
    mUpdatePlaylistDetails.dispose();
  }

  private void retrofitExceptionHandler(Throwable e) {
    APIError error = null;

    if (e instanceof RetrofitException) {
      try {
        // 0 stands for a failure with no HTTP response, and that value skips the token-expired
        // branch.
        int code = (((RetrofitException) e).getResponse() != null) ?
                ((RetrofitException) e).getResponse().code() : 0;

        if (code == 401 || code == 403) {
          mUPPlaylistView.launchTokenExpiredActivity();
        }
        // The error body's message is preferred in the toast over the exception text.
        error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
      } catch (IOException e1) {
        // If the error body can't be read, error stays null and the exception's own message is
        // shown instead.
        e1.printStackTrace();
      }
    }

    mUPPlaylistView.displayToastMessage(error != null ?
            error.getMessage() : e.getMessage());
  }

  private PaginatedParams.PaginatedParamsBuilder getPaginatedParamsBuilder(boolean isInternetAvailable) {
    // getAndIncrement passes the current page and then advances the counter, so successive loads
    // ask for pages 0, 1, 2 and so on.
    return new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), perPage, isInternetAvailable)
            .setUser_vanity(mUPPlaylistView.getUserVanity());
  }

  public int getPerPage() {
    return perPage;
  }

  /**
   * Observer bases with private constructors, so only code inside this presenter can subclass
   * them.
   */
  public abstract class PaginatedPlayListObserver extends
          DefaultObserver<PaginatedPlayList> {
    private PaginatedPlayListObserver() {}
  }

  public abstract class GenericResponseObserver extends
          DefaultObserver<Response<GenericResponse>> {
    private GenericResponseObserver() {}
  }

  public abstract class PlaylistObserver extends
          DefaultObserver<Playlist> {
    private PlaylistObserver() {}
  }
}
