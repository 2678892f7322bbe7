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
 * Base binding for R.layout.adapter_channel_details_edition. It holds that layout's four views and
 * its one bindable variable, channelEdition. The subclass applies the variable to the views.
 */
public abstract class ChannelDetailsEditionAdapterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView channelEditionTitleTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootChannelDetailsEditionLayout;
    @NonNull
    public final android.widget.ProgressBar subCollectionLoadingProgressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subCollectionRecyclerView;

    /**
     * Returned by getChannelEdition and assigned by setChannelEdition, which also schedules the
     * rebind. Writing it directly skips the rebind.
     */
    @Bindable
    protected com.solvatro.domain.model.ChannelEdition mChannelEdition;

    protected ChannelDetailsEditionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView channelEditionTitleTxt
        , androidx.constraintlayout.widget.ConstraintLayout rootChannelDetailsEditionLayout
        , android.widget.ProgressBar subCollectionLoadingProgressBar
        , androidx.recyclerview.widget.RecyclerView subCollectionRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelEditionTitleTxt = channelEditionTitleTxt;
        this.rootChannelDetailsEditionLayout = rootChannelDetailsEditionLayout;
        this.subCollectionLoadingProgressBar = subCollectionLoadingProgressBar;
        this.subCollectionRecyclerView = subCollectionRecyclerView;
    }

    public abstract void setChannelEdition(@Nullable com.solvatro.domain.model.ChannelEdition channelEdition);

    @Nullable
    public com.solvatro.domain.model.ChannelEdition getChannelEdition() {
        return mChannelEdition;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout params.
     */
    @NonNull
    public static ChannelDetailsEditionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelDetailsEditionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id ties the class to adapter_channel_details_edition. Every inflate and bind
        // here must use the same id.
        return ViewDataBinding.<ChannelDetailsEditionAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_details_edition, root, attachToRoot, component);
    }

    @NonNull
    public static ChannelDetailsEditionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChannelDetailsEditionAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is never attached and gets no parent layout params.
        return ViewDataBinding.<ChannelDetailsEditionAdapterBinding>inflateInternal(inflater, R.layout.adapter_channel_details_edition, null, false, component);
    }

    public static ChannelDetailsEditionAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelDetailsEditionAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of adapter_channel_details_edition.
        return (ChannelDetailsEditionAdapterBinding)bind(component, view, R.layout.adapter_channel_details_edition);
    }
}
