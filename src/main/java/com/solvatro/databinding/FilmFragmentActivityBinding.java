/*
 * Declares the binding contract for the activity_swappable_film_details layout: final references
 * to ten views plus a bindable FilmDetailsFragmentActivity listener. The static inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal with this layout. bind works the same way by casting the
 * result of ViewDataBinding.bind. A subclass supplies setListener and decides what a listener
 * change updates.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvatro.R;
import com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity;

public abstract class FilmFragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterCommentsTxt;

  @NonNull
  public final CoordinatorLayout filmDetailsRoot;

  @NonNull
  public final ViewPager filmFragmentViewpager;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayout footerFilmDetailsLayout;

  @NonNull
  public final LinearLayout itemsLoadingLayout;

  @NonNull
  public final AppCompatImageButton likeHeartImgBtn;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final View swipeTutorialOverlay;

  @NonNull
  public final LinearLayout videoDetailsNotFoundLayout;

  /**
   * Set by the subclass's setListener. getListener returns it, and it is null until a listener is
   * set.
   */
  @Bindable
  public FilmDetailsFragmentActivity mListener;

  /**
   * The views are stored in the order they are passed, so a subclass must cast its binding slots
   * to match this parameter order. _localFieldCount tells the superclass how many observable
   * fields to track.
   */
  public FilmFragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterCommentsTxt, CoordinatorLayout filmDetailsRoot, ViewPager filmFragmentViewpager,
      View footerDivider, LinearLayout footerFilmDetailsLayout, LinearLayout itemsLoadingLayout,
      AppCompatImageButton likeHeartImgBtn, Toolbar settingToolbar, View swipeTutorialOverlay,
      LinearLayout videoDetailsNotFoundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterCommentsTxt = enterCommentsTxt;
    this.filmDetailsRoot = filmDetailsRoot;
    this.filmFragmentViewpager = filmFragmentViewpager;
    this.footerDivider = footerDivider;
    this.footerFilmDetailsLayout = footerFilmDetailsLayout;
    this.itemsLoadingLayout = itemsLoadingLayout;
    this.likeHeartImgBtn = likeHeartImgBtn;
    this.settingToolbar = settingToolbar;
    this.swipeTutorialOverlay = swipeTutorialOverlay;
    this.videoDetailsNotFoundLayout = videoDetailsNotFoundLayout;
  }

  /**
   * Each implementation decides whether setting the listener triggers a rebind.
   */
  public abstract void setListener(@Nullable FilmDetailsFragmentActivity listener);

  @Nullable
  public FilmDetailsFragmentActivity getListener() {
    return mListener;
  }

  @NonNull
  public static FilmFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilmFragmentActivityBinding>inflateInternal(inflater, R.layout.activity_swappable_film_details, root, attachToRoot, component);
  }

  @NonNull
  public static FilmFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilmFragmentActivityBinding>inflateInternal(inflater, R.layout.activity_swappable_film_details, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_swappable_film_details layout; the
   * default component is used.
   */
  public static FilmFragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilmFragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is a FilmFragmentActivityBinding, which
    // holds when it was inflated from this layout.
    return (FilmFragmentActivityBinding)bind(component, view, R.layout.activity_swappable_film_details);
  }
}
