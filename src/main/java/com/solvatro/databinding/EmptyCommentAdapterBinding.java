/*
 * Declares the binding for the empty-comment adapter layout, which exposes only its LinearLayout.
 * The inflate overloads inflate R.layout.adapter_empty_comment, and the bind overloads wrap a view
 * that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class EmptyCommentAdapterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout commentEmptyLayout;

    public EmptyCommentAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout commentEmptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The single view is held as a final field, so it cannot be replaced after construction.
        this.commentEmptyLayout = commentEmptyLayout;
    }

    @NonNull
    public static EmptyCommentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyCommentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyCommentAdapterBinding>inflateInternal(inflater, R.layout.adapter_empty_comment, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyCommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyCommentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return ViewDataBinding.<EmptyCommentAdapterBinding>inflateInternal(inflater, R.layout.adapter_empty_comment, null, false, component);
    }
    public static EmptyCommentAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyCommentAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from adapter_empty_comment.
        return (EmptyCommentAdapterBinding)bind(component, view, R.layout.adapter_empty_comment);
    }
}
