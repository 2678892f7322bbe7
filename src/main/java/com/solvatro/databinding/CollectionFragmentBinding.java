/*
 * Gives typed access to the nine views of the fragment_collection layout: the root constraint
 * layout, a swipe refresh container, a recycler view, three guidelines, and three linear layouts
 * for loading, empty and no-internet content. No variables are declared, so callers drive the
 * content and visibility of these views themselves. The inflate overloads create the layout with
 * or without a parent, and bind wraps a view already inflated from it. Versions without a binding
 * component pass DataBindingUtil.getDefaultComponent on to the @Deprecated ones.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class CollectionFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout collectionConstraintLayout;
    public final LinearLayout collectionLoadingLayout;
    public final RecyclerView collectionRecyclerView;
    /**
     * The SwipeRefreshLayout and the RecyclerView come from separate androidx libraries, so both
     * must be dependencies of the module.
     */
    public final SwipeRefreshLayout collectionSwipeRefreshLayout;
    /**
     * ConstraintLayout guidelines are invisible anchors that other views constrain against; they
     * have no content to set.
     */
    public final Guideline constraintLayoutGuideLeft;
    public final Guideline constraintLayoutGuideRight;
    public final LinearLayout emptyCollectionLayout;
    public final Guideline guideline;
    public final LinearLayout noInternetLayout;

    /**
     * Stores the nine views, already located by the caller, in the final fields in parameter order
     * and forwards _localFieldCount to ViewDataBinding.
     */
    public CollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout collectionConstraintLayout,
        LinearLayout collectionLoadingLayout,
        RecyclerView collectionRecyclerView,
        SwipeRefreshLayout collectionSwipeRefreshLayout,
        Guideline constraintLayoutGuideLeft,
        Guideline constraintLayoutGuideRight,
        LinearLayout emptyCollectionLayout,
        Guideline guideline,
        LinearLayout noInternetLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionConstraintLayout = collectionConstraintLayout;
        this.collectionLoadingLayout = collectionLoadingLayout;
        this.collectionRecyclerView = collectionRecyclerView;
        this.collectionSwipeRefreshLayout = collectionSwipeRefreshLayout;
        this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
        this.constraintLayoutGuideRight = constraintLayoutGuideRight;
        this.emptyCollectionLayout = emptyCollectionLayout;
        this.guideline = guideline;
        this.noInternetLayout = noInternetLayout;
    }

    /**
     * With attachToRoot true the fragment layout is added to root; with false, root only supplies
     * layout parameters, which suits the case where a fragment's host attaches the view itself.
     */
    public static CollectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CollectionFragmentBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, bindingComponent);
    }
    public static CollectionFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollectionFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, LayoutInflater skips the layout parameters declared on the layout's
        // root view.
        return ViewDataBinding.<CollectionFragmentBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, bindingComponent);
    }
    public static CollectionFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollectionFragmentBinding bind(View view, Object bindingComponent) {
        // The cast requires that view came from fragment_collection; the no-component overload
        // above passes DataBindingUtil.getDefaultComponent here.
        return (CollectionFragmentBinding)bind(bindingComponent, view, R.layout.fragment_collection);
    }

}
