/*
 * Exposes the module's view-providing method as a Dagger factory. Both get() and the static proxy
 * return the module's stored view, and checkNotNull rejects a null view with the given message.
 */
package com.solvatro.presentation.film.comment_reply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyCommentViewModule_ProvideReplyCommentDFViewFactory
        implements Factory<ReplyCommentContract.View> {
    private final ReplyCommentViewModule module;

    public ReplyCommentViewModule_ProvideReplyCommentDFViewFactory(ReplyCommentViewModule module) {
        this.module = module;
    }

    @Override
    public ReplyCommentContract.View get() {
        // A null view passed into the module is not caught when the module is built. It fails here
        // on the first request for the view.
        return Preconditions.checkNotNull(
                module.provideReplyCommentDFView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReplyCommentViewModule_ProvideReplyCommentDFViewFactory create(ReplyCommentViewModule module) {
        return new ReplyCommentViewModule_ProvideReplyCommentDFViewFactory(module);
    }

    /**
     * Proxies {@link ReplyCommentViewModule#provideReplyCommentDFView()}
     */
    public static ReplyCommentContract.View provideReplyCommentDFView(ReplyCommentViewModule instance) {
        return Preconditions.checkNotNull(instance.provideReplyCommentDFView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
