/*
 * Declares the binding type for the adapter_user_badges_empty_view layout, exposing its one text
 * view and static factories. The inflate overloads build the view tree from that layout, and the
 * bind overloads wrap a view already inflated from it. Each overload without a component argument
 * forwards to its deprecated counterpart with DataBindingUtil's default component, which calls the
 * shared ViewDataBinding helpers.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class AdapterUserBadgeEmptyView extends ViewDataBinding {
    @NonNull
    public final TextView emptyTxt;

    /**
     * Subclasses pass in the text view they located, so the field is assigned once here;
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public AdapterUserBadgeEmptyView(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTxt = emptyTxt;
    }

    @NonNull
    public static AdapterUserBadgeEmptyView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterUserBadgeEmptyView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the new
        // view is added to it.
        return ViewDataBinding.<AdapterUserBadgeEmptyView>inflateInternal(inflater, R.layout.adapter_user_badges_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterUserBadgeEmptyView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterUserBadgeEmptyView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent.
        return ViewDataBinding.<AdapterUserBadgeEmptyView>inflateInternal(inflater, R.layout.adapter_user_badges_empty_view, null, false, component);
    }
    public static AdapterUserBadgeEmptyView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterUserBadgeEmptyView bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to come from this same layout.
        return (AdapterUserBadgeEmptyView)bind(component, view, R.layout.adapter_user_badges_empty_view);
    }
}
