package com.solvatro.internal.di.components;

import com.solvatro.presentation.user.profile.tabs.liked.UPLikedVideosFragment;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface UPLikedFilmsComponent extends ActivityComponent {
    /**
     * Injects the fragment; call before reading its injected fields.
     */
    void inject(UPLikedVideosFragment upLikedVideosFragment);
}
