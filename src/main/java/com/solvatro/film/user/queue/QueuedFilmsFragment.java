/*
 * Shows the user's queued films in a scrolling list, switching between a progress bar, an
 * empty-list message and the list itself. When attached, it either starts the queued-list download
 * service or, when offline or without an access token, goes straight to a database reload; the
 * service's download-finished broadcast triggers the same reload. Each reload works out the view
 * state from the pending download count and an in-flight database-load counter. When both are zero
 * and the database holds queued films, it rebuilds the adapter from the database. Scrolling near
 * the end requests further pages from the server, appends them to the list and stores them in the
 * database.
 */
package com.solvatro.film.user.queue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.film.user.UserCardViewListAdapter;
import com.solvatro.model.QueuedFilms;
import com.solvatro.model.Videos;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.service.WatchLaterFilmListDownloadService;
import com.solvatro.transport.task.GetQueuedFilmListTask;
import com.solvatro.utils.Preferences;
import com.solvatro.utils.Utils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class QueuedFilmsFragment extends Fragment {

	private static final String TAG = QueuedFilmsFragment.class.getSimpleName();
	/**
	 * Counts database reloads still in flight; displayEmptyOrContent keeps the progress bar up
	 * while it is above zero. It is atomic because it is raised on the caller's thread, lowered on
	 * a worker thread and read on the UI thread.
	 */
	final AtomicInteger loadingFromDatabase = new AtomicInteger();
	private ProgressBar progressQueuedLayout;
	private LinearLayout emptyListMsgLayout;
	private RecyclerView mRecyclerView;
	private List<Videos> queueFilmsList;
	private UserCardViewListAdapter adapter;
	private Activity mActivity;
	private LinearLayoutManager mLayoutManager;
	/**
	 * Page count last reported by the server, 1 before any response. onLoadMore only sends a
	 * request while current_page - 1 does not exceed this value: with 3 pages, current_page 4
	 * still passes (3 >= 3) and current_page 5 does not (3 >= 4 fails).
	 */
	final AtomicInteger totalNumberOfPages = new AtomicInteger(1);
	/**
	 * Item count recorded when the last page load was confirmed; the scroll listener clears
	 * loading only once the count grows past this by more than one.
	 */
	private int previousTotal = 0;
	/**
	 * Starts true, so the first scroll event records the initial count in previousTotal before the
	 * end-of-list check that runs in the same call.
	 */
	private boolean loading = true;
	int visibleItemCount;
	int totalItemCount;
	int firstVisibleItem;
	private int visibleThreshold = 1;
	/**
	 * Advanced before each onLoadMore call, and the server is asked for index current_page - 1, so
	 * the first request, with current_page 2, asks for "1".
	 */
	private int current_page = 1;

	/**
	 * Registered in onCreateView and removed in onDestroyView, so it only reaches a live view;
	 * each broadcast triggers a database reload of the view state.
	 */
	final BroadcastReceiver downloadQueueListFinishedReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			loadQueuedLayoutContents();
			if (mActivity != null) {
				loadQueuedLayoutContents();
			}

		}
	};

	public QueuedFilmsFragment() {

	}

	public static QueuedFilmsFragment getInstance() {
		QueuedFilmsFragment fragment = new QueuedFilmsFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for the runOnUiThread calls made from worker threads and from the receiver.
		this.mActivity = activity;
		// Loading starts at attach time, before onCreateView has built the views.
		downloadQueuedData();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (browseItemsAllEmpty()) {
			// if there is nothing on view, yet, display "Loading..."
			displayEmptyOrContent();
		}

	}

	@Override
	public void onDestroyView() {
		// Undoes the registration made in onCreateView, so each created view adds exactly one
		// registration and broadcasts stop once the view is gone.
		SolvatroApplication.getLbm().unregisterReceiver(
				downloadQueueListFinishedReceiver);
		super.onDestroyView();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	/**
	 * @return whether there are no queued films stored in the database
	 */
	private boolean browseItemsAllEmpty() {
		return !DataBaseClient.getInstance().hasAnyQueuedFilms();
	}

	/**
	 * Switch between three states: downloading - loading data from database,
	 * showing content in layout.
	 */
	protected final void displayEmptyOrContent() {
		// Posted to the UI thread because callers include the worker thread in
		// loadQueuedLayoutContents and the broadcast receiver.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Either count above zero keeps the progress state; for example, 0 pending
				// downloads with 1 database load still shows the progress bar.
				int downloading = BaseDownloadService
						.getRemainingBlockRenderQueuedLayoutDownloads();
				int loadingDatabase = loadingFromDatabase.get();

				Log.d(TAG, "@@displayEmptyOrContent state downloading="
						+ downloading + " loadingFromDatabase="
						+ loadingFromDatabase);

				if (downloading > 0 || loadingDatabase > 0) {
					progressQueuedLayout.setVisibility(View.VISIBLE);
					emptyListMsgLayout.setVisibility(View.GONE);
					Log.d(TAG,
							"@@displayEmptyOrContent showing progress bar");
				} else {
					if (browseItemsAllEmpty()) {
						progressQueuedLayout.setVisibility(View.GONE);
						emptyListMsgLayout.setVisibility(View.VISIBLE);
						Log.d(TAG,
								"@@displayEmptyOrContent showing empty browse list message");
					} else {
						// no warnings to display
						progressQueuedLayout.setVisibility(View.GONE);
						emptyListMsgLayout.setVisibility(View.GONE);
						mRecyclerView.setVisibility(View.VISIBLE);
						// Every pass into the content state rebuilds the adapter from the
						// database, so the rows shown become exactly the stored copy.
						initializeAdapter();
						Log.d(TAG, "@@displayEmptyOrContent showing content");
					}
				}
			}

		});
	}

	/**
	 * Load or sync content when browse layout completes downloads. We might
	 * have downloads still pending from our start-up check, so recheck our full
	 * state as the receivers fire.
	 */
	private void loadQueuedLayoutContents() {
		// do loading in background task/thread
		loadingFromDatabase.incrementAndGet();
		// The counter is raised before the thread starts, so any display pass in between already
		// shows progress. The thread posts one pass, then in finally lowers the counter and
		// requests another, so at least one pass runs after the count drops, even if posting the
		// first throws.
		new Thread(new Runnable() {
			public void run() {
				try {
					mActivity.runOnUiThread(new Runnable() {
						public void run() {
							displayEmptyOrContent();
						}
					});
				} finally {
					// done in error or success cases
					loadingFromDatabase.decrementAndGet();
					displayEmptyOrContent();
				}
			}
		}).start();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_queued_films, container,
				false);
		progressQueuedLayout = (ProgressBar) view
				.findViewById(R.id.progressQueuedLayout);
		emptyListMsgLayout = (LinearLayout) view
				.findViewById(R.id.empty_queued_layout);

		// Register listener for queued layout download list completion
		SolvatroApplication
				.getLbm()
				.registerReceiver(
						downloadQueueListFinishedReceiver,
						new IntentFilter(
								BaseDownloadService.ACTION_BLOCK_RENDER_SOLVATRO_DOWNLOAD_FINISHED));

		mRecyclerView = (RecyclerView) view
				.findViewById(R.id.queued_recycle_list);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Drives paging: it refreshes the count fields on each scroll and calls onLoadMore when
		// the end of the list is near.
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

				visibleItemCount = mRecyclerView.getChildCount();

				totalItemCount = mLayoutManager.getItemCount();

				firstVisibleItem = mLayoutManager
						.findFirstVisibleItemPosition();

				if (loading) {
					// With the +1, the single null placeholder row that onLoadMore appends does
					// not clear loading on its own. Example: previousTotal 10, the placeholder
					// makes 11, which is not above 11; once ten rows arrive the count is 20, so
					// loading clears and previousTotal becomes 20.
					if (totalItemCount > (previousTotal + 1)) {
						loading = false;
						previousTotal = totalItemCount;
					}
				}
				// Example: 20 items, 5 visible, first visible at 14: 20 - 5 = 15 <= 14 + 1, so the
				// next page is counted. This bumps current_page and requests it through
				// onLoadMore.
				if (!loading
						&& (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
					// End has been reached

					current_page += 1;

					onLoadMore(current_page);

					// Set after the request, so later scroll events wait for the list to grow
					// before asking again; current_page has already advanced even when onLoadMore
					// sent nothing.
					loading = true;

				}
			}
		});

		initializeAdapter();

		return view;
	}

	private void initializeAdapter() {

		// Replaces the list reference with a fresh database read, so onLoadMore appends to this
		// new list and setScrollPosition compares against it.
		queueFilmsList = DataBaseClient.getInstance()
				.getQueuedFilmsVideosList();
		adapter = new UserCardViewListAdapter(queueFilmsList, getActivity(),
				false, true);
		mRecyclerView.setAdapter(adapter);

	}

	public void onLoadMore(int current_page) {

		if (Utils.isOnline() && (totalNumberOfPages.get() >= (current_page - 1))) {
			new GetQueuedFilmListTask(getActivity()) {

				@Override
				protected void onPreExecute() {
					// A null element serves as a loading row at the end; onReady removes it before
					// adding any results.
					queueFilmsList.add(null);

					adapter.notifyItemInserted(queueFilmsList.size() - 1);
				}

				@Override
				protected void onReady(String response) {

					// Removes the last element on the condition that nothing was appended after
					// onPreExecute; the notify index is the new size, which is the position the
					// placeholder held.
					queueFilmsList.remove(queueFilmsList.size() - 1);
					adapter.notifyItemRemoved(queueFilmsList.size());

					if (response != null) {
						try {
							Gson gson = new Gson();
							QueuedFilms queuedFilms = gson.fromJson(response,
									QueuedFilms.class);
							

							// total_pages arrives as text and is parsed to int; only
							// JsonSyntaxException is caught below, so a number-format failure
							// propagates.
							totalNumberOfPages.set(Integer.parseInt(queuedFilms
									.getTotal_pages()));

							for (Videos video : queuedFilms.getVideos()) {

								queueFilmsList.add(video);
								adapter.notifyItemInserted(queueFilmsList
										.size() - 1);

							}
							
							// Runs after the rows are added and before the page is written:
							// downloaded becomes 100 when the film's uid is stored as downloaded,
							// and liked becomes "true" when its id is stored as liked.
							for (int i = 0; i < queuedFilms.getVideos().length; i++) {
								if (DataBaseClient.getInstance()
										.isFilmDownloaded(queuedFilms.getVideos()[i].getUid())) {
									queuedFilms.getVideos()[i].setDownloaded(100);
								}
								if (DataBaseClient.getInstance().isLikedFilm(queuedFilms.getVideos()[i].getId())){
									queuedFilms.getVideos()[i].setLiked("true");
								}
							}

							// Persisting the page lets a later initializeAdapter, which reads only
							// the database, still show these films.
							DataBaseClient.getInstance().insertQueuedFilmsList(
									queuedFilms);

						} catch (JsonSyntaxException e) {
							// Malformed JSON is only logged; the placeholder has already been
							// removed and the list keeps its earlier rows.
							e.printStackTrace();
						}

					}

				}
			}.execute(String.valueOf(current_page - 1));
		}
	}

	private void downloadQueuedData() {
		// A server refresh needs a connection and a stored access token; otherwise the view
		// settles on what the database already holds.
		if (Utils.isOnline()
				&& Preferences
						.get("solvatro_access_token") != null) {
			// The finish broadcast from this service reaches downloadQueueListFinishedReceiver,
			// which reloads the view state.
			BaseDownloadService.start(WatchLaterFilmListDownloadService.class,
					false, null);
		} else {
			loadQueuedLayoutContents();
		}
	}

	public void setScrollPosition(final int mScrollPosition) {

		// A positive diff means the list on screen holds more rows than the database copy.
		// Example: 25 rows shown, 20 stored and position 22 give a rebuilt adapter scrolled to 17.
		int diff = queueFilmsList.size()
				- DataBaseClient.getInstance().getQueuedFilmsVideosList().size();

		if (diff > 0) {
			initializeAdapter();

			mLayoutManager.scrollToPosition(mScrollPosition - diff);

		} else {
			mLayoutManager.scrollToPosition(mScrollPosition);
		}

	}
}
