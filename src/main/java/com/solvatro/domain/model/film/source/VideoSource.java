package com.solvatro.domain.model.film.source;

/**
 * A playable source of a film: its type (e.g. "vimeo_hd", "hosted_hls", "downloaded"), url,
 * and the CloudFront cookies a hosted source needs.
 */
public class VideoSource {
    /**
     * Only the type and url have setters. A source built in code keeps the CloudFront fields null.
     */
    private String source_type;
    private String url;
    private String cloud_front_key_pair_id;
    private String cloud_front_policy;
    private String cloud_front_signature;

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
