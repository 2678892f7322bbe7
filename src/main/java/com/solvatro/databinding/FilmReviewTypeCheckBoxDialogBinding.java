package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Abstract binding for dialog_film_review_type_check_box. It has no view fields or variables, only
 * the inflate and bind entry points.
 */
public abstract class FilmReviewTypeCheckBoxDialogBinding extends ViewDataBinding {

    protected FilmReviewTypeCheckBoxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FilmReviewTypeCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilmReviewTypeCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilmReviewTypeCheckBoxDialogBinding>inflateInternal(inflater, R.layout.dialog_film_review_type_check_box, root, attachToRoot, component);
    }

    @NonNull
    public static FilmReviewTypeCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilmReviewTypeCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must attach the returned root view and set its layout params.
        return ViewDataBinding.<FilmReviewTypeCheckBoxDialogBinding>inflateInternal(inflater, R.layout.dialog_film_review_type_check_box, null, false, component);
    }

    /**
     * The view must be the root of a dialog_film_review_type_check_box layout.
     */
    public static FilmReviewTypeCheckBoxDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilmReviewTypeCheckBoxDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returned a binding for this layout id.
        return (FilmReviewTypeCheckBoxDialogBinding)bind(component, view, R.layout.dialog_film_review_type_check_box);
    }
}
