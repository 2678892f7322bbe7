package com.solvatro.data.source.profile.own.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.model.request.UpdateUserInfoReqBody;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.GenericResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudUserInformationDataSource implements UserInformationDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudUserInformationDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    /**
     * Both update calls send the same body built below; only the endpoint differs.
     */
    @Override
    public Observable<GenericResponse> updateUserInformation(UserInformation userInformation) {
        return mApiServiceInterface.updateUserInformation(toUpdateUserInfoReqBody(userInformation));
    }

    @Override
    public Observable<GenericResponse> updateV3UserInformation(UserInformation userInformation) {
        return mApiServiceInterface.updateV3UserInformation(toUpdateUserInfoReqBody(userInformation));
    }

    @Override
    public Observable<UserInformation> getUserInformation() {
        // Nothing is stored here; the repository saves the reply to disk.
        return mApiServiceInterface.getUserInformation();
    }

    @Override
    public void saveUserInformation(UserInformation userInformation) {
        // nothing to do
    }

    /**
     * Copies only these fields into the request. A null userInformation throws
     * NullPointerException at the first getter.
     */
    private static UpdateUserInfoReqBody toUpdateUserInfoReqBody(UserInformation userInformation) {
        UpdateUserInfoReqBody reqBody = new UpdateUserInfoReqBody();
        reqBody.setFirst_name(userInformation.getFirst_name());
        reqBody.setLast_name(userInformation.getLast_name());
        reqBody.setEmail(userInformation.getEmail());
        reqBody.setBio(userInformation.getBio());
        reqBody.setBirthday(userInformation.getBirthday());
        reqBody.setGender(userInformation.getGender());
        reqBody.setSubscribed(userInformation.isSubscribed());
        reqBody.setNotification_comment_email(userInformation.isNotification_comment_email());
        // A missing privacy block sends show_likes as false instead of failing.
        reqBody.setShow_likes(userInformation.getPrivacy() != null && userInformation.getPrivacy().isShow_likes());
        reqBody.setWill_auto_purchase_micro_films(userInformation.isWillAutoPurchaseMicroFilms());
        return reqBody;
    }
}
