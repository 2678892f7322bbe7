package com.solvatro.presentation.filter.tag;

import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.tags.TagSubscriptionRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagListPresenter_Factory implements Factory<TagListPresenter> {
  private final Provider<TagListContract.View> viewProvider;

  private final Provider<TagSubscriptionRequest> tagSubscriptionRequestProvider;

  private final Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider;

  public TagListPresenter_Factory(Provider<TagListContract.View> viewProvider,
      Provider<TagSubscriptionRequest> tagSubscriptionRequestProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider) {
    this.viewProvider = viewProvider;
    this.tagSubscriptionRequestProvider = tagSubscriptionRequestProvider;
    this.isContainSharedPrefValueProvider = isContainSharedPrefValueProvider;
  }

  @Override
  public TagListPresenter get() {
    // Builds a new presenter on every get().
    TagListPresenter instance = newInstance(viewProvider.get(), tagSubscriptionRequestProvider.get(), isContainSharedPrefValueProvider.get());
    // Runs method injection after the constructor, so setupListeners sees all three dependencies.
    TagListPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static TagListPresenter_Factory create(Provider<TagListContract.View> viewProvider,
      Provider<TagSubscriptionRequest> tagSubscriptionRequestProvider,
      Provider<IsContainSharedPrefValue> isContainSharedPrefValueProvider) {
    return new TagListPresenter_Factory(viewProvider, tagSubscriptionRequestProvider, isContainSharedPrefValueProvider);
  }

  /**
   * Constructs the presenter without method injection, so callers of this method get no
   * setupListeners call.
   */
  public static TagListPresenter newInstance(TagListContract.View view,
      TagSubscriptionRequest tagSubscriptionRequest,
      IsContainSharedPrefValue isContainSharedPrefValue) {
    return new TagListPresenter(view, tagSubscriptionRequest, isContainSharedPrefValue);
  }
}
