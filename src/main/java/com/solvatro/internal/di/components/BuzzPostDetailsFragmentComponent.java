package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.features.buzz.BuzzPostDetailsFragment;

@PerActivity
public interface BuzzPostDetailsFragmentComponent {
    void inject(BuzzPostDetailsFragment buzzPostDetailsFragment);
}
