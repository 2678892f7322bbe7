package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.user.profile.tabs.queue.UPWatchLaterFragment;

@PerActivity
public interface QueuedFilmsComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(UPWatchLaterFragment upWatchLaterFragment);
}
