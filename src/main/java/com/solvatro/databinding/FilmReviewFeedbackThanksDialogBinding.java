package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Abstract binding for dialog_film_review_feedback_thanks. It has no view fields or variables, so
 * it only supplies inflate and bind.
 */
public abstract class FilmReviewFeedbackThanksDialogBinding extends ViewDataBinding {

    protected FilmReviewFeedbackThanksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FilmReviewFeedbackThanksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilmReviewFeedbackThanksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilmReviewFeedbackThanksDialogBinding>inflateInternal(inflater, R.layout.dialog_film_review_feedback_thanks, root, attachToRoot, component);
    }

    @NonNull
    public static FilmReviewFeedbackThanksDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilmReviewFeedbackThanksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must place the returned root view itself.
        return ViewDataBinding.<FilmReviewFeedbackThanksDialogBinding>inflateInternal(inflater, R.layout.dialog_film_review_feedback_thanks, null, false, component);
    }

    /**
     * The view passed in must be the root of a dialog_film_review_feedback_thanks layout.
     */
    public static FilmReviewFeedbackThanksDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilmReviewFeedbackThanksDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning a binding for this layout id.
        return (FilmReviewFeedbackThanksDialogBinding)bind(component, view, R.layout.dialog_film_review_feedback_thanks);
    }
}
