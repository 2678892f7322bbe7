package com.solvatro.features.community.post;

import com.solvatro.domain.interactor.community.GetCommunityTopics;
import com.solvatro.domain.interactor.community.PostNewCommunityPost;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCommunityPostPresenter_Factory implements Factory<NewCommunityPostPresenter> {
  private final Provider<NewCommunityPostContract.View> newCommunityPostViewProvider;

  private final Provider<GetCommunityTopics> getCommunityTopicsProvider;

  private final Provider<PostNewCommunityPost> postNewCommunityPostProvider;

  public NewCommunityPostPresenter_Factory(
      Provider<NewCommunityPostContract.View> newCommunityPostViewProvider,
      Provider<GetCommunityTopics> getCommunityTopicsProvider,
      Provider<PostNewCommunityPost> postNewCommunityPostProvider) {
    this.newCommunityPostViewProvider = newCommunityPostViewProvider;
    this.getCommunityTopicsProvider = getCommunityTopicsProvider;
    this.postNewCommunityPostProvider = postNewCommunityPostProvider;
  }

  @Override
  public NewCommunityPostPresenter get() {
    // Each get builds a new presenter from the current values of the three providers.
    NewCommunityPostPresenter instance =
        newInstance(
            newCommunityPostViewProvider.get(),
            getCommunityTopicsProvider.get(),
            postNewCommunityPostProvider.get());
    // setupListeners runs before the presenter is returned, so the topics request starts at once.
    // The view must already be able to take showCommunityTopics.
    NewCommunityPostPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static NewCommunityPostPresenter_Factory create(
      Provider<NewCommunityPostContract.View> newCommunityPostViewProvider,
      Provider<GetCommunityTopics> getCommunityTopicsProvider,
      Provider<PostNewCommunityPost> postNewCommunityPostProvider) {
    return new NewCommunityPostPresenter_Factory(newCommunityPostViewProvider, getCommunityTopicsProvider, postNewCommunityPostProvider);
  }

  /**
   * Constructs only and does not call setupListeners, so the presenter returned here has not
   * requested topics.
   */
  public static NewCommunityPostPresenter newInstance(
      NewCommunityPostContract.View newCommunityPostView,
      GetCommunityTopics getCommunityTopics,
      PostNewCommunityPost postNewCommunityPost) {
    return new NewCommunityPostPresenter(newCommunityPostView, getCommunityTopics, postNewCommunityPost);
  }
}
