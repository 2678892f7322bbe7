package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicFragment;

@PerActivity
public interface DynamicTopicFragmentComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(DynamicTopicFragment dynamicTopicFragment);
}
