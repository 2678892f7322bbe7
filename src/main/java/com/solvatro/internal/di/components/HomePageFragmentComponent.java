package com.solvatro.internal.di.components;

import com.solvatro.features.main.home.HomePageFragment;
import com.solvatro.internal.di.PerActivity;

/**
 * Activity-scoped component that injects dependencies into a HomePageFragment.
 */
@PerActivity
public interface HomePageFragmentComponent {
    /**
     * Call before the fragment reads any of its injected fields.
     */
    void inject(HomePageFragment homePageFragment);
}
