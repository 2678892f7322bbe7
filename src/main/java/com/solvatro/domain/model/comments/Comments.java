package com.solvatro.domain.model.comments;

import com.solvatro.domain.model.User;
import java.text.DecimalFormat;

/**
 * A comment (on a film, buzz post or community question) with its author, the viewer's vote,
 * its reply count and the latest replier; loadMore marks the "load more" row of a list.
 */
public class Comments {
    /**
     * Id is settable, unlike the other server fields, so a comment built locally can be given one.
     */
    private int id;
    private String body;
    private int likes;
    private int comment_count;
    private User user;
    private UserVote user_vote;
    private HighlightedCommentUser highlighted_comment_user;
    private boolean loadMore;
    private String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public User getUser() {
        return user;
    }

    public UserVote getUser_vote() {
        return user_vote;
    }

    public void setUser_vote(UserVote user_vote) {
        this.user_vote = user_vote;
    }

    public HighlightedCommentUser getHighlighted_comment_user() {
        return highlighted_comment_user;
    }

    public void setHighlighted_comment_user(HighlightedCommentUser highlighted_comment_user) {
        this.highlighted_comment_user = highlighted_comment_user;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * The body on one line: new lines become spaces.
     */
    public String getBodyWithOutNewLineCharacters() {
        // "\r\n" is replaced first so that a Windows line end becomes one space, not two. A lone
        // "\r" is left as is.
        return body == null ? null : body.replace("\r\n", " ").replace("\n", " ");
    }

    public boolean isHighlightedCommentAvailable() {
        return highlighted_comment_user != null;
    }

    public boolean isReplyCommentsMoreThanOne() {
        // Exactly one reply gives false.
        return comment_count > 1;
    }

    /**
     * True when the viewer has up-voted this comment.
     */
    public boolean hasLike() {
        // A missing vote counts as no like. Only 1 counts, so a down-vote of -1 and 0 both give
        // false.
        return user_vote != null && user_vote.getVote() == 1;
    }

    /**
     * The likes shortened for display, e.g. 1530 gives "1.5k".
     */
    public String getLikesTotalNumberConvertToString() {
        return shortNumber(likes);
    }

    /**
     * DecimalFormat uses the default locale, so 1530 can come out as "1,5k" in some locales. Units
     * stop at "g": an int at most reaches about "2.1g".
     */
    private static String shortNumber(double number) {
        String[] units = new String[]{"", "k", "m", "g"};
        int index = 0;
        while (number >= 1000 && index < units.length - 1) {
            number = number / 1000;
            index++;
        }
        // Inputs under 1000 keep no unit, so 999 gives "999" and 1000000 gives "1m".
        return new DecimalFormat("####.#").format(number) + units[index];
    }
}
