/*
 * Holds the three views of the activity_badges layout (a toolbar, a content frame and an app bar)
 * as final fields. Static factories either inflate that layout or bind a view tree that is already
 * inflated. The short inflate and bind overloads add the default binding component and delegate to
 * the deprecated overloads that take a component explicitly. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_badges.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class ActivityBadgesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar badgesToolbar;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout userProfileAppbar;

    /**
     * Receives views already taken from the inflated tree by a subclass. The component, the root
     * and the count of observed local fields go to ViewDataBinding.
     */
    public ActivityBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar badgesToolbar
        , android.widget.FrameLayout contentFrame
        , com.google.android.material.appbar.AppBarLayout userProfileAppbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgesToolbar = badgesToolbar;
        this.contentFrame = contentFrame;
        this.userProfileAppbar = userProfileAppbar;
    }

    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With a parent given and attachToRoot false, the inflated
        // tree is returned unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBadgesBinding>inflateInternal(inflater, R.layout.activity_badges, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the
        // returned tree has no parent.
        return androidx.databinding.ViewDataBinding.<ActivityBadgesBinding>inflateInternal(inflater, R.layout.activity_badges, null, false, component);
    }

    public static ActivityBadgesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBadgesBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in should come from the
        // activity_badges layout.
        return (ActivityBadgesBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_badges);
    }
}
