package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.user.profile.edit.EditUserProfileActivity;

@PerActivity
public interface EditUserProfileComponent {
    /**
     * Injects the activity's fields; call before any injected field is read.
     */
    void inject(EditUserProfileActivity editUserProfileActivity);
}
