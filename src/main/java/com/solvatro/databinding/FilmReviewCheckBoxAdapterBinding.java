/*
 * Declares the binding for the film-review checkbox adapter layout, which exposes only its
 * AppCompatCheckBox. The inflate overloads inflate R.layout.adapter_film_review_check_box, and the
 * bind overloads wrap a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class FilmReviewCheckBoxAdapterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox filmReviewCheckbox;

    public FilmReviewCheckBoxAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox filmReviewCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        // The checkbox is held as a final field, so it cannot be replaced after construction.
        this.filmReviewCheckbox = filmReviewCheckbox;
    }

    @NonNull
    public static FilmReviewCheckBoxAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilmReviewCheckBoxAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilmReviewCheckBoxAdapterBinding>inflateInternal(inflater, R.layout.adapter_film_review_check_box, root, attachToRoot, component);
    }
    @NonNull
    public static FilmReviewCheckBoxAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilmReviewCheckBoxAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is not attached to
        // any parent.
        return ViewDataBinding.<FilmReviewCheckBoxAdapterBinding>inflateInternal(inflater, R.layout.adapter_film_review_check_box, null, false, component);
    }
    public static FilmReviewCheckBoxAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilmReviewCheckBoxAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from adapter_film_review_check_box.
        return (FilmReviewCheckBoxAdapterBinding)bind(component, view, R.layout.adapter_film_review_check_box);
    }
}
