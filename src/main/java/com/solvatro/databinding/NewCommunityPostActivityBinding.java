/*
 * Binds the activity_new_community_post layout, exposing its content frame, app bar, toolbar and
 * publish button. It carries one bindable variable, a NewCommunityPostActivity that receives the
 * publish click. setListener is abstract; NewCommunityPostActivityBindingImpl implements it to
 * store the value, notify and request a rebind, and getListener reads the field back. Every static
 * inflate and bind overload resolves to a ViewDataBinding call on that layout id, with
 * DataBindingUtil.getDefaultComponent() filled in where no component is given.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;
import com.solvatro.features.community.post.NewCommunityPostActivity;

/**
 * Abstract: the click wiring and dirty-flag logic are in the Impl subclass.
 */
public abstract class NewCommunityPostActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout newCommunityPostAppbar;

  @NonNull
  public final Toolbar newCommunityPostToolbar;

  @NonNull
  public final AppCompatButton newDiscussionPublishBtn;

  /**
   * The subclass reads this field at click time, so null is allowed and makes the publish click do
   * nothing. Assigning it directly still changes click handling but skips the property-change
   * notification that setListener sends.
   */
  @Bindable
  public NewCommunityPostActivity mListener;

  /**
   * Views are stored under their parameter names, so a subclass must pass them in this order.
   */
  public NewCommunityPostActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, AppBarLayout newCommunityPostAppbar,
      Toolbar newCommunityPostToolbar, AppCompatButton newDiscussionPublishBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.newCommunityPostAppbar = newCommunityPostAppbar;
    this.newCommunityPostToolbar = newCommunityPostToolbar;
    this.newDiscussionPublishBtn = newDiscussionPublishBtn;
  }

  /**
   * Implementations must store the listener so later clicks reach it.
   */
  public abstract void setListener(@Nullable NewCommunityPostActivity listener);

  @Nullable
  public NewCommunityPostActivity getListener() {
    return mListener;
  }

  @NonNull
  public static NewCommunityPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses between adding the view to root and only
    // taking its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewCommunityPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity layout and returns it typed as this binding.
    return ViewDataBinding.<NewCommunityPostActivityBinding>inflateInternal(inflater, R.layout.activity_new_community_post, root, attachToRoot, component);
  }

  @NonNull
  public static NewCommunityPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewCommunityPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, as an activity content view usually is before
    // setContentView.
    return ViewDataBinding.<NewCommunityPostActivityBinding>inflateInternal(inflater, R.layout.activity_new_community_post, null, false, component);
  }

  public static NewCommunityPostActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewCommunityPostActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this layout's binding class for
    // activity_new_community_post.
    return (NewCommunityPostActivityBinding)bind(component, view, R.layout.activity_new_community_post);
  }
}
