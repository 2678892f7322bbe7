/*
 * Creates CreateNewPlaylistPresenter instances from three providers: the View, the create-playlist
 * use case and the add-video use case. get resolves each provider at the time of the call and
 * passes the values to newInstance, which calls the @Inject constructor. Nothing is cached here,
 * so each get builds a new presenter unless the providers themselves return shared objects. The
 * View provider is the one backed by CreateNewPlaylistViewModule.
 */
package com.solvatro.presentation.dialogs.playlist.create;

import com.solvatro.domain.interactor.playlist.AddVideoToPlaylist;
import com.solvatro.domain.interactor.playlist.CreateNewPlaylist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewPlaylistPresenter_Factory
    implements Factory<CreateNewPlaylistPresenter> {
  private final Provider<CreateNewPlaylistContractor.View> createNewPlaylistViewProvider;

  private final Provider<CreateNewPlaylist> createNewPlaylistProvider;

  private final Provider<AddVideoToPlaylist> addVideoToPlaylistProvider;

  public CreateNewPlaylistPresenter_Factory(
      Provider<CreateNewPlaylistContractor.View> createNewPlaylistViewProvider,
      Provider<CreateNewPlaylist> createNewPlaylistProvider,
      Provider<AddVideoToPlaylist> addVideoToPlaylistProvider) {
    this.createNewPlaylistViewProvider = createNewPlaylistViewProvider;
    this.createNewPlaylistProvider = createNewPlaylistProvider;
    this.addVideoToPlaylistProvider = addVideoToPlaylistProvider;
  }

  /**
   * The providers are resolved in constructor-argument order: view, create use case, add use case.
   */
  @Override
  public CreateNewPlaylistPresenter get() {
    return newInstance(
        createNewPlaylistViewProvider.get(),
        createNewPlaylistProvider.get(),
        addVideoToPlaylistProvider.get());
  }

  /**
   * A static entry point equal to the constructor, used when wiring the graph.
   */
  public static CreateNewPlaylistPresenter_Factory create(
      Provider<CreateNewPlaylistContractor.View> createNewPlaylistViewProvider,
      Provider<CreateNewPlaylist> createNewPlaylistProvider,
      Provider<AddVideoToPlaylist> addVideoToPlaylistProvider) {
    return new CreateNewPlaylistPresenter_Factory(
        createNewPlaylistViewProvider, createNewPlaylistProvider, addVideoToPlaylistProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without any providers.
   */
  public static CreateNewPlaylistPresenter newInstance(CreateNewPlaylistContractor.View view,
      CreateNewPlaylist createNewPlaylist, AddVideoToPlaylist addVideoToPlaylist) {
    return new CreateNewPlaylistPresenter(view, createNewPlaylist, addVideoToPlaylist);
  }
}
