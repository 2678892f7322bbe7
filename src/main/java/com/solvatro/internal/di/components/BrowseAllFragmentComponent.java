package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllFragment;

@PerActivity
public interface BrowseAllFragmentComponent {
    void inject(BrowseAllFragment browseAllFragment);
}
