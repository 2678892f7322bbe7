/*
 * Declares the typed view holder for the fragment_reels_player layout. Four public final fields
 * expose the pager, the progress container and the two not-found views once a subclass has found
 * them. The static inflate and bind methods are the entry points. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload, and only those three
 * deprecated overloads name R.layout.fragment_reels_player.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvatro.R;

public abstract class ReelsPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout progressbarContainer;

  @NonNull
  public final LinearLayout videoSourceNotFoundLayout;

  @NonNull
  public final TextView videoSourceNotFoundTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores views that a subclass has already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field listener slots from it; the concrete class
   * passes 0.
   */
  public ReelsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout progressbarContainer, LinearLayout videoSourceNotFoundLayout,
      TextView videoSourceNotFoundTextView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarContainer = progressbarContainer;
    this.videoSourceNotFoundLayout = videoSourceNotFoundLayout;
    this.videoSourceNotFoundTextView = videoSourceNotFoundTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ReelsPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelsPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated tree is added to root. Root may be null, and then no
    // parent supplies layout params.
    return ViewDataBinding.<ReelsPlayerBinding>inflateInternal(inflater, R.layout.fragment_reels_player, root, attachToRoot, component);
  }

  @NonNull
  public static ReelsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelsPlayerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ReelsPlayerBinding>inflateInternal(inflater, R.layout.fragment_reels_player, null, false, component);
  }

  public static ReelsPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelsPlayerBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, then narrows the returned binding to
    // this type.
    return (ReelsPlayerBinding)bind(component, view, R.layout.fragment_reels_player);
  }
}
