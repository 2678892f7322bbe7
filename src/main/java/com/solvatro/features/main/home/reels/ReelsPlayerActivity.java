package com.solvatro.features.main.home.reels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvatro.BaseActivity;
import com.solvatro.databinding.BottomSheetReelsEpisodesBinding;
import com.solvatro.databinding.ReelEpisodesAdapterBinding;
import com.solvatro.domain.model.http.response.EpisodeMapResponse;
import com.solvatro.domain.model.micro_series.Episode;
import com.solvatro.internal.di.components.DaggerReelsPlayerComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.AdsModule;
import com.solvatro.internal.di.modules.IAPProductModule;
import com.solvatro.internal.di.modules.MicroSeriesModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserPointsModule;
import com.solvatro.internal.di.modules.UserTransactionModule;
import com.solvatro.internal.di.modules.VideoDetailsModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Plays the episodes of one micro-series in a vertical pager (ReelsPlayerFragment). It keeps the
 * series' episode map, which says which episodes are unlocked, and the episodes sheet.
 */
public class ReelsPlayerActivity extends BaseActivity {
    private static final String EXTRA_SERIES_SLUG = "extra_series_slug";
    private static final String EXTRA_SERIES_TITLE = "extra_series_title";
    private static final String FRAGMENT_TAG = "reels_player";

    @Inject
    public ReelsPlayerPresenter mPresenter;

    private ReelsPlayerFragment mReelsPlayerFragment;
    private String mSeriesSlug, mSeriesTitle;
    private final List<Episode> mEpisodeList = new ArrayList<>();
    private int mPageCount;
    private int mSelectedPosition;

    /**
     * Registered as a field so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Any result other than RESULT_OK refreshes the ad-unlock
     * button instead of unlocking.
     */
    private final ActivityResultLauncher<Intent> startActivityAdMobForResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A rewarded ad watched to its end unlocked the episode on the server.
                if (result.getResultCode() == Activity.RESULT_OK && mReelsPlayerFragment != null) {
                    mReelsPlayerFragment.adUnlockResult();
                } else if (mReelsPlayerFragment != null) {
                    mReelsPlayerFragment.updateButtonAdUnlock();
                }
            });

    /**
     * A successful login goes through adUnlockResult like a finished ad; any other result is
     * ignored.
     */
    private final ActivityResultLauncher<Intent> startActivityLoginForResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && mReelsPlayerFragment != null) {
                    mReelsPlayerFragment.adUnlockResult();
                }
            });

    public static void start(Context context, String seriesSlug, String seriesTitle) {
        Intent intent = new Intent(context, ReelsPlayerActivity.class);
        intent.putExtra(EXTRA_SERIES_SLUG, seriesSlug);
        intent.putExtra(EXTRA_SERIES_TITLE, seriesTitle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSeriesSlug = getIntent().getStringExtra(EXTRA_SERIES_SLUG);
        mSeriesTitle = getIntent().getStringExtra(EXTRA_SERIES_TITLE);

        // After a configuration change the fragment manager restores the fragment under this tag;
        // reusing it keeps a second player from stacking on android.R.id.content.
        mReelsPlayerFragment = (ReelsPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (mReelsPlayerFragment == null) {
            mReelsPlayerFragment = ReelsPlayerFragment.newInstance(this, mSeriesSlug);
            // commitNow attaches the fragment synchronously, so it is in place before onViewReady
            // runs.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, mReelsPlayerFragment, FRAGMENT_TAG)
                    .commitNow();
        }
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void resolveDaggerDependency() {
        // The fragment itself goes into ReelsPlayerViewModule, so mReelsPlayerFragment must
        // already be assigned when this is called.
        DaggerReelsPlayerComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .reelsPlayerViewModule(new ReelsPlayerViewModule(mReelsPlayerFragment))
                .videoDetailsModule(new VideoDetailsModule())
                .microSeriesModule(new MicroSeriesModule())
                .userPointsModule(new UserPointsModule())
                .userInformationModule(new UserInformationModule())
                .userTransactionModule(new UserTransactionModule())
                .iAPProductModule(new IAPProductModule())
                .adsModule(new AdsModule())
                .build()
                .inject(this);
    }

    public ActivityResultLauncher<Intent> getStartActivityAdMobForResult() {
        return startActivityAdMobForResult;
    }

    public ActivityResultLauncher<Intent> getStartActivityLoginForResult() {
        return startActivityLoginForResult;
    }

    public void setEpisodesInfo(int pageCount) {
        mPageCount = pageCount;
    }

    public int getmPageCount() {
        return mPageCount;
    }

    /**
     * Cleared first, so a null response or null items leave an empty map, which
     * getLastAvailableEpisodeIndex reads as every page open.
     */
    public void setEpisodeList(EpisodeMapResponse response) {
        mEpisodeList.clear();
        if (response != null && response.getItems() != null) {
            mEpisodeList.addAll(Arrays.asList(response.getItems()));
        }
    }

    public List<Episode> getEpisodeList() {
        return mEpisodeList;
    }

    /**
     * The index of the last episode the series has; without an episode map every page is open.
     */
    public int getLastAvailableEpisodeIndex() {
        // Twelve episodes give 11. Without a map the result is MAX_VALUE - 1, so a caller adding
        // one still stays within int range.
        return mEpisodeList.isEmpty() ? Integer.MAX_VALUE - 1 : mEpisodeList.size() - 1;
    }

    /**
     * Linear search by id. Entries with a null id are skipped, and an id that is not in the map,
     * or a null one, gives null.
     */
    public Episode getCurrentEpisodeMap(String videoId) {
        for (Episode episode : mEpisodeList) {
            if (episode.getId() != null && episode.getId().equals(videoId)) return episode;
        }
        return null;
    }

    /**
     * Holds an episode index as in Episode.getIndex(), zero-based, not a position in the sheet's
     * grid.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * The episode now on screen becomes the selected one of the episodes sheet.
     */
    public void onUserScrollPlayer(String videoId) {
        Episode episode = getCurrentEpisodeMap(videoId);
        // A video missing from the map leaves the previous selection in place.
        if (episode != null) mSelectedPosition = episode.getIndex();
    }

    /**
     * Lists the series' episodes; picking one scrolls the player to it, where the lock applies as
     * for any other episode.
     */
    public void showEpisodesBottomSheet() {
        // Builds a new dialog and adapter on each call. The adapter reads mEpisodeList live, so
        // its size must not change while the sheet is open.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        BottomSheetReelsEpisodesBinding binding = BottomSheetReelsEpisodesBinding.inflate(getLayoutInflater());
        binding.title.setText(mSeriesTitle);
        // All episodes sit in one grid of five columns, so the page-number row is hidden.
        binding.pageNumberRV.setVisibility(android.view.View.GONE);
        binding.episodePageRv.setLayoutManager(new GridLayoutManager(this, 5));
        binding.episodePageRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ReelEpisodesAdapterBinding item = ReelEpisodesAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Episode episode = mEpisodeList.get(position);
                // getBinding finds the binding because the item view was inflated through
                // ReelEpisodesAdapterBinding, which ties the binding to its root.
                TextView episodeTxt = DataBindingUtil.<ReelEpisodesAdapterBinding>getBinding(holder.itemView).episodeTxt;
                // Labels are one-based: index 0 shows "1".
                episodeTxt.setText(String.valueOf(episode.getIndex() + 1));
                episodeTxt.setSelected(episode.getIndex() == mSelectedPosition);
                holder.itemView.setOnClickListener(view -> {
                    // The sheet closes first. The player gets the episode index, not the grid
                    // position.
                    dialog.dismiss();
                    if (mReelsPlayerFragment != null) mReelsPlayerFragment.playSelectedEpisode(episode.getIndex());
                });
            }

            @Override
            public int getItemCount() {
                return mEpisodeList.size();
            }
        });
        binding.closeButton.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // mPresenter stays null if injection never ran, so it is checked before teardown.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
