/*
 * Activity-scoped Dagger component that does not extend ActivityComponent and only injects
 * WeeklyCurationFragment.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.home.tabs.curated.WeeklyCurationFragment;

@PerActivity
public interface WeeklyCurationComponent {

    void inject(WeeklyCurationFragment fragment);

}
