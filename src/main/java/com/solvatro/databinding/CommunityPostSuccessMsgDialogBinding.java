/*
 * Gives typed access to the views of the community_post_success_msg_dialog layout and builds that
 * binding, either by inflating the layout or by binding a view already inflated from it. The
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * to the @Deprecated overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding, which returns the binding object for it. Every view field is final and assigned
 * once in the constructor.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class CommunityPostSuccessMsgDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postedDiscussionImg;

  @NonNull
  public final TextView postedDiscussionTitle;

  @NonNull
  public final TextView sharePostText;

  @NonNull
  public final AppCompatImageView successPostBannerImg;

  @NonNull
  public final Button successPostShareBtn;

  @NonNull
  public final Button successPostShareSkip;

  @NonNull
  public final AppCompatTextView successfulPostedTitle;

  /**
   * Passes the component, root view and observed-field count to ViewDataBinding and stores each
   * view unchanged; views are matched to fields by position, so they must be supplied in the
   * declared order.
   */
  public CommunityPostSuccessMsgDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView postedDiscussionImg, TextView postedDiscussionTitle,
      TextView sharePostText, AppCompatImageView successPostBannerImg, Button successPostShareBtn,
      Button successPostShareSkip, AppCompatTextView successfulPostedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postedDiscussionImg = postedDiscussionImg;
    this.postedDiscussionTitle = postedDiscussionTitle;
    this.sharePostText = sharePostText;
    this.successPostBannerImg = successPostBannerImg;
    this.successPostShareBtn = successPostShareBtn;
    this.successPostShareSkip = successPostShareSkip;
    this.successfulPostedTitle = successfulPostedTitle;
  }

  @NonNull
  public static CommunityPostSuccessMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so the component DataBindingUtil holds at that
    // moment is the one used for this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityPostSuccessMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CommunityPostSuccessMsgDialogBinding>inflateInternal(inflater, R.layout.community_post_success_msg_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityPostSuccessMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityPostSuccessMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<CommunityPostSuccessMsgDialogBinding>inflateInternal(inflater, R.layout.community_post_success_msg_dialog, null, false, component);
  }

  public static CommunityPostSuccessMsgDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPostSuccessMsgDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view was inflated from community_post_success_msg_dialog.
    return (CommunityPostSuccessMsgDialogBinding)bind(component, view, R.layout.community_post_success_msg_dialog);
  }
}
