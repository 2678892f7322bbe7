// Stand-in for MaterialSpinner (fr.ganfra:material-spinner), which no registry serves here: the
// community post form's topic picker. The code uses it only as a Spinner (through its binding), so it
// is the AppCompat spinner under the name the layout and binding use.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/** A Spinner (see AppCompatSpinner). */
public class MaterialSpinner extends AppCompatSpinner {

    public MaterialSpinner(Context context) {
        super(context);
    }

    /**
     * The library's hint, floating label and error attributes are ignored here.
     */
    public MaterialSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
