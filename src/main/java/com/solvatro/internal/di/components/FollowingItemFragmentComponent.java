/*
 * Activity-scoped Dagger component that extends ActivityComponent and adds injection of a
 * FollowingItemsFragment's dependencies.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.follow.FollowingItemsFragment;

@PerActivity
public interface FollowingItemFragmentComponent extends ActivityComponent {

    void inject(FollowingItemsFragment followingItemsFragment);
}
