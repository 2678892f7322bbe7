package com.solvatro.domain.model.http.response;

/**
 * A page of the user's transactions.
 */
public class UserTransactionResponse {
    private int item_count;

    public int getItem_count() {
        return item_count;
    }
}
