package com.solvatro.buzz;

import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.solvatro.R;
import com.solvatro.features.buzz.BuzzPostDetailsFragment;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16: a buzz article, opened as a push opens it, is fetched from the buzz server and shown. */
@RunWith(RobolectricTestRunner.class)
public class BuzzArticleScreenTest {
    private BackendStandIn standIn;

    @Before
    public void setUp() {
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void theArticleOfThePushIsShown() {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), BuzzPostDetailsActivity.class)
                .putExtra("extras_buzz_post_id", 501).putExtra("extras_buzz_post_locale", "en");
        BuzzPostDetailsActivity screen = Robolectric.buildActivity(BuzzPostDetailsActivity.class, intent).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.buzz_post_details_toolbar);
        waitFor(() -> "Five shorts to watch this weekend".contentEquals(toolbar.getTitle()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.main_buzz_post_container).getVisibility());
        assertEquals(BuzzPostDetailsFragment.class, screen.getSupportFragmentManager()
                .findFragmentById(R.id.main_buzz_post_container).getClass());
    }
}
