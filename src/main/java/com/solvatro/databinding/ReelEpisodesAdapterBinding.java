/*
 * Typed access to the container RelativeLayout and the episode TextView of adapter_reel_episodes,
 * with static inflate and bind factories for that layout. The factories without a component
 * argument fill in DataBindingUtil's default component. They then delegate to the component-taking
 * versions, which call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class ReelEpisodesAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView episodeTxt;

  public ReelEpisodesAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextView episodeTxt) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.episodeTxt = episodeTxt;
  }

  @NonNull
  public static ReelEpisodesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflated row receives the parent's layout
    // parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelEpisodesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReelEpisodesAdapterBinding>inflateInternal(inflater, R.layout.adapter_reel_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static ReelEpisodesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelEpisodesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ReelEpisodesAdapterBinding>inflateInternal(inflater, R.layout.adapter_reel_episodes, null, false, component);
  }

  public static ReelEpisodesAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelEpisodesAdapterBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was built from adapter_reel_episodes.
    return (ReelEpisodesAdapterBinding)bind(component, view, R.layout.adapter_reel_episodes);
  }
}
