/*
 * Builds a TagsPresenter from three providers, supplying the view, the paging use case and the
 * image helper. Each get() call reads all three providers and constructs a new presenter before
 * running its setupListeners hook. create and newInstance are static entry points: one wraps the
 * providers in a factory, the other only constructs.
 */
package com.solvatro.features.filter.tag.tabs.tags;

import com.solvatro.domain.interactor.tags.GetTagPaginatedFilms;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TagsPresenter_Factory implements Factory<TagsPresenter> {
  private final Provider<TagsContract.View> mTagsViewProvider;

  private final Provider<GetTagPaginatedFilms> getTagPaginatedFilmsProvider;

  private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

  public TagsPresenter_Factory(Provider<TagsContract.View> mTagsViewProvider,
      Provider<GetTagPaginatedFilms> getTagPaginatedFilmsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    this.mTagsViewProvider = mTagsViewProvider;
    this.getTagPaginatedFilmsProvider = getTagPaginatedFilmsProvider;
    this.imageLoadingHelperProvider = imageLoadingHelperProvider;
  }

  @Override
  public TagsPresenter get() {
    // Runs setupListeners right after construction, which calls the view's setUpPresenter and may
    // start the first load.
    TagsPresenter instance = newInstance(mTagsViewProvider.get(), getTagPaginatedFilmsProvider.get(), imageLoadingHelperProvider.get());
    // Must follow construction, because setupListeners can reach getPaginatedTagVideos at once,
    // which reads the view and use case set in the constructor.
    TagsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static TagsPresenter_Factory create(Provider<TagsContract.View> mTagsViewProvider,
      Provider<GetTagPaginatedFilms> getTagPaginatedFilmsProvider,
      Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
    return new TagsPresenter_Factory(mTagsViewProvider, getTagPaginatedFilmsProvider, imageLoadingHelperProvider);
  }

  // Unlike get, this skips setupListeners, so the view is never handed the presenter built here.
  public static TagsPresenter newInstance(TagsContract.View tagsView,
      GetTagPaginatedFilms useCase, ImageLoadingHelper imageLoadingHelper) {
    return new TagsPresenter(tagsView, useCase, imageLoadingHelper);
  }
}
