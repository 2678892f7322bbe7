package com.solvatro.domain.model.http.response;

import java.util.List;

/**
 * A page of the user's transactions.
 */
public class UserTransactionResponse {
    /**
     * item_count and items.size() are separate; nothing here checks that they agree.
     */
    private int item_count;
    private List<Transaction> items;

    public int getItem_count() {
        return item_count;
    }

    public List<Transaction> getItems() {
        return items;
    }

    /**
     * One credit or spending: the currency, the signed amount, why and when.
     */
    public static class Transaction {
        /**
         * Names the balance that amount applies to; add amounts only within one currency_type,
         * never across them.
         */
        private String currency_type;
        /**
         * Signed, per the class doc, so a spending subtracts when amounts are summed.
         */
        private int amount;
        private String reason;
        /**
         * Kept as the reply's text; parse it where a time is needed.
         */
        private String created_at;

        public String getCurrency_type() {
            return currency_type;
        }

        public int getAmount() {
            return amount;
        }

        public String getReason() {
            return reason;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
