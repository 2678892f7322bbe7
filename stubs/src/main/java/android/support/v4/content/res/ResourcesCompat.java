// Stand-in for the one member of the old support library (com.android.support:support-v4, kept out of
// this build) that the served ShowcaseView 5.4.3 calls: its StandardShowcaseDrawer, which every
// ShowcaseView.Builder creates, loads its drawable with ResourcesCompat.getDrawable. Delegates to
// androidx.core's ResourcesCompat, as the support library's own successor does.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Helper for accessing features in {@link Resources}. */
public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    /** Returns a drawable object associated with a particular resource ID, styled for the theme. */
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme)
            throws Resources.NotFoundException {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
