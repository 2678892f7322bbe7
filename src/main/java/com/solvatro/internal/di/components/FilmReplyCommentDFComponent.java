/*
 * Activity-scoped Dagger component that extends ActivityComponent and adds member injection for
 * the reply-comment dialog fragment.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.film.comment_reply.ReplyCommentDialogFragment;

@PerActivity
public interface FilmReplyCommentDFComponent extends ActivityComponent {

    void inject(ReplyCommentDialogFragment fragment);
}
