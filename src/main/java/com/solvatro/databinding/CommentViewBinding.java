/*
 * Declares the binding for the comment row layout, adapter_comment. It holds a final reference to
 * each view the layout exposes and keeps the shown comment in mComment. Static factories create
 * the binding: the inflate and bind overloads without a component pass DataBindingUtil's default
 * component to their component-taking counterparts, and those hand the layout id to
 * ViewDataBinding. setComment is abstract, so a subclass decides how a new comment becomes view
 * updates, while getComment returns whatever was last stored in mComment.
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
import com.solvatro.domain.model.comments.Comments;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers obtain instances only through the static inflate and bind methods, because the class is
 * abstract and needs a concrete implementation behind it.
 */
public abstract class CommentViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commentAttachedImg;
    @NonNull
    public final ImageView commentOfCommentUserProfileDrawable;
    @NonNull
    public final CircleImageView commentOfCommentsUserProfileImage;
    @NonNull
    public final AppCompatImageButton commentReplyBtn;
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
    public final TextView commentsOfCommentUserNameTxt;
    @NonNull
    public final LinearLayout commentsOfCommentsLayout;
    @NonNull
    public final LinearLayout extendedCommentView;
    @NonNull
    public final AppCompatImageButton moreOptionBtn;
    @NonNull
    public final TextView noOfRepliesTxt;
    @NonNull
    public final TextView noOfReplyTxt;
    @NonNull
    public final TextView repliedTxt;
    @NonNull
    public final LinearLayout userAvatarLayout;
    @NonNull
    public final TextView userCommentTxt;
    /**
     * The comment being displayed, or null until one is set. It is marked Bindable so that changes
     * to it can be announced to observers of this property.
     */
    @Bindable
    public Comments mComment;
    public CommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView commentAttachedImg, ImageView commentOfCommentUserProfileDrawable,
                                 CircleImageView commentOfCommentsUserProfileImage, AppCompatImageButton commentReplyBtn,
                                 AppCompatImageButton commentThumbsUpBtn, TextView commentUserNameTxt,
                                 ImageView commentUserProfileDrawable, CircleImageView commentUserProfileImage,
                                 TextView commentedTimeTxt, TextView commentsNoOfLikesTxt, TextView commentsOfCommentUserNameTxt,
                                 LinearLayout commentsOfCommentsLayout, LinearLayout extendedCommentView,
                                 AppCompatImageButton moreOptionBtn, TextView noOfRepliesTxt, TextView noOfReplyTxt,
                                 TextView repliedTxt, LinearLayout userAvatarLayout, TextView userCommentTxt) {
        // Hands the component, the root view and the count of observed local fields to
        // ViewDataBinding before the views are stored. Several parameters share a type (ImageView,
        // TextView, LinearLayout, AppCompatImageButton), so a caller that swaps two of them still
        // compiles but wires the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentAttachedImg = commentAttachedImg;
        this.commentOfCommentUserProfileDrawable = commentOfCommentUserProfileDrawable;
        this.commentOfCommentsUserProfileImage = commentOfCommentsUserProfileImage;
        this.commentReplyBtn = commentReplyBtn;
        this.commentThumbsUpBtn = commentThumbsUpBtn;
        this.commentUserNameTxt = commentUserNameTxt;
        this.commentUserProfileDrawable = commentUserProfileDrawable;
        this.commentUserProfileImage = commentUserProfileImage;
        this.commentedTimeTxt = commentedTimeTxt;
        this.commentsNoOfLikesTxt = commentsNoOfLikesTxt;
        this.commentsOfCommentUserNameTxt = commentsOfCommentUserNameTxt;
        this.commentsOfCommentsLayout = commentsOfCommentsLayout;
        this.extendedCommentView = extendedCommentView;
        this.moreOptionBtn = moreOptionBtn;
        this.noOfRepliesTxt = noOfRepliesTxt;
        this.noOfReplyTxt = noOfReplyTxt;
        this.repliedTxt = repliedTxt;
        this.userAvatarLayout = userAvatarLayout;
        this.userCommentTxt = userCommentTxt;
    }

    /**
     * Inflates adapter_comment under root with the default component, adding it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static CommentViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflating overload that takes a parent ends here. inflateInternal inflates the
        // fixed layout resource and returns it typed as this binding.
        return ViewDataBinding.<CommentViewBinding>inflateInternal(inflater, R.layout.adapter_comment, root, attachToRoot, component);
    }

    @NonNull
    public static CommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout parameters from a container are applied until
        // the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, which yields a detached view tree.
        return ViewDataBinding.<CommentViewBinding>inflateInternal(inflater, R.layout.adapter_comment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from adapter_comment rather than inflating a new one.
     */
    public static CommentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, hence the cast. The view must come from
        // adapter_comment for the result to be this binding type.
        return (CommentViewBinding) bind(component, view, R.layout.adapter_comment);
    }

    /**
     * Accepts null. Implementations are expected to store the value and arrange for the views to
     * refresh.
     */
    public abstract void setComment(@Nullable Comments comment);

    @Nullable
    public Comments getComment() {
        return mComment;
    }
}
