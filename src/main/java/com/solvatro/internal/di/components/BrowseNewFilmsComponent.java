package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewFragment;

@PerActivity
public interface BrowseNewFilmsComponent {
    void inject(BrowseNewFragment browseNewFragment);
}
