package com.solvatro.data.model.request;

/**
 * A signal of the user's activity (daily login).
 */
public class DailyLoginReqBody {
    /**
     * The only caller here always sends the fixed value "daily_login".
     */
    private String signal;

    public String getSignal() {
        return signal;
    }

    public DailyLoginReqBody(String signal) {
        this.signal = signal;
    }
}
