package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding for the dialog_fragment_comment_reply layout. It exposes the reply edit text, reply
 * list, post image, back button and done text as final fields, with no variables.
 */
public abstract class CommentReplyDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText commentReplyEditTxt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentReplyRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView postCommentReplyImageView;
    @NonNull
    public final android.widget.Button repliesCommentBackButton;
    @NonNull
    public final android.widget.TextView replyDoneTxt;

    /**
     * Views arrive in this parameter order, which is not the order of their slots in an
     * implementation's bindings array. Each argument must come from the slot that holds its own
     * view.
     */
    protected CommentReplyDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText commentReplyEditTxt
        , androidx.recyclerview.widget.RecyclerView commentReplyRecyclerView
        , androidx.appcompat.widget.AppCompatImageView postCommentReplyImageView
        , android.widget.Button repliesCommentBackButton
        , android.widget.TextView replyDoneTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentReplyEditTxt = commentReplyEditTxt;
        this.commentReplyRecyclerView = commentReplyRecyclerView;
        this.postCommentReplyImageView = postCommentReplyImageView;
        this.repliesCommentBackButton = repliesCommentBackButton;
        this.replyDoneTxt = replyDoneTxt;
    }

    @NonNull
    public static CommentReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentReplyDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_reply, root, attachToRoot, component);
    }

    @NonNull
    public static CommentReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root stays detached.
        return ViewDataBinding.<CommentReplyDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment_reply, null, false, component);
    }

    public static CommentReplyDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentReplyDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_fragment_comment_reply layout.
        return (CommentReplyDialogFragmentBinding)bind(component, view, R.layout.dialog_fragment_comment_reply);
    }
}
