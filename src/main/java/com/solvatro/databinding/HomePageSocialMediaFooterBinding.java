/*
 * Binds the adapter_home_page_social_media_footer layout: three image views and their enclosing
 * linear layout, plus a SocialMediaNavigator variable held in mListener. Static inflate and bind
 * overloads create or attach the binding, using DataBindingUtil.getDefaultComponent() unless a
 * component is passed, and hand the layout ID to ViewDataBinding. setListener is abstract, so
 * storing the navigator is left to a concrete subclass, while getListener only reads the field.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.features.main.home.SocialMediaNavigator;

public abstract class HomePageSocialMediaFooterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView facebookBtn;

    @NonNull
    public final AppCompatImageView instagramBtn;

    /**
     * Public and not final; it is null until something assigns it, and getListener reads it back.
     */
    public SocialMediaNavigator mListener;

    @NonNull
    public final AppCompatImageView twitterBtn;

    @NonNull
    public final LinearLayout weeklyCuratedFooterLayout;

    /**
     * The base constructor records the component, root and observed-field count; the four views
     * are then stored, and mListener is left untouched.
     */
    public HomePageSocialMediaFooterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView facebookBtn,
            AppCompatImageView instagramBtn, AppCompatImageView twitterBtn,
            LinearLayout weeklyCuratedFooterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookBtn = facebookBtn;
        this.instagramBtn = instagramBtn;
        this.twitterBtn = twitterBtn;
        this.weeklyCuratedFooterLayout = weeklyCuratedFooterLayout;
    }

    public abstract void setListener(@Nullable SocialMediaNavigator listener);

    /**
     * Returns mListener as it stands, null if nothing has assigned it.
     */
    @Nullable
    public SocialMediaNavigator getListener() {
        return mListener;
    }

    @NonNull
    public static HomePageSocialMediaFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageSocialMediaFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomePageSocialMediaFooterBinding>inflateInternal(inflater, R.layout.adapter_home_page_social_media_footer, root, attachToRoot, component);
    }

    /**
     * Inflates detached: no parent, and attachToRoot is false.
     */
    @NonNull
    public static HomePageSocialMediaFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageSocialMediaFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomePageSocialMediaFooterBinding>inflateInternal(inflater, R.layout.adapter_home_page_social_media_footer, null, false, component);
    }

    /**
     * The view should be inflated from adapter_home_page_social_media_footer, since the result of
     * bind is cast to this type.
     */
    public static HomePageSocialMediaFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageSocialMediaFooterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HomePageSocialMediaFooterBinding)bind(component, view, R.layout.adapter_home_page_social_media_footer);
    }
}
