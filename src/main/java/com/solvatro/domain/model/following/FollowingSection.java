package com.solvatro.domain.model.following;

/**
 * This is a entity to tell the section for
 * the following items.
 */

public class FollowingSection implements FollowingBaseElement {

    private String title;

    public FollowingSection(String title) {
        this.title = title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * If two objects of {@link FollowingSection} is the same,
     * then they should have the same title
     *
     * @param o The object reference with which to compare.
     */

    @Override
    public boolean equals(Object o) {
        // Matches FollowingItem's rule, equal by title alone. A section and an item are never
        // equal even when their titles match, because instanceof fails across the two types.
        if (o instanceof FollowingSection) {
            FollowingSection toCompare = (FollowingSection) o;
            return this.title.equals(toCompare.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same formula as FollowingItem, so a section and an item with the same title
        // share a hash code but remain unequal.
        return title.hashCode() + 556;
    }
}
