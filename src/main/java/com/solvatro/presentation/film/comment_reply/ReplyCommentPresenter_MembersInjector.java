/*
 * Member injection for the presenter consists only of calling setupListeners. injectMembers and
 * the static injectSetupListeners both reach it, and the factory's get() uses the static form.
 */
package com.solvatro.presentation.film.comment_reply;

import dagger.MembersInjector;

public final class ReplyCommentPresenter_MembersInjector
        implements MembersInjector<ReplyCommentPresenter> {

    public ReplyCommentPresenter_MembersInjector() {}

    public static MembersInjector<ReplyCommentPresenter> create() {
        return new ReplyCommentPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(ReplyCommentPresenter instance) {
        injectSetupListeners(instance);
    }

    public static void injectSetupListeners(ReplyCommentPresenter instance) {
        instance.setupListeners();
    }
}
