package com.solvatro.domain.param;

import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;

/**
 * User activities to sync, and the video whose watch-later state changed.
 */
public class SyncUserActionParams {
    private final boolean internetAvailable;
    /**
     * The request body and the video are held by reference. Changes made to them after build are
     * visible through the getters.
     */
    private final SyncUserActivityReqBody syncUserActivityReqBody;
    /**
     * This field holds a single Video despite its plural name, and it is null when not set.
     */
    private final Video watchLaterActionVideos;

    private SyncUserActionParams(SyncUserActionParamsBuilder builder) {
        this.internetAvailable = builder.internetAvailable;
        this.syncUserActivityReqBody = builder.syncUserActivityReqBody;
        this.watchLaterActionVideos = builder.watchLaterActionVideos;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }

    public SyncUserActivityReqBody getSyncUserActivityReqBody() {
        return syncUserActivityReqBody;
    }

    public Video getWatchLaterActionVideos() {
        return watchLaterActionVideos;
    }

    public static class SyncUserActionParamsBuilder {
        private boolean internetAvailable;
        private SyncUserActivityReqBody syncUserActivityReqBody;
        private Video watchLaterActionVideos;

        public SyncUserActionParamsBuilder() {
        }

        public SyncUserActionParamsBuilder setInternetAvailable(boolean internetAvailable) {
            this.internetAvailable = internetAvailable;
            return this;
        }

        public SyncUserActionParamsBuilder setSyncUserActivityReqBody(SyncUserActivityReqBody syncUserActivityReqBody) {
            this.syncUserActivityReqBody = syncUserActivityReqBody;
            return this;
        }

        public SyncUserActionParamsBuilder setWatchLaterActionVideos(Video watchLaterActionVideos) {
            this.watchLaterActionVideos = watchLaterActionVideos;
            return this;
        }

        /**
         * This method is named builder(), not build(). No field is required, and internetAvailable
         * defaults to false.
         */
        public SyncUserActionParams builder() {
            return new SyncUserActionParams(this);
        }
    }
}
