/*
 * Gives typed access to four views of the adapter_user_profile_unavailable_video row: the root
 * layout, an image, a title text and a more-options button. Static factories inflate that layout
 * or bind to a view already inflated from it. Each reaches ViewDataBinding with that layout id,
 * using the default binding component unless one is passed. No bindable variables are declared, so
 * any content must be written through the public fields.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class UnavailableUserProfileVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton adapterUnavailableVideoMoreOptionBtn;

  @NonNull
  public final ConstraintLayout rootAdapterVideoUnavailableLayout;

  @NonNull
  public final TextView videoTitleTxt;

  @NonNull
  public final ImageView videoUnavailableImage;

  public UnavailableUserProfileVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton adapterUnavailableVideoMoreOptionBtn,
      ConstraintLayout rootAdapterVideoUnavailableLayout, TextView videoTitleTxt,
      ImageView videoUnavailableImage) {
    // Only assigns; the subclass has already cast each view from its mapped slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterUnavailableVideoMoreOptionBtn = adapterUnavailableVideoMoreOptionBtn;
    this.rootAdapterVideoUnavailableLayout = rootAdapterVideoUnavailableLayout;
    this.videoTitleTxt = videoTitleTxt;
    this.videoUnavailableImage = videoUnavailableImage;
  }

  @NonNull
  public static UnavailableUserProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row takes its layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnavailableUserProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UnavailableUserProfileVideoBinding)ViewDataBinding.<UnavailableUserProfileVideoBinding>inflateInternal(inflater, R.layout.adapter_user_profile_unavailable_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UnavailableUserProfileVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnavailableUserProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached row; with no parent, the root's XML layout params are not applied.
    return (UnavailableUserProfileVideoBinding)ViewDataBinding.<UnavailableUserProfileVideoBinding>inflateInternal(inflater, R.layout.adapter_user_profile_unavailable_video, null, false, bindingComponent);
  }

  public static UnavailableUserProfileVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnavailableUserProfileVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds the binding for an existing view of this layout; no new views are created.
    return (UnavailableUserProfileVideoBinding)bind(bindingComponent, view, R.layout.adapter_user_profile_unavailable_video);
  }
}
