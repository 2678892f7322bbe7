/*
 * Dagger module binding the film-comment data layer: a local and a remote FilmCommentDataSource,
 * told apart by the @Local and @Remote qualifiers, and the FilmCommentRepository interface mapped
 * onto FilmCommentRepositoryImpl, all scoped @PerActivity.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.data.source.film.comment.FilmCommentDataSource;
import com.solvatro.data.source.film.comment.FilmCommentRepositoryImpl;
import com.solvatro.data.source.film.comment.local.DiskFilmCommentDataSource;
import com.solvatro.data.source.film.comment.remote.CloudFilmCommentDataSource;
import com.solvatro.domain.repository.FilmCommentRepository;
import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public final class FilmCommentModule {

    @PerActivity
    @Local
    @Provides
    public FilmCommentDataSource provideDiskFilmCommentDataSource() {
        // The local source takes no dependencies, so its factory holds no providers.
        return new DiskFilmCommentDataSource();
    }

    @PerActivity
    @Remote
    @Provides
    public FilmCommentDataSource provideCloudFilmCommentDataSource(Retrofit retrofit) {
        return new CloudFilmCommentDataSource(retrofit);
    }

    @PerActivity
    @Provides
    public FilmCommentRepository provideFilmCommentRepository(FilmCommentRepositoryImpl repository) {
        // The injected implementation is returned as the interface, with no wrapping.
        return repository;
    }

}
