package com.solvatro.user;

import static com.solvatro.user.UserScreens.assertOnScreen;
import static com.solvatro.user.UserScreens.findText;
import static com.solvatro.user.UserScreens.shownText;
import static com.solvatro.user.UserScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.OnScreen;
import com.solvatro.R;
import com.solvatro.features.settings.SettingsActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.presentation.user.profile.edit.EditUserProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 18: edit profile, opened from settings, refuses a name the app's checks reject and saves a
 * good one with the bio, which the own profile then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class EditProfileTest {
    private final UserScreens s = new UserScreens();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void aNameWithADigitAndNoLastNameIsRefusedWithTheNameErrors() throws Exception {
        EditUserProfileActivity edit = openFromSettings();
        // "Mir4" fails the digit check and the empty last name fails the required check, so one
        // click should show both field errors at once.
        type(edit, R.id.first_name_edit_text, "Mir4");
        type(edit, R.id.last_name_edit_text, "");
        edit.findViewById(R.id.update_profile_btn).performClick();

        TextInputLayout first = edit.findViewById(R.id.input_layout_first_name);
        TextInputLayout last = edit.findViewById(R.id.input_layout_last_name);
        assertEquals("A first name cannot contain numbers", String.valueOf(first.getError()));
        assertEquals("Please enter your last name", String.valueOf(last.getError()));
        assertOnScreen(first);
        // nothing is sent: saving would show its progress dialog at once
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // The server still holds the seeded first name, so the refused save sent nothing.
        assertEquals("Mira", s.call("v3/me/profile", null).get("first_name").getAsString());
    }

    @Test
    public void aGoodNameAndBioAreSavedAndTheOwnProfileShowsThem() throws Exception {
        EditUserProfileActivity edit = openFromSettings();
        type(edit, R.id.first_name_edit_text, "Mirabel");
        type(edit, R.id.user_bio_edit_text, "Loves two-minute romances.");
        edit.findViewById(R.id.update_profile_btn).performClick();
        // The save answers through the app's executor, so poll the server until the new name
        // lands; reading the bio before then could race the save.
        waitFor(() -> {
            try {
                return "Mirabel".equals(s.call("v3/me/profile", null).get("first_name").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("Loves two-minute romances.", s.call("v3/me/profile", null).get("bio").getAsString());

        UserProfileActivity profile = s.openOwnProfile();
        // The profile loads its bio after it opens, and shownText asserts at once, so wait for the
        // text first.
        waitFor(() -> "Loves two-minute romances.".contentEquals(
                ((android.widget.TextView) profile.findViewById(R.id.about_user_txt)).getText()));
        assertEquals("Loves two-minute romances.", shownText(profile.findViewById(R.id.about_user_txt)));
        // Only the first name was typed, so the last name shown is the account's own.
        assertEquals("Mirabel Santos", shownText(profile.findViewById(R.id.user_profile_txt_name)));
    }

    /** Signs in as mira and opens edit profile as the settings screen's e-mail edit button does. */
    private EditUserProfileActivity openFromSettings() throws Exception {
        s.signIn("mira@example.com");
        // commit() writes synchronously, so the settings screen built next reads this value during
        // its setup.
        s.prefs().putBoolean("extras_preference_email_authentication", true).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.email_edt_btn).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditUserProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The edit screen is built from the captured intent, so it gets whatever extras settings
        // put in it.
        EditUserProfileActivity edit = Robolectric.buildActivity(EditUserProfileActivity.class, opened).setup().get();
        EditText firstName = edit.findViewById(R.id.first_name_edit_text);
        // The fields fill from the profile load; text typed before then could be overwritten by
        // the loaded values.
        waitFor(() -> "Mira".contentEquals(firstName.getText()));
        assertOnScreen(edit.findViewById(R.id.update_profile_btn));
        // the save button's word, beside it in the bar
        TextView word = findText(edit.findViewById(R.id.edit_profile_toolbar), "Update");
        assertOnScreen(word);
        // The label's right edge must be within 8 px of the button's left edge; at mdpi a px is a
        // dp. For example, a label ending at 300 and a button starting at 304 differ by 4 and
        // pass.
        assertTrue(Math.abs(OnScreen.bounds(word).right - OnScreen.bounds(edit.findViewById(R.id.update_profile_btn)).left) <= 8);
        return edit;
    }

    private static void type(EditUserProfileActivity edit, int id, String text) {
        EditText field = edit.findViewById(id);
        // setText goes through no focus or key events, but the field's text watchers still run.
        field.setText(text);
    }
}
