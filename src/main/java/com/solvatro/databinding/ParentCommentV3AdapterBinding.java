/*
 * Binds the adapter_v3_parent_comment layout: ten of its views are exposed as typed final fields,
 * and one CommentV3 is held as the layout's bindable variable. Callers get an instance from
 * inflate, which creates the views, or from bind, which wraps views that already exist. In both
 * cases ViewDataBinding maps the layout id to the concrete subclass. That subclass implements
 * setCommentV3, while getCommentV3 here only reads back the mCommentV3 field.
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

public abstract class ParentCommentV3AdapterBinding extends ViewDataBinding {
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
  public final LinearLayout userAvatarLayout;

  @NonNull
  public final TextView userCommentBodyTxt;

  @Bindable
  public CommentV3 mCommentV3;

  /**
   * Assigns only the views; mCommentV3 stays null until a value is set.
   */
  public ParentCommentV3AdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentActionsLayout, ImageView commentAttachedImg,
      AppCompatImageButton commentThumbsUpBtn, TextView commentUserNameTxt,
      ImageView commentUserProfileDrawable, CircleImageView commentUserProfileImage,
      TextView commentedTimeTxt, TextView commentsNoOfLikesTxt, LinearLayout userAvatarLayout,
      TextView userCommentBodyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentActionsLayout = commentActionsLayout;
    this.commentAttachedImg = commentAttachedImg;
    this.commentThumbsUpBtn = commentThumbsUpBtn;
    this.commentUserNameTxt = commentUserNameTxt;
    this.commentUserProfileDrawable = commentUserProfileDrawable;
    this.commentUserProfileImage = commentUserProfileImage;
    this.commentedTimeTxt = commentedTimeTxt;
    this.commentsNoOfLikesTxt = commentsNoOfLikesTxt;
    this.userAvatarLayout = userAvatarLayout;
    this.userCommentBodyTxt = userCommentBodyTxt;
  }

  /**
   * Left to the concrete binding for this layout, and null is an allowed argument.
   */
  public abstract void setCommentV3(@Nullable CommentV3 commentV3);

  @Nullable
  public CommentV3 getCommentV3() {
    // Returns the field as it is, which is null before any comment has been set.
    return mCommentV3;
  }

  @NonNull
  public static ParentCommentV3AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then calls the four-argument form with root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentCommentV3AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what ties the returned binding to adapter_v3_parent_comment.
    return ViewDataBinding.<ParentCommentV3AdapterBinding>inflateInternal(inflater, R.layout.adapter_v3_parent_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ParentCommentV3AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument form with the default component, so the view tree is built without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentCommentV3AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is attached to nothing.
    return ViewDataBinding.<ParentCommentV3AdapterBinding>inflateInternal(inflater, R.layout.adapter_v3_parent_comment, null, false, component);
  }

  public static ParentCommentV3AdapterBinding bind(@NonNull View view) {
    // Behaves the same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ParentCommentV3AdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ParentCommentV3AdapterBinding)bind(component, view, R.layout.adapter_v3_parent_comment);
  }
}
