package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding for the adapter_comment_reply layout. It declares no view fields and no variables, so
 * only the root view is reachable through it.
 */
public abstract class CommentReplyAdapterBinding extends ViewDataBinding {

    /**
     * The parent receives no view arguments, only the component, the root and the observed-field
     * count.
     */
    protected CommentReplyAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CommentReplyAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentReplyAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentReplyAdapterBinding>inflateInternal(inflater, R.layout.adapter_comment_reply, root, attachToRoot, component);
    }

    @NonNull
    public static CommentReplyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentReplyAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root stays detached.
        return ViewDataBinding.<CommentReplyAdapterBinding>inflateInternal(inflater, R.layout.adapter_comment_reply, null, false, component);
    }

    public static CommentReplyAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentReplyAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an adapter_comment_reply layout.
        return (CommentReplyAdapterBinding)bind(component, view, R.layout.adapter_comment_reply);
    }
}
