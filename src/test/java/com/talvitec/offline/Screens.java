/*
 * Shared helpers for the Robolectric tests: start builds MainActivity through its full lifecycle
 * and idles the paused main looper for 3 seconds, the time the tests rely on for the splash to
 * hand over to the home screen. The action helpers, click and back, idle afterwards so fragment
 * transactions and delayed work finish before the caller looks at the screen. Readers such as
 * shown, text and texts inspect whatever the fragment container holds at that moment.
 */
package com.talvitec.offline;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvitec.offline.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: starts the app as a user does and reads what its screens show.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts MainActivity and lets the splash run until the home screen shows. */
    public static MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(3000);
        return controller.get();
    }

    /** Runs the main looper for the given time, so posted work and timers run. */
    public static void idle(long millis) {
        // The Robolectric main looper is paused, so this advances its clock by the given time and
        // runs every task that becomes due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Fragment shown(MainActivity activity) {
        // Returns null when nothing has been placed in the container, as StartTest checks after
        // destroying the activity during the splash.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Clicks the view with the id inside the root and lets the app react. */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle(1000);
    }

    /** Presses and releases the Back key. */
    public static void back(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(1000);
    }

    /** The first added fragment of the type, such as an open dialog. */
    public static <T extends Fragment> T added(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // isAdded skips fragments that are no longer attached; when none matches, the
            // AssertionError fails the test with the type's simple name.
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the TextView with the id inside the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every visible text under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so a row whose label is empty yields fewer entries; parents
        // are read before their children, depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
