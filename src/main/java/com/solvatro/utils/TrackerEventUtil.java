package com.solvatro.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.TrackerParamsObject;
import com.solvatro.domain.model.UserInformation;

/**
 * Builds the tracker events (POST /log) of the player and of finished downloads: the event type,
 * the user, the SIM country and the time, with empty params for the caller to fill in.
 */
public final class TrackerEventUtil {

    private TrackerEventUtil() {
    }

    public static TrackerEventLog buildPlayerTimeTrackerEvent(Context context, UserInformation userInformation) {
        return build(context, userInformation, "player_time");
    }

    public static TrackerEventLog buildPlayerStopTrackerEvent(Context context, UserInformation userInformation) {
        return build(context, userInformation, "player_stop");
    }

    public static TrackerEventLog buildPlayerErrorPlayTrackerEvent(Context context, UserInformation userInformation,
                                                                   boolean isPlayerError) {
        // One builder serves two event types: true gives player_error, false gives player_play.
        return build(context, userInformation, isPlayerError ? "player_error" : "player_play");
    }

    public static TrackerEventLog getDownloadTrackerEvent(Context context) {
        // Download events carry no user.
        return build(context, null, "download");
    }

    private static TrackerEventLog build(Context context, UserInformation userInformation, String activityType) {
        TrackerEventLog eventLog = new TrackerEventLog();
        // A missing user or an id of 0 or below leaves user_id unset.
        if (userInformation != null && userInformation.getId() > 0) {
            eventLog.setUser_id(userInformation.getId());
        }
        eventLog.setActivity_type(activityType);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM's country code, or an empty string when there is no telephony service or no SIM
        // country.
        eventLog.setCountry(tm != null ? tm.getSimCountryIso() : "");
        // Seconds, not milliseconds: 1,700,000,000,123 ms becomes 1,700,000,000.
        eventLog.setCreated_at(System.currentTimeMillis() / 1000);
        eventLog.setParams(new TrackerParamsObject());
        return eventLog;
    }
}
