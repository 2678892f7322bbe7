package com.solvatro.internal.di.components;

import com.solvatro.features.buzz.comment.BuzzCommentsDialogFragment;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface BuzzPostCommentsDialogFragComponent {
    void inject(BuzzCommentsDialogFragment buzzCommentsDialogFragment);
}
