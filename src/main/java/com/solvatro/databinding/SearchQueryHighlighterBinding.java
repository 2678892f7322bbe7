package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Abstract binding for R.layout.adapter_search_query_highlighter, with one variable,
 * searchQueryItem, and two text views.
 */
public abstract class SearchQueryHighlighterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView searchQueryHighlighterTxt;
    @NonNull
    public final android.widget.TextView searchQueryTitleTxt;

    /**
     * Observable through BR.searchQueryItem and set by setSearchQueryItem in the subclass.
     */
    @Bindable
    protected com.solvatro.domain.model.search.SearchQueryItem mSearchQueryItem;

    protected SearchQueryHighlighterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView searchQueryHighlighterTxt
        , android.widget.TextView searchQueryTitleTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchQueryHighlighterTxt = searchQueryHighlighterTxt;
        this.searchQueryTitleTxt = searchQueryTitleTxt;
    }

    /**
     * The implementation stores the item, marks it dirty and schedules a rebind. Null is allowed.
     */
    public abstract void setSearchQueryItem(@Nullable com.solvatro.domain.model.search.SearchQueryItem searchQueryItem);

    @Nullable
    public com.solvatro.domain.model.search.SearchQueryItem getSearchQueryItem() {
        // Returns the last item set, or null before any has been set.
        return mSearchQueryItem;
    }

    @NonNull
    public static SearchQueryHighlighterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchQueryHighlighterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchQueryHighlighterBinding>inflateInternal(inflater, R.layout.adapter_search_query_highlighter, root, attachToRoot, component);
    }

    @NonNull
    public static SearchQueryHighlighterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchQueryHighlighterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes are not applied and nothing is
        // attached.
        return ViewDataBinding.<SearchQueryHighlighterBinding>inflateInternal(inflater, R.layout.adapter_search_query_highlighter, null, false, component);
    }

    public static SearchQueryHighlighterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchQueryHighlighterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from adapter_search_query_highlighter.
        return (SearchQueryHighlighterBinding)bind(component, view, R.layout.adapter_search_query_highlighter);
    }
}
