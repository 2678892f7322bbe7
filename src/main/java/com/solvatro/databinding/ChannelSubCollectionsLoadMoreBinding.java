/*
 * Abstract binding for the adapter_channel_sub_collection_load_more layout. It declares no view
 * fields, so callers reach the content only through the root view. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class ChannelSubCollectionsLoadMoreBinding extends ViewDataBinding {
    /**
     * With no views to store, the constructor only passes the component, root and local field
     * count to ViewDataBinding.
     */
    public ChannelSubCollectionsLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ChannelSubCollectionsLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelSubCollectionsLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChannelSubCollectionsLoadMoreBinding>inflateInternal(inflater, R.layout.adapter_channel_sub_collection_load_more, root, attachToRoot, component);
    }
    @NonNull
    public static ChannelSubCollectionsLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelSubCollectionsLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChannelSubCollectionsLoadMoreBinding>inflateInternal(inflater, R.layout.adapter_channel_sub_collection_load_more, null, false, component);
    }
    /**
     * view should be the root of this layout, because the cast result is tied to that layout id.
     */
    public static ChannelSubCollectionsLoadMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChannelSubCollectionsLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChannelSubCollectionsLoadMoreBinding)bind(component, view, R.layout.adapter_channel_sub_collection_load_more);
    }
}
