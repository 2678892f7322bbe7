/*
 * Holds the views of the bottom_sheet_dialog_v3_comment_replies layout. These are a reply list, an
 * empty-state icon, a comment entry text view, close and send buttons, a footer elevation view and
 * the surrounding containers. Static factories either inflate that layout or wrap a view already
 * inflated from it. Each path passes the layout resource to ViewDataBinding, which builds the
 * concrete subclass and hands every view to the constructor. The class declares no bindable
 * variables, so behaviour such as sending a reply or showing the empty icon is attached by the
 * code that holds the binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class VideoV3CommentReplyBSDFBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeAppCompatImageButton;

  @NonNull
  public final LinearLayout commentBottomLayout;

  @NonNull
  public final CardView commentReplyActionCardView;

  @NonNull
  public final RecyclerView commentReplyRecyclerView;

  @NonNull
  public final ImageView emptyCommentIconImageView;

  @NonNull
  public final TextView enterCommentsTxt;

  /**
   * Typed only as View because nothing more specific is needed from it; casting it to a subclass
   * would depend on the layout's actual element.
   */
  @NonNull
  public final View footerElevationView;

  @NonNull
  public final AppCompatImageButton sendImageButton;

  @NonNull
  public final ConstraintLayout v3CommentRepliesBottomSheetRoot;

  /**
   * Views are stored unchanged in the fields of the same name; the root ConstraintLayout arrives
   * as the last argument, not the first.
   */
  public VideoV3CommentReplyBSDFBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeAppCompatImageButton,
      LinearLayout commentBottomLayout, CardView commentReplyActionCardView,
      RecyclerView commentReplyRecyclerView, ImageView emptyCommentIconImageView,
      TextView enterCommentsTxt, View footerElevationView, AppCompatImageButton sendImageButton,
      ConstraintLayout v3CommentRepliesBottomSheetRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAppCompatImageButton = closeAppCompatImageButton;
    this.commentBottomLayout = commentBottomLayout;
    this.commentReplyActionCardView = commentReplyActionCardView;
    this.commentReplyRecyclerView = commentReplyRecyclerView;
    this.emptyCommentIconImageView = emptyCommentIconImageView;
    this.enterCommentsTxt = enterCommentsTxt;
    this.footerElevationView = footerElevationView;
    this.sendImageButton = sendImageButton;
    this.v3CommentRepliesBottomSheetRoot = v3CommentRepliesBottomSheetRoot;
  }

  @NonNull
  public static VideoV3CommentReplyBSDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null; the four-argument form
    // accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoV3CommentReplyBSDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoV3CommentReplyBSDFBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_v3_comment_replies, root, attachToRoot, component);
  }

  @NonNull
  public static VideoV3CommentReplyBSDFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoV3CommentReplyBSDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<VideoV3CommentReplyBSDFBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_v3_comment_replies, null, false, component);
  }

  public static VideoV3CommentReplyBSDFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoV3CommentReplyBSDFBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (VideoV3CommentReplyBSDFBinding)bind(component, view, R.layout.bottom_sheet_dialog_v3_comment_replies);
  }
}
