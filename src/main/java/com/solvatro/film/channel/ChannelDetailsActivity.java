/*
 * Shows one channel's videos in a vertical list. The channel comes either from the local database,
 * looked up by the id extra, or from a search result passed in as JSON. onCreate resolves the
 * channel, puts its title on the toolbar and gives its videos to FilmCardViewListAdapter, using
 * either the adapter's search form or its channel form. When a screen started for request code
 * 2108 returns RESULT_OK, onActivityResult scrolls the list through setScrollPosition. With no
 * extras at all, the activity finishes at once.
 */
package com.solvatro.film.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.solvatro.R;
import com.solvatro.film.FilmCardViewListAdapter;
import com.solvatro.model.Channels;
import com.solvatro.model.Videos;
import com.solvatro.transport.DataBaseClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelDetailsActivity extends AppCompatActivity {

    private static final String TAG = ChannelDetailsActivity.class.getSimpleName();
    private Toolbar toolbar;
    private Channels mChannel;
    private String channelId;

    private RecyclerView mRecyclerView;
    private FilmCardViewListAdapter adapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * True only when the channel was parsed from the search JSON extra; onCreate uses it to choose
     * which adapter constructor to call.
     */
    private AtomicBoolean isSearchResult = new AtomicBoolean(false);
    private String searchResponse;

    public static final String EXTRA_SEARCH_RESPONSE_RESULT = "extra_search_request_response";
    public static final String EXTRA_CHANNEL_ID = "extra_channel_id";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_channel_details);
        // From API 20 upward the layout is drawn as if the status bar were hidden, so content can
        // extend underneath it.
        if (Build.VERSION.SDK_INT > 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            channelId = extras.getString(EXTRA_CHANNEL_ID);
            if (channelId != null) {
                // Any id containing "series_" anywhere, such as "series_12", is looked up as a
                // series; every other id goes through the plain channel lookup.
                if (channelId.contains("series_")) {
                    mChannel = DataBaseClient.getInstance().getChannelDetailsFromSeries(channelId);
                } else {
                    mChannel = DataBaseClient.getInstance().getChannelDetails(channelId);
                }
            }

            // This runs after the id lookup, so when both extras are present the channel parsed
            // from the search JSON replaces the one read from the database.
            searchResponse = extras.getString(EXTRA_SEARCH_RESPONSE_RESULT);
            if (searchResponse != null) {
                Gson gson = new Gson();
                mChannel = gson.fromJson(searchResponse, Channels.class);
                isSearchResult.set(true);
            }


        } else {
            finish();
            return;
        }

        toolbar.setTitle(mChannel.getTitle());
        setSupportActionBar(toolbar);
        // Turns on the up arrow; onOptionsItemSelected turns its android.R.id.home click into a
        // back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRecyclerView = (RecyclerView) findViewById(R.id.channel_video_recycle_list);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if(isSearchResult.get()) {
            adapter = new FilmCardViewListAdapter<>(getNewFilmsItem(), mRecyclerView, this, true, searchResponse);
        }else {
            adapter = new FilmCardViewListAdapter<>(getNewFilmsItem(), mRecyclerView,this, false,false,false,true);
        }

        adapter.setchanelVideoList(true);
        adapter.setmChannel(mChannel);
        mRecyclerView.setAdapter(adapter);

    }




    /**
     * Copies the channel's video array into a new ArrayList, so the adapter gets a resizable list
     * that is separate from the array.
     */
    private List<Videos> getNewFilmsItem() {

        return new ArrayList<>(Arrays.asList(mChannel.getVideos()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }


    /**
     * Needs onCreate to have run first, because the layout manager is created there.
     */
    public void setScrollPosition(int mScrollPosition) {
        mLayoutManager.scrollToPosition(mScrollPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (2108 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The list jumps to one past the returned item, so a returned position of 4
                // scrolls to position 5. A null data intent or missing extras throws here, and the
                // exception is only printed.
                try {
                    setScrollPosition(data.getExtras().getInt("LIST_ITEM_POSITION") + 1);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
