// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which no registry
// serves here; the app indexes its video, series and channel pages and logs view actions with it.
// User actions: start() and end() mark when the user starts and stops an action on a page; the
// actions in progress are kept in this process (no device-wide service exists here).
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** Entry point to log the user's actions on the app's content. */
public class FirebaseUserActions {

    private static FirebaseUserActions sInstance;

    private final List<Action> actionsInProgress = new ArrayList<>();

    private FirebaseUserActions() {
    }

    public static synchronized FirebaseUserActions getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseUserActions();
        }
        return sInstance;
    }

    /** Logs that the user started the action. */
    public synchronized Task<Void> start(Action action) {
        actionsInProgress.add(action);
        return Tasks.forResult(null);
    }

    /** Logs that the user ended the action (an action equal to one that was started). */
    public synchronized Task<Void> end(Action action) {
        actionsInProgress.remove(action);
        return Tasks.forResult(null);
    }
}
