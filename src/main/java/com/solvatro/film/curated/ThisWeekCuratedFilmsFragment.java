/*
 * Shows this week's curated films, switching between a progress bar, an empty-list message and the
 * list itself. onCreateView builds the views, registers a receiver for finished block-render
 * downloads, starts the guest or signed-in download service and then calls displayEmptyOrList.
 * Each finished-download broadcast calls displayEmptyOrList again. That method checks the
 * remaining download count and the database, and when films exist it builds a fresh
 * CuratedCardViewListAdapter from the stored weekly list. The receiver stays registered until
 * onDestroy.
 */
package com.solvatro.film.curated;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.model.Recommended;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.BaseDownloadService;
import com.solvatro.transport.service.WeeklyCuratedAuthListDownloadService;
import com.solvatro.transport.service.WeeklyCuratedGuestListDownloadService;
import com.solvatro.utils.Preferences;

import java.util.Calendar;
import java.util.List;

public class ThisWeekCuratedFilmsFragment extends Fragment {

    private static final String TAG = ThisWeekCuratedFilmsFragment.class.getSimpleName() ;
    private RecyclerView mRecyclerView;
    private CuratedCardViewListAdapter adapter;
    private LinearLayoutManager mLayoutManager;

    private ProgressBar progressBar;
    private TextView emptyListText;
    private Activity mActivity;
    private List<Recommended> recommendedList ;


    /**
     * The activity is stored directly in the fragment. A fragment recreated by the system through
     * the default constructor takes its activity from getActivity() in onCreateView instead.
     */
    public static ThisWeekCuratedFilmsFragment getInstance(Activity activity) {
        ThisWeekCuratedFilmsFragment fragment = new ThisWeekCuratedFilmsFragment();
        fragment.mActivity = activity;
        return fragment ;
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView on the same getLbm() instance.
        SolvatroApplication.getLbm().unregisterReceiver(downloadFinishedReceiver);
    }


    final BroadcastReceiver downloadFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            displayEmptyOrList();
        }
    };


    @SuppressWarnings("ConstantConditions")
    protected final void displayEmptyOrList() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final int downloadCount = BaseDownloadService.getRemainingBlockRenderWeeklyCuratedListDownloads();
                    if (downloadCount > 0) {
                        progressBar.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        emptyListText.setVisibility(View.GONE);
                        Log.d(TAG, "@@displayEmptyOrList showing progress bar");
                    } else {
                        final boolean hasRecommendedFilms = DataBaseClient.getInstance().hasAnyRecommendedFilms();
                        if (!hasRecommendedFilms) {
                            progressBar.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.GONE);
                            emptyListText.setVisibility(View.VISIBLE);
                            Log.d(TAG, "@@displayEmptyOrList showing empty weekly curated list message");
                        } else {
                            progressBar.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            emptyListText.setVisibility(View.GONE);
                            // Every call that reaches this branch rereads the weekly list from the
                            // database and replaces the adapter with a new one.
                            initializeAdapter();
                            Log.d(TAG, "@@displayEmptyOrList showing list");
                        }
                    }
                }
            });
        }
    }

    private void initializeAdapter(){

        recommendedList = DataBaseClient.getInstance().getWeeklyCuratedItem();
        adapter = new CuratedCardViewListAdapter<>(recommendedList,R.layout.adapter_curated_card_view,getActivity());

        mRecyclerView.setAdapter(adapter);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_weekly_curated, container, false);
        // Replaces any activity passed to getInstance, so displayEmptyOrList works on the current
        // host.
        mActivity = getActivity();
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarWeeklyCuratedList);
        emptyListText = (TextView) view.findViewById(R.id.weekly_curated_empty_list_msg);
        // Registered before downloadData starts any service, so the finish broadcast from that
        // download can reach this fragment.
        SolvatroApplication.getLbm().registerReceiver(downloadFinishedReceiver, new IntentFilter(BaseDownloadService.ACTION_BLOCK_RENDER_SOLVATRO_DOWNLOAD_FINISHED));
        mRecyclerView = (RecyclerView) view.findViewById(R.id.this_week_curated_recycle_list);
        mLayoutManager = new LinearLayoutManager( getActivity() );
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A missing access-token preference means the user is treated as a guest.
        if (!Preferences.contains("solvatro_access_token")) {
            downloadData(true);
        } else {
            downloadData(false);
        }

        // Always runs once here, even when downloadData has already called it, so the view
        // reflects the current download count straight away.
        displayEmptyOrList();
        return view ;
    }

    private void downloadData(boolean isguest) {
        if (isguest) {
            BaseDownloadService.start(WeeklyCuratedGuestListDownloadService.class, false,null);
        } else if (Calendar.getInstance().getTimeInMillis() > Preferences.getLong("solvatro_auth_user_next_update", 0L)) {
            BaseDownloadService.start(WeeklyCuratedAuthListDownloadService.class, false,null);
        } else {
            displayEmptyOrList();
        }
    }


    /**
     * Valid only after onCreateView, which creates the layout manager.
     */
    public void setScrollPosition(int mScrollPosition) {
        mLayoutManager.scrollToPosition(mScrollPosition);
    }

}
