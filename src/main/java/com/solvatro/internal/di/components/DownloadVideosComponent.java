package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.download.DownloadVideosFragment;

@PerActivity
public interface DownloadVideosComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(DownloadVideosFragment downloadVideosFragment);
}
