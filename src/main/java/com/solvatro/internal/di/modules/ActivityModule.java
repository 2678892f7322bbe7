package com.solvatro.internal.di.modules;

import android.app.Activity;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity the component was built for.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    /**
     * Pass a non-null activity: the generated factory throws if the provider method returns null.
     */
    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    Activity providesActivity() {
        return mActivity;
    }
}
