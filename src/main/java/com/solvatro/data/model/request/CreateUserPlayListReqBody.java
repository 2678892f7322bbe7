package com.solvatro.data.model.request;

/**
 * A playlist to create.
 */
public class CreateUserPlayListReqBody {
    private String title;
    /**
     * A primitive boolean, so every body carries a privacy value and never null.
     */
    private boolean is_private;

    public String getTitle() {
        return title;
    }

    public boolean isIs_private() {
        return is_private;
    }

    public CreateUserPlayListReqBody(String title, boolean is_private) {
        this.title = title;
        this.is_private = is_private;
    }
}
