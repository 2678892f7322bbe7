/*
 * The search screen. It builds an action bar holding a styled SearchView, hosts the search
 * fragment, and routes the view's text through RxSearchObservable into a debounced stream that
 * asks the injected presenter for results. setSearchActionBarCustomView assigns searchView and
 * then calls setUpSearchObservable, so the stream always comes after the view. After each submit,
 * RxSearchObservable calls setUpSearchObservable again to get a fresh listener and stream. When
 * offline, searches are blocked with a toast, and focus leaves the field as the bar slides in.
 */
package com.solvatro.presentation.filter.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.SearchActivityBinding;
import com.solvatro.internal.di.components.DaggerSearchActivityComponent;
import com.solvatro.internal.di.modules.SearchModule;
import com.solvatro.utils.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class SearchActivity extends BaseActivity {

    public static final List<String> SOLVATRO_FILMS = Arrays.asList("drama", "Comedy", "Animation", "Documentary", "Horror", "Thriller");
    public static final String VALID_ENDING = "love";
    /**
     * Filled by SearchActivity_MembersInjector through the component built in
     * resolveDaggerDependency; the search stream checks it for null and skips the request until it
     * is set.
     */
    @Inject
    public SearchPresenter mPresenter;
    private SearchFragment mSearchFragment;
    private SearchView searchView;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SearchActivityBinding searchActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        setSupportActionBar(searchActivityBinding.searchToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            // Disable the default and enable the custom
            actionBar.setDisplayShowTitleEnabled(false);
            setSearchActionBarCustomView(actionBar);
        }

        // After a recreation, the fragment manager may already hold the fragment, so a new one is
        // added only when none is found; the stream and the Dagger module both use this field.
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mSearchFragment == null) {
            mSearchFragment = SearchFragment.getInstance(this);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mSearchFragment, R.id.contentFrame);
        }
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(SearchActivity.class.getSimpleName(), SearchFragment.class.getSimpleName(), "search");

        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void resolveDaggerDependency() {
        // SearchViewModule receives whatever mSearchFragment holds when this runs; the built
        // component then injects mPresenter.
        DaggerSearchActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .searchModule(new SearchModule())
                .searchViewModule(new SearchViewModule(mSearchFragment))
                .build()
                .inject(this);
    }

    public void setSearchActionBarCustomView(ActionBar actionBar) {
        View actionBarLayout = getLayoutInflater().inflate(R.layout.actionbar_search, null);
        actionBar.setCustomView(actionBarLayout);
        searchView = (SearchView) actionBarLayout.findViewById(R.id.search_view);

        // Opens the field at once instead of showing it as an icon; with the submit button hidden,
        // the keyboard's search action is what triggers a submit.
        searchView.onActionViewExpanded();
        searchView.setSubmitButtonEnabled(false);

        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.avd_ic_close_white_24dp, null));

        // Replaces the listener the SearchView had set on its close button, so a click runs only
        // this analytics call.
        closeButton.setOnClickListener((View view) -> AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "clear", -1, -1, null, null));

        // Set the query text color
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHint(getResources().getString(R.string.search_hint));
        searchEditText.setHintTextColor(Color.WHITE);

        // Set the search field background and cursor
        searchView.setBackgroundResource(R.drawable.abc_textfield_search_default_mtrl_alpha);
        // This is the same view as searchEditText (it has the same id), fetched again as an
        // AutoCompleteTextView for the cursor change.
        AutoCompleteTextView search = searchView.findViewById(R.id.search_src_text);
        try {
            // Writes TextView's private cursor drawable field by reflection; if the field is
            // missing or access is refused, the exception is printed and the default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(search, R.drawable.search_cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in);
        // Its start callback clears focus from the field when there is no connection.
        actionBarLayout.setAnimation(slideIn);
        slideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isInternetAvailable()) {
                    searchView.clearFocus();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // This must stay last, because setUpSearchObservable reads searchView, which is only
        // assigned above.
        setUpSearchObservable();
    }


    public void setUpSearchObservable() {
        // Each call installs a new query listener with its own subject. A text passes only after
        // 300 ms with no newer text, so quickly typing d, dr, dra yields only dra. The request
        // itself is sent inside filter, so distinctUntilChanged does not decide which texts are
        // searched, and the empty subscribe is what starts the stream.
        RxSearchObservable.fromView(searchView, this)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(text -> {
                    // When offline, it shows a toast (any RuntimeException from showing it is
                    // printed) and drops the text.
                    if (!isInternetAvailable()) {
                        try {
                            displayToastMessage(getResources().getString(R.string.no_internet_to_continue_alert_message));
                        } catch (final RuntimeException e) {
                            e.printStackTrace();
                        }
                        return false;
                    } else if (!TextUtils.isEmpty(text)) {
                        if (mPresenter != null) {
                            mSearchFragment.displayLoadingProgressLayout();
                            mPresenter.getSearchResult(text.trim());
                        }
                        return true;
                    } else {
                        // Empty text, as after clearing the field, shows the empty-result state
                        // instead of searching.
                        mSearchFragment.displayEmptySearchResult();
                        return false;
                    }
                })
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle home action bar item click here.
        int id = item.getItemId();

        switch (id) {
            // The toolbar's up arrow logs a back event and then behaves like the system back
            // button.
            case android.R.id.home:
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "back", -1, -1, null, null);
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the activity's own teardown, and only if injection
        // ever set it.
        if (null != mPresenter) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Both the service and a focused view are needed, since the window token comes from the
        // focused view; otherwise nothing happens.
        if (inputMethodManager != null && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
