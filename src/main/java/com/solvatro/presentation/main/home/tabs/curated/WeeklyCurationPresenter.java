/*
 * Decides which weekly film curation list to show and keeps the local curation schedule in shared
 * preferences up to date. On start, three chains run in turn: the cached list is shown or
 * refreshed from the server; the next Thursday is worked out from today's weekday and the recorded
 * first-use and last-use times, and notifications are scheduled from it; and the stored advance
 * week number is checked against the current one. Every read, write and fetch goes through an
 * interactor's execute with an observer from the inner observer classes, so each next step runs
 * inside the previous step's onNext. Stored update dates are in seconds, while first-use and
 * last-use times are compared as milliseconds.
 */
package com.solvatro.presentation.main.home.tabs.curated;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.recommended.GetLocalAdvanceWeeklyCuration;
import com.solvatro.domain.interactor.film.recommended.GetLocalCurrentWeeklyCuration;
import com.solvatro.domain.interactor.film.recommended.GetRemoteAdvanceWeeklyCuration;
import com.solvatro.domain.interactor.film.recommended.GetRemoteGuestUserRecommended;
import com.solvatro.domain.interactor.film.recommended.GetRemoteLoggedInUserRecommended;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteLongSharedPref;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public final class WeeklyCurationPresenter implements WeeklyCurationContract.Presenter{

    /**
     * Not final because onDestroy sets it to null.
     */
    private WeeklyCurationContract.View mWeeklyCurationView;
    private final WriteIntegerSharedPref mWriteIntegerSharedPref;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final ReadIntegerSharedPref mReadIntegerSharedPref;
    private final ReadLongSharedPref mReadLongSharedPref;
    private final ReadStringSharedPref mReadStringSharedPref;
    private final WriteLongSharedPref mWriteLongSharedPref;
    private final GetLocalCurrentWeeklyCuration mGetLocalCurrentWeeklyCuration;
    private final GetRemoteGuestUserRecommended mGetRemoteGuestUserRecommended;
    private final GetLocalAdvanceWeeklyCuration mGetLocalAdvanceWeeklyCuration;
    private final GetRemoteLoggedInUserRecommended mGetRemoteLoggedInUserRecommended;
    private final GetRemoteAdvanceWeeklyCuration mGetRemoteAdvanceWeeklyCuration;
    /**
     * Passed on to the view together with each list given to initializeList.
     */
    private ImageLoadingHelper mImageLoadingHelper;


    /**
     * Only stores the view, the shared-preference interactors, the curation interactors and the
     * image helper; no work starts until setupListeners is called.
     */
    public WeeklyCurationPresenter(WeeklyCurationContract.View mWeeklyCurationView, WriteIntegerSharedPref mWriteIntegerSharedPref, IsContainSharedPrefValue mIsContainSharedPrefValue, ReadIntegerSharedPref mReadIntegerSharedPref, ReadLongSharedPref mReadLongSharedPref, ReadStringSharedPref mReadStringSharedPref, WriteLongSharedPref mWriteLongSharedPref, GetLocalCurrentWeeklyCuration mGetLocalCurrentWeeklyCuration, GetRemoteGuestUserRecommended mGetRemoteGuestUserRecommended, GetLocalAdvanceWeeklyCuration mGetLocalAdvanceWeeklyCuration, GetRemoteLoggedInUserRecommended mGetRemoteLoggedInUserRecommended, GetRemoteAdvanceWeeklyCuration mGetRemoteAdvanceWeeklyCuration, ImageLoadingHelper mImageLoadingHelper) {
        this.mWeeklyCurationView = mWeeklyCurationView;
        this.mWriteIntegerSharedPref = mWriteIntegerSharedPref;
        this.mIsContainSharedPrefValue = mIsContainSharedPrefValue;
        this.mReadIntegerSharedPref = mReadIntegerSharedPref;
        this.mReadLongSharedPref = mReadLongSharedPref;
        this.mReadStringSharedPref = mReadStringSharedPref;
        this.mWriteLongSharedPref = mWriteLongSharedPref;
        this.mGetLocalCurrentWeeklyCuration = mGetLocalCurrentWeeklyCuration;
        this.mGetRemoteGuestUserRecommended = mGetRemoteGuestUserRecommended;
        this.mGetLocalAdvanceWeeklyCuration = mGetLocalAdvanceWeeklyCuration;
        this.mGetRemoteLoggedInUserRecommended = mGetRemoteLoggedInUserRecommended;
        this.mGetRemoteAdvanceWeeklyCuration = mGetRemoteAdvanceWeeklyCuration;
        this.mImageLoadingHelper = mImageLoadingHelper;
    }

    /**
     * Starts the three chains in this order: show or refresh the current curation, schedule
     * notifications and roll the week number, then check the advance curation.
     */
    public void setupListeners() {
        getCurrentWeeklyCuration();
        getNumberOfDaysToNextWeeklyCurationThursday();
        getLocalAdvanceWeeklyCurationNumber();
    }

    private void getLocalAdvanceWeeklyCurationNumber() {

        // Reads the advance week number and hands it to checkAdvanceWeeklyCurationUpToDate, which
        // compares it with the current week number.
        mReadIntegerSharedPref.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer number) {
                WeeklyCurationPresenter.this.checkAdvanceWeeklyCurationUpToDate(number);
            }
        } , "advance_weekly_curation_number");
    }

    @Override
    public void checkAdvanceWeeklyCurationUpToDate(final int advanceWeeklyCuration) {
        // Reads the current week number and fetches the advance curation only when the stored
        // advance number is not exactly one ahead. For example, current 12 and advance 12 fetches
        // week 13, while current 12 and advance 13 does nothing.
        mReadIntegerSharedPref.execute(new IntegerObserver() {
                                           @Override
                                           public void onNext(Integer number) {
                                                if(advanceWeeklyCuration != (number + 1) ){
                                                    WeeklyCurationPresenter.this.getRemoteAdvanceWeeklyCuration(number + 1);
                                                }
                                           }
                                       }, "weekly_curation_number"
        );
    }

    @Override
    public void getRemoteAdvanceWeeklyCuration(final int advanceWeeklyCurationNumber) {

        // The requested week number is passed as the fetch parameter and written back onto the
        // response in onNext; the response is not shown or stored here.
        mGetRemoteAdvanceWeeklyCuration.execute(new WeeklyCuratedResponseObserver() {
                                                    @Override
                                                    public void onNext(WeeklyCuratedResponse response) {
                                                        response.setWeek(advanceWeeklyCurationNumber);
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // Failures go to retrofitExceptionHandler, which can
                                                        // redirect on 401 or 403 and shows a toast.
                                                        WeeklyCurationPresenter.this.retrofitExceptionHandler(e);
                                                    }
                                                }, advanceWeeklyCurationNumber
        );
    }

    @Override
    public void getCurrentWeeklyCuration() {
        // Loads the locally stored current curation; this interactor is given a null parameter.
        mGetLocalCurrentWeeklyCuration.execute(new WeeklyCuratedResponseObserver() {
                                                   @Override
                                                   public void onNext(WeeklyCuratedResponse response) {

                                                       // A missing or empty recommended array counts as no
                                                       // cache, so the code skips the expiry check and goes
                                                       // straight to the network.
                                                       if(response.getRecommended() != null && response.getRecommended().length> 0){
                                                           WeeklyCurationPresenter.this.checkCurrentWeeklyCurationUpToDate(response);
                                                       }
                                                       else{
                                                           // Without a connection the view only shows the
                                                           // no-internet message and no list is set.
                                                           if(mWeeklyCurationView.isInternetAvailable())
                                                               WeeklyCurationPresenter.this.getRemoteCurrentWeeklyCuration();
                                                           else
                                                               mWeeklyCurationView.showNoInternetMessage();
                                                       }
                                                   }
                                               }, null
        );
    }

    private void checkCurrentWeeklyCurationUpToDate(final WeeklyCuratedResponse weeklyCuratedResponse) {
        // Reads the next update date, which setNextWeeklyCurationDate and the logged-in fetch
        // write, to decide if the cached list has expired.
        mReadLongSharedPref.execute(new LongObserver() {
            @Override
            public void onNext(Long updateDate) {
                Calendar calendar = Calendar.getInstance();

                // Stored update date is in seconds
                if((updateDate * 1000L) < calendar.getTimeInMillis()){
                    //Need to get remote
                    if(mWeeklyCurationView.isInternetAvailable()){
                        // The stored date has passed, so a fresh list is requested; the cached one
                        // is not shown first.
                        WeeklyCurationPresenter.this.getRemoteCurrentWeeklyCuration();
                    }
                    else{
                        mWeeklyCurationView.showNoInternetMessage();
                    }
                }
                else{
                    // The date is still in the future, so the cached recommendations are shown
                    // without a network call.
                    WeeklyCurationPresenter.this.mWeeklyCurationView.initializeList(Arrays.asList(weeklyCuratedResponse.getRecommended()), mImageLoadingHelper);
                }
            }
        }, "next_weekly_curation_number_update_date"
        );
    }

    /**
     * Treats the mere presence of the access token key as being logged in; the token's value is
     * never read. The view is told the login state before the matching endpoint is called.
     */
    public void getRemoteCurrentWeeklyCuration() {

        mIsContainSharedPrefValue.execute(new BooleanObserver() {
                                              @Override
                                              public void onNext(Boolean isLoggedIn) {
                                                  //get remote and store locally
                                                  WeeklyCurationPresenter.this.mWeeklyCurationView.setIsLoggedInUser(isLoggedIn);

                                                  if(isLoggedIn) {
                                                      WeeklyCurationPresenter.this.getRemoteLoggedInUserWeeklyCuration();
                                                  }
                                                  else {
                                                      WeeklyCurationPresenter.this.getRemoteGuestUserWeeklyCuration();
                                                  }
                                              }
                                          }, "solvatro_access_token"
        );
    }

    @Override
    public void getRemoteLoggedInUserWeeklyCuration() {
        // The logged-in endpoint takes a null parameter, so the server chooses the week; the
        // response then sets both the next update date and the week number locally.
        mGetRemoteLoggedInUserRecommended.execute(new WeeklyCuratedResponseObserver() {
                                                      @Override
                                                      public void onNext(WeeklyCuratedResponse response) {
                                                          // The list is shown before either preference write
                                                          // is started.
                                                          WeeklyCurationPresenter.this.mWeeklyCurationView.initializeList(Arrays.asList(response.getRecommended()), mImageLoadingHelper);
                                                          // The server's next_update value is stored as-is
                                                          // under the key that
                                                          // checkCurrentWeeklyCurationUpToDate multiplies by
                                                          // 1000, so it must be in seconds.
                                                          WeeklyCurationPresenter.this.mWriteLongSharedPref.execute(new BooleanObserver(),
                                                                  new SharedPrefParams.SharedPrefParamsBuilder()
                                                                          .setKey("next_weekly_curation_number_update_date")
                                                                          .setLongValue(response.getNext_update())
                                                                          .builder()
                                                          );

                                                          // Stores the server's week number so the advance
                                                          // check and guest requests use it as the current
                                                          // week.
                                                          WeeklyCurationPresenter.this.mWriteIntegerSharedPref.execute(new BooleanObserver() {
                                                                                                                       },
                                                                  new SharedPrefParams.SharedPrefParamsBuilder()
                                                                          .setKey("weekly_curation_number")
                                                                          .setIntValue(response.getWeek())
                                                                          .builder()
                                                          );
                                                      }

                                                      @Override
                                                      public void onError(Throwable e) {
                                                          WeeklyCurationPresenter.this.retrofitExceptionHandler(e);
                                                      }
                                                  }, null
        );
    }

    @Override
    public void getRemoteGuestUserWeeklyCuration() {
        // Guests send the locally kept week number to the server, so the request depends on that
        // counter being rolled forward each Thursday.
        mReadIntegerSharedPref.execute(new IntegerObserver() {
            @Override
            public void onNext(final Integer weeklyCuration) {
                WeeklyCurationPresenter.this.mGetRemoteGuestUserRecommended.execute(new WeeklyCuratedResponseObserver() {
                    @Override
                    public void onNext(WeeklyCuratedResponse response) {
                        // The list is shown first and the week is then set on the response object;
                        // this observer does not override onError.
                        WeeklyCurationPresenter.this.mWeeklyCurationView.initializeList(Arrays.asList(response.getRecommended()), mImageLoadingHelper);
                        response.setWeek(weeklyCuration);
                    }
                }, weeklyCuration);
            }
        }, "weekly_curation_number"
        );
    }

    /**
     * Only guests roll the week counter forward locally; for a logged-in user nothing happens and
     * the week comes from the server.
     */
    @Override
    public void checkLoggedInUser(int numberOfDaysToNextThursday) {
        final int number = numberOfDaysToNextThursday;
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
                                              @Override
                                              public void onNext(Boolean isLoggedIn) {
                                                  if(!isLoggedIn) {
                                                      WeeklyCurationPresenter.this.getCurrentWeeklyCurationUpdateDate(number);
                                                  }
                                              }
                                          }, "solvatro_access_token"
        );
    }

    /**
     * Moves today forward by daysToAdd, then sets the weekday to Thursday at 21:00:00. For
     * example, on a Friday, 6 days gives the next Thursday, so setting Thursday changes nothing.
     */
    @Override
    public void setNewWeeklyNotification(int daysToAdd) {
        //Thursday 9pm
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.DAY_OF_YEAR, daysToAdd);
        // Setting DAY_OF_WEEK resolves within the calendar week of the shifted date, so when
        // daysToAdd does not land on a Thursday the result can move backwards as well as forwards.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // The view gets the result as epoch milliseconds.
        mWeeklyCurationView.setNextWeeklyCurationNotification(calendar.getTimeInMillis());

        // The inactive-user reminders use the same daysToAdd, so they line up with this Thursday.
        getTuesdayAfterToTheNextThursday(daysToAdd);

        // This runs last, after both kinds of notification are scheduled, and rolls the guest week
        // counter if the stored update date has passed.
        checkLoggedInUser(daysToAdd);
    }

    @Override
    public void setInactiveUserNotification(final int days, final int index) {
        mWeeklyCurationView.setInactiveUserNotification(days, index);
    }


    /**
     * Works out the same Thursday as setNewWeeklyNotification but at midnight, and stores it in
     * seconds. The division by 1000 matches the multiplication by 1000 in the code that reads it
     * back.
     */
    @Override
    public void setNextWeeklyCurationDate(int daysToAdd){
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.DAY_OF_YEAR, daysToAdd);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        mWriteLongSharedPref.execute(new BooleanObserver(),
                new SharedPrefParams.SharedPrefParamsBuilder()
                        .setKey("next_weekly_curation_number_update_date")
                        .setLongValue(calendar.getTimeInMillis()/1000L)
                        .builder()
        );
    }

    @Override
    public void increaseWeeklyCurationNumber(final int weekNumber) {
        // Stores weekNumber + 1, so a value of 12 read from the preference becomes 13. Nothing
        // else here checks the value or stops it from overflowing.
        mWriteIntegerSharedPref.execute(new BooleanObserver(){
                                        },
                new SharedPrefParams.SharedPrefParamsBuilder()
                        .setKey("weekly_curation_number")
                        .setIntValue(weekNumber + 1)
                        .builder()
        );
    }

    /**
     * Rolls the guest week forward at most once per stored update date. Once the new date has been
     * written, later launches before it will find it in the future and skip the roll.
     */
    private void getCurrentWeeklyCurationUpdateDate(final int numberOfDaysToNextThursday){
        mReadLongSharedPref.execute(new LongObserver() {
            @Override
            public void onNext(Long updateDate) {
                // The stored value is in seconds and is turned into milliseconds before the
                // compare.
                Date resultdate = new Date(updateDate * 1000L);
                Calendar currentDate = Calendar.getInstance();
                Calendar lastLaunchDate = Calendar.getInstance();
                lastLaunchDate.setTime(resultdate);
                if(currentDate.getTimeInMillis() > lastLaunchDate.getTimeInMillis()){
                    // The week number is incremented before the next update date is moved to the
                    // coming Thursday; both are started from the same callback.
                    WeeklyCurationPresenter.this.getCurrentWeeklyCurationNumber();
                    WeeklyCurationPresenter.this.setNextWeeklyCurationDate(numberOfDaysToNextThursday);
                }
            }
        }, "next_weekly_curation_number_update_date"
        );
    }

    @Override
    public void getCurrentWeeklyCurationNumber() {
        // Reads the current week number and passes it to increaseWeeklyCurationNumber.
        mReadIntegerSharedPref.execute(new IntegerObserver() {
            @Override
            public void onNext(Integer number) {
                WeeklyCurationPresenter.this.increaseWeeklyCurationNumber(number);
            }
        }, "weekly_curation_number"
        );
    }

    /**
     * Chooses daysToAdd for setNewWeeklyNotification. Thursday to Sunday map straight to the days
     * until the next Thursday, for example Saturday to 5. Monday to Wednesday need the first-use
     * time, and sometimes the last-use time, before a value is chosen.
     */
    public void getNumberOfDaysToNextWeeklyCurationThursday(){
        final Calendar calendar = Calendar.getInstance();

        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            //Thursday (Add 7 days)
            setNewWeeklyNotification(7);
        }
        else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY){
            //Friday (Add 6 days)
            setNewWeeklyNotification(6);
        }
        else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY){
            //Saturday (Add 5 days)
            setNewWeeklyNotification(5);
        }
        else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
            //Sunday (Add 4 days)
            setNewWeeklyNotification(4);
        }
        else{
            // The first-use time is subtracted straight from the calendar's milliseconds, so it is
            // treated as epoch milliseconds, unlike the update date.
            mReadLongSharedPref.execute(new LongObserver() {
                                            @Override
                                            public void onNext(Long firstTimeStart) {
                                                // The subtraction uses the same calendar instance
                                                // that was read for the weekday, so both use the
                                                // same moment.
                                                long diff = calendar.getTimeInMillis() - firstTimeStart;
                                                //Get day different
                                                long diffDays = diff / (24 * 1000 * 60 * 60);
                                                //compare with 3
                                                if(diffDays < 3){
                                                    //Less than 3 days since the app was first used
                                                    if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY){
                                                        //Monday, (Add 10 days)
                                                        setNewWeeklyNotification(10);
                                                    }
                                                    else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY){
                                                        //Tuesday (Add 9 days)
                                                        setNewWeeklyNotification(9);
                                                    }
                                                    else{
                                                        //Wednesday (Add 8 days)
                                                        setNewWeeklyNotification(8);
                                                    }
                                                }
                                                else{
                                                    //Read last use in the application
                                                    mReadLongSharedPref.execute(new LongObserver() {
                                                                                    // The last-use time is read only for older users on
                                                                                    // Monday to Wednesday, and the final decision is
                                                                                    // left to getNumberOfDaysToThursdayFromLastTimeUsed.
                                                                                    @Override
                                                                                    public void onNext(Long lastTimeUsed) {
                                                                                        //get the difference between last time use with today
                                                                                        getNumberOfDaysToThursdayFromLastTimeUsed(lastTimeUsed, calendar);
                                                                                    }
                                                                                },
                                                            "preference_last_time_use_app"
                                                    );
                                                }
                                            }
                                        }, "preference_first_time_start_to_use_app"
                    );
        }
    }

    /**
     * Picks the coming Thursday (3, 2 or 1 days) for recent users and the Thursday after it (10, 9
     * or 8) for idle ones. The thresholds mean roughly no use since the previous Friday at this
     * time of day. On a day other than Monday to Wednesday, no notification is set.
     */
    private void getNumberOfDaysToThursdayFromLastTimeUsed(long lastTimeUsed, Calendar calendar){
        // Like the first-use time, the last-use time is treated as epoch milliseconds and the
        // partial day is dropped.
        long diff = calendar.getTimeInMillis() - lastTimeUsed;
        long diffDays = diff / (24 * 1000 * 60 * 60);

        //Calculate Monday, Tuesday, Wednesday to get next thursday number
        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY){
            // On a Monday, a last use 3 full days ago (the previous Friday) gives 3 > 2, so 10
            // days is chosen.
            if(diffDays > 2){
                //Add 10
                setNewWeeklyNotification(10);
            }
            else{
                //Add 3
                setNewWeeklyNotification(3);
            }
        }
        else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY){
            // On a Tuesday, more than 3 full days since the last use chooses 9 days; otherwise 2.
            if(diffDays > 3){
                //Add 9
                setNewWeeklyNotification(9);
            }
            else{
                //Add 2
                setNewWeeklyNotification(2);
            }
        }
        else if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY){
            // On a Wednesday, more than 4 full days since the last use chooses 8 days; otherwise
            // 1.
            if(diffDays > 4){
                //Add 8
                setNewWeeklyNotification(8);
            }
            else{
                //Add 1
                setNewWeeklyNotification(1);
            }
        }
    }

    /**
     * Schedules four inactive-user reminders, indexed 1 to 4, a week apart. The first offset
     * depends on daysToAdd: 18 days for 8 or more, 11 days for 3 to 7, and 7 days for 2 or less.
     * For example, a Monday with daysToAdd 3 gives 11, 18, 25 and 32.
     */
    private void getTuesdayAfterToTheNextThursday(final int daysToAdd) {
        if(daysToAdd >= 8){
            setInactiveUserNotification(18, 1);
            setInactiveUserNotification(25, 2);
            setInactiveUserNotification(32, 3);
            setInactiveUserNotification(39, 4);
        }
        else if (daysToAdd > 2 && daysToAdd < 8) {
            setInactiveUserNotification(11, 1);
            setInactiveUserNotification(18, 2);
            setInactiveUserNotification(25, 3);
            setInactiveUserNotification(32, 4);
        }
        else{
            setInactiveUserNotification(7, 1);
            setInactiveUserNotification(14, 2);
            setInactiveUserNotification(21, 3);
            setInactiveUserNotification(28, 4);
        }
    }

    /**
     * Sets the view to null and calls dispose on each interactor; mImageLoadingHelper is not
     * touched.
     */
    @Override
    public void onDestroy() {
        mWeeklyCurationView = null;
        mWriteIntegerSharedPref.dispose();
        mIsContainSharedPrefValue.dispose();
        mReadIntegerSharedPref.dispose();
        mReadLongSharedPref.dispose();
        mReadStringSharedPref.dispose();
        mWriteLongSharedPref.dispose();
        mGetLocalCurrentWeeklyCuration.dispose();
        mGetRemoteGuestUserRecommended.dispose();
        mGetLocalAdvanceWeeklyCuration.dispose();
        mGetRemoteLoggedInUserRecommended.dispose();
        mGetRemoteAdvanceWeeklyCuration.dispose();
    }

    /**
     * Turns a failed request into a toast. If the error is not a RetrofitException, the failed
     * cast is caught by the generic catch, apiError stays null, and the raw exception message is
     * shown.
     */
    private void retrofitExceptionHandler(Throwable e){
        APIError apiError = null;
        try {
            RetrofitException retrofitException = (RetrofitException)e;
            // An error with no HTTP response gets code 0, so it never sets off the token-expired
            // redirect.
            int code = retrofitException.getResponse() != null ? retrofitException.getResponse().code() : 0;

            // A 401 or 403 launches the token-expired screen, and the toast is still shown
            // afterwards.
            if(code == 401 || code == 403){
                mWeeklyCurationView.launchTokenExpiredActivity();
            }
            // Any IOException while parsing the error body is caught, which leaves apiError null.
            apiError = retrofitException.getErrorBodyAs(APIError.class);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        // The server's APIError message is shown when the body was parsed; otherwise the
        // exception's own message is used.
        mWeeklyCurationView.displayToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
    }

    //region Observers

    public abstract class WeeklyCuratedResponseObserver extends DefaultObserver<WeeklyCuratedResponse>{
        /**
         * The private constructor means only code inside this presenter can create these
         * non-static inner observers, and each one keeps a reference to its presenter.
         */
        private WeeklyCuratedResponseObserver() {}
    }

    public abstract class LongObserver extends DefaultObserver<Long> {
        private LongObserver() {}
    }

    public abstract class IntegerObserver extends DefaultObserver<Integer> {
        private IntegerObserver() {}
    }

    /**
     * BooleanObserver is concrete, unlike the other three, so it can be created with no overrides
     * for preference writes and key checks whose result is either ignored or handled in onNext.
     */
    public class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    //endregion
}
