/*
 * Shows the all browse tab as a two-column grid of suggested tags. Next to the grid are loading,
 * empty and no-internet layouts, and each show method sets visibility so that only one state
 * appears. The fragment is the view side of the contract for BrowseAllPresenter, which Dagger
 * injects in onActivityCreated. It is also the adapter's callback: a tapped item sends Flurry and
 * analytics events, then opens TagListActivity. setSuperShortVideo has to run before
 * showSuggestedTags, because the stored video goes into the new adapter there.
 */
package com.solvatro.presentation.main.browse.tabs.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.BrowseAllBinding;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerBrowseAllFragmentComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.SuggestedTagsModule;
import com.solvatro.internal.di.modules.SuperShortFilmsModule;
import com.solvatro.features.adapter.BrowseAllRVAdapter;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.Arrays;

public final class BrowseAllFragment extends Fragment implements BrowseAllContract.View, BrowseAllRVAdapter.BrowseAllAdapterCallback {


    /**
     * Set only through getInstance. When it is null, getBaseActivity falls back to the host
     * activity.
     */
    private MainActivity mMainActivity;

    private RecyclerView mRecyclerView;

    private BrowseAllRVAdapter mBrowseAllRVAdapter;
    /**
     * Read only when showSuggestedTags builds an adapter. Setting it later does not reach an
     * adapter that already exists.
     */
    private Video superShortVideo;

    /**
     * Filled by member injection during onActivityCreated, and null before that.
     */
    public BrowseAllPresenter mBrowseAllPresenter;

    private View videosLoadingLayout;
    private View noInternetLayout;
    private View emptyVideosLayout;
    /**
     * Visible in the loading, empty and no-internet states, and hidden only when the tag grid is
     * shown.
     */
    private View browseAllConstrainLayout;


    public static BrowseAllFragment getInstance(MainActivity mainActivity) {
        BrowseAllFragment fragment = new BrowseAllFragment();
        fragment.mMainActivity = mainActivity;
        return fragment;
    }

    @Override
    public void launchSuperShortVideosDetails() {
        FlurryEvents.actionLessThan5MinClickFlurryEvent();
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/browse/tabs/all",
                "browse/duration", null, null, -1, -1,
                null, null);
        TagListActivity.start(getBaseActivity(), true);
    }

    @Override
    public void launchSuggestedTagsVideosDetails(SuggestedTags suggestedTag) {
        // The title is upper-cased for Flurry and lower-cased in the analytics path, where the tag
        // type is also pluralised. A tag of type "country" titled "Peru" is reported as
        // "countries/peru".
        FlurryEvents.actionBrowseTagClickFlurryEvent(suggestedTag.getTitle().toUpperCase());
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/browse/tabs/all", getV3TagTypeURIFormat(suggestedTag.getTag_type()) + "/" + suggestedTag.getTitle().toLowerCase(),
                null, null, -1, -1, null, "tags/suggested");
        TagListActivity.start(getBaseActivity(), suggestedTag.getTitle(), suggestedTag.getTag_type());
    }

    /**
     * Pluralises the three known tag types; any other type is returned unchanged.
     */
    private String getV3TagTypeURIFormat(String tagType) {
        switch (tagType) {
            case "genre":
                return "genres";
            case "topic":
                return "topics";
            case "country":
                return "countries";
            default:
                return tagType;
        }
    }

    @Override
    public void onStart() {
        // The session starts before super.onStart and ends in onStop before super.onStop, so each
        // session covers one started period of the fragment.
        FlurryAgent.onStartSession(getBaseActivity());
        super.onStart();
    }

    private BaseActivity getBaseActivity() {
        return mMainActivity != null ? mMainActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Builds the component with this fragment as the view, then injects its members, which
        // sets mBrowseAllPresenter. getBaseActivity must already return an activity that has an
        // application component.
        DaggerBrowseAllFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .activityModule(new ActivityModule(getBaseActivity()))
                .browseAllViewModule(new BrowseAllViewModule(this))
                .superShortFilmsModule(new SuperShortFilmsModule())
                .suggestedTagsModule(new SuggestedTagsModule())
                .build()
                .inject(this);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BrowseAllBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_all, container, false);

        mRecyclerView = binding.browseAllRecyclerView;

        videosLoadingLayout = binding.videosLoadingLayout;
        noInternetLayout = binding.noInternetLayout;
        emptyVideosLayout = binding.emptyVideosLayout;
        browseAllConstrainLayout = binding.browseAllConstraintLayout;

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Reads mBrowseAllPresenter's partner, the adapter field, on each layout pass. With view
        // types 0, 1, 1, the first item fills a row of two spans and the next two share the
        // following row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // View type 0 spans the full width, every other type takes one column
                if (mBrowseAllRVAdapter.getItemViewType(pos) != 0) {
                    return 1;
                }
                return 2;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        return binding.getRoot();
    }

    @Override
    public boolean isInternetAvailable() {
        // Delegates to the activity, so the presenter's network checks depend on the fragment
        // being attached.
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showLoadingIndicator() {
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        browseAllConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyMessage() {
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.VISIBLE);
        browseAllConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternetMessage() {
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptyVideosLayout.setVisibility(View.GONE);
        browseAllConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
        // Errors reach this view only through this method. If the loading layout is still up, it
        // is replaced with the empty state; a tag list already on screen stays.
        if (videosLoadingLayout.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
    }

    @Override
    public void setSuperShortVideo(Video video) {
        this.superShortVideo = video;
    }

    @Override
    public void showSuggestedTags(SuggestedTags[] suggestedTags, ImageLoadingHelper mImageLoadingHelper) {
        displaySuggestedTagView();

        // Fixed size lets the RecyclerView skip re-measuring itself when item contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Each call builds a new adapter from the latest tags and whatever short video has been
        // stored so far, which may be none.
        mBrowseAllRVAdapter = new BrowseAllRVAdapter(mImageLoadingHelper, this, Arrays.asList(suggestedTags), superShortVideo);
        mRecyclerView.setAdapter(mBrowseAllRVAdapter);
    }

    private void displaySuggestedTagView() {

        mRecyclerView.setVisibility(View.VISIBLE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        browseAllConstrainLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared static resource URI before sending this tab's SnowPlow screen view.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(), BrowseAllFragment.class.getSimpleName(), "ui-browse-all");
    }

    @Override
    public void onDestroy() {
        // The presenter is null if the fragment is destroyed before injection ran. Otherwise the
        // presenter drops this view and disposes its use cases.
        if (mBrowseAllPresenter != null) mBrowseAllPresenter.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onStop() {
        FlurryAgent.onEndSession(getBaseActivity());
        super.onStop();
    }


}
