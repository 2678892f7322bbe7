/*
 * Turns a SearchView's text edits into a stream by pushing each changed text into a
 * PublishSubject. A submit completes that subject, hides the keyboard and sets a flag. The next
 * edit then makes SearchActivity install a new listener and subject, and the text is set again so
 * that the new listener receives it.
 */
package com.solvatro.presentation.filter.search;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RxSearchObservable {

    private RxSearchObservable() {
    }

    public static Observable<String> fromView(SearchView searchView, SearchActivity searchActivity) {
        final PublishSubject<String> subject = PublishSubject.create();
        final AtomicBoolean isSubmitButtonClicked = new AtomicBoolean(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Once completed, the subject accepts no more values, which is why the next edit
                // must go to a fresh one.
                subject.onComplete();
                searchActivity.hideSoftKeyboard();
                isSubmitButtonClicked.set(true);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // First edit after a submit re-registers a fresh listener and subject, then hands
                // this text to the new listener instead of the old, completed subject.
                if (isSubmitButtonClicked.get()) {
                    isSubmitButtonClicked.set(false);
                    searchActivity.setUpSearchObservable();
                    searchView.setQuery(newText, false);
                    return true;
                }
                subject.onNext(newText);
                return true;
            }
        });
        // The subject is hot: texts that change before anyone subscribes are not delivered.
        return subject;
    }
}
