/*
 * Declares a PerActivity-scoped entry point that injects FeedFragment and extends no parent
 * interface.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.feed.FeedFragment;

@PerActivity
public interface FeedFragmentComponent {
    void inject(FeedFragment feedFragment);
}
