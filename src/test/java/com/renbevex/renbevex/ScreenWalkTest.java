/*
 * Drives the app by simulated touches from the splash screen through welcome, login, register and
 * home, then through every bottom tab and toolbar item, first signed out and then signed in, going
 * one level deeper into the first list row each screen shows. Every screen reached goes through
 * check, which walks the visible view tree and adds to the shared faults list each control or text
 * that is zero-sized, outside the window without a scrolling parent, or not pressed by a touch on
 * its center. The single test prints all faults and fails once at the end. tapAndCheck drains
 * earlier started intents before tapping, and checkedDialog carries a freshly checked dialog over
 * to firstRow, which then closes it.
 */
package com.renbevex.renbevex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The walk from the launcher on a phone of 360 by 740 dp, by touch: each screen within three
 * touches of the start is checked for controls and texts that are 0 px, off the screen, or that a
 * touch on their middle does not reach.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
public class ScreenWalkTest {

    /**
     * Faults are collected rather than asserted on the spot, so one run lists every problem; only
     * steps the walk cannot go on without (a tap target being shown and reached, a screen opening,
     * signing in) assert directly.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * The last dialog already checked: it stops check from walking the same dialog twice and tells
     * firstRow that the tap ended in a dialog.
     */
    private Dialog checkedDialog;
    private Application app;

    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void screensWithinThreeTouchesOfTheStartAreUsable() {
        AppRun.launch(CoorpSplashActivity.class, AppRun.launcher());
        assertTrue(AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        Activity welcome = AppRun.open(AppRun.waitForStarted(CoorpWelcomeActivity.class, 5000));
        check(welcome, "welcome");
        Activity login = opens(welcome, R.id.login, "login");
        opens(login, R.id.recover_pwd, "recover password");
        opens(welcome, R.id.register, "register");
        // signup must lead to a MainActivity; otherwise the cast fails the test.
        MainActivity main = (MainActivity) opens(welcome, R.id.signup, "home");
        // The count is read once; each item then gets a fresh main screen, so the previous item's
        // navigation does not carry over.
        int items = homeList(main).getAdapter().getItemCount();
        for (int i = 0; i < items; i++) {
            main = (MainActivity) open(Utils.goToMainActivity(app));
            // row gives null when no holder is bound at that position, and tap then fails with "is
            // not shown".
            View item = row(homeList(main), i);
            String name = "home item " + AppRun.texts(item);
            // Signup is the first touch, the item the second, its first row the third.
            firstRow(tapAndCheck(main, item, name), name);
        }
        tabsAndToolbar("logged out");

        // signing in by touch, then what a signed-in user sees behind the tabs
        ((EditText) login.findViewById(R.id.email)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("demo1234");
        // Only the button is tapped; the fields are filled directly, not typed.
        tap(login.findViewById(R.id.login), "log in");
        // Signing in counts as done once the stored username is non-empty, within 10 s.
        assertTrue("signed in", AppRun.waitFor(() -> !CorePreferences.getUsername(app).isEmpty(), 10000));
        tabsAndToolbar("signed in");

        // Printed before the assertion so the whole list shows in the output.
        faults.forEach(System.out::println);
        assertTrue(faults.size() + " faults, first: " + faults, faults.isEmpty());
    }

    /** Each tab and each toolbar item from a fresh main screen, and the first row of what they show. */
    private void tabsAndToolbar(String who) {
        // Five tabs are expected under the bar's first child; with fewer, getChildAt gives null
        // and tap's "is not shown" assertion stops the walk.
        for (int i = 0; i < 5; i++) {
            MainActivity main = (MainActivity) open(Utils.goToMainActivity(app));
            View tab = ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0)).getChildAt(i);
            String name = who + ", tab " + AppRun.texts(tab);
            firstRow(tapAndCheck(main, tab, name), name);
        }
        // The toolbar items are counted on a main screen of their own; each item is then tapped
        // from another fresh one.
        int items = ((ViewGroup) open(Utils.goToMainActivity(app)).findViewById(R.id.amvMenu)).getChildCount();
        for (int i = 0; i < items; i++) {
            MainActivity main = (MainActivity) open(Utils.goToMainActivity(app));
            String name = who + ", toolbar item " + i;
            firstRow(tapAndCheck(main, ((ViewGroup) main.findViewById(R.id.amvMenu)).getChildAt(i), name), name);
        }
    }

    // ------------------------------------------------------------------ moving by touch

    /** Taps the view of the screen, which opens another one, and checks that. */
    private Activity opens(Activity screen, int id, String name) {
        Activity opened = tapAndCheck(screen, screen.findViewById(id), name);
        // tapAndCheck hands back the same instance when no activity was started, so this identity
        // check catches a tap that did nothing.
        assertTrue("a tap on " + name + " opened nothing", opened != screen);
        return opened;
    }

    /** Opens the screen of the intent, and the next where it hands on at once (the season's restart). */
    private static Activity open(Intent intent) {
        Activity opened = AppRun.open(intent);
        // At most three hops: while the opened activity is already finishing and another intent
        // was started, that one is opened instead. For example, if main finishes at once and
        // starts itself again, the second instance is returned.
        for (int i = 0; i < 3 && opened.isFinishing() && (intent = AppRun.nextStarted()) != null; i++) {
            opened = AppRun.open(intent);
        }
        return opened;
    }

    private static RecyclerView homeList(MainActivity main) {
        // The list is looked up in the top fragment's view; requireView throws if that fragment
        // has no view.
        return AppRun.top(main).requireView().findViewById(R.id.my_recycler_view);
    }

    /** Taps the view and checks the screen it leads to: the activity the app starts, or the same one. */
    private Activity tapAndCheck(Activity screen, View view, String name) {
        // Leftover intents from earlier steps are dropped, or the first of them would be taken for
        // this tap's target.
        while (AppRun.nextStarted() != null) {
            // only what this tap starts
        }
        tap(view, name);
        Intent next = AppRun.nextStarted();
        // An intent without a component is not opened; the current screen is checked again
        // instead.
        Activity at = next != null && next.getComponent() != null ? open(next) : screen;
        check(at, name);
        return at;
    }

    /** The third touch: the first row of the list the screen shows, if it shows one. */
    private void firstRow(Activity screen, String name) {
        // checkedDialog is set by check when this tap's screen showed a dialog not seen before.
        if (checkedDialog != null && checkedDialog.isShowing()) {
            checkedDialog.dismiss(); // the tap opened a dialog: checked, and closed again
            return;
        }
        View row = firstRow(screen.getWindow().getDecorView());
        if (row != null) tapAndCheck(screen, row, name + " > first row");
    }

    private static View firstRow(View view) {
        if (!view.isShown()) return null;
        // A list qualifies only with children. It takes its first fully visible child that is
        // clickable, or any child of an AbsListView, whose rows take clicks through the list. If
        // none qualifies, the search goes on inside the list's children.
        if ((view instanceof RecyclerView || view instanceof AbsListView) && ((ViewGroup) view).getChildCount() > 0) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = ((ViewGroup) view).getChildAt(i);
                if ((row.isClickable() || view instanceof AbsListView) && wholeInView(row)) return row;
            }
        }
        // Depth first in child order, so the first list in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = firstRow(((ViewGroup) view).getChildAt(i));
                if (row != null) return row;
            }
        }
        return null;
    }

    /** The row at the position, scrolled to the top of its list as a user would. */
    private static View row(RecyclerView list, int position) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Lets the scroll and layout finish before the holder is looked up.
        AppRun.settle(300);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private void tap(View view, String name) {
        // Unlike the checks, these assertions stop the walk.
        assertTrue(name + " is not shown", view != null && view.isShown());
        assertTrue(name + " is not reached by a touch", reached(view));
        touch(view, MotionEvent.ACTION_DOWN);
        AppRun.idle(100);
        touch(view, MotionEvent.ACTION_UP);
        // A long settle so that a screen the tap starts can come up before it is looked for.
        AppRun.settle(1500);
    }

    private static void touch(View view, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Center in window coordinates: a 80x40 view at 20,100 is touched at 60,120. Dispatching
        // from the root makes whatever covers that point receive the touch.
        MotionEvent event = MotionEvent.obtain(now, now, action,
                at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A touch on the middle of the view presses it (or a view in it): nothing lies on top. */
    private static boolean reached(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        // The wait allows for press state that Android delays inside scrolling containers; the
        // cancel then clears it without a click.
        AppRun.idle(150);
        boolean pressed = pressed(view);
        touch(view, MotionEvent.ACTION_CANCEL);
        AppRun.idle(50);
        return pressed;
    }

    private static boolean pressed(View view) {
        // Counts a press on a descendant too, since the touch may land on a child inside the view.
        if (view.isPressed()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressed(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ checking

    private void check(Activity screen, String name) {
        // Lets layout and animations settle before sizes and positions are read.
        AppRun.settle(800);
        check(screen.getWindow().getDecorView(), name);
        // Only the latest dialog is looked at.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog != checkedDialog) {
            checkedDialog = dialog;
            check(dialog.getWindow().getDecorView(), name + " dialog");
        }
    }

    private void check(View root, String screen) {
        List<View> views = new ArrayList<>();
        shown(root, views);
        for (View view : views) {
            // Lists themselves are left out; their rows are checked as views of their own.
            boolean control = view.isClickable() && view.isEnabled() && !(view instanceof AdapterView) && !(view instanceof RecyclerView);
            // An EditText counts even when empty; other texts count only with content.
            boolean text = view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText);
            // Robolectric lays no WebView out, so its size says nothing here.
            if (!control && !text || view instanceof WebView || view == root) continue;
            String what = screen + ": " + name(view);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(what + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")");
            } else {
                // One pixel of slack on each side: at mdpi the root is 360 px wide, so a view at x
                // 300 passes with width 61 and fails with 62.
                boolean inside = at[0] >= -1 && at[1] >= -1 && at[0] + view.getWidth() <= root.getWidth() + 1
                        && at[1] + view.getHeight() <= root.getHeight() + 1;
                // Off-screen views inside a scrolling parent are neither faults nor probed.
                if (!inside && !scrolls(view)) {
                    faults.add(what + " is off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
                } else if (control && wholeInView(view) && !reached(view)) {
                    faults.add(what + " is not reached by a touch");
                }
            }
        }
    }

    private static boolean wholeInView(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // false when nothing of the view shows; equal sizes mean no clipping.
        return view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    private static void shown(View view, List<View> into) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** In a list, pager or scroll view: the user scrolls it into view. */
    private static boolean scrolls(View view) {
        // Walks up until the parent is no longer a View, which ends at the top of the tree.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof ViewPager || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof AbsListView) return true;
        }
        return false;
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                // Ids made in code have no resource name; the class name alone is kept then.
                name += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        if (view instanceof TextView) name += " \"" + ((TextView) view).getText() + "\"";
        return name;
    }
}
