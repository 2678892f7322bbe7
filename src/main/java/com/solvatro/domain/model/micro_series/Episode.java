package com.solvatro.domain.model.micro_series;

/**
 * An episode in the map of a micro series.
 */
public class Episode {
    /**
     * id is a String here, unlike the int ids of Level and UserMission.
     */
    private String id;
    /**
     * Kept apart from array position; nothing here checks that the two agree.
     */
    private int index;
    private int unlock_price;
    private boolean is_unlocked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public int getUnlock_price() {
        return unlock_price;
    }

    /**
     * Changing the price leaves is_unlocked as it was.
     */
    public void setUnlock_price(int unlock_price) {
        this.unlock_price = unlock_price;
    }

    public boolean isIs_unlocked() {
        return is_unlocked;
    }
}
