/*
 * Holds typed references to thirteen views of the activity_film_details layout and one bindable
 * FilmDetailsActivity listener, and offers static factories that inflate or bind that layout. A
 * subclass constructor supplies every view already cast, and the base stores each one once in a
 * final field. The listener is written through the abstract setListener so the subclass can mark
 * it dirty, while getListener reads the field directly. Factories without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.presentation.film.details.FilmDetailsActivity;

public abstract class FilmActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView enterCommentsTxt;

  @NonNull
  public final CoordinatorLayout filmDetailsRoot;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayout footerFilmDetailsLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout itemsLoadingLayout;

  @NonNull
  public final AppCompatImageButton likeHeartImgBtn;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final AppCompatButton tryAgainBtn;

  @NonNull
  public final LinearLayout videoDetailsNotFoundLayout;

  @Bindable
  public FilmDetailsActivity mListener;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks; the view arguments are stored as given, with no null checks.
   */
  public FilmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, TextView enterCommentsTxt, CoordinatorLayout filmDetailsRoot,
      View footerDivider, LinearLayout footerFilmDetailsLayout, Guideline guidelineLeft,
      Guideline guidelineRight, LinearLayout itemsLoadingLayout,
      AppCompatImageButton likeHeartImgBtn, LinearLayout noInternetLayout, Toolbar settingToolbar,
      AppCompatButton tryAgainBtn, LinearLayout videoDetailsNotFoundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.enterCommentsTxt = enterCommentsTxt;
    this.filmDetailsRoot = filmDetailsRoot;
    this.footerDivider = footerDivider;
    this.footerFilmDetailsLayout = footerFilmDetailsLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.itemsLoadingLayout = itemsLoadingLayout;
    this.likeHeartImgBtn = likeHeartImgBtn;
    this.noInternetLayout = noInternetLayout;
    this.settingToolbar = settingToolbar;
    this.tryAgainBtn = tryAgainBtn;
    this.videoDetailsNotFoundLayout = videoDetailsNotFoundLayout;
  }

  public abstract void setListener(@Nullable FilmDetailsActivity listener);

  @Nullable
  public FilmDetailsActivity getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
   * root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FilmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilmActivityBinding>inflateInternal(inflater, R.layout.activity_film_details, root, attachToRoot, component);
  }

  @NonNull
  public static FilmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the layout's root view is inflated standalone.
    return ViewDataBinding.<FilmActivityBinding>inflateInternal(inflater, R.layout.activity_film_details, null, false, component);
  }

  public static FilmActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilmActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view tree already inflated from activity_film_details; the cast relies on the
    // returned binding being for that layout.
    return (FilmActivityBinding)bind(component, view, R.layout.activity_film_details);
  }
}
