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
 * Base for the browse-all item layout. It exposes the image and text views and holds the tags
 * value that subclasses bind.
 */
public abstract class BrowseAllItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView browseAllTagImg;
    @NonNull
    public final android.widget.TextView browseAllTagTxt;

    /**
     * Null until setTags is called. getTags returns it as is.
     */
    @Bindable
    protected com.solvatro.domain.model.SuggestedTags mTags;

    protected BrowseAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView browseAllTagImg
        , android.widget.TextView browseAllTagTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseAllTagImg = browseAllTagImg;
        this.browseAllTagTxt = browseAllTagTxt;
    }

    public abstract void setTags(@Nullable com.solvatro.domain.model.SuggestedTags tags);

    @Nullable
    public com.solvatro.domain.model.SuggestedTags getTags() {
        return mTags;
    }

    /**
     * Inflates adapter_browse_all_item. With attachToRoot false the view still gets root's layout
     * params but is not added to it.
     */
    @NonNull
    public static BrowseAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowseAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrowseAllItemBinding>inflateInternal(inflater, R.layout.adapter_browse_all_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout params come from a container.
     */
    @NonNull
    public static BrowseAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrowseAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BrowseAllItemBinding>inflateInternal(inflater, R.layout.adapter_browse_all_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated adapter_browse_all_item layout.
     */
    public static BrowseAllItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowseAllItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BrowseAllItemBinding)bind(component, view, R.layout.adapter_browse_all_item);
    }
}
