package com.solvatro.data.model.request;

/**
 * The video to add to a playlist.
 */
public class AddVideoToPlaylistReqBody {
    /**
     * Set only through the constructor; this body has no setter.
     */
    private String video_uid;

    public String getVideo_uid() {
        return video_uid;
    }

    public AddVideoToPlaylistReqBody(String video_uid) {
        this.video_uid = video_uid;
    }
}
