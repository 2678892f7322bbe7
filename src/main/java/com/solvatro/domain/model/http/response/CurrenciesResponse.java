package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.point_reward.Points;

/**
 * The user's balances.
 */
public class CurrenciesResponse {
    private Currencies currencies;

    public Currencies getCurrencies() {
        return currencies;
    }

    public static class Currencies {
        /**
         * Null when the balances carry no tokens entry.
         */
        private Points tokens;

        public Points getTokens() {
            return tokens;
        }
    }
}
