package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.user.profile.tabs.user.UPUserVideosFragment;

@PerActivity
public interface UserFilmsComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(UPUserVideosFragment uPUserVideosFragment);
}
