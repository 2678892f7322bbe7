/*
 * Serves weekly curated film recommendations by combining a cloud source for fetching with a disk
 * source for caching and user state. Fetching the current curation reorders its recommended videos
 * by weekday and then saves it to disk. getWeeklyCurationVideos picks the logged-in, guest or
 * offline path and, when online, also starts a background fetch of the following week so that week
 * is cached ahead of time. Saves happen in doOnNext, so they run only when the returned Observable
 * is subscribed and emits.
 */
package com.solvatro.data.source.film.recommended;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class RecommendedFilmsRepositoryImpl implements RecommendedFilmsRepository {
    private RecommendedFilmsDataSource mDiskRecommendedFilmsDataSource;

    private RecommendedFilmsDataSource mCloudRecommendedFilmsDataSource;

    public RecommendedFilmsRepositoryImpl(@Local RecommendedFilmsDataSource mDiskRecommendedFilmsDataSource,
                                                 @Remote RecommendedFilmsDataSource mCloudRecommendedFilmsDataSource) {
        this.mDiskRecommendedFilmsDataSource = mDiskRecommendedFilmsDataSource;
        this.mCloudRecommendedFilmsDataSource = mCloudRecommendedFilmsDataSource;
    }

    @Override
    public Observable<Boolean> clearRecommendedFilms() {
        // Only local data is cleared; the cloud source is not involved.
        return mDiskRecommendedFilmsDataSource.clearRecommendedFilms();
    }

    @Override
    public Observable<WeeklyCuratedResponse> getRemoteGuestUserCurrentWeeklyCuration(int week) {
        return mCloudRecommendedFilmsDataSource.getRemoteGuestUserCurrentWeeklyCuration(week)
                .map(weeklyCuratedResponse -> {
                    // Arrays.asList wraps the array without copying, so rotate reorders the
                    // response's own array in place; toArray then makes a new array in that order
                    // for setRecommended.
                    List<Video> videoList = Arrays.asList(weeklyCuratedResponse.getRecommended());
                    // The weekday comes from Calendar in the device's default time zone at
                    // emission time, and an empty list skips the rotation entirely.
                    if (videoList.size() > 0) {
                        // Rotate the recommended list depending on the current day of the week
                        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                            // Negative distances shift items left: on Sunday, -3 turns [a,b,c,d,e]
                            // into [d,e,a,b,c]. Distances run from Friday -1 to Wednesday -6, so
                            // the leading video advances one place per day; Thursday has no case
                            // and keeps the server order. Distances wrap modulo the size, so with
                            // 4 videos Wednesday's -6 acts as -2.
                            case Calendar.SUNDAY:
                                Collections.rotate(videoList, -3);
                                break;
                            case Calendar.MONDAY:
                                Collections.rotate(videoList, -4);
                                break;
                            case Calendar.TUESDAY:
                                Collections.rotate(videoList, -5);
                                break;
                            case Calendar.WEDNESDAY:
                                Collections.rotate(videoList, -6);
                                break;
                            case Calendar.FRIDAY:
                                Collections.rotate(videoList, -1);
                                break;
                            case Calendar.SATURDAY:
                                Collections.rotate(videoList, -2);
                                break;
                        }
                        Video[] rotatedVideos = videoList.toArray(new Video[videoList.size()]);
                        weeklyCuratedResponse.setRecommended(rotatedVideos);
                    }
                    return weeklyCuratedResponse;
                })
                .doOnNext(weeklyCuratedResponse -> {
                    // The requested week is written onto the response before saving, so the cached
                    // curation records its week and getWeeklyCurationVideos can ask for week + 1.
                    weeklyCuratedResponse.setWeek(week);
                    mDiskRecommendedFilmsDataSource.saveCurrentWeeklyCuration(weeklyCuratedResponse);
                });
    }

    @Override
    public Observable<WeeklyCuratedResponse> getRemoteLoggedInUserCurrentWeeklyCuration() {
        return mCloudRecommendedFilmsDataSource.getRemoteLoggedInUserCurrentWeeklyCuration()
                .map(weeklyCuratedResponse -> {
                    // Same weekday rotation as the guest path.
                    List<Video> videoList = Arrays.asList(weeklyCuratedResponse.getRecommended());
                    if (videoList.size() > 0) {
                        // Rotate the recommended list depending on the current day of the week
                        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                Collections.rotate(videoList, -3);
                                break;
                            case Calendar.MONDAY:
                                Collections.rotate(videoList, -4);
                                break;
                            case Calendar.TUESDAY:
                                Collections.rotate(videoList, -5);
                                break;
                            case Calendar.WEDNESDAY:
                                Collections.rotate(videoList, -6);
                                break;
                            case Calendar.FRIDAY:
                                Collections.rotate(videoList, -1);
                                break;
                            case Calendar.SATURDAY:
                                Collections.rotate(videoList, -2);
                                break;
                        }
                        Video[] rotatedVideos = videoList.toArray(new Video[videoList.size()]);
                        weeklyCuratedResponse.setRecommended(rotatedVideos);
                    }
                    return weeklyCuratedResponse;
                }).doOnNext(weeklyCuratedResponse -> {
                    // No week is set here; the saved response keeps whatever week the server
                    // returned, which getWeeklyCurationVideos uses to compute the next week.
                    mDiskRecommendedFilmsDataSource.saveCurrentWeeklyCuration(weeklyCuratedResponse);
                });
    }

    @Override
    public Observable<WeeklyCuratedResponse> getRemoteAdvanceWeeklyCuration(int week) {
        return mCloudRecommendedFilmsDataSource.getRemoteAdvanceWeeklyCuration(week)
                .doOnNext(weeklyCuratedResponse -> {
                    // The week is stamped before saving, as in the guest path, but the response
                    // goes into the advance slot rather than the current one.
                    weeklyCuratedResponse.setWeek(week);
                    this.mDiskRecommendedFilmsDataSource.saveAdvanceWeeklyCuration(weeklyCuratedResponse);
                });
    }

    @Override
    public Observable<WeeklyCuratedResponse> getLocalCurrentWeeklyCuration() {
        return mDiskRecommendedFilmsDataSource.getLocalCurrentWeeklyCuration();
    }

    @Override
    public Observable<WeeklyCuratedResponse> getLocalAdvanceWeeklyCuration() {
        return mDiskRecommendedFilmsDataSource.getLocalAdvanceWeeklyCuration();
    }

    @Override
    public Observable<WeeklyCuratedResponse> getWeeklyCurationVideos(boolean hasInternet) {
        if (hasInternet) {
            if (mDiskRecommendedFilmsDataSource.isLoggedInUser()) {
                // The next-week fetch is subscribed inside doOnNext and is neither awaited nor
                // disposed; its only effect is the save it triggers, and its errors are swallowed
                // so they cannot fail the main stream. The next update date is saved after that
                // fetch has started.
                return getRemoteLoggedInUserCurrentWeeklyCuration()
                        .doOnNext(weeklyCuratedResponse -> getRemoteAdvanceWeeklyCuration(weeklyCuratedResponse.getWeek() + 1)
                                .subscribe(advance -> { }, throwable -> { }))
                        .doOnNext(weeklyCuratedResponse -> mDiskRecommendedFilmsDataSource.saveNextWeekCurationUpdateDate(weeklyCuratedResponse.getNext_update()));
            } else {
                // Guests take the week number from disk, and unlike logged-in users no next update
                // date is saved.
                return getRemoteGuestUserCurrentWeeklyCuration(mDiskRecommendedFilmsDataSource.getCurrentWeeklyCuration())
                        .doOnNext(weeklyCuratedResponse -> getRemoteAdvanceWeeklyCuration(weeklyCuratedResponse.getWeek() + 1)
                                .subscribe(advance -> { }, throwable -> { }));
            }
        } else {
            // Offline, the cached current curation is returned with no rotation and no save.
            return mDiskRecommendedFilmsDataSource.getLocalCurrentWeeklyCuration();
        }
    }
}
