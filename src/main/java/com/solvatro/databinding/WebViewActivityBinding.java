/*
 * Holds the views of the activity_web_view layout: a progress bar, a WebView, two LinearLayouts
 * and a Toolbar. These are stored once by the constructor and exposed as final fields. Every
 * inflate and bind overload resolves to R.layout.activity_web_view. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms that take the component as
 * an Object.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class WebViewActivityBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingProgressLayout;
    @NonNull
    public final WebView webViewContentLayout;
    @NonNull
    public final LinearLayout webViewContentRootLayout;
    @NonNull
    public final LinearLayout webViewNotFoundLayout;
    @NonNull
    public final Toolbar webViewToolbar;
    /**
     * A concrete subclass passes the views it has found in the inflated layout, and they are
     * stored as given.
     */
    public WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loadingProgressLayout, WebView webViewContentLayout,
        LinearLayout webViewContentRootLayout, LinearLayout webViewNotFoundLayout,
        Toolbar webViewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgressLayout = loadingProgressLayout;
        this.webViewContentLayout = webViewContentLayout;
        this.webViewContentRootLayout = webViewContentRootLayout;
        this.webViewNotFoundLayout = webViewNotFoundLayout;
        this.webViewToolbar = webViewToolbar;
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the layout id appears only in the deprecated
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, so root must then be a real
        // parent.
        return (WebViewActivityBinding)inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent via the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns an unattached root view, which the caller
        // must place in a hierarchy.
        return (WebViewActivityBinding)inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
    }
    public static WebViewActivityBinding bind(@NonNull View view) {
        // Wraps an existing view from activity_web_view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebViewActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view belongs to a layout whose binding is not this
        // type.
        return (WebViewActivityBinding)bind(bindingComponent, view, R.layout.activity_web_view);
    }
}
