// Stand-in for the multiline CollapsingToolbarLayout (net.opacapp:multiline-collapsingtoolbar), which
// no registry serves here: the served Material CollapsingToolbarLayout (material 1.2.1) under the name
// the community layouts and their bindings use. The code calls only what the Material one has; the
// expanded title is not wrapped onto several lines.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** A CollapsingToolbarLayout (see the Material component). */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    /**
     * A maxLines attribute in attrs has no effect here.
     */
    public CollapsingToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
