package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularFragment;

@PerActivity
public interface BrowsePopularFilmsComponent {
    void inject(BrowsePopularFragment browsePopularFragment);
}
