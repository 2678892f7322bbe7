package com.solvatro.presentation.main.feed;

import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.carousel.GetPaginatedCarouselUseCase;
import com.solvatro.domain.interactor.film.recommended.GetWeeklyCurationVideos;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteLongSharedPref;
import com.solvatro.domain.model.Carousel;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.Calendar;

/**
 * Loads the feed (the carousel row and the weekly curation) and schedules the weekly curation and
 * inactive-user notifications, with the same week rules as WeeklyCurationPresenter.
 */
public final class FeedPresenter implements FeedContract.Presenter {
    /**
     * Page size of the single carousel row, which always loads page 0.
     */
    private static final int CAROUSEL_PER_PAGE = 10;

    private FeedContract.View mFeedView;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final ReadLongSharedPref mReadLongSharedPref;
    private final WriteLongSharedPref mWriteLongSharedPref;
    private final ReadIntegerSharedPref mReadIntegerSharedPref;
    private final WriteIntegerSharedPref mWriteIntegerSharedPref;
    private final GetPaginatedCarouselUseCase mGetPaginatedCarouselUseCase;
    private final GetWeeklyCurationVideos mGetWeeklyCurationVideos;
    private final ImageLoadingHelper mImageLoadingHelper;

    public FeedPresenter(FeedContract.View feedView,
                         IsContainSharedPrefValue isContainSharedPrefValue,
                         ReadLongSharedPref readLongSharedPref,
                         WriteLongSharedPref writeLongSharedPref,
                         ReadIntegerSharedPref readIntegerSharedPref,
                         WriteIntegerSharedPref writeIntegerSharedPref,
                         GetPaginatedCarouselUseCase getPaginatedCarouselUseCase,
                         GetWeeklyCurationVideos getWeeklyCurationVideos,
                         ImageLoadingHelper imageLoadingHelper) {
        mFeedView = feedView;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mReadLongSharedPref = readLongSharedPref;
        mWriteLongSharedPref = writeLongSharedPref;
        mReadIntegerSharedPref = readIntegerSharedPref;
        mWriteIntegerSharedPref = writeIntegerSharedPref;
        mGetPaginatedCarouselUseCase = getPaginatedCarouselUseCase;
        mGetWeeklyCurationVideos = getWeeklyCurationVideos;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * The first load, run by injection: the feed is built anew and the notifications are set.
     */
    public void setUpListeners() {
        mFeedView.setImageLoadingHelper(mImageLoadingHelper);
        mFeedView.showLoadingIndicator();
        // Both start with isReset true, so the carousels come from the server when online and the
        // weekly list is built anew.
        getPaginatedCarousels(false, true);
        getWeeklyCurationVideos(false, true);
        setAllWeeklyNotifications();
        checkUserIsLoggedIn();
    }

    /**
     * @param isForced a pull to refresh: the videos replace the items of the list shown
     * @param isReset  the list is built anew
     */
    @Override
    public void getWeeklyCurationVideos(final boolean isForced, final boolean isReset) {
        // Read once when the request starts, so the error path judges by the state at that time.
        final boolean isInternetAvailable = mFeedView.isInternetAvailable();
        mGetWeeklyCurationVideos.execute(new WeeklyCuratedResponseObserver() {
            @Override
            public void onNext(WeeklyCuratedResponse response) {
                if (mFeedView == null) return;
                // A null recommended array is handled as an empty list.
                Video[] videos = response.getRecommended() != null ? response.getRecommended() : new Video[0];
                // Only a refresh of an existing list swaps items. A reset, even a forced one,
                // rebuilds the list.
                if (isForced && !isReset) {
                    mFeedView.onSwipeRefreshItemsLoadComplete(videos);
                } else {
                    mFeedView.setWeeklyCuratedVideos(videos);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mFeedView == null) return;
                // Offline, or nothing stored yet: the no-internet layout replaces the feed.
                if (!isInternetAvailable || !isForced) {
                    mFeedView.showNoInternetMessage();
                } else {
                    mFeedView.displayToastMessage(e.getMessage());
                }
            }
        }, isInternetAvailable);
    }

    /**
     * The feed shows one carousel row, the first page. A forced or reset load asks the server when
     * the device is online; otherwise the stored carousels are read.
     */
    @Override
    public void getPaginatedCarousels(boolean isForced, boolean isReset) {
        // A plain page load, neither forced nor reset, always reads the stored carousels.
        boolean fromServer = (isForced || isReset) && mFeedView.isInternetAvailable();
        mGetPaginatedCarouselUseCase.execute(new CarouselsObserver() {
            @Override
            public void onNext(Carousel[] carousels) {
                // A null array leaves the row as it is.
                if (mFeedView != null && carousels != null) mFeedView.setPaginatedCarousel(carousels);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(0, CAROUSEL_PER_PAGE, fromServer).build());
    }

    /**
     * Guests advance the week counter on the device; logged-in users get the week from the server.
     */
    @Override
    public void checkUserIsLoggedIn() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isLoggedIn) {
                // A user with no stored access token counts as a guest.
                if (!isLoggedIn) getCurrentWeeklyCurationUpdateDate(getNumberOfDaysToComingThursday());
            }
        }, "solvatro_access_token");
    }

    /**
     * Picks how many days ahead the next Thursday notification falls. Thursday through Sunday map
     * to fixed offsets from 7 down to 4. Monday through Wednesday depend on usage history.
     */
    @Override
    public void setAllWeeklyNotifications() {
        // One Calendar is captured so both stored-time reads compare against the same moment.
        final Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.THURSDAY) {
            setNewWeeklyNotification(7);
        } else if (dayOfWeek == Calendar.FRIDAY) {
            setNewWeeklyNotification(6);
        } else if (dayOfWeek == Calendar.SATURDAY) {
            setNewWeeklyNotification(5);
        } else if (dayOfWeek == Calendar.SUNDAY) {
            setNewWeeklyNotification(4);
        } else {
            mReadLongSharedPref.execute(new LongObserver() {
                @Override
                public void onNext(Long firstTimeStart) {
                    // Whole days since first use, rounded down: 2 days and 23 hours gives 2.
                    long diffDays = (calendar.getTimeInMillis() - firstTimeStart) / (24 * 1000 * 60 * 60);
                    if (diffDays < 3) {
                        // Less than 3 days since the app was first used: the Thursday after next.
                        setNewWeeklyNotification(dayOfWeek == Calendar.MONDAY ? 10 : dayOfWeek == Calendar.TUESDAY ? 9 : 8);
                    } else {
                        mReadLongSharedPref.execute(new LongObserver() {
                            @Override
                            public void onNext(Long lastTimeUsed) {
                                getNumberOfDaysToThursdayFromLastTimeUsed(lastTimeUsed, calendar);
                            }
                        }, "preference_last_time_use_app");
                    }
                }
            }, "preference_first_time_start_to_use_app");
        }
    }

    /**
     * Only called on Monday, Tuesday or Wednesday: a user away longer than the day's threshold
     * gets the Thursday after next, otherwise the coming Thursday.
     */
    private void getNumberOfDaysToThursdayFromLastTimeUsed(long lastTimeUsed, Calendar calendar) {
        long diffDays = (calendar.getTimeInMillis() - lastTimeUsed) / (24 * 1000 * 60 * 60);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.MONDAY) {
            // The thresholds are 2, 3 and 4 days on Monday, Tuesday and Wednesday. On Tuesday, 4
            // days away gives 9 (next week's Thursday) and 3 days gives 2 (this Thursday).
            setNewWeeklyNotification(diffDays > 2 ? 10 : 3);
        } else if (dayOfWeek == Calendar.TUESDAY) {
            setNewWeeklyNotification(diffDays > 3 ? 9 : 2);
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            setNewWeeklyNotification(diffDays > 4 ? 8 : 1);
        }
    }

    /**
     * Thursday 9 pm of the week that holds today plus daysToAdd, then the four inactive-user
     * reminders keyed off the same offset.
     */
    private void setNewWeeklyNotification(int daysToAdd) {
        Calendar calendar = Calendar.getInstance();
        // Adding the offset first and then setting Thursday picks the Thursday in the week the
        // offset lands in, as the calendar's first day of week defines it; e.g. Friday plus 6 is
        // the next Thursday.
        calendar.add(Calendar.DAY_OF_YEAR, daysToAdd);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // The view check comes after the date math, so nothing is scheduled once the presenter is
        // destroyed.
        if (mFeedView == null) return;
        mFeedView.setNextWeeklyCurationNotification(calendar.getTimeInMillis());

        // An offset of 8 or more starts at 18 days, 3 to 7 at 11, and 1 or 2 at 7; then 7 days apart.
        int first = daysToAdd >= 8 ? 18 : daysToAdd > 2 ? 11 : 7;
        for (int index = 1; index <= 4; index++) {
            // With offset 10 the reminders fall at 18, 25, 32 and 39 days, numbered 1 to 4.
            mFeedView.setInactiveUserNotification(first + 7 * (index - 1), index);
        }
    }

    private int getNumberOfDaysToComingThursday() {
        // Days until Thursday, with 0 mapped to 7: Monday (2) gives (5 - 2 + 7) % 7 = 3, and
        // Thursday gives 7.
        int days = (Calendar.THURSDAY - Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7) % 7;
        return days == 0 ? 7 : days;
    }

    /**
     * The stored date is in seconds. Once it has passed, the week number goes up by one and the
     * next update date moves to the coming Thursday.
     */
    private void getCurrentWeeklyCurationUpdateDate(final int numberOfDaysToNextThursday) {
        mReadLongSharedPref.execute(new LongObserver() {
            @Override
            public void onNext(Long updateDate) {
                // Stored seconds are scaled to milliseconds before comparing with now.
                if (Calendar.getInstance().getTimeInMillis() > updateDate * 1000L) {
                    // The number is read and then written back one higher, in a separate step from
                    // storing the next date.
                    increaseWeeklyCurationNumber();
                    setNextWeeklyCurationDate(numberOfDaysToNextThursday);
                }
            }
        }, "next_weekly_curation_number_update_date");
    }

    private void increaseWeeklyCurationNumber() {
        mReadIntegerSharedPref.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer number) {
                mWriteIntegerSharedPref.execute(new BooleanObserver(),
                        new SharedPrefParams.SharedPrefParamsBuilder()
                                .setKey("weekly_curation_number")
                                .setIntValue(number + 1)
                                .builder());
            }
        }, "weekly_curation_number");
    }

    /**
     * Stores 00:00 of the chosen Thursday in seconds.
     */
    private void setNextWeeklyCurationDate(int daysToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysToAdd);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        // Midnight at the start of Thursday, unlike the 9 pm notification time.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Dividing by 1000 drops the leftover milliseconds, which are not cleared above.
        mWriteLongSharedPref.execute(new BooleanObserver(),
                new SharedPrefParams.SharedPrefParamsBuilder()
                        .setKey("next_weekly_curation_number_update_date")
                        .setLongValue(calendar.getTimeInMillis() / 1000L)
                        .builder());
    }

    @Override
    public void onDestroy() {
        // Cleared first so callbacks still arriving find no view.
        mFeedView = null;
        mIsContainSharedPrefValue.dispose();
        mReadLongSharedPref.dispose();
        mWriteLongSharedPref.dispose();
        mReadIntegerSharedPref.dispose();
        mWriteIntegerSharedPref.dispose();
        mGetPaginatedCarouselUseCase.dispose();
        mGetWeeklyCurationVideos.dispose();
    }

    //region Observers

    private abstract class WeeklyCuratedResponseObserver extends DefaultObserver<WeeklyCuratedResponse> {
    }

    /**
     * Typed shorthands for DefaultObserver; each caller overrides only what it needs.
     */
    private abstract class CarouselsObserver extends DefaultObserver<Carousel[]> {
    }

    private abstract class LongObserver extends DefaultObserver<Long> {
    }

    private abstract class IntegerObserver extends DefaultObserver<Integer> {
    }

    /**
     * Not abstract: used as it is where only the completion of a write matters.
     */
    private class BooleanObserver extends DefaultObserver<Boolean> {
    }

    //endregion
}
