package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.film.exoplayer2.FilmDownloadService;

@PerActivity
public interface DownloadingServiceComponent {
    /**
     * Injects the service's fields; call before it reads any of them.
     */
    void inject(FilmDownloadService filmDownloadService);
}
