/*
 * Builds BuzzPostDetailsPresenter objects for Dagger. It keeps one Provider per constructor
 * argument. Each get() asks every provider for a value in constructor order and passes the values
 * to newInstance. It then calls the presenter's setupListeners through the members injector before
 * returning the presenter. The static create wraps a set of providers in a factory. newInstance
 * builds a presenter straight from ready values and skips the setupListeners step, so a presenter
 * built only through newInstance has not had setupListeners called.
 */
package com.solvatro.presentation.buzz;

import com.solvatro.domain.interactor.buzz.GetBuzzPostLocalisations;
import com.solvatro.domain.interactor.buzz_interaction.DeleteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.DownVoteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.FlagBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostComments;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostReactions;
import com.solvatro.domain.interactor.buzz_interaction.PostBuzzPostReaction;
import com.solvatro.domain.interactor.buzz_interaction.UpVoteBuzzPostComment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzPostDetailsPresenter_Factory implements Factory<BuzzPostDetailsPresenter> {
  /**
   * The providers are stored once at construction and read only in get(). None is called until a
   * presenter is requested, so whether dependencies are fresh or shared between presenters depends
   * on each provider's own scope.
   */
  private final Provider<BuzzPostDetailsContract.View> buzzPostDetailsViewProvider;

  private final Provider<GetBuzzPostLocalisations> getBuzzPostLocalisationsProvider;

  private final Provider<GetBuzzPostReactions> getBuzzPostReactionsProvider;

  private final Provider<PostBuzzPostReaction> postBuzzPostReactionProvider;

  private final Provider<GetBuzzPostComments> getBuzzPostCommentsProvider;

  private final Provider<UpVoteBuzzPostComment> upVoteBuzzPostCommentProvider;

  private final Provider<DownVoteBuzzPostComment> downVoteBuzzPostCommentProvider;

  private final Provider<DeleteBuzzPostComment> deleteBuzzPostCommentProvider;

  private final Provider<FlagBuzzPostComment> flagBuzzPostCommentProvider;

  /**
   * Arguments are taken in the same order as the fields, and all nine are stored as given, with no
   * null checks.
   */
  public BuzzPostDetailsPresenter_Factory(
      Provider<BuzzPostDetailsContract.View> buzzPostDetailsViewProvider,
      Provider<GetBuzzPostLocalisations> getBuzzPostLocalisationsProvider,
      Provider<GetBuzzPostReactions> getBuzzPostReactionsProvider,
      Provider<PostBuzzPostReaction> postBuzzPostReactionProvider,
      Provider<GetBuzzPostComments> getBuzzPostCommentsProvider,
      Provider<UpVoteBuzzPostComment> upVoteBuzzPostCommentProvider,
      Provider<DownVoteBuzzPostComment> downVoteBuzzPostCommentProvider,
      Provider<DeleteBuzzPostComment> deleteBuzzPostCommentProvider,
      Provider<FlagBuzzPostComment> flagBuzzPostCommentProvider) {
    this.buzzPostDetailsViewProvider = buzzPostDetailsViewProvider;
    this.getBuzzPostLocalisationsProvider = getBuzzPostLocalisationsProvider;
    this.getBuzzPostReactionsProvider = getBuzzPostReactionsProvider;
    this.postBuzzPostReactionProvider = postBuzzPostReactionProvider;
    this.getBuzzPostCommentsProvider = getBuzzPostCommentsProvider;
    this.upVoteBuzzPostCommentProvider = upVoteBuzzPostCommentProvider;
    this.downVoteBuzzPostCommentProvider = downVoteBuzzPostCommentProvider;
    this.deleteBuzzPostCommentProvider = deleteBuzzPostCommentProvider;
    this.flagBuzzPostCommentProvider = flagBuzzPostCommentProvider;
  }

  @Override
  public BuzzPostDetailsPresenter get() {
    // Every provider is queried on each call, and newInstance always uses new, so two get() calls
    // yield two separate presenters even when their dependencies are shared.
    BuzzPostDetailsPresenter instance = newInstance(buzzPostDetailsViewProvider.get(), getBuzzPostLocalisationsProvider.get(), getBuzzPostReactionsProvider.get(), postBuzzPostReactionProvider.get(), getBuzzPostCommentsProvider.get(), upVoteBuzzPostCommentProvider.get(), downVoteBuzzPostCommentProvider.get(), deleteBuzzPostCommentProvider.get(), flagBuzzPostCommentProvider.get());
    // Listener setup runs only after the constructor has returned, so setupListeners always runs
    // on a fully constructed presenter.
    BuzzPostDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Returns a new factory over the given providers; no provider is called at this point.
   */
  public static BuzzPostDetailsPresenter_Factory create(
      Provider<BuzzPostDetailsContract.View> buzzPostDetailsViewProvider,
      Provider<GetBuzzPostLocalisations> getBuzzPostLocalisationsProvider,
      Provider<GetBuzzPostReactions> getBuzzPostReactionsProvider,
      Provider<PostBuzzPostReaction> postBuzzPostReactionProvider,
      Provider<GetBuzzPostComments> getBuzzPostCommentsProvider,
      Provider<UpVoteBuzzPostComment> upVoteBuzzPostCommentProvider,
      Provider<DownVoteBuzzPostComment> downVoteBuzzPostCommentProvider,
      Provider<DeleteBuzzPostComment> deleteBuzzPostCommentProvider,
      Provider<FlagBuzzPostComment> flagBuzzPostCommentProvider) {
    return new BuzzPostDetailsPresenter_Factory(buzzPostDetailsViewProvider, getBuzzPostLocalisationsProvider, getBuzzPostReactionsProvider, postBuzzPostReactionProvider, getBuzzPostCommentsProvider, upVoteBuzzPostCommentProvider, downVoteBuzzPostCommentProvider, deleteBuzzPostCommentProvider, flagBuzzPostCommentProvider);
  }

  /**
   * Calls the presenter constructor directly with already resolved values; unlike get(), it does
   * not call setupListeners.
   */
  public static BuzzPostDetailsPresenter newInstance(BuzzPostDetailsContract.View buzzPostDetailsView, GetBuzzPostLocalisations getBuzzPostLocalisations, GetBuzzPostReactions getBuzzPostReactions, PostBuzzPostReaction postBuzzPostReaction, GetBuzzPostComments getBuzzPostComments, UpVoteBuzzPostComment upVoteBuzzPostComment, DownVoteBuzzPostComment downVoteBuzzPostComment, DeleteBuzzPostComment deleteBuzzPostComment, FlagBuzzPostComment flagBuzzPostComment) {
    return new BuzzPostDetailsPresenter(buzzPostDetailsView, getBuzzPostLocalisations, getBuzzPostReactions, postBuzzPostReaction, getBuzzPostComments, upVoteBuzzPostComment, downVoteBuzzPostComment, deleteBuzzPostComment, flagBuzzPostComment);
  }
}
