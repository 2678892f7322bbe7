package com.solvatro.features.followable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.data.source.follow.FollowableItemsRepositoryImpl;
import com.solvatro.databinding.FollowableItemsFragmentBinding;
import com.solvatro.domain.interactor.follow.GetFollowableItems;
import com.solvatro.domain.interactor.follow.UpdateFollowingItems;
import com.solvatro.domain.model.FollowableItem;
import com.solvatro.internal.di.components.ApplicationComponent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The suggested items as check boxes, the followed ones ticked; the next button sends the choice.
 */
public class FollowableItemsFragment extends Fragment implements FollowableItemsContract.View {

    private FollowableItemsFragmentBinding mBinding;
    private FollowableItemsPresenter mPresenter;
    /**
     * Keys are check box instances. Insertion order keeps the chosen list in display order.
     */
    private final Map<CheckBox, FollowableItem> mItemViews = new LinkedHashMap<>();

    public static FollowableItemsFragment newInstance() {
        return new FollowableItemsFragment();
    }

    /**
     * This assumes the host activity is a BaseActivity; any other host fails the cast.
     */
    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_followable_items, container, false);
        mBinding.noInternetMessageTxt.setVisibility(View.GONE);
        // Next stays disabled until items arrive, so nothing can be sent before the list loads.
        mBinding.followableNextBtn.setEnabled(false);
        mBinding.followableNextBtn.setOnClickListener(view -> {
            List<FollowableItem> chosen = new ArrayList<>();
            for (Map.Entry<CheckBox, FollowableItem> entry : mItemViews.entrySet()) {
                if (entry.getKey().isChecked()) chosen.add(entry.getValue());
            }
            // Without internet nothing is sent and Next stays enabled, so the user can retry.
            if (!isInternetAvailable()) {
                showToastMessage(getString(R.string.no_internet_to_continue_alert_message));
                return;
            }
            // Next is disabled while the request runs so a second tap cannot send twice. An error
            // re-enables it through showToastMessage; success finishes the activity.
            mBinding.followableNextBtn.setEnabled(false);
            mBinding.followableItemsProgress.setVisibility(View.VISIBLE);
            // An empty choice is still sent, which unfollows everything.
            mPresenter.saveFollowingItems(chosen);
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs the activity's component, so it is built here and loading starts
        // right after.
        ApplicationComponent component = getBaseActivity().getApplicationComponent();
        FollowableItemsRepositoryImpl repository = new FollowableItemsRepositoryImpl(component.exposeSolvatroServerRetrofit());
        mPresenter = new FollowableItemsPresenter(this,
                new GetFollowableItems(component.exposeThreadExecutor(), component.exposePostExecutionThread(), repository),
                new UpdateFollowingItems(component.exposeThreadExecutor(), component.exposePostExecutionThread(), repository));
        mPresenter.getFollowableItems();
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showNoInternetMessage() {
        mBinding.followableItemsProgress.setVisibility(View.GONE);
        mBinding.noInternetMessageTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFollowableItems(List<FollowableItem> followableItems) {
        mBinding.followableItemsProgress.setVisibility(View.GONE);
        mBinding.followableItemsFlowLayout.removeAllViews();
        // The map and the layout are cleared together so every key matches a box on screen.
        mItemViews.clear();
        for (FollowableItem item : followableItems) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(item.getTitle());
            // Each box starts ticked to match the item's current following state.
            checkBox.setChecked(item.isIs_following());
            mBinding.followableItemsFlowLayout.addView(checkBox);
            mItemViews.put(checkBox, item);
        }
        // Next is enabled even for an empty list, which would send an empty choice.
        mBinding.followableNextBtn.setEnabled(true);
    }

    @Override
    public void onFollowingItemsSaved() {
        // The activity may already be gone when the result arrives.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void showToastMessage(String message) {
        mBinding.followableItemsProgress.setVisibility(View.GONE);
        // After an error, Next is enabled only if items were loaded; a failed first load keeps it
        // off.
        mBinding.followableNextBtn.setEnabled(!mItemViews.isEmpty());
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void onDestroy() {
        // The presenter drops its view and disposes both requests, so late results touch no
        // destroyed views.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
