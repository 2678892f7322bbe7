package com.solvatro.internal.di.components;

import com.solvatro.features.community.comment.CommunityCommentDialogFrag;
import com.solvatro.internal.di.PerActivity;

/**
 * The dialog fragment's injected members are filled by inject, before first use.
 */
@PerActivity
public interface CommunityCommentDialogFragComponent {
    /**
     * Fills the dialog fragment's injected members in place; returns nothing.
     */
    void inject(CommunityCommentDialogFrag communityCommentDialogFrag);
}
