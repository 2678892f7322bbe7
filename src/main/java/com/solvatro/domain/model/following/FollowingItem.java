/*
 * Mutable record for one followable entry, holding its title, content id and type, follow and
 * unfollow URLs, image URL, a not-following flag and based_id; equality and hashing both rest on
 * the title alone.
 */
package com.solvatro.domain.model.following;

public class FollowingItem implements FollowingBaseElement {

    private String title;
    private String content_id;
    private String content_type;
    private String unfollow_url;
    private String follow_url;
    private String image_url;
    private boolean isNotFollowing;
    /**
     * based_id is public and also has accessors, so it can be changed with or without the setter.
     */
    public int based_id;

    public int getBased_id() {
        return based_id;
    }

    public void setBased_id(int s) {
        based_id = s;
    }

    public FollowingItem() {
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getUnfollow_url() {
        return unfollow_url;
    }

    public void setUnfollow_url(String unfollow_url) {
        this.unfollow_url = unfollow_url;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getFollow_url() {
        return follow_url;
    }

    public void setFollow_url(String follow_url) {
        this.follow_url = follow_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isNotFollowing() {
        return isNotFollowing;
    }

    public void setNotFollowing(boolean notFollowing) {
        isNotFollowing = notFollowing;
    }

    /**
     * If two objects of FollowingItem is the same,
     * then they should have the same title
     *
     * @param o The object reference with which to compare.
     */
    @Override
    public boolean equals(Object o) {
        // Only titles are compared, so two items with different content_id or URLs but the same
        // title are equal, while a FollowingSection with that title is not, because of the
        // instanceof check. A null title on this item makes equals throw NullPointerException.
        if (o instanceof FollowingItem) {
            FollowingItem toCompare = (FollowingItem) o;
            return this.title.equals(toCompare.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the title, matching equals so that equal items share a hash; a null title
        // throws here as well.
        return title.hashCode() + 556;
    }
}
