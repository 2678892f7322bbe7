// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which no registry
// serves here; the app indexes its video, series and channel pages and logs view actions with it.
// The builder of indexables: a type, a url, a name and string properties.
package com.google.firebase.appindexing.builders;

import androidx.annotation.Nullable;

import com.google.firebase.appindexing.Indexable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Generic builder for indexables. */
public abstract class IndexableBuilder<T extends IndexableBuilder<?>> {

    private final String type;
    private final Map<String, String> properties = new LinkedHashMap<>();
    @Nullable private String url;
    @Nullable private String name;
    @Nullable private Indexable.Metadata metadata;

    protected IndexableBuilder(String type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** Sets the url (the deep link) of the content; required. */
    public T setUrl(String url) {
        this.url = url;
        return self();
    }

    /** Sets the name of the content. */
    public T setName(String name) {
        this.name = name;
        return self();
    }

    /** Sets the url of an image of the content. */
    public T setImage(String url) {
        return put("image", url);
    }

    /** Sets the description of the content. */
    public T setDescription(String description) {
        return put("description", description);
    }

    /** Sets the indexing metadata. */
    public T setMetadata(Indexable.Metadata.Builder metadataBuilder) {
        this.metadata = metadataBuilder.build();
        return self();
    }

    /** Sets a string property; a null value leaves the property unset. */
    public T put(String key, @Nullable String value) {
        if (value != null) {
            properties.put(key, value);
        } else {
            properties.remove(key);
        }
        return self();
    }

    /** Builds the indexable. */
    public final Indexable build() {
        if (url == null) {
            throw new IllegalStateException("setUrl is required before calling build().");
        }
        return new Thing(type, url, name, properties, metadata);
    }

    /** An indexable built by an {@link IndexableBuilder}. */
    public static final class Thing implements Indexable {

        private final String type;
        private final String url;
        @Nullable private final String name;
        private final Map<String, String> properties;
        @Nullable private final Indexable.Metadata metadata;

        Thing(String type, String url, @Nullable String name, Map<String, String> properties,
                @Nullable Indexable.Metadata metadata) {
            this.type = type;
            this.url = url;
            this.name = name;
            this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
            this.metadata = metadata;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        @Nullable
        public String getName() {
            return name;
        }

        public Map<String, String> getProperties() {
            return properties;
        }

        @Nullable
        public Indexable.Metadata getMetadata() {
            return metadata;
        }
    }
}
