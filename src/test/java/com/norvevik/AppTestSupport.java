package com.norvevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.stub.StandInServer;
import com.norvevik.ui.Main0Activity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Starts the stand-in server and the app's screens, and waits for what the network brings.
 */
public class AppTestSupport {

    public static Main0Activity startMain() {
        StandInServer.start();
        return Robolectric.buildActivity(Main0Activity.class).setup().get();
    }

    /** Runs the main looper, 16 ms of its clock at a time, until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    public static void waitForRows(final RecyclerView list, final int rows) throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() >= rows && list.findViewHolderForAdapterPosition(0) != null);
    }

    public static void waitForToast(final String text) throws Exception {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** The intent of the activity that the given one started; waits for the start. */
    public static Intent started(final Activity from, Class<? extends Activity> expected) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        return started[0];
    }

    /** The activity that the given one started, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** Selects a bottom navigation item and returns the view of the page that it shows. */
    public static View select(Main0Activity main, int itemId, final int page) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        final ViewPager pager = (ViewPager) main.findViewById(R.id.viewMain);
        waitFor(() -> pager.getCurrentItem() == page);
        return page(main, page);
    }

    /** The view of a page of Main0Activity, once it is laid out. */
    public static View page(Main0Activity main, int page) throws Exception {
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewMain);
        final View view = ((FragmentAdapter) pager.getAdapter()).getItem(page).getView();
        waitFor(() -> view.isShown() && view.getWidth() > 0);
        return view;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
