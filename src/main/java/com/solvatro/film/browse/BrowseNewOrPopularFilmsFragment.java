/*
 * Shows one browse list of films, new or popular as chosen by the arguments, and pages more of it
 * in as the user scrolls. Attaching starts the matching background download, and each
 * finished-download broadcast makes displayEmptyOrContent choose between a progress bar, an empty
 * message and the list, which is built from the local database. Scrolling near the end calls
 * onLoadMore, which fetches the next page with a task, appends its films marked with their
 * downloaded, liked and queued state, and stores them. The page counter, loading flag and page
 * total are shared by the scroll listener, onLoadMore and cancelLoadMore.
 */
package com.solvatro.film.browse;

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
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.film.FilmCardViewListAdapter;
import com.solvatro.model.BrowseNewFilms;
import com.solvatro.model.BrowsePopularFilms;
import com.solvatro.model.Videos;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.service.BrowseNewFilmListDownloadService;
import com.solvatro.transport.service.BrowsePopularFilmListDownloadService;
import com.solvatro.transport.task.GetBrowseNewFilmListTask;
import com.solvatro.transport.task.GetBrowsePopularFilmListTask;
import com.solvatro.utils.Preferences;
import com.solvatro.utils.Utils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BrowseNewOrPopularFilmsFragment extends Fragment {

    private static final String TAG = BrowseNewOrPopularFilmsFragment.class.getSimpleName();

    private FilmCardViewListAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    /**
     * At most the list matching the mode is set, by initializeAdapter from the database, and
     * onLoadMore then grows it in place; the other stays null.
     */
    private List<Videos> browseNewFilmList;
    private List<Videos> browsePopularFilmList;
    private LinearLayout emptyListMsgLayout;
    /**
     * initializeAdapter, onLoadMore and the choice of download counter test isFromBrowseNew first,
     * so with both flags true they take the new-film path, while downloadBrowseData starts both
     * services and browseItemsAllEmpty checks both.
     */
    private boolean isFromBrowseNew;
    private boolean isFromBrowsePopular;
    private Context mContext;
    private ProgressBar progressBrowseLayout;


    /**
     * Snapshots the scroll listener takes on every scroll event: rows attached to the view, rows
     * in the adapter, and the first visible position.
     */
    int visibleItemCount ;
    int totalItemCount ;
    int firstVisibleItem ;
    /**
     * Last total_pages reported by a page response; starting at 1 lets the first load-more request
     * pass the check in onLoadMore before any total is known.
     */
    final AtomicInteger totalNumberOfPages = new AtomicInteger(1);
    /**
     * previousTotal is the item count at which the last load was judged finished, loading blocks
     * new requests until the count grows past it, and current_page is the page counter whose value
     * minus one is the page sent to the task.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 1;
    private int current_page = 1;

    //arguments for getInstance method
    private static final String EXTRA_KEY_POSITION = "key_position";
    private static final String EXTRA_KEY_FROM_BROWSE_NEW = "key_browse_new";
    private static final String EXTRA_KEY_FROM_BROWSE_POPULAR = "key_browse_popular";

    /**
     * Sets the mode flags directly and also stores them in the arguments Bundle; when the
     * framework recreates the fragment through its empty constructor only the arguments survive,
     * which is why onAttach and onCreateView read them back.
     */
    public static BrowseNewOrPopularFilmsFragment getInstance(int position,boolean isFromBrowseNew,boolean isFromBrowsePopular) {
        BrowseNewOrPopularFilmsFragment bnpff = new BrowseNewOrPopularFilmsFragment();
        bnpff.isFromBrowseNew = isFromBrowseNew;
        bnpff.isFromBrowsePopular = isFromBrowsePopular;

        Bundle args = new Bundle();
        args.putInt(EXTRA_KEY_POSITION, position);
        args.putBoolean(EXTRA_KEY_FROM_BROWSE_NEW, isFromBrowseNew);
        args.putBoolean(EXTRA_KEY_FROM_BROWSE_POPULAR, isFromBrowsePopular);

        bnpff.setArguments(args);
        return bnpff;
    }

    /**
     * Valid only after onCreateView, which creates mLayoutManager; before that the field is null.
     */
    public void setScrollPosition(int mScrollPosition) {

        mLayoutManager.scrollToPosition(mScrollPosition);
    }

    
    /**
     * The flags are restored before downloadBrowseData because it picks services by them; the
     * Context is kept so displayEmptyOrContent can cast it to Activity and post to the UI thread.
     */
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mContext = activity;
        Bundle args = getArguments();
        if (args != null) {
            isFromBrowseNew = args.getBoolean(EXTRA_KEY_FROM_BROWSE_NEW, false);
            isFromBrowsePopular = args.getBoolean(EXTRA_KEY_FROM_BROWSE_POPULAR, false);
        }
        downloadBrowseData();
    }

    
    /**
     * Removes the receiver that onCreateView registers with the same application-wide broadcast
     * manager.
     */
    public final void onDestroy() {
        super.onDestroy();
        SolvatroApplication.getLbm().unregisterReceiver(downloadFinishedReceiver);
    }

    /**
     * Runs on each block-render download-finished broadcast and re-decides what the screen shows.
     */
    final BroadcastReceiver downloadFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            displayEmptyOrContent();
        }
    };

    /**
     * True when a selected mode has no stored films; with both modes selected, either one being
     * empty is enough.
     */
    private boolean browseItemsAllEmpty() {
        return (isFromBrowseNew && !DataBaseClient.getInstance().hasAnyBrowseNewFilms())
                || (isFromBrowsePopular && !DataBaseClient.getInstance().hasAnyBrowsePopularFilms());
    }

    /**
     * The choice runs in order: downloads still pending for the mode show the progress bar, then
     * an empty database shows the message, otherwise the list. Example: with 2 downloads remaining
     * the progress bar shows even if films are already stored. Without a Context the message is
     * shown directly on the calling thread.
     */
    protected final void displayEmptyOrContent() {
        if (mContext == null) {
            progressBrowseLayout.setVisibility(View.GONE);
            emptyListMsgLayout.setVisibility(View.VISIBLE);
            Log.d(TAG, "@@displayEmptyOrContent activity is null");
        } else {

            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The popular counter is read whenever isFromBrowseNew is false.
                    int downloading = isFromBrowseNew ? BaseDownloadService.getRemainingBlockRenderBrowseNewLayoutDownloads()
                            : BaseDownloadService.getRemainingBlockRenderBrowsePopularLayoutDownloads();

                    Log.d(TAG, "@@displayEmptyOrContent state downloading=" + downloading);

                    if (downloading > 0) {
                        progressBrowseLayout.setVisibility(View.VISIBLE);
                        emptyListMsgLayout.setVisibility(View.GONE);
                        Log.d(TAG, "@@displayEmptyOrContent showing progress bar isFromBrowseNew=" + isFromBrowseNew
                                + " isFromBrowsePopular=" + isFromBrowsePopular);
                    } else if (browseItemsAllEmpty()) {
                        progressBrowseLayout.setVisibility(View.GONE);
                        emptyListMsgLayout.setVisibility(View.VISIBLE);
                        Log.d(TAG, "@@displayEmptyOrContent showing empty browse list message isFromBrowseNew=" + isFromBrowseNew
                                + " isFromBrowsePopular=" + isFromBrowsePopular);
                    } else {
                        progressBrowseLayout.setVisibility(View.GONE);
                        emptyListMsgLayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // initializeAdapter sets these flags, so once either list has been built,
                        // every content broadcast rebuilds the adapter, replacing the shown list
                        // with what the database query returns.
                        if(Preferences.getBoolean("first_time_new_film", false)||Preferences.getBoolean("first_time_popular_film", false)) {
                            initializeAdapter();
                        }
                        Log.d(TAG, "@@displayEmptyOrContent showing content isFromBrowseNew=" + isFromBrowseNew
                                + " isFromBrowsePopular=" + isFromBrowsePopular);
                    }
                }
            });
        }
    }

    
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_browse_new_or_popular, container, false);
        // Read again here because a recreated fragment gets its mode only from the arguments.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            isFromBrowseNew = mBundle.getBoolean(EXTRA_KEY_FROM_BROWSE_NEW, false);
            isFromBrowsePopular = mBundle.getBoolean(EXTRA_KEY_FROM_BROWSE_POPULAR, false);
        }

        progressBrowseLayout = (ProgressBar) rootView.findViewById(R.id.progressBrowseLayout);
        emptyListMsgLayout = (LinearLayout)rootView.findViewById(R.id.browse_empty_list);
        // Registered here and unregistered in onDestroy, so broadcasts are handled from view
        // creation until the fragment is destroyed.
        SolvatroApplication.getLbm().registerReceiver(downloadFinishedReceiver, new IntentFilter(BaseDownloadService.ACTION_BLOCK_RENDER_SOLVATRO_DOWNLOAD_FINISHED));

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.new_or_popular_recycle_list);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // A load counts as finished once the item count exceeds previousTotal by more than
                // one; the +1 leaves room for the null footer row onLoadMore appends. Example:
                // previousTotal 20, the footer alone gives 21, which is not above 21; a page of
                // ten gives 30, so loading clears and previousTotal becomes 30.
                if (loading) {
                    if (totalItemCount > previousTotal+1) {
                        loading = false;
                        previousTotal = totalItemCount;

                    }
                }
                // Fires when the rows beyond the visible ones are within visibleThreshold of the
                // first visible position. Example: 30 items, 5 attached, first visible 24: 30 - 5
                // = 25 <= 24 + 1, so the counter advances and loading blocks further triggers
                // until the count grows.
                if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItem + visibleThreshold)) {

                    current_page++;
                    loading = true;
                    onLoadMore(current_page);
                }

            }
        });

        // Builds the adapter unless both first-time flags are already set; after that, rebuilding
        // is left to displayEmptyOrContent.
        if(!Preferences.getBoolean("first_time_new_film", false)||!Preferences.getBoolean("first_time_popular_film", false)) {
            initializeAdapter();
        }

        return rootView;
    }
    /**
     * Requests page current_page - 1 only while online and while that page does not exceed the
     * last reported total; otherwise the counter step is undone. Example: with total_pages 5,
     * current_page 6 sends "5", while current_page 7 fails 5 >= 6 and cancelLoadMore puts the
     * counter back to 6.
     */
    public void onLoadMore(int current_page){

        if (Utils.isOnline()&& totalNumberOfPages.get() >= current_page-1) {

            if (isFromBrowseNew ) {
                new GetBrowseNewFilmListTask(getActivity()) {
                    @Override
                    protected void onPreExecute() {
                        // A null entry serves as a placeholder row at the end while the request
                        // runs; onReady removes the last element on the assumption that it is
                        // still this placeholder.
                        browseNewFilmList.add(null);
                        adapter.notifyItemInserted(browseNewFilmList.size() - 1);
                    }

                    @Override
                    protected void onReady(String jsonObject) {

                        browseNewFilmList.remove(browseNewFilmList.size() - 1);
                        // After removal the size equals the placeholder's old index, so that is
                        // the position reported as removed.
                        adapter.notifyItemRemoved( browseNewFilmList.size());
                        if (jsonObject == null || !jsonObject.contains("current_page")) {
                            cancelLoadMore();
                        }

                        if (jsonObject != null) {
                            // Responses without current_page, and null responses, append nothing,
                            // but the footer is still removed. The page is released so a later
                            // scroll can request it again.
                            if (jsonObject.contains("current_page")) {
                                Gson gson = new Gson();
                                BrowseNewFilms browseNewFilms = gson.fromJson(jsonObject, BrowseNewFilms.class);
                                // The reported total becomes the page limit checked by onLoadMore;
                                // Integer.parseInt throws NumberFormatException if total_pages is
                                // not a whole number.
                                totalNumberOfPages.set(Integer.parseInt(browseNewFilms.getTotal_pages()));
                                for (Videos videos:browseNewFilms.getVideos()) {
                                    // Each film takes its local state from the database before it
                                    // is shown: 100 marks it downloaded, and the string "true"
                                    // marks it liked or queued.
                                    if (DataBaseClient.getInstance().isFilmDownloaded(videos.getUid())) {
                                        videos.setDownloaded(100);
                                    }
                                    if (DataBaseClient.getInstance().isLikedFilm(videos.getId())) {
                                        videos.setLiked("true");
                                    }
                                    if (DataBaseClient.getInstance().isQueuedFilm(videos.getId())) {
                                        videos.setQueued("true");
                                    }
                                    browseNewFilmList.add(videos);
                                    adapter.notifyItemInserted(browseNewFilmList.size() - 1);
                                }
                                // The page is written back to the database, which
                                // initializeAdapter reads the next time it rebuilds the list.
                                DataBaseClient.getInstance().insertOrUpdateBrowseNewFilms(browseNewFilms);
                            }
                        }
                    }
                }.execute(String.valueOf(current_page - 1));
            }
            else if (isFromBrowsePopular ) {
                // Same flow as the new-film branch, on the popular list and the popular database
                // tables.
                new GetBrowsePopularFilmListTask(getActivity()){
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        browsePopularFilmList.add(null);
                        adapter.notifyItemInserted(browsePopularFilmList.size() - 1);
                    }

                    @Override
                    protected void onReady(String jsonObject) {

                        browsePopularFilmList.remove(browsePopularFilmList.size() - 1);
                        adapter.notifyItemRemoved(browsePopularFilmList.size());
                        if (jsonObject == null || !jsonObject.contains("current_page")) {
                            cancelLoadMore();
                        }

                        if (jsonObject != null) {
                            
                            if (jsonObject.contains("current_page")) {
                                Gson gson = new Gson();
                                BrowsePopularFilms browsePopularFilms = gson.fromJson(jsonObject, BrowsePopularFilms.class);
                                totalNumberOfPages.set(Integer.parseInt(browsePopularFilms.getTotal_pages()));
                                
                                for (Videos videos1:browsePopularFilms.getVideos()) {
                                    if (DataBaseClient.getInstance().isFilmDownloaded(videos1.getUid())) {
                                        videos1.setDownloaded(100);
                                    }
                                    if (DataBaseClient.getInstance().isLikedFilm(videos1.getId())) {
                                        videos1.setLiked("true");
                                    }
                                    if (DataBaseClient.getInstance().isQueuedFilm(videos1.getId())) {
                                        videos1.setQueued("true");
                                    }
                                    browsePopularFilmList.add(videos1);
                                    adapter.notifyItemInserted(browsePopularFilmList.size() - 1);
                                }

                                DataBaseClient.getInstance().insertOrUpdateBrowsePopularFilms(browsePopularFilms);
                            }
                        }

                    }
                }.execute(String.valueOf(current_page-1));
            }
        } else {
            cancelLoadMore();
        }
    }

    /**
     * Undoes the increment made by the scroll listener and reopens loading, so a later scroll asks
     * for the same page again; previousTotal is left unchanged.
     */
    private void cancelLoadMore() {
        current_page--;
        loading = false;
    }

    /**
     * Replaces the active list with the database copy and a fresh adapter. For popular films the
     * featured video is put at position 0 ahead of the page rows. Setting the first-time flag
     * changes how onCreateView and displayEmptyOrContent decide to rebuild.
     */
    private void initializeAdapter() {

         if (isFromBrowseNew ) {
             browseNewFilmList = DataBaseClient.getInstance().getNewFilmsVideosList();
             adapter = new FilmCardViewListAdapter<>(browseNewFilmList, mRecyclerView, getActivity(), false,isFromBrowseNew, isFromBrowsePopular, false);
             Preferences.setBoolean("first_time_new_film", true);
        }
        else if (isFromBrowsePopular ) {
             browsePopularFilmList = DataBaseClient.getInstance().getPopularFilmsVideosList();
             browsePopularFilmList.add(0, DataBaseClient.getInstance().getFeaturedVideosDetails());
             adapter = new FilmCardViewListAdapter<>(browsePopularFilmList, mRecyclerView, getActivity(), false,isFromBrowseNew, isFromBrowsePopular, false);
             Preferences.setBoolean("first_time_popular_film", true);
         }

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Starts one service per selected mode, both when both flags are set; their finish broadcasts
     * drive displayEmptyOrContent.
     */
    private void downloadBrowseData(){

        if (isFromBrowseNew ) {
            BaseDownloadService.start(BrowseNewFilmListDownloadService.class, false, null);
        }
        if (isFromBrowsePopular  ) {
            BaseDownloadService.start(BrowsePopularFilmListDownloadService.class, false, null);
        }
    }
}
