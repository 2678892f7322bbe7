package com.solvatro.domain.model.micro_series;

/**
 * A playable source of a micro series episode.
 */
public class VideoMicroFilmV3 {
    private String source_type;
    private String url;
    /**
     * These three values belong together as one CloudFront signature set for url; pass them on as
     * a group and unchanged.
     */
    private String cloud_front_key_pair_id;
    private String cloud_front_policy;
    private String cloud_front_signature;

    public String getSource_type() {
        return source_type;
    }

    public String getUrl() {
        return url;
    }

    public String getCloud_front_key_pair_id() {
        return cloud_front_key_pair_id;
    }

    public String getCloud_front_policy() {
        return cloud_front_policy;
    }

    public String getCloud_front_signature() {
        return cloud_front_signature;
    }
}
