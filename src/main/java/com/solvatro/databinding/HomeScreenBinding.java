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
 * Base binding for activity_home_screen. It holds every view that has an id, plus one bindable
 * variable. A subclass supplies the setter and the binding logic.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout createdNewPostLayout;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout homeMainDrawerLayout;
    @NonNull
    public final android.widget.LinearLayout homeScreenActionbarLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout homeScreenAppbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    @NonNull
    public final android.widget.ImageButton notificationBellMenuBtn;
    @NonNull
    public final android.widget.LinearLayout searchIconLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarHomeScreen;
    @NonNull
    public final android.widget.TextView unreadCountDisplayTxt;
    @NonNull
    public final android.widget.ImageView userMissionMenuBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userMissionMenuLayout;
    @NonNull
    public final android.widget.TextView userMissionMenuUnreadCountTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userNotificationFeedBellLayout;

    /**
     * Null until setUnreadUserActivityFeedCount is called.
     */
    @Bindable
    protected com.solvatro.domain.model.UnreadUserActivityFeedCount mUnreadUserActivityFeedCount;

    /**
     * The view arguments must come in this order. _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , android.widget.FrameLayout contentFrame
        , androidx.constraintlayout.widget.ConstraintLayout createdNewPostLayout
        , androidx.drawerlayout.widget.DrawerLayout homeMainDrawerLayout
        , android.widget.LinearLayout homeScreenActionbarLayout
        , com.google.android.material.appbar.AppBarLayout homeScreenAppbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout
        , com.google.android.material.navigation.NavigationView navView
        , android.widget.ImageButton notificationBellMenuBtn
        , android.widget.LinearLayout searchIconLayout
        , androidx.appcompat.widget.Toolbar toolbarHomeScreen
        , android.widget.TextView unreadCountDisplayTxt
        , android.widget.ImageView userMissionMenuBtn
        , androidx.constraintlayout.widget.ConstraintLayout userMissionMenuLayout
        , android.widget.TextView userMissionMenuUnreadCountTxt
        , androidx.constraintlayout.widget.ConstraintLayout userNotificationFeedBellLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.contentFrame = contentFrame;
        this.createdNewPostLayout = createdNewPostLayout;
        this.homeMainDrawerLayout = homeMainDrawerLayout;
        this.homeScreenActionbarLayout = homeScreenActionbarLayout;
        this.homeScreenAppbar = homeScreenAppbar;
        this.mainCoordinatorLayout = mainCoordinatorLayout;
        this.navView = navView;
        this.notificationBellMenuBtn = notificationBellMenuBtn;
        this.searchIconLayout = searchIconLayout;
        this.toolbarHomeScreen = toolbarHomeScreen;
        this.unreadCountDisplayTxt = unreadCountDisplayTxt;
        this.userMissionMenuBtn = userMissionMenuBtn;
        this.userMissionMenuLayout = userMissionMenuLayout;
        this.userMissionMenuUnreadCountTxt = userMissionMenuUnreadCountTxt;
        this.userNotificationFeedBellLayout = userNotificationFeedBellLayout;
    }

    /**
     * Implemented by the subclass, and null is accepted.
     */
    public abstract void setUnreadUserActivityFeedCount(@Nullable com.solvatro.domain.model.UnreadUserActivityFeedCount unreadUserActivityFeedCount);

    /**
     * Returns the last value set, or null before any value has been set.
     */
    @Nullable
    public com.solvatro.domain.model.UnreadUserActivityFeedCount getUnreadUserActivityFeedCount() {
        return mUnreadUserActivityFeedCount;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component, typed only as Object.
     */
    @NonNull
    @Deprecated
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with an explicit component.
     */
    @NonNull
    @Deprecated
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, null, false, component);
    }

    /**
     * Binds an existing view tree already inflated from activity_home_screen, using the default
     * component.
     */
    public static HomeScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_home_screen.
        return (HomeScreenBinding)bind(component, view, R.layout.activity_home_screen);
    }
}
