package com.solvatro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.solvatro.R;
import com.solvatro.features.dialogs.comment.EnterCommentBottomSheetDFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment sheet sends nothing while its text is empty or blank: its send button stays hidden
 * and a click on it is refused. Text with content is sent trimmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmptyCommentTest {

    @Test
    public void emptyCommentIsRefusedAndATypedOneIsSent() {
        // A bare AppCompatActivity hosts the sheet under a plain Application, so none of the app's
        // own screens or startup take part.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        EnterCommentBottomSheetDFragment sheet = EnterCommentBottomSheetDFragment.getInstance(host,
                new EnterCommentBottomSheetDFragment.EnterCommentBSDFragmentCallback() {
                    @Override
                    public void onClickSendComment(String commentContent) {
                        sent.add(commentContent);
                    }

                    @Override
                    public void onKeyBoardClose(String commentBody) {
                    }
                }, null, false);
        sheet.show(host.getSupportFragmentManager(), EnterCommentBottomSheetDFragment.TAG);
        // Showing commits the fragment asynchronously; idling the main looper creates its view, so
        // getView() is not null.
        shadowOf(Looper.getMainLooper()).idle();

        View root = sheet.getView();
        EditText text = root.findViewById(R.id.enter_comment_edit_txt);
        View send = root.findViewById(R.id.send_image_button);
        assertEquals(View.INVISIBLE, send.getVisibility());
        // performClick runs the listener even on an invisible view, so this checks that the
        // listener itself refuses.
        send.performClick();
        // Whitespace alone counts as empty.
        text.setText("   ");
        assertEquals(View.INVISIBLE, send.getVisibility());
        send.performClick();
        assertTrue(sent.isEmpty());

        text.setText("  Great film ");
        // setText triggers the watcher that shows the button.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        // Exactly one entry, trimmed on both sides: the earlier clicks sent nothing.
        assertEquals(List.of("Great film"), sent);
    }
}
