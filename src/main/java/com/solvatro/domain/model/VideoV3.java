package com.solvatro.domain.model;

import android.text.Html;

/**
 * A video as the v3 endpoints send it, with the viewer's interaction (liked, queued, watched,
 * playhead) and the local download state.
 */
public class VideoV3 {
    private String id;
    private String uri;
    private String slug;
    private String title;
    private String description;
    private String photo_large_url;
    private String photo_medium_url;
    private String photo_small_url;
    private String thumbnail_url;
    private String created_at;
    private String updated_at;
    private int duration;
    private long credits_start;
    private String[] countries;
    private String[] genres;
    private int like_count;
    private int comment_count;
    private boolean has_liked;
    private boolean has_queued;
    private boolean has_watched;
    private boolean is_psct;
    private int last_playhead_position;
    private SeriesSnippet series_snippet;
    private CollaboratorRole[] collaborator_roles;
    private String download_mode;
    private String download_video_quality;
    /**
     * Starts at NOT_STARTED (-1) rather than Java's default 0, so a fresh object is not read as a
     * download at STARTED's 0 percent.
     */
    private int downloaded_percentage = DOWNLOAD_STATE.NOT_STARTED.getDownload();

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto_large_url() {
        return photo_large_url;
    }

    public String getPhoto_medium_url() {
        return photo_medium_url;
    }

    public String getPhoto_small_url() {
        return photo_small_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getDuration() {
        return duration;
    }

    public long getCredits_start() {
        return credits_start;
    }

    public String[] getCountries() {
        return countries;
    }

    public String[] getGenres() {
        return genres;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public boolean has_liked() {
        return has_liked;
    }

    public void setHas_liked(boolean has_liked) {
        this.has_liked = has_liked;
    }

    public boolean has_queued() {
        return has_queued;
    }

    public void setHas_queued(boolean has_queued) {
        this.has_queued = has_queued;
    }

    public boolean isHas_watched() {
        return has_watched;
    }

    public void setHas_watched(boolean has_watched) {
        this.has_watched = has_watched;
    }

    public boolean is_psct() {
        return is_psct;
    }

    public int getLast_playhead_position() {
        return last_playhead_position;
    }

    public void setLast_playhead_position(int last_playhead_position) {
        this.last_playhead_position = last_playhead_position;
    }

    public SeriesSnippet getSeries_snippet() {
        return series_snippet;
    }

    public CollaboratorRole[] getCollaborator_roles() {
        return collaborator_roles;
    }

    public void setCollaborator_roles(CollaboratorRole[] collaborator_roles) {
        this.collaborator_roles = collaborator_roles;
    }

    public String getDownload_mode() {
        return download_mode;
    }

    public void setDownload_mode(String download_mode) {
        this.download_mode = download_mode;
    }

    public String getDownload_video_quality() {
        return download_video_quality;
    }

    public void setDownload_video_quality(String download_video_quality) {
        this.download_video_quality = download_video_quality;
    }

    public int getDownloaded_percentage() {
        return downloaded_percentage;
    }

    public void setDownloaded_percentage(int downloaded_percentage) {
        this.downloaded_percentage = downloaded_percentage;
    }

    /**
     * The description with its HTML tags taken out, for plain text views.
     */
    public String getDescriptionWithOutHtmlTags() {
        // Null stays null. The trim drops the line breaks that block tags such as paragraphs leave
        // at the ends once converted; entities are decoded too.
        return description == null ? null : Html.fromHtml(description).toString().trim();
    }

    /**
     * The names of the collaborators credited as director, joined with commas.
     */
    public String getDirectorNames() {
        // Roles and items are walked in array order, so names come out in the order they were
        // sent.
        StringBuilder names = new StringBuilder();
        if (collaborator_roles != null) {
            for (CollaboratorRole role : collaborator_roles) {
                // Matching is case-insensitive and by substring, so a role such as "Co-Director"
                // also counts. Null roles, role names or item arrays are skipped rather than
                // failing.
                if (role == null || role.getRole() == null || !role.getRole().toLowerCase().contains("director")
                        || role.getItems() == null) {
                    continue;
                }
                for (Collaborator collaborator : role.getItems()) {
                    // A collaborator without a name is left out and adds no stray separator.
                    if (collaborator == null || collaborator.getName() == null) {
                        continue;
                    }
                    // The separator goes only between names: two directors give "A, B", one gives
                    // "A".
                    if (names.length() > 0) {
                        names.append(", ");
                    }
                    names.append(collaborator.getName());
                }
            }
        }
        // Gives an empty string, never null, when there are no roles or no director.
        return names.toString();
    }

    /**
     * Download progress stored in downloaded_percentage: 0 to 100 is the percentage (100 is done),
     * below 0 is not started or failed.
     */
    public enum DOWNLOAD_STATE {
        /**
         * Negative values mark states that are not a percentage, so they cannot clash with 0 to
         * 100. STARTED and COMPLETED share their values with 0 and 100 percent.
         */
        NOT_STARTED(-1),
        STARTED(0),
        COMPLETED(100),
        FAILED(-2);

        private final int download;

        DOWNLOAD_STATE(int download) {
            this.download = download;
        }

        public int getDownload() {
            return download;
        }
    }

    /**
     * The series, season and episode a video belongs to.
     */
    public static class SeriesSnippet {
        private String slug;
        private String title;
        private SeasonSnippet season_snippet;

        public String getSlug() {
            return slug;
        }

        public String getTitle() {
            return title;
        }

        public SeasonSnippet getSeason_snippet() {
            return season_snippet;
        }
    }

    /**
     * The season of a series snippet, and the episode within it.
     */
    public static class SeasonSnippet {
        private String slug;
        private EpisodeSnippet episode_snippet;

        public String getSlug() {
            return slug;
        }

        public EpisodeSnippet getEpisode_snippet() {
            return episode_snippet;
        }
    }

    public static class EpisodeSnippet {
        /**
         * Zero when not set, the int default.
         */
        private int index;

        public int getIndex() {
            return index;
        }
    }
}
