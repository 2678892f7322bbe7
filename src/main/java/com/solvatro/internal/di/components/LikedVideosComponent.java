package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.like.LikedVideosFragment;

@PerActivity
public interface LikedVideosComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(LikedVideosFragment likedVideosFragment);
}
