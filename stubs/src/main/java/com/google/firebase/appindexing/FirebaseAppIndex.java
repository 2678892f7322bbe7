// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which no registry
// serves here; the app indexes its video, series and channel pages and logs view actions with it.
// The index: update() puts indexables in this process's index, keyed by url (no device-wide
// index service exists here).
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entry point to add, update and remove the app's content in the on-device index. */
public class FirebaseAppIndex {

    private static FirebaseAppIndex sInstance;

    private final Map<String, Indexable> index = new LinkedHashMap<>();

    private FirebaseAppIndex() {
    }

    public static synchronized FirebaseAppIndex getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseAppIndex();
        }
        return sInstance;
    }

    /** Inserts or replaces the given indexables, each keyed by its url. */
    public synchronized Task<Void> update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            // Firebase hands indexables to Google Play services; here they stay in this map, which
            // nothing reads.
            index.put(((com.google.firebase.appindexing.builders.IndexableBuilder.Thing) indexable).getUrl(),
                    indexable);
        }
        return Tasks.forResult(null);
    }
}
