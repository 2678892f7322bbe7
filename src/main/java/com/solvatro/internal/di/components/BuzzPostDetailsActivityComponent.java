package com.solvatro.internal.di.components;

import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface BuzzPostDetailsActivityComponent {
    void inject(BuzzPostDetailsActivity buzzPostDetailsActivity);
}
