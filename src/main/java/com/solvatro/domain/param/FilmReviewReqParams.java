package com.solvatro.domain.param;

import com.solvatro.domain.model.http.request.FilmReviewRequestBody;

/**
 * The video reviewed and the answers sent.
 */
public class FilmReviewReqParams {
    private final String videoId;
    /**
     * The request body is held by reference, not copied. Changes made to it after build show
     * through the getter.
     */
    private final FilmReviewRequestBody filmReviewRequestBody;

    private FilmReviewReqParams(FilmReviewReqParamsBuilder builder) {
        this.videoId = builder.videoId;
        this.filmReviewRequestBody = builder.filmReviewRequestBody;
    }

    public String getVideoId() {
        return videoId;
    }

    public FilmReviewRequestBody getFilmReviewRequestBody() {
        return filmReviewRequestBody;
    }

    public static class FilmReviewReqParamsBuilder {
        private final String videoId;
        private final FilmReviewRequestBody filmReviewRequestBody;

        /**
         * Both values are required and are passed through without checks. A null videoId or body
         * is stored as given.
         */
        public FilmReviewReqParamsBuilder(String videoId, FilmReviewRequestBody filmReviewRequestBody) {
            this.videoId = videoId;
            this.filmReviewRequestBody = filmReviewRequestBody;
        }

        public FilmReviewReqParams build() {
            return new FilmReviewReqParams(this);
        }
    }
}
