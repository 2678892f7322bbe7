/*
 * Abstract binding for the activity_collections_details layout. It exposes the toolbar, the app
 * bar, the content FrameLayout and a follow button as final fields that a subclass fills in once.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads that take no component argument pass DataBindingUtil.getDefaultComponent(),
 * and the result is cast to this type.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;

public abstract class CollectionsActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar collectionActivityToolbar;
    @NonNull
    public final AppBarLayout collectionAppbar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final AppCompatButton followActionbarMenuBtn;
    /**
     * Views arrive in parameter order (toolbar, app bar, content frame, button) whatever their
     * position in the layout, and each is stored once.
     */
    public CollectionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar collectionActivityToolbar, AppBarLayout collectionAppbar, FrameLayout contentFrame
        , AppCompatButton followActionbarMenuBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionActivityToolbar = collectionActivityToolbar;
        this.collectionAppbar = collectionAppbar;
        this.contentFrame = contentFrame;
        this.followActionbarMenuBtn = followActionbarMenuBtn;
    }
    @NonNull
    public static CollectionsActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollectionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CollectionsActivityBinding>inflateInternal(inflater, R.layout.activity_collections_details, root, attachToRoot, component);
    }
    @NonNull
    public static CollectionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollectionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CollectionsActivityBinding>inflateInternal(inflater, R.layout.activity_collections_details, null, false, component);
    }
    /**
     * Expects the root view of an inflated activity_collections_details layout.
     */
    public static CollectionsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollectionsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated form takes an explicit component; the cast relies on the layout id
        // matching this binding.
        return (CollectionsActivityBinding)bind(component, view, R.layout.activity_collections_details);
    }
}
