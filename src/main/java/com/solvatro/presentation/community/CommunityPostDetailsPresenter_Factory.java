/*
 * Supplies CommunityPostDetailsPresenter objects. The constructor and create only store seven
 * providers. get resolves each one, builds the presenter through newInstance, and then runs
 * setupListeners through the presenter's members injector. Calling newInstance directly gives a
 * presenter without that last step. Every get call asks all seven providers again, so whether two
 * presenters share interactors depends on what those providers return.
 */
package com.solvatro.presentation.community;

import com.solvatro.domain.interactor.buzz.GetBuzzArticleDetailsBySlug;
import com.solvatro.domain.interactor.community.comment.DeleteCommunityComment;
import com.solvatro.domain.interactor.community.comment.DownVoteCommunityComment;
import com.solvatro.domain.interactor.community.comment.FlagCommunityComment;
import com.solvatro.domain.interactor.community.comment.GetCommunityPostComments;
import com.solvatro.domain.interactor.community.comment.UpVoteCommunityComment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityPostDetailsPresenter_Factory
    implements Factory<CommunityPostDetailsPresenter> {
  /**
   * Each provider field is read only inside get. Holding providers instead of values delays
   * resolution until a presenter is actually requested.
   */
  private final Provider<CommunityPostDetailsContract.View>
      communityPostDetailsViewProvider;

  private final Provider<GetBuzzArticleDetailsBySlug>
      getBuzzArticleDetailsBySlugProvider;

  private final Provider<GetCommunityPostComments> getCommunityPostCommentsProvider;

  private final Provider<UpVoteCommunityComment> upVoteCommunityCommentProvider;

  private final Provider<FlagCommunityComment> flagCommunityCommentProvider;

  private final Provider<DownVoteCommunityComment>
      downVoteCommunityCommentProvider;

  private final Provider<DeleteCommunityComment> deleteCommunityCommentProvider;

  public CommunityPostDetailsPresenter_Factory(
      Provider<CommunityPostDetailsContract.View> communityPostDetailsViewProvider,
      Provider<GetBuzzArticleDetailsBySlug> getBuzzArticleDetailsBySlugProvider,
      Provider<GetCommunityPostComments> getCommunityPostCommentsProvider,
      Provider<UpVoteCommunityComment> upVoteCommunityCommentProvider,
      Provider<FlagCommunityComment> flagCommunityCommentProvider,
      Provider<DownVoteCommunityComment> downVoteCommunityCommentProvider,
      Provider<DeleteCommunityComment> deleteCommunityCommentProvider) {
    this.communityPostDetailsViewProvider = communityPostDetailsViewProvider;
    this.getBuzzArticleDetailsBySlugProvider = getBuzzArticleDetailsBySlugProvider;
    this.getCommunityPostCommentsProvider = getCommunityPostCommentsProvider;
    this.upVoteCommunityCommentProvider = upVoteCommunityCommentProvider;
    this.flagCommunityCommentProvider = flagCommunityCommentProvider;
    this.downVoteCommunityCommentProvider = downVoteCommunityCommentProvider;
    this.deleteCommunityCommentProvider = deleteCommunityCommentProvider;
  }

  @Override
  public CommunityPostDetailsPresenter get() {
    // The arguments follow newInstance and the presenter constructor, which both place the flag
    // interactor before the down-vote interactor. Every slot has a distinct type, so a reordering
    // mistake fails to compile.
    CommunityPostDetailsPresenter instance =
        newInstance(
            communityPostDetailsViewProvider.get(),
            getBuzzArticleDetailsBySlugProvider.get(),
            getCommunityPostCommentsProvider.get(),
            upVoteCommunityCommentProvider.get(),
            flagCommunityCommentProvider.get(),
            downVoteCommunityCommentProvider.get(),
            deleteCommunityCommentProvider.get());
    // This runs after the constructor has returned, so setupListeners sees all seven
    // constructor-assigned collaborators already in place.
    CommunityPostDetailsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * Only wraps the constructor; none of the providers is queried here, so creating the factory
   * resolves nothing.
   */
  public static CommunityPostDetailsPresenter_Factory create(
      Provider<CommunityPostDetailsContract.View> communityPostDetailsViewProvider,
      Provider<GetBuzzArticleDetailsBySlug> getBuzzArticleDetailsBySlugProvider,
      Provider<GetCommunityPostComments> getCommunityPostCommentsProvider,
      Provider<UpVoteCommunityComment> upVoteCommunityCommentProvider,
      Provider<FlagCommunityComment> flagCommunityCommentProvider,
      Provider<DownVoteCommunityComment> downVoteCommunityCommentProvider,
      Provider<DeleteCommunityComment> deleteCommunityCommentProvider) {
    return new CommunityPostDetailsPresenter_Factory(
        communityPostDetailsViewProvider,
        getBuzzArticleDetailsBySlugProvider,
        getCommunityPostCommentsProvider,
        upVoteCommunityCommentProvider,
        flagCommunityCommentProvider,
        downVoteCommunityCommentProvider,
        deleteCommunityCommentProvider);
  }

  /**
   * Builds the presenter from ready values and, unlike get, never calls setupListeners.
   */
  public static CommunityPostDetailsPresenter newInstance(
      CommunityPostDetailsContract.View communityPostDetailsView,
      GetBuzzArticleDetailsBySlug getBuzzArticleDetailsBySlug,
      GetCommunityPostComments getCommunityPostComments,
      UpVoteCommunityComment upVoteCommunityComment,
      FlagCommunityComment flagCommunityComment,
      DownVoteCommunityComment downVoteCommunityComment,
      DeleteCommunityComment deleteCommunityComment) {
    return new CommunityPostDetailsPresenter(
        communityPostDetailsView,
        getBuzzArticleDetailsBySlug,
        getCommunityPostComments,
        upVoteCommunityComment,
        flagCommunityComment,
        downVoteCommunityComment,
        deleteCommunityComment);
  }
}
