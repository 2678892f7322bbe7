/*
 * Activity-scoped Dagger component extending ActivityComponent that adds member injection for
 * TagListActivity.
 */
package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;

@PerActivity
public interface TagListActivityComponent extends ActivityComponent {

    void inject(TagListActivity tagListActivity);
}
