package com.solvatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource APK that the build makes with aapt holds the app's and the libraries' resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {

    @Test
    public void appAndLibraryResourcesLoadFromTheBuiltApk() {
        Application app = RuntimeEnvironment.getApplication();
        // This string comes from the app's own resources.
        assertEquals("Solvatro", app.getString(R.string.app_name));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The attribute id comes from the AppCompat library's R and the expected colour from the
        // app's R, so both sets must be in the built APK.
        TypedArray theme = activity.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        assertEquals(app.getColor(R.color.colorPrimary), theme.getColor(0, 0));
        theme.recycle();
        // An AppCompat theme with an action bar must have resolved.
        assertTrue(activity.getSupportActionBar() != null);
    }
}
