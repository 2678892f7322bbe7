package com.solvatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.presentation.splash.SplashScreenActivity;
import com.solvatro.presentation.tutorial.TutorialActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, run under Robolectric (not a test: run it with
 * {@code mvn -B test -Dtest=StartApp}). It starts the backend stand-in, builds the launcher
 * (presentation.splash.SplashScreenActivity), follows the screens it starts, and then prints what
 * the last screen shows (each visible view's id and text) and writes its screenshot to
 * target/start/. A fresh install shows the tutorial; {@code -Dstart.returning=true} starts as a
 * user who has been through it, which opens the main screen. {@code -Dstart.email=someone@example.com}
 * signs in as a new install does: the tutorial's last page, e-mail sign-in with that address, then
 * the e-mailed link (the stand-in's pending login token) opened as solvatro://login/{token}, and
 * the interests picker the app puts over the main screen, which ends on the main screen of the
 * signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {
    /**
     * The splash screen counts as one, so the loop builds at most seven more screens.
     */
    private static final int MAX_SCREENS = 8;
    /**
     * This also caps each waitUntil in the sign-in steps.
     */
    private static final long WAIT_FOR_NEXT_SCREEN_MS = 4000;
    /**
     * Time for the last screen's server replies to come back and be shown.
     */
    private static final long SETTLE_MS = 3000;

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        String email = System.getProperty("start.email");
        try {
            if (Boolean.getBoolean("start.returning")) {
                Context context = RuntimeEnvironment.getApplication();
                // This is the default SharedPreferences file name. commit writes it before the
                // splash screen is built and reads it.
                context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                        .edit().putBoolean("first_time_solvatro_user", true).commit();
            }
            Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            System.out.println("screen: " + screen.getClass().getName());
            // Screens started beneath the one on top, nearest first: shown again when it finishes.
            Deque<Intent> beneath = new ArrayDeque<>();
            for (int i = 1; i < MAX_SCREENS; i++) {
                // In sign-in mode the screen's own step goes first. The Intent it returns, the
                // opened link, replaces whatever the screen started.
                Intent next = email == null ? null : signInStep(screen, email, backend);
                if (next == null) next = nextStarted(screen, WAIT_FOR_NEXT_SCREEN_MS);
                // A screen that finished without starting another gives way to the nearest screen
                // beneath it, as the back stack would.
                if (next == null && screen.isFinishing() && !beneath.isEmpty()) next = beneath.pop();
                // An implicit Intent without a component cannot be built, so the walk ends there.
                if (next == null || next.getComponent() == null) break;
                // Robolectric hands out the started screens last first: the rest lie beneath.
                Deque<Intent> others = new ArrayDeque<>();
                // Example: started in the order A, B, C. C was handed out as next, and the others
                // come B then A. Pushing A then B leaves B on top, so B is shown first when C
                // finishes.
                for (Intent other = shadowOf(screen).getNextStartedActivity(); other != null; other = shadowOf(screen).getNextStartedActivity()) {
                    System.out.println("started beneath it: " + other.getComponent().getClassName());
                    others.addLast(other);
                }
                while (!others.isEmpty()) beneath.push(others.pollLast());
                Class<? extends Activity> target;
                try {
                    // The class must be on the test classpath.
                    target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException notBuilt) {
                    System.out.println("started " + next.getComponent().getClassName() + ", which is not in the build");
                    break;
                }
                // Built with the Intent so its data and extras reach the screen.
                screen = Robolectric.buildActivity(target, next).setup().get();
                System.out.println("screen: " + target.getName());
            }
            settle(SETTLE_MS);
            View root = screen.getWindow().getDecorView();
            System.out.println("visible views of " + screen.getClass().getSimpleName() + ":");
            printVisible(root, 1);
            File png = screenshot(root, screen.getClass().getSimpleName());
            System.out.println("screenshot: " + png.getPath());
        } finally {
            // Stopped even when a step throws, so the port is free for the next run.
            backend.stop();
        }
    }

    /**
     * What a user signing in by e-mail does on this screen: on the tutorial, go to its last page and
     * tap its sign-in button; on the sign-in screen, choose e-mail, type the address and send it,
     * then open the link the stand-in "mailed" (returned, resolved through the manifest); on the
     * interests picker, follow the first one offered and tap Done. Else null.
     */
    private static Intent signInStep(Activity screen, String email, BackendStandIn backend) throws InterruptedException {
        if (screen instanceof TutorialActivity) {
            ViewPager pager = screen.findViewById(R.id.splash_screen_view_pager);
            // Jumps without scrolling, and idle lets the last page lay out before its button is
            // clicked.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.getStartLoginBtn).performClick();
        } else if (screen instanceof LoginScreenActivity) {
            screen.findViewById(R.id.email_login_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) screen.findViewById(R.id.email_edit_text)).setText(email);
            screen.findViewById(R.id.email_login_next_arrow_btn).performClick();
            // The sign-in request answers off the main thread. After the wait the token may still
            // be null; null falls back to what the screen starts.
            waitUntil(() -> backend.pendingLoginToken(email) != null);
            String token = backend.pendingLoginToken(email);
            if (token == null) return null;
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("solvatro://login/" + token));
            ResolveInfo opener = screen.getPackageManager().resolveActivity(link, 0);
            System.out.println("opened the e-mailed link " + link.getData());
            // The loop needs a component, so the link is made explicit with the activity the
            // manifest maps it to.
            return link.setClassName(opener.activityInfo.packageName, opener.activityInfo.name);
        } else if (screen instanceof FollowableItemsActivity) {
            View done = screen.findViewById(R.id.followable_next_btn);
            // Done becomes enabled once the interests have loaded.
            waitUntil(done::isEnabled);
            ViewGroup interests = screen.findViewById(R.id.followable_items_flow_layout);
            // With no interests offered, Done is still tapped.
            if (interests.getChildCount() > 0) interests.getChildAt(0).performClick();
            done.performClick();
        }
        // On other screens the loop waits for what the screen starts by itself.
        return null;
    }

    /** Runs the main thread's work until the condition holds or the wait for a screen is over. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + WAIT_FOR_NEXT_SCREEN_MS;
        // The sleep lets background threads post their results. idle then runs what the main
        // looper has queued.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next screen the given one starts, waiting for work that comes back to the main thread. */
    private static Intent nextStarted(Activity screen, long waitMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + waitMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // After the deadline this returns null, having checked once more after the last idle.
            if (next != null || System.currentTimeMillis() > deadline) return next;
            Thread.sleep(20);
        }
    }

    /** Lets the screen's server calls come back and be shown. */
    private static void settle(long ms) throws InterruptedException {
        long deadline = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs work posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printVisible(View view, int depth) {
        // Shown and at least partly on screen (a pager's neighbouring pages are laid out off it).
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        // Views that have neither an id nor text are walked but not printed.
        if (view.getId() != View.NO_ID || view instanceof TextView) System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth grows only below views with an id, so unnamed wrapper layouts add no
                // indent.
                printVisible(group.getChildAt(i), view.getId() != View.NO_ID ? depth + 1 : depth);
            }
        }
    }

    private static File screenshot(View root, String name) throws IOException {
        // A root that was never laid out gets the 360x640 dp screen; at mdpi that is 360x640 px.
        int width = root.getWidth() > 0 ? root.getWidth() : 360;
        int height = root.getHeight() > 0 ? root.getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White under the views, so transparent areas do not come out transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The start.out property overrides the output directory.
        File dir = new File(System.getProperty("start.out", "target/start"));
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File png = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
