package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.features.buzz.comment_reply.BuzzCommentReplyDialogFrag;

@PerActivity
public interface BuzzCommentReplyDialogFragComponent {
    void inject(BuzzCommentReplyDialogFrag buzzCommentReplyDialogFrag);
}
