package com.solvatro.domain.model.mission;

/**
 * A reward of a mission.
 */
public class Rewards {
    /**
     * Counts units of currency_type; add rewards only within one currency.
     */
    private int amount;
    private String currency_type;

    public int getAmount() {
        return amount;
    }

    public String getCurrency_type() {
        return currency_type;
    }
}
