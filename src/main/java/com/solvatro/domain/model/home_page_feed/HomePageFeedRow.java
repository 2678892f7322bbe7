package com.solvatro.domain.model.home_page_feed;

/**
 * A row of the personalised home page: its templates and contents, and whether its items were
 * asked for and failed.
 */
public class HomePageFeedRow {
    private String[] templates;
    private Contents contents;
    /**
     * Both flags start false and are separate. Setting one never changes the other, so callers
     * must keep the pair consistent.
     */
    private boolean subCollectionRequested;
    private boolean subCollectionRequestFail;

    public String[] getTemplates() {
        return templates;
    }

    public Contents getContents() {
        return contents;
    }

    public boolean isSubCollectionRequested() {
        return subCollectionRequested;
    }

    public void setSubCollectionRequested(boolean subCollectionRequested) {
        this.subCollectionRequested = subCollectionRequested;
    }

    public boolean isSubCollectionRequestFail() {
        return subCollectionRequestFail;
    }

    public void setSubCollectionRequestFail(boolean subCollectionRequestFail) {
        this.subCollectionRequestFail = subCollectionRequestFail;
    }

    /**
     * The collections of a row and their header infos.
     */
    public static class Contents {
        /**
         * Collection and info are independent arrays; nothing here ties their lengths together.
         */
        private ContentCollection[] collection;
        private ContentInfo[] info;

        public ContentCollection[] getCollection() {
            return collection;
        }

        public ContentInfo[] getInfo() {
            return info;
        }
    }
}
