/*
 * Binding for the home screen layout, rooted at a DrawerLayout, that gathers references to its
 * fifteen id-bearing views for the hosting code. The static table maps each view id to a slot, the
 * constructor casts the slots into the parent's fields, and invalidateAll marks the binding dirty.
 * Its one variable, an UnreadUserActivityFeedCount, is only stored. executeBindings updates no
 * view and just resets the dirty flags.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class HomeScreenBindingImpl extends HomeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these slots run from 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_coordinator_layout, 1);
        sViewsWithIds.put(R.id.home_screen_appbar, 2);
        sViewsWithIds.put(R.id.toolbar_home_screen, 3);
        sViewsWithIds.put(R.id.created_new_post_layout, 4);
        sViewsWithIds.put(R.id.home_screen_actionbar_layout, 5);
        sViewsWithIds.put(R.id.user_mission_menu_layout, 6);
        sViewsWithIds.put(R.id.user_mission_menu_btn, 7);
        sViewsWithIds.put(R.id.user_mission_menu_unread_count_txt, 8);
        sViewsWithIds.put(R.id.user_notification_feed_bell_layout, 9);
        sViewsWithIds.put(R.id.notification_bell_menu_btn, 10);
        sViewsWithIds.put(R.id.unread_count_display_txt, 11);
        sViewsWithIds.put(R.id.search_icon_layout, 12);
        sViewsWithIds.put(R.id.content_frame, 13);
        sViewsWithIds.put(R.id.bottom_navigation, 14);
        sViewsWithIds.put(R.id.nav_view, 15);
    }

    public HomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 table entries. Adding an id to the table needs this count
        // raised too, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers; for example, slot
        // 14 (bottom_navigation) goes first and slot 0, the DrawerLayout, goes fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[15]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Only the root is found by tag rather than by id, so only its tag is cleared.
        this.homeMainDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; nothing in executeBindings reads it, so it only
                // keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted; any other id is ignored and false is returned.
        if (21 == variableId) {
            setUnreadUserActivityFeedCount((com.solvatro.domain.model.UnreadUserActivityFeedCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnreadUserActivityFeedCount(@Nullable com.solvatro.domain.model.UnreadUserActivityFeedCount UnreadUserActivityFeedCount) {
        // Only stores the reference in the inherited field; no dirty bit is set and no rebind is
        // requested.
        this.mUnreadUserActivityFeedCount = UnreadUserActivityFeedCount;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is bound from state here, so this pass just clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
