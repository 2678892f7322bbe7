// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which no registry
// serves here; the app indexes its video, series and channel pages and logs view actions with it.
// An indexable: a page of the app (its url, name and properties) put in the on-device index.
package com.google.firebase.appindexing;

import com.google.firebase.appindexing.builders.IndexableBuilder;

/** Represents an indexable item of the app. */
public interface Indexable {

    /** Builder for an indexable of the generic type "Thing". */
    final class Builder extends IndexableBuilder<Builder> {

        public Builder() {
            super("Thing");
        }
    }

    /** Indexing metadata of an indexable. */
    final class Metadata {

        private final boolean worksOffline;

        private Metadata(boolean worksOffline) {
            this.worksOffline = worksOffline;
        }

        /** Whether the page can be used without a network connection. */
        public boolean isWorksOffline() {
            return worksOffline;
        }

        /** Builder for {@link Metadata}. */
        public static final class Builder {

            private boolean worksOffline;

            /** Marks the indexable as usable offline. */
            public Builder setWorksOffline(boolean worksOffline) {
                this.worksOffline = worksOffline;
                return this;
            }

            public Metadata build() {
                return new Metadata(worksOffline);
            }
        }
    }
}
