package com.solvatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvatro.presentation.splash.SplashScreenActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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
 * user who has been through it, which opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {
    private static final int MAX_SCREENS = 6;
    private static final long WAIT_FOR_NEXT_SCREEN_MS = 4000;
    private static final long SETTLE_MS = 3000;

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        try {
            if (Boolean.getBoolean("start.returning")) {
                Context context = RuntimeEnvironment.getApplication();
                context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                        .edit().putBoolean("first_time_solvatro_user", true).commit();
            }
            Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            System.out.println("screen: " + screen.getClass().getName());
            for (int i = 1; i < MAX_SCREENS; i++) {
                Intent next = nextStarted(screen, WAIT_FOR_NEXT_SCREEN_MS);
                if (next == null || next.getComponent() == null) break;
                Class<? extends Activity> target;
                try {
                    target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException notBuilt) {
                    System.out.println("started " + next.getComponent().getClassName() + ", which is not in the build");
                    break;
                }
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
            backend.stop();
        }
    }

    /** The next screen the given one starts, waiting for work that comes back to the main thread. */
    private static Intent nextStarted(Activity screen, long waitMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + waitMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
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
        if (view.getId() != View.NO_ID || view instanceof TextView) System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printVisible(group.getChildAt(i), view.getId() != View.NO_ID ? depth + 1 : depth);
            }
        }
    }

    private static File screenshot(View root, String name) throws IOException {
        int width = root.getWidth() > 0 ? root.getWidth() : 360;
        int height = root.getHeight() > 0 ? root.getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File(System.getProperty("start.out", "target/start"));
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File png = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
