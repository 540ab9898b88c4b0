/*
 * Starts StandInServer, builds Main0Activity under Robolectric, advances the main looper until the
 * draws list and the news list both have child views, then prints the visible view tree of the
 * whole window as an indented outline with resource names and texts.
 */
package com.norvevik;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevik.stub.StandInServer;
import com.norvevik.ui.Main0Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start here: runs Main0Activity under Robolectric against the stand-in server, waits
 * for the home tab's lists to fill and prints what the screen shows.
 * Run with: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Main0Activity main = Robolectric.buildActivity(Main0Activity.class).setup().get();
        RecyclerView draws = (RecyclerView) main.findViewById(R.id.recyclerview_tab7);
        RecyclerView news = (RecyclerView) main.findViewById(R.id.viewpager);
        // Waits at most 500 rounds of 20 ms of looper clock, 10 s in all, and ends early once both
        // lists have a child; the tree is printed either way.
        for (int i = 0; i < 500 && (draws.getChildCount() == 0 || news.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        View home = main.findViewById(R.id.banner).getRootView();
        print(home, "");
    }

    private static void print(View view, String indent) {
        // A view that is not shown, or has no visible area, is skipped along with its whole
        // subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        // Views without an id report View.NO_ID (-1), so only positive ids get a resource entry
        // name.
        if (view.getId() > 0) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
