// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which no registry
// serves here; the app indexes its video, series and channel pages and logs view actions with it.
// The builder of digital documents (here notes): text and creation/modification dates.
package com.google.firebase.appindexing.builders;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Builder for a digital document indexable. */
public final class DigitalDocumentBuilder extends IndexableBuilder<DigitalDocumentBuilder> {

    DigitalDocumentBuilder(String type) {
        super(type);
    }

    /** Sets the text of the document. */
    public DigitalDocumentBuilder setText(String text) {
        return put("text", text);
    }

    /** Sets when the document was created. */
    public DigitalDocumentBuilder setDateCreated(@Nullable Date date) {
        return put("dateCreated", format(date));
    }

    /** Sets when the document was last modified. */
    public DigitalDocumentBuilder setDateModified(@Nullable Date date) {
        return put("dateModified", format(date));
    }

    @Nullable
    private static String format(@Nullable Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(date);
    }
}
