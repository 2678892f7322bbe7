package com.solvatro.domain.param;

/**
 * The video to like or unlike.
 */
public class VideoV3HasLikedParams {
    private final String videoId;
    private final boolean internetAvailable;

    private VideoV3HasLikedParams(VideoV3HasQueuedParamsBuilder builder) {
        this.videoId = builder.videoId;
        this.internetAvailable = builder.internetAvailable;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    /**
     * This builder has the same simple name as the one in VideoV3HasQueuedParams, so refer to it
     * through the outer class when both are imported.
     */
    public static class VideoV3HasQueuedParamsBuilder {
        private final String videoId;
        private final boolean internetAvailable;

        public VideoV3HasQueuedParamsBuilder(String videoId, boolean internetAvailable) {
            this.videoId = videoId;
            this.internetAvailable = internetAvailable;
        }

        public VideoV3HasLikedParams build() {
            return new VideoV3HasLikedParams(this);
        }
    }
}
