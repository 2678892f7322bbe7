/*
 * Dagger Factory for the View binding. get() delegates to the static
 * provideFilmDetailsFragmentViw, which calls the module method again on each lookup.
 */
package com.solvatro.presentation.film;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilmDetailsFragmentModule_ProvideFilmDetailsFragmentViwFactory implements Factory<FilmDetailsFragmentContract.View> {
  private final FilmDetailsFragmentModule module;

  public FilmDetailsFragmentModule_ProvideFilmDetailsFragmentViwFactory(FilmDetailsFragmentModule module) {  
    this.module = module;
  }

  @Override 
  public FilmDetailsFragmentContract.View get() {  
    return provideFilmDetailsFragmentViw(module);
  }

  public static FilmDetailsFragmentModule_ProvideFilmDetailsFragmentViwFactory create(FilmDetailsFragmentModule module) {  
    return new FilmDetailsFragmentModule_ProvideFilmDetailsFragmentViwFactory(module);
  }

  /** Proxies {@link FilmDetailsFragmentModule#provideFilmDetailsFragmentViw()}. */
  public static FilmDetailsFragmentContract.View provideFilmDetailsFragmentViw(FilmDetailsFragmentModule instance) {  
    // A module built with a null view is still created without error, but the first lookup throws
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideFilmDetailsFragmentViw(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
