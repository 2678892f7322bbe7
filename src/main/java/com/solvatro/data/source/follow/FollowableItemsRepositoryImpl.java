package com.solvatro.data.source.follow;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.domain.model.FollowableItem;
import com.solvatro.domain.model.following.FollowingUpdate;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.repository.FollowableItemsRepository;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Server only: GET /v1/suggested_content and PUT /v1/me/subscriptions.
 */
public class FollowableItemsRepositoryImpl implements FollowableItemsRepository {

    /**
     * Nothing here is stored locally; every call is a server request.
     */
    private final ApiServiceInterface mApiServiceInterface;

    public FollowableItemsRepositoryImpl(Retrofit retrofit) {
        mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<List<FollowableItem>> getFollowableItems() {
        // The list is passed on exactly as the API returns it.
        return mApiServiceInterface.getFollowableItems();
    }

    @Override
    public Observable<GenericResponse> updateFollowingItems(FollowingUpdate followingUpdate) {
        return mApiServiceInterface.updateFollowingsItemsRequest(followingUpdate);
    }
}
