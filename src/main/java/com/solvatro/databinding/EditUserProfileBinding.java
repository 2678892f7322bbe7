/*
 * Gives typed access to the views of the activity_edit_user_profile layout. These are an app bar
 * with its toolbar, a content frame, a loading container, and an update-profile image button. It
 * declares no bindable variables and no abstract methods, so it only stores references and offers
 * factories. inflate builds the layout, and bind wraps an existing tree from it. Both go through
 * ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;

/**
 * Not created directly: the factories below return the concrete subclass that ViewDataBinding
 * chooses for this layout.
 */
public abstract class EditUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * A FrameLayout host; this class puts nothing into it.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar editProfileToolbar;

    /**
     * Held only as a reference; showing or hiding it while the profile update runs is up to
     * callers.
     */
    @NonNull
    public final LinearLayout editUserProfileLoading;

    /**
     * Callers attach their own click handling; none is set here.
     */
    @NonNull
    public final AppCompatImageButton updateProfileBtn;

    /**
     * Stores each view exactly as passed. The views must already sit inside _root, in the order of
     * the parameter list.
     */
    public EditUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, FrameLayout contentFrame, Toolbar editProfileToolbar,
            LinearLayout editUserProfileLoading, AppCompatImageButton updateProfileBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentFrame = contentFrame;
        this.editProfileToolbar = editProfileToolbar;
        this.editUserProfileLoading = editUserProfileLoading;
        this.updateProfileBtn = updateProfileBtn;
    }

    @NonNull
    public static EditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For an activity, this layout is usually inflated without a parent and then set as the
        // content view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static EditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree whose root has no parent
        // layout parameters.
        return ViewDataBinding.<EditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, null, false, component);
    }

    @NonNull
    public static EditUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from activity_edit_user_profile, since that layout id
        // picks the binding class the cast expects.
        return (EditUserProfileBinding)bind(component, view,R.layout.activity_edit_user_profile);
    }
}
