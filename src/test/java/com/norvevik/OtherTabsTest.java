/*
 * Robolectric tests of the video, score and news pages of Main0Activity. A video row must open
 * DetilActivity with its title, the player's url and a loaded thumbnail, and two activities must
 * each fill their own video list. A match row must load its live page in WebviewActivity, and the
 * news page must open articles and the rules page.
 */
package com.norvevik;

import static com.norvevik.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.activity.DetilActivity;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.ui.activity.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class OtherTabsTest {

    @Test
    public void videoRowPlaysThatVideo() throws Exception {
        Main0Activity main = startMain();
        RecyclerView videos = (RecyclerView) select(main, R.id.item_discovery, 2).findViewById(R.id.recyclerview_tab7);
        waitForRows(videos, 6);
        assertEquals(6, videos.getAdapter().getItemCount());
        View row = videos.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("德甲收官战集锦", text(row, R.id.title));
        row.performClick();
        // The controller is kept, unlike with next, so the test can take the activity through
        // pause, stop and destroy after the back press.
        ActivityController<DetilActivity> screen =
                Robolectric.buildActivity(DetilActivity.class, started(main, DetilActivity.class)).setup();
        DetilActivity detail = screen.get();
        assertEquals("德甲收官战集锦", text(detail.getWindow().getDecorView(), R.id.title));
        JCVideoPlayerStandard player = (JCVideoPlayerStandard) detail.findViewById(R.id.player_list_video);
        assertEquals("http://video.example/31.mp4", player.url);
        waitFor(() -> player.thumbImageView.getDrawable() != null);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        screen.pause().stop().destroy();
    }

    @Test
    public void aSecondVideoPageLeavesTheFirstItsRows() throws Exception {
        // Two Main0Activity instances open the video page, and the second one's list is awaited
        // first. The first one's list must still fill to six rows, so loading in one leaves the
        // other its rows.
        Main0Activity first = startMain();
        Main0Activity second = startMain();
        ((BottomNavigationView) first.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_discovery);
        ((BottomNavigationView) second.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_discovery);
        waitForRows((RecyclerView) page(second, 2).findViewById(R.id.recyclerview_tab7), 6);
        waitForRows((RecyclerView) page(first, 2).findViewById(R.id.recyclerview_tab7), 6);
    }

    @Test
    public void scoresListTheDaysLeagueMatches() throws Exception {
        Main0Activity main = startMain();
        RecyclerView matches = (RecyclerView) select(main, R.id.item_refund, 3).findViewById(R.id.mrecyclerview);
        // At least three matches come back. Row 0 shows the host, both goal counts and the league,
        // and clicking it opens WebviewActivity on that match's live page URL.
        waitForRows(matches, 3);
        assertEquals(3, matches.getAdapter().getItemCount());
        View row = matches.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("广州恒大", text(row, R.id.hostName));
        assertEquals("1", text(row, R.id.hostGoal));
        assertEquals("上海上港", text(row, R.id.guestName));
        assertEquals("2", text(row, R.id.guestGoal));
        assertEquals("中超", text(row, R.id.lname));
        row.performClick();
        WebView page = (WebView) next(main, WebviewActivity.class).findViewById(R.id.webView);
        assertEquals("http://match.example/live/1.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void newsAndRulesPageOpensArticlesAndRules() throws Exception {
        Main0Activity main = startMain();
        ((ViewPager) main.findViewById(R.id.viewMain)).setCurrentItem(1);
        View tab3 = page(main, 1);
        RecyclerView news = (RecyclerView) tab3.findViewById(R.id.viewpager);
        waitForRows(news, 5);
        clickRow(news, 1);
        View article = next(main, Web2Activity.class).getWindow().getDecorView();
        waitFor(() -> text(article, R.id.title).equals("中超第19轮前瞻：榜首之争再度升温"));
        // button2 opens the double-colour-ball rules, again in Web2Activity, and the page title
        // that arrives later is awaited.
        tab3.findViewById(R.id.button2).performClick();
        View rules = next(main, Web2Activity.class).getWindow().getDecorView();
        assertEquals("双色球玩法规则", text(rules, R.id.common_title_tv));
        waitFor(() -> text(rules, R.id.title).equals("双色球玩法规则"));
    }
}
