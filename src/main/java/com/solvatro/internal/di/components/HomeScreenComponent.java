/*
 * Activity-scoped Dagger component extending ActivityComponent; its single added method injects
 * MainActivity.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.MainActivity;

@PerActivity
public interface HomeScreenComponent extends ActivityComponent {

    void inject(MainActivity mainActivity);

}
