/*
 * Declares a per-activity injector that supplies a BuzzPostCollectionActivity's injectable members
 * through its one inject method.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.buzz.collection.BuzzPostCollectionActivity;

@PerActivity
public interface BuzzPostCollectionActivityComponent {
    void inject(BuzzPostCollectionActivity buzzPostCollectionActivity);
}
