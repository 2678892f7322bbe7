// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which no registry
// serves here; the app indexes its video, series and channel pages and logs view actions with it.
// Factory of actions: a typed action on an object (its name and url).
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

import java.util.Objects;

/** Builders of common actions. */
public final class Actions {

    private Actions() {
    }

    /** Returns the action of viewing the object with the given name and url. */
    public static Action newView(String name, String url) {
        return new TypedAction("ViewAction", name, url);
    }

    /** An action of a type on the object with a name and a url. */
    private static final class TypedAction implements Action {

        private final String type;
        private final String objectName;
        private final String objectUrl;

        TypedAction(String type, String objectName, String objectUrl) {
            this.type = type;
            this.objectName = objectName;
            this.objectUrl = objectUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TypedAction)) {
                return false;
            }
            TypedAction other = (TypedAction) o;
            return type.equals(other.type) && Objects.equals(objectName, other.objectName)
                    && Objects.equals(objectUrl, other.objectUrl);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, objectName, objectUrl);
        }
    }
}
