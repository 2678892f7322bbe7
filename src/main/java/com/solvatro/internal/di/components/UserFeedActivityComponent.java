package com.solvatro.internal.di.components;

import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface UserFeedActivityComponent {
    /**
     * Injects the activity's fields; call before any injected field is read.
     */
    void inject(UserFeedActivity userFeedActivity);
}
