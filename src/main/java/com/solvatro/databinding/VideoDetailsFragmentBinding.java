/*
 * Gives typed, non-null access to the views of the fragment_video_details layout. The layout binds
 * no variables, so the class holds only view references. Its static inflate and bind methods
 * produce a binding through ViewDataBinding, which locates the views and passes them to the
 * constructor. The overloads without a component argument delegate to the ones that take
 * DataBindingUtil's default component.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class VideoDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Each field is final and is set exactly once, by the constructor, to a view inside the inflated
   * layout.
   */
  @NonNull
  public final TextView collectionNameTextView;

  @NonNull
  public final TextView collectionTitleTextView;

  @NonNull
  public final RecyclerView collectionVideosRecyclerView;

  @NonNull
  public final ImageView drawerControlImageView;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final LinearLayout openCollectionActionLayout;

  @NonNull
  public final AppCompatButton tryAgainBtn;

  @NonNull
  public final RecyclerView videoDetailsInfoRecyclerView;

  @NonNull
  public final ProgressBar videoDetailsLoadingProgressBar;

  @NonNull
  public final LinearLayout videoDetailsNotFoundLayout;

  @NonNull
  public final LinearLayout videoDrawerActionLayout;

  @NonNull
  public final LinearLayout videoDrawerExpandLayout;

  @NonNull
  public final ProgressBar videoDrawerProgressBar;

  /**
   * Called with views already found in the layout, which it stores without further checks;
   * _localFieldCount goes up to size ViewDataBinding's tracking of observable fields.
   */
  public VideoDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectionNameTextView, TextView collectionTitleTextView,
      RecyclerView collectionVideosRecyclerView, ImageView drawerControlImageView,
      LinearLayout noInternetLayout, LinearLayout openCollectionActionLayout,
      AppCompatButton tryAgainBtn, RecyclerView videoDetailsInfoRecyclerView,
      ProgressBar videoDetailsLoadingProgressBar, LinearLayout videoDetailsNotFoundLayout,
      LinearLayout videoDrawerActionLayout, LinearLayout videoDrawerExpandLayout,
      ProgressBar videoDrawerProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionNameTextView = collectionNameTextView;
    this.collectionTitleTextView = collectionTitleTextView;
    this.collectionVideosRecyclerView = collectionVideosRecyclerView;
    this.drawerControlImageView = drawerControlImageView;
    this.noInternetLayout = noInternetLayout;
    this.openCollectionActionLayout = openCollectionActionLayout;
    this.tryAgainBtn = tryAgainBtn;
    this.videoDetailsInfoRecyclerView = videoDetailsInfoRecyclerView;
    this.videoDetailsLoadingProgressBar = videoDetailsLoadingProgressBar;
    this.videoDetailsNotFoundLayout = videoDetailsNotFoundLayout;
    this.videoDrawerActionLayout = videoDrawerActionLayout;
    this.videoDrawerExpandLayout = videoDrawerExpandLayout;
    this.videoDrawerProgressBar = videoDrawerProgressBar;
  }

  /**
   * If attachToRoot is true, the new view is added to root; if it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static VideoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is handed to inflateInternal and supplies the binding
   * adapter instances for this layout.
   */
  @Deprecated
  @NonNull
  public static VideoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the view is not
   * attached.
   */
  @NonNull
  public static VideoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_video_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast assumes the view came from
   * fragment_video_details.
   */
  public static VideoDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoDetailsFragmentBinding)bind(component, view, R.layout.fragment_video_details);
  }
}
