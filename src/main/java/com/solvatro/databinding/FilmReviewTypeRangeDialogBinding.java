package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Typed handle for the dialog_film_review_type_range layout. The layout exposes no views or
 * variables, so only inflate and bind are offered.
 */
public abstract class FilmReviewTypeRangeDialogBinding extends ViewDataBinding {

    protected FilmReviewTypeRangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FilmReviewTypeRangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilmReviewTypeRangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilmReviewTypeRangeDialogBinding>inflateInternal(inflater, R.layout.dialog_film_review_type_range, root, attachToRoot, component);
    }

    @NonNull
    public static FilmReviewTypeRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilmReviewTypeRangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FilmReviewTypeRangeDialogBinding>inflateInternal(inflater, R.layout.dialog_film_review_type_range, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from dialog_film_review_type_range.
     */
    public static FilmReviewTypeRangeDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilmReviewTypeRangeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FilmReviewTypeRangeDialogBinding)bind(component, view, R.layout.dialog_film_review_type_range);
    }
}
