package com.solvatro.domain.param;

/**
 * A v3 video id with what its detail, source, PIN and watch-record requests need.
 */
public class VideoV3Params {
    private final String videoId;
    private final boolean internetAvailable;
    /**
     * page and per_page default to 0 and are passed on unchecked.
     */
    private final int page;
    private final int per_page;
    /**
     * pin, deviceUniqueId and videoSourceToken are null unless set, and this class does not check
     * them.
     */
    private final String pin;
    private final String deviceUniqueId;
    private final String videoSourceToken;
    /**
     * This is 0 when unset, which is the same value as a playhead at position 0.
     */
    private final int lastPlayheadPosition;

    private VideoV3Params(VideoV3ParamsBuilder builder) {
        this.videoId = builder.videoId;
        this.internetAvailable = builder.internetAvailable;
        this.page = builder.page;
        this.per_page = builder.per_page;
        this.pin = builder.pin;
        this.deviceUniqueId = builder.deviceUniqueId;
        this.videoSourceToken = builder.videoSourceToken;
        this.lastPlayheadPosition = builder.lastPlayheadPosition;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public int getPage() {
        return page;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getPin() {
        return pin;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public String getVideoSourceToken() {
        return videoSourceToken;
    }

    public int getLastPlayheadPosition() {
        return lastPlayheadPosition;
    }

    /**
     * Only the video id and the online flag are required. Each request reads the fields it needs.
     * Unset ints stay 0 and unset strings stay null.
     */
    public static class VideoV3ParamsBuilder {
        private final String videoId;
        private final boolean internetAvailable;
        private int page;
        private int per_page;
        private String pin;
        private String deviceUniqueId;
        private String videoSourceToken;
        private int lastPlayheadPosition;

        public VideoV3ParamsBuilder(String videoId, boolean internetAvailable) {
            this.videoId = videoId;
            this.internetAvailable = internetAvailable;
        }

        public VideoV3ParamsBuilder setPage(int page) {
            this.page = page;
            return this;
        }

        public VideoV3ParamsBuilder setPer_page(int per_page) {
            this.per_page = per_page;
            return this;
        }

        public VideoV3ParamsBuilder setPin(String pin) {
            this.pin = pin;
            return this;
        }

        public VideoV3ParamsBuilder setDeviceUniqueId(String deviceUniqueId) {
            this.deviceUniqueId = deviceUniqueId;
            return this;
        }

        public VideoV3ParamsBuilder setVideoSourceToken(String videoSourceToken) {
            this.videoSourceToken = videoSourceToken;
            return this;
        }

        public VideoV3ParamsBuilder setLastPlayheadPosition(int lastPlayheadPosition) {
            this.lastPlayheadPosition = lastPlayheadPosition;
            return this;
        }

        /**
         * This can be called repeatedly, and each call copies the builder's values at that moment.
         */
        public VideoV3Params build() {
            return new VideoV3Params(this);
        }
    }
}
