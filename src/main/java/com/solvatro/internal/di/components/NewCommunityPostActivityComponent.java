package com.solvatro.internal.di.components;

import com.solvatro.features.community.post.NewCommunityPostActivity;
import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.features.community.post.NewCommunityPostViewModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {CommunityModule.class, NewCommunityPostViewModule.class})
public interface NewCommunityPostActivityComponent {
    // Draws on CommunityModule, NewCommunityPostViewModule and whatever the ApplicationComponent
    // exposes; no ActivityModule is listed.
    void inject(NewCommunityPostActivity newCommunityPostActivity);
}
