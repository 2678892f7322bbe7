/*
 * Common title accessors shared by following list items and section headers.
 */
package com.solvatro.domain.model.following;

public interface FollowingBaseElement {
    void setTitle(String title);

    String getTitle();
}
