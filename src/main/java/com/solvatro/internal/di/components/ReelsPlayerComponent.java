package com.solvatro.internal.di.components;

import com.solvatro.features.main.home.reels.ReelsPlayerActivity;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface ReelsPlayerComponent extends ActivityComponent {
    /**
     * Injects the reels activity; call before reading its injected fields.
     */
    void inject(ReelsPlayerActivity reelsPlayerActivity);
}
