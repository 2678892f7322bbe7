/*
 * Declares the footer's three image buttons and its layout, the SocialMediaNavigator that their
 * clicks are sent to, and static factories that inflate or bind adapter_weekly_curation_footer.
 * Overloads without a component pass DataBindingUtil's default component and reach inflateInternal
 * or bind with the same layout id. setListener is abstract; the subclass stores the listener and
 * requests a rebind.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.presentation.main.home.tabs.curated.SocialMediaNavigator;

public abstract class WeeklyCurationFooterBinding extends ViewDataBinding {
    public final AppCompatImageView facebookBtn;
    public final AppCompatImageView instagramBtn;
    public final AppCompatImageView twitterBtn;
    public final LinearLayout weeklyCuratedFooterLayout;
    /**
     * The subclass reads this field at click time, so a new value, however it is set, applies from
     * the next click.
     */
    public SocialMediaNavigator mListener;

    public WeeklyCurationFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView facebookBtn, AppCompatImageView instagramBtn, AppCompatImageView twitterBtn, LinearLayout weeklyCuratedFooterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookBtn = facebookBtn;
        this.instagramBtn = instagramBtn;
        this.twitterBtn = twitterBtn;
        this.weeklyCuratedFooterLayout = weeklyCuratedFooterLayout;
    }

    public abstract void setListener(SocialMediaNavigator listener);

    public SocialMediaNavigator getListener() {
        return mListener;
    }

    public static WeeklyCurationFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeeklyCurationFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the footer is added to root; root may be null only if it is
        // false.
        return ViewDataBinding.<WeeklyCurationFooterBinding>inflateInternal(inflater, R.layout.adapter_weekly_curation_footer, root, attachToRoot, component);
    }

    public static WeeklyCurationFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeeklyCurationFooterBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the caller attaches the footer itself.
        return ViewDataBinding.<WeeklyCurationFooterBinding>inflateInternal(inflater, R.layout.adapter_weekly_curation_footer, null, false, component);
    }

    public static WeeklyCurationFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeeklyCurationFooterBinding bind(View view, Object component) {
        // Wraps a view already inflated from adapter_weekly_curation_footer.
        return (WeeklyCurationFooterBinding)bind(component, view, R.layout.adapter_weekly_curation_footer);
    }
}
