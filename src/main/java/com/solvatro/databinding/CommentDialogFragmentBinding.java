/*
 * Gives typed access to the eleven views of the dialog_fragment_comment layout: a toolbar, a
 * recycler view inside a swipe refresh container, an edit text with a post image and a done text,
 * a footer view, and linear layouts for the bottom bar, empty, loading and no-internet content. No
 * variables are declared, so callers read the edit text and set view state directly. The static
 * inflate overloads create the layout, optionally under a parent, and bind wraps an existing view.
 * Variants without a component forward DataBindingUtil.getDefaultComponent to the @Deprecated
 * forms.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class CommentDialogFragmentBinding extends ViewDataBinding {

    public final LinearLayout commentBottomLayout;
    public final LinearLayout commentEmptyLayout;
    public final RecyclerView commentListRecyclerView;
    /**
     * The Toolbar type is the androidx.appcompat one, not the platform android.widget.Toolbar, so
     * code that uses it must import the appcompat class.
     */
    public final Toolbar commentToolbar;
    public final EditText commentsEditTxt;
    public final LinearLayout commentsLoadingLayout;
    public final SwipeRefreshLayout commentsSwipeRefreshLayout;
    public final TextView doneTxt;
    /**
     * Declared as a plain View, so only View methods such as setVisibility apply to it.
     */
    public final View footerElevationView;
    public final LinearLayout noInternetLayout;
    public final AppCompatImageView postCommentImg;

    /**
     * Stores the eleven views in the final fields in the same order as the parameters; the caller
     * must pass them in exactly this order, because several share the LinearLayout type and would
     * not fail a type check if swapped.
     */
    public CommentDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout commentBottomLayout,
        LinearLayout commentEmptyLayout,
        RecyclerView commentListRecyclerView,
        Toolbar commentToolbar,
        EditText commentsEditTxt,
        LinearLayout commentsLoadingLayout,
        SwipeRefreshLayout commentsSwipeRefreshLayout,
        TextView doneTxt,
        View footerElevationView,
        LinearLayout noInternetLayout,
        AppCompatImageView postCommentImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentBottomLayout = commentBottomLayout;
        this.commentEmptyLayout = commentEmptyLayout;
        this.commentListRecyclerView = commentListRecyclerView;
        this.commentToolbar = commentToolbar;
        this.commentsEditTxt = commentsEditTxt;
        this.commentsLoadingLayout = commentsLoadingLayout;
        this.commentsSwipeRefreshLayout = commentsSwipeRefreshLayout;
        this.doneTxt = doneTxt;
        this.footerElevationView = footerElevationView;
        this.noInternetLayout = noInternetLayout;
        this.postCommentImg = postCommentImg;
    }

    /**
     * With attachToRoot true the dialog content is added to root; with false, root only supplies
     * layout parameters.
     */
    public static CommentDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CommentDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment, root, attachToRoot, bindingComponent);
    }
    public static CommentDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentDialogFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the layout parameters declared on the layout's root are not applied
        // at inflation.
        return ViewDataBinding.<CommentDialogFragmentBinding>inflateInternal(inflater, R.layout.dialog_fragment_comment, null, false, bindingComponent);
    }
    public static CommentDialogFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentDialogFragmentBinding bind(View view, Object bindingComponent) {
        // The cast requires that view was inflated from dialog_fragment_comment.
        return (CommentDialogFragmentBinding)bind(bindingComponent, view, R.layout.dialog_fragment_comment);
    }

}
