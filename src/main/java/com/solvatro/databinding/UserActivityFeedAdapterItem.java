/*
 * Gives typed access to five views of the adapter_user_activity_feed_view layout: two TextViews,
 * an ImageView, a CircleImageView and a ConstraintLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil's default one. bind wraps a view that is already inflated instead of creating a
 * new one.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserActivityFeedAdapterItem extends ViewDataBinding {
  @NonNull
  public final TextView activityFeedMessageTxt;

  @NonNull
  public final TextView activityFeedTimeTxt;

  /**
   * Held as a plain ImageView, unlike userActivityFeedImg, which is a CircleImageView.
   */
  @NonNull
  public final ImageView profileTextDrawable;

  @NonNull
  public final CircleImageView userActivityFeedImg;

  @NonNull
  public final ConstraintLayout userActivityRootLayout;

  /**
   * The views arrive already found and cast, and each is stored once in a final field, so the
   * references never change for the life of the binding.
   */
  public UserActivityFeedAdapterItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityFeedMessageTxt, TextView activityFeedTimeTxt,
      ImageView profileTextDrawable, CircleImageView userActivityFeedImg,
      ConstraintLayout userActivityRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFeedMessageTxt = activityFeedMessageTxt;
    this.activityFeedTimeTxt = activityFeedTimeTxt;
    this.profileTextDrawable = profileTextDrawable;
    this.userActivityFeedImg = userActivityFeedImg;
    this.userActivityRootLayout = userActivityRootLayout;
  }

  @NonNull
  public static UserActivityFeedAdapterItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedAdapterItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityFeedAdapterItem>inflateInternal(inflater, R.layout.adapter_user_activity_feed_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityFeedAdapterItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedAdapterItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // layout parameters from any parent.
    return ViewDataBinding.<UserActivityFeedAdapterItem>inflateInternal(inflater, R.layout.adapter_user_activity_feed_view, null, false, component);
  }

  public static UserActivityFeedAdapterItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityFeedAdapterItem bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, casting the result to this type.
    return (UserActivityFeedAdapterItem)bind(component, view, R.layout.adapter_user_activity_feed_view);
  }
}
