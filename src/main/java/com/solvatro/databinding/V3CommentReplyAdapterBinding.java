/*
 * Gives typed access to the views of the adapter_v3_comment_reply layout and holds the CommentV3
 * that the layout displays. A static inflate or bind call builds the concrete binding through
 * ViewDataBinding, which finds each view and passes it to the constructor. The caller then hands a
 * comment to setCommentV3, which a subclass must implement. The inflate and bind overloads without
 * a component argument delegate to the overloads that take DataBindingUtil's default component.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.comments.CommentV3;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class V3CommentReplyAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentActionsLayout;

  @NonNull
  public final ImageView commentAttachedImg;

  @NonNull
  public final AppCompatImageButton commentThumbsUpBtn;

  @NonNull
  public final TextView commentUserNameTxt;

  @NonNull
  public final ImageView commentUserProfileDrawable;

  @NonNull
  public final CircleImageView commentUserProfileImage;

  @NonNull
  public final TextView commentedTimeTxt;

  @NonNull
  public final TextView commentsNoOfLikesTxt;

  @NonNull
  public final AppCompatImageButton moreOptionBtn;

  @NonNull
  public final LinearLayout userAvatarLayout;

  @NonNull
  public final TextView userCommentBodyTxt;

  @NonNull
  public final LinearLayout userNameLayout;

  @Bindable
  public CommentV3 mCommentV3;

  /**
   * Receives views already located in the inflated layout and stores each one as it is; the fields
   * are final, so these references never change afterwards. _localFieldCount goes up to
   * ViewDataBinding to size its tracking of observable fields.
   */
  public V3CommentReplyAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentActionsLayout, ImageView commentAttachedImg,
      AppCompatImageButton commentThumbsUpBtn, TextView commentUserNameTxt,
      ImageView commentUserProfileDrawable, CircleImageView commentUserProfileImage,
      TextView commentedTimeTxt, TextView commentsNoOfLikesTxt, AppCompatImageButton moreOptionBtn,
      LinearLayout userAvatarLayout, TextView userCommentBodyTxt, LinearLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentActionsLayout = commentActionsLayout;
    this.commentAttachedImg = commentAttachedImg;
    this.commentThumbsUpBtn = commentThumbsUpBtn;
    this.commentUserNameTxt = commentUserNameTxt;
    this.commentUserProfileDrawable = commentUserProfileDrawable;
    this.commentUserProfileImage = commentUserProfileImage;
    this.commentedTimeTxt = commentedTimeTxt;
    this.commentsNoOfLikesTxt = commentsNoOfLikesTxt;
    this.moreOptionBtn = moreOptionBtn;
    this.userAvatarLayout = userAvatarLayout;
    this.userCommentBodyTxt = userCommentBodyTxt;
    this.userNameLayout = userNameLayout;
  }

  /**
   * Concrete bindings must store the comment and schedule a rebind; the contract accepts null.
   */
  public abstract void setCommentV3(@Nullable CommentV3 commentV3);

  @Nullable
  public CommentV3 getCommentV3() {
    return mCommentV3;
  }

  /**
   * If attachToRoot is true, the new view is added to root; if it is false, root only supplies
   * layout parameters, as a RecyclerView adapter usually needs.
   */
  @NonNull
  public static V3CommentReplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V3CommentReplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V3CommentReplyAdapterBinding>inflateInternal(inflater, R.layout.adapter_v3_comment_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static V3CommentReplyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V3CommentReplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V3CommentReplyAdapterBinding>inflateInternal(inflater, R.layout.adapter_v3_comment_reply, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast assumes the view came from
   * adapter_v3_comment_reply.
   */
  public static V3CommentReplyAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V3CommentReplyAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (V3CommentReplyAdapterBinding)bind(component, view, R.layout.adapter_v3_comment_reply);
  }
}
