package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding for R.layout.adapter_comment_reply_header. The layout names no child views and declares
 * no variables, so this type carries only the root view.
 */
public abstract class CommentReplyHeaderViewBinding extends ViewDataBinding {

    protected CommentReplyHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the app-wide default binding component. If attachToRoot is false, root only supplies
     * layout params and the view is not added to it.
     */
    @NonNull
    public static CommentReplyHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentReplyHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentReplyHeaderViewBinding>inflateInternal(inflater, R.layout.adapter_comment_reply_header, root, attachToRoot, component);
    }

    @NonNull
    public static CommentReplyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null, so the root's XML layout params are not resolved against any container.
     */
    @NonNull
    @Deprecated
    public static CommentReplyHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentReplyHeaderViewBinding>inflateInternal(inflater, R.layout.adapter_comment_reply_header, null, false, component);
    }

    /**
     * The view must be the root of an inflated adapter_comment_reply_header, since the result is
     * cast to this type.
     */
    public static CommentReplyHeaderViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentReplyHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentReplyHeaderViewBinding)bind(component, view, R.layout.adapter_comment_reply_header);
    }
}
