// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which no registry
// serves here; the app indexes its video, series and channel pages and logs view actions with it.
// An action: something the user does with a page of the app (here: views it).
package com.google.firebase.appindexing;

/** Represents a user action on the app's content; built with {@code builders.Actions}. */
public interface Action {
}
