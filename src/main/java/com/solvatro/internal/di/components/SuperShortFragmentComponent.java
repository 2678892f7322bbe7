package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortFragment;

@PerActivity
public interface SuperShortFragmentComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(SuperShortFragment superShortFragment);
}
