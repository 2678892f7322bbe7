/*
 * Runs the domain use cases behind film downloads and feeds their results into a
 * FilmDownloadService. Each public method starts one use case with an observer that reacts to its
 * result. getDownloadTrackerInfo chains three lookups: tracker info, then the downloaded video
 * source, then user information are set on the service in that order, and each step starts only
 * from the previous step's onNext. sendDownloadTrackerEvent likewise starts deleting the stored
 * tracker info only after a response arrives. The seven use cases are shared by every call and are
 * disposed together in onDestroy.
 */
package com.solvatro.presentation.film.exoplayer2;

import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.download.DeleteDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.GetDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.UpdateDownloadFailLocally;
import com.solvatro.domain.interactor.film.download.VideoDownloadCompleted;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.http.response.TrackerEventResponse;
import com.solvatro.domain.param.TrackerEventParam;

/**
 * Holds one instance of each use case, supplied by the constructor; the same instances serve every
 * call, including calls that overlap.
 */
public final class DownloadingPresenter {
    private final VideoDownloadCompleted mVideoDownloadCompleted;
    private final SendTrackerEventUseCase mSendTrackerEventUseCase;
    private final GetDownloadTrackerInfo mGetDownloadTrackerInfo;
    private final DeleteDownloadTrackerInfo mDeleteDownloadTrackerInfo;
    private final GetDownloadedVideoSource mGetDownloadedVideoSource;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final UpdateDownloadFailLocally mUpdateDownloadFailLocally;

    public DownloadingPresenter(VideoDownloadCompleted videoDownloadCompleted,
                         GetDownloadTrackerInfo getDownloadTrackerInfo,
                         DeleteDownloadTrackerInfo deleteDownloadTrackerInfo,
                         SendTrackerEventUseCase sendTrackerEventUseCase,
                         GetDownloadedVideoSource getDownloadedVideoSource,
                         GetUserInformationUseCase getUserInformationUseCase,
                         UpdateDownloadFailLocally updateDownloadFailLocally) {
        mVideoDownloadCompleted = videoDownloadCompleted;
        mGetDownloadTrackerInfo = getDownloadTrackerInfo;
        mDeleteDownloadTrackerInfo = deleteDownloadTrackerInfo;
        mSendTrackerEventUseCase = sendTrackerEventUseCase;
        mGetDownloadedVideoSource = getDownloadedVideoSource;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mUpdateDownloadFailLocally = updateDownloadFailLocally;
    }

    /**
     * Marks the download for uid as completed; the plain BooleanObserver leaves both the result
     * and any error to DefaultObserver's own handling.
     */
    public void updateFilmDownloadedCompleted(String uid) {
        mVideoDownloadCompleted.execute(new BooleanObserver(), uid);
    }

    // Loads tracker info, then the downloaded video source, then the user information into the service
    public void getDownloadTrackerInfo(String uid, FilmDownloadService filmDownloadService) {
        mGetDownloadTrackerInfo.execute(new DownloadTrackerInfoObserver() {
            @Override
            public void onNext(DownloadTrackerInfo downloadTrackerInfo) {
                // The tracker info is stored on the service before the next lookup starts, so it
                // is already set when the video source arrives.
                filmDownloadService.setDownloadTrackerInfo(downloadTrackerInfo);
                getDownloadedVideoSource(uid, filmDownloadService);
            }

            @Override
            public void onError(Throwable e) {
                // Error handling is left to DefaultObserver; no later stage starts, so the service
                // gets neither a video source nor user information.
                super.onError(e);
            }
        }, uid);
    }

    private void getDownloadedVideoSource(String uid, FilmDownloadService filmDownloadService) {
        mGetDownloadedVideoSource.execute(new DownloadedVideoSourceObserver() {
            @Override
            public void onNext(DownloadedVideoSource downloadedVideoSource) {
                filmDownloadService.setDownloadedVideoSource(downloadedVideoSource);
                // Only a delivered video source moves the chain on; on error the trace is printed
                // and user information is never requested.
                getUserInformationDetails(filmDownloadService);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, uid);
    }

    private void getUserInformationDetails(FilmDownloadService filmDownloadService) {
        // The literal true is passed as the use case's parameter; setting user information on the
        // service is the last step of the chain.
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                filmDownloadService.setUserInformation(userInformation);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, true);
    }

    // Deletes the stored tracker info once the event has been sent
    public void sendDownloadTrackerEvent(TrackerEventLog trackerEventLog, boolean userLoggedIn, String uid) {
        mSendTrackerEventUseCase.execute(new TrackerEventResponseObserver() {
            @Override
            public void onNext(TrackerEventResponse trackerEventResponse) {
                // Deletion runs once per delivered response; if sending fails, only a stack trace
                // is printed and the stored tracker info for uid is kept.
                deleteDownloadTrackerInfo(uid);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, new TrackerEventParam(trackerEventLog, userLoggedIn));
    }

    private void deleteDownloadTrackerInfo(String uid) {
        // The empty onNext ignores the deletion result, so only failures become visible, as
        // printed stack traces.
        mDeleteDownloadTrackerInfo.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean bool) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, uid);
    }

    /**
     * Records a failed download for uid locally, leaving the result and any error to
     * DefaultObserver's handling.
     */
    public void setDownloadFailLocally(String uid) {
        mUpdateDownloadFailLocally.execute(new BooleanObserver(), uid);
    }

    /**
     * Disposes all seven use cases held by the presenter, one call each.
     */
    public void onDestroy() {
        mVideoDownloadCompleted.dispose();
        mGetDownloadTrackerInfo.dispose();
        mDeleteDownloadTrackerInfo.dispose();
        mSendTrackerEventUseCase.dispose();
        mGetDownloadedVideoSource.dispose();
        mGetUserInformationUseCase.dispose();
        mUpdateDownloadFailLocally.dispose();
    }

    /**
     * The private constructors on these inner observer types mean only DownloadingPresenter code
     * can create them; being non-static, each instance belongs to a presenter.
     */
    public class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {
        }
    }

    /**
     * Abstract, so each use is an anonymous subclass in the methods above that overrides onNext
     * and onError.
     */
    public abstract class DownloadTrackerInfoObserver extends DefaultObserver<DownloadTrackerInfo> {
        private DownloadTrackerInfoObserver() {
        }
    }

    public abstract class TrackerEventResponseObserver extends DefaultObserver<TrackerEventResponse> {
        private TrackerEventResponseObserver() {
        }
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {
        }
    }

    public abstract class DownloadedVideoSourceObserver extends DefaultObserver<DownloadedVideoSource> {
        private DownloadedVideoSourceObserver() {
        }
    }
}
