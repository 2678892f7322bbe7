package com.solvatro.features.followable;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.follow.GetFollowableItems;
import com.solvatro.domain.interactor.follow.UpdateFollowingItems;
import com.solvatro.domain.model.FollowableItem;
import com.solvatro.domain.model.following.FollowingUpdate;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Results arrive after asynchronous requests, so every callback checks for a view that onDestroy
 * may have cleared.
 */
public class FollowableItemsPresenter implements FollowableItemsContract.Presenter {

    private FollowableItemsContract.View mView;
    private final GetFollowableItems mGetFollowableItems;
    private final UpdateFollowingItems mUpdateFollowingItems;

    public FollowableItemsPresenter(FollowableItemsContract.View view, GetFollowableItems getFollowableItems,
                                    UpdateFollowingItems updateFollowingItems) {
        mView = view;
        mGetFollowableItems = getFollowableItems;
        mUpdateFollowingItems = updateFollowingItems;
    }

    @Override
    public void getFollowableItems() {
        // Without internet no request is made; only the message is shown.
        if (!mView.isInternetAvailable()) {
            mView.showNoInternetMessage();
            return;
        }
        mGetFollowableItems.execute(new DefaultObserver<List<FollowableItem>>() {
            @Override
            public void onNext(List<FollowableItem> followableItems) {
                if (mView != null) mView.showFollowableItems(followableItems);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, null);
    }

    /**
     * Sends every section, so items left unchosen are no longer followed.
     */
    @Override
    public void saveFollowingItems(List<FollowableItem> chosenItems) {
        List<String> series = new ArrayList<>();
        List<String> topics = new ArrayList<>();
        List<String> genres = new ArrayList<>();
        List<String> channels = new ArrayList<>();
        List<String> countries = new ArrayList<>();
        for (FollowableItem item : chosenItems) {
            // Items without a content id are sent by title, e.g. an item titled "Drama" with no id
            // sends "Drama".
            String id = item.getContent_id() != null ? item.getContent_id() : item.getTitle();
            // String.valueOf turns a null type into "null", which matches no case. This avoids a
            // switch on null, and items of unknown type are dropped.
            switch (String.valueOf(item.getContent_type())) {
                case "series": series.add(id); break;
                case "topic": topics.add(id); break;
                case "genre": genres.add(id); break;
                case "channel": channels.add(id); break;
                case "country": countries.add(id); break;
                default: break;
            }
        }
        mUpdateFollowingItems.execute(new DefaultObserver<GenericResponse>() {
            @Override
            public void onNext(GenericResponse response) {
                if (mView != null) mView.onFollowingItemsSaved();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new FollowingUpdate(series.toArray(new String[0]), topics.toArray(new String[0]),
                genres.toArray(new String[0]), channels.toArray(new String[0]), countries.toArray(new String[0])));
    }

    @Override
    public void onDestroy() {
        mView = null;
        // Disposing both keeps pending results from reaching a presenter with no view.
        mGetFollowableItems.dispose();
        mUpdateFollowingItems.dispose();
    }

    private void retrofitExceptionHandler(Throwable e) {
        // An error may arrive after onDestroy; then it is ignored.
        if (mView == null) return;
        APIError error = null;
        if (e instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) e;
            // A 401 means the token expired: the expired-token screen opens and no toast is shown.
            if (retrofitException.getResponse() != null && retrofitException.getResponse().code() == 401) {
                mView.launchTokenExpiredActivity();
                return;
            }
            try {
                // If the body cannot be read as APIError, or the error is not a RetrofitException,
                // the toast falls back to the exception's message, which may be null.
                error = retrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        mView.showToastMessage(error != null ? error.getMessage() : e.getMessage());
    }
}
