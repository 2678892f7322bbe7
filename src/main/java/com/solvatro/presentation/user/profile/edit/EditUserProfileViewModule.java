/*
 * Holds the view object given at construction and returns it from a PerActivity-annotated provider
 * method for the presenter's dependency graph.
 */
package com.solvatro.presentation.user.profile.edit;

import com.solvatro.internal.di.PerActivity;

public final class EditUserProfileViewModule {

    private final EditUserProfileContract.View mEditUserProfileView;

    public EditUserProfileViewModule(EditUserProfileContract.View editUserProfileView) {
        // Stored as given; no null check happens here.
        mEditUserProfileView = editUserProfileView;
    }

    @PerActivity
    public EditUserProfileContract.View provideEditUserProfileView() {
        return mEditUserProfileView;
    }
}
