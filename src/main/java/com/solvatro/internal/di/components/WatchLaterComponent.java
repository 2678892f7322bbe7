package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.queue.WatchLaterFragment;

@PerActivity
public interface WatchLaterComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(WatchLaterFragment watchLaterFragment);
}
