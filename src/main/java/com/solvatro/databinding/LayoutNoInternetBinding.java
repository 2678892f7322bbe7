/*
 * Abstract binding base for the layout_no_internet layout; it exposes the two guidelines and the
 * root ConstraintLayout, plus a bindable Boolean isShow. Subclasses supply setIsShow and the
 * binding logic. The static inflate and bind overloads funnel into ViewDataBinding with this
 * layout id, and those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class LayoutNoInternetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noInternetLayout;
        @Bindable
        public java.lang.Boolean getIsShow() {
            return mIsShow;
        }
    @Bindable
    public java.lang.Boolean mIsShow;

    public LayoutNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@Nullable Guideline guidelineLeft ,@Nullable Guideline guidelineRight ,@Nullable ConstraintLayout noInternetLayout) {
        // Views are stored in the order guidelineLeft, guidelineRight, noInternetLayout, so
        // subclasses must pass them in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.noInternetLayout = noInternetLayout;
    }
    /**
     * The implementation in this package stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setIsShow(@Nullable java.lang.Boolean IsShow);
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (LayoutNoInternetBinding)ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutNoInternetBinding)ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, null, false, bindingComponent);
    }
    public static LayoutNoInternetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNoInternetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (LayoutNoInternetBinding)bind(bindingComponent, view, R.layout.layout_no_internet);
    }
}
