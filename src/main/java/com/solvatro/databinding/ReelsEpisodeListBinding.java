/*
 * Wraps the fragment_reels_episode_list layout, exposing its RecyclerView as episodeRv, and
 * provides static inflate and bind factories. Overloads without a component argument pass
 * DataBindingUtil's default component to the component-taking overloads. Those create or attach
 * the binding through ViewDataBinding using the fixed layout id.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class ReelsEpisodeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView episodeRv;

  public ReelsEpisodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView episodeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // episodeRv is final and non-null, so callers can configure it right after inflation without a
    // null check.
    this.episodeRv = episodeRv;
  }

  @NonNull
  public static ReelsEpisodeListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelsEpisodeListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReelsEpisodeListBinding>inflateInternal(inflater, R.layout.fragment_reels_episode_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReelsEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelsEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ReelsEpisodeListBinding>inflateInternal(inflater, R.layout.fragment_reels_episode_list, null, false, component);
  }

  public static ReelsEpisodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelsEpisodeListBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from fragment_reels_episode_list.
    return (ReelsEpisodeListBinding)bind(component, view, R.layout.fragment_reels_episode_list);
  }
}
