package com.solvatro.domain.param;

/**
 * The video to add to or remove from watch later; hasQueued is the state asked for.
 */
public class VideoV3HasQueuedParams {
    private final String videoId;
    private final boolean internetAvailable;
    private final boolean hasQueued;

    /**
     * Nothing is optional here, unlike the comment params: there is no default for the online flag
     * or for hasQueued.
     */
    private VideoV3HasQueuedParams(VideoV3HasQueuedParamsBuilder builder) {
        this.videoId = builder.videoId;
        this.internetAvailable = builder.internetAvailable;
        this.hasQueued = builder.hasQueued;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public boolean isHasQueued() {
        return hasQueued;
    }

    /**
     * All three values are fixed in the constructor, so every build() from one builder gives equal
     * params.
     */
    public static class VideoV3HasQueuedParamsBuilder {
        private final String videoId;
        private final boolean internetAvailable;
        private final boolean hasQueued;

        public VideoV3HasQueuedParamsBuilder(String videoId, boolean internetAvailable, boolean hasQueued) {
            this.videoId = videoId;
            this.internetAvailable = internetAvailable;
            this.hasQueued = hasQueued;
        }

        public VideoV3HasQueuedParams build() {
            return new VideoV3HasQueuedParams(this);
        }
    }
}
