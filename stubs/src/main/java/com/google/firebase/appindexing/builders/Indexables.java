// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which no registry
// serves here; the app indexes its video, series and channel pages and logs view actions with it.
// Factory of the typed indexable builders.
package com.google.firebase.appindexing.builders;

/** Builders of common indexable types. */
public final class Indexables {

    private Indexables() {
    }

    /** Returns a builder for a note (a "NoteDigitalDocument"). */
    public static DigitalDocumentBuilder noteDigitalDocumentBuilder() {
        return new DigitalDocumentBuilder("NoteDigitalDocument");
    }
}
