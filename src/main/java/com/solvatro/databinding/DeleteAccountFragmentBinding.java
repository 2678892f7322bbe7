package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding for R.layout.fragment_delete_account. It holds the screen's id'd views, two nested
 * bindings for included layouts, and three Boolean variables.
 */
public abstract class DeleteAccountFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelTxt;
    @NonNull
    public final android.widget.Button deleteAccountBtn;
    @NonNull
    public final android.widget.CheckBox deleteAccountConfirmationCb;
    @NonNull
    public final android.widget.TextView deleteAccountConfirmationTxt;
    @NonNull
    public final android.widget.ListView deleteAccountDetailList;
    @NonNull
    public final android.widget.TextView deleteAccountHeaderTxt;
    @NonNull
    public final android.widget.TextView detailHeader;
    @NonNull
    public final android.widget.ImageView imgAlertDeleteAccount;
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    /**
     * The loading and no-internet sections are included layouts, so they are exposed as their own
     * bindings rather than as plain views.
     */
    @NonNull
    public final com.solvatro.databinding.LayoutLoadingBinding loadingLayout;
    @NonNull
    public final com.solvatro.databinding.LayoutNoInternetBinding noInternetConnectionLayout;
    /**
     * noInternetContainer and loadingContainer are the RelativeLayouts in this layout that sit
     * alongside those included sections.
     */
    @NonNull
    public final android.widget.RelativeLayout noInternetContainer;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * The variables are boxed Boolean, so null is a separate state from false and holds until the
     * setter runs. Layout expressions must handle null.
     */
    @Bindable
    protected Boolean mIsChecked;

    @Bindable
    protected Boolean mIsShowNoInternetLayout;

    @Bindable
    protected Boolean mIsShowLoading;

    protected DeleteAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelTxt
        , android.widget.Button deleteAccountBtn
        , android.widget.CheckBox deleteAccountConfirmationCb
        , android.widget.TextView deleteAccountConfirmationTxt
        , android.widget.ListView deleteAccountDetailList
        , android.widget.TextView deleteAccountHeaderTxt
        , android.widget.TextView detailHeader
        , android.widget.ImageView imgAlertDeleteAccount
        , android.widget.RelativeLayout loadingContainer
        , com.solvatro.databinding.LayoutLoadingBinding loadingLayout
        , com.solvatro.databinding.LayoutNoInternetBinding noInternetConnectionLayout
        , android.widget.RelativeLayout noInternetContainer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTxt = cancelTxt;
        this.deleteAccountBtn = deleteAccountBtn;
        this.deleteAccountConfirmationCb = deleteAccountConfirmationCb;
        this.deleteAccountConfirmationTxt = deleteAccountConfirmationTxt;
        this.deleteAccountDetailList = deleteAccountDetailList;
        this.deleteAccountHeaderTxt = deleteAccountHeaderTxt;
        this.detailHeader = detailHeader;
        this.imgAlertDeleteAccount = imgAlertDeleteAccount;
        this.loadingContainer = loadingContainer;
        this.loadingLayout = loadingLayout;
        this.noInternetConnectionLayout = noInternetConnectionLayout;
        this.noInternetContainer = noInternetContainer;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Implemented by the subclass, which stores the value and requests a rebind so the layout
     * expressions see it.
     */
    public abstract void setIsChecked(@Nullable Boolean isChecked);

    /**
     * Returns null, not false, until setIsChecked is called.
     */
    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    public abstract void setIsShowNoInternetLayout(@Nullable Boolean isShowNoInternetLayout);

    /**
     * Returns null until setIsShowNoInternetLayout has been called.
     */
    @Nullable
    public Boolean getIsShowNoInternetLayout() {
        return mIsShowNoInternetLayout;
    }

    public abstract void setIsShowLoading(@Nullable Boolean isShowLoading);

    /**
     * Returns null until setIsShowLoading has been called.
     */
    @Nullable
    public Boolean getIsShowLoading() {
        return mIsShowLoading;
    }

    /**
     * Uses the default binding component. If attachToRoot is false, root only supplies layout
     * params.
     */
    @NonNull
    public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeleteAccountFragmentBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so root layout params from the XML are not resolved.
     */
    @NonNull
    public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeleteAccountFragmentBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_delete_account for the cast to this type
     * to hold.
     */
    public static DeleteAccountFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeleteAccountFragmentBinding)bind(component, view, R.layout.fragment_delete_account);
    }
}
