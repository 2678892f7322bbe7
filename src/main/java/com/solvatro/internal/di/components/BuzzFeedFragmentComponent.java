/*
 * Declares a per-activity injector that supplies a BuzzFeedsFragment's injectable members through
 * its one inject method.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.home.tabs.buzz.BuzzFeedsFragment;

@PerActivity
public interface BuzzFeedFragmentComponent {
    void inject(BuzzFeedsFragment buzzFeedsFragment);
}
