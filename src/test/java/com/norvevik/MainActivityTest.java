/*
 * Robolectric tests of Main0Activity's shell and its Mine page. They cover the four
 * bottom-navigation items and the pager page each shows, the back key's press-again toast, the
 * installed-package check, and the feedback, about, version, cache and quit rows. Each test starts
 * the activity against StandInServer and checks toasts, started intents and dialogs.
 */
package com.norvevik;

import static com.norvevik.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.ui.activity.WafaActivity;
import com.norvevik.ui.activity.Web2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachNavigationItemShowsItsPage() throws Exception {
        Main0Activity main = startMain();
        BottomNavigationView nav = (BottomNavigationView) main.findViewById(R.id.bottom_navigation);
        assertEquals(4, nav.getMenu().size());
        // The items map to pager pages 2, 3, 4 and 0. Each select waits for the pager to reach
        // that page and for the page's view to be shown and laid out.
        assertNotNull(select(main, R.id.item_discovery, 2).findViewById(R.id.recyclerview_tab3));
        assertEquals("比分", text(select(main, R.id.item_refund, 3), R.id.common_title_tv));
        assertTrue(select(main, R.id.item_test, 4).findViewById(R.id.lay_feedback).isShown());
        assertTrue(select(main, R.id.item_home, 0).findViewById(R.id.banner).isShown());
    }

    @Test
    public void firstBackPressAsksForASecond() throws Exception {
        Main0Activity main = startMain();
        // The first back press is consumed (true), shows the press-again toast and leaves the
        // activity running; another key, volume up, returns false.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void avilibleTellsInstalledPackages() {
        Main0Activity main = startMain();
        // The app's own package counts as installed; an unknown package name does not.
        assertTrue(Main0Activity.Avilible.isAvilible(main, main.getPackageName()));
        assertFalse(Main0Activity.Avilible.isAvilible(main, "com.example.absent"));
    }

    @Test
    public void feedbackNeedsText() throws Exception {
        Main0Activity main = startMain();
        select(main, R.id.item_test, 4).findViewById(R.id.lay_feedback).performClick();
        Feedback feedback = next(main, Feedback.class);
        View submit = feedback.findViewById(R.id.txt_affirm);
        ((EditText) feedback.findViewById(R.id.edit_feekback)).setText("   ");
        submit.performClick();
        assertEquals("请输入反馈信息！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        waitFor(() -> true);
        ((EditText) feedback.findViewById(R.id.edit_feekback)).setText("开奖很快");
        submit.performClick();
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutListsGamesAndOpensTheirRules() throws Exception {
        Main0Activity main = startMain();
        select(main, R.id.item_test, 4).findViewById(R.id.lay_about).performClick();
        WafaActivity wafa = next(main, WafaActivity.class);
        RecyclerView games = (RecyclerView) wafa.findViewById(R.id.mrecyclerview);
        // The about screen lists at least nine games, and row 1 holds the double-colour-ball
        // rules. Clicking it opens Web2Activity, whose title bar is set at once while the page
        // title and body arrive later and are awaited.
        waitForRows(games, 9);
        View row = games.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("双色球玩法", text(row, R.id.textview));
        assertEquals("最新玩法", text(row, R.id.textview2));
        row.performClick();
        final Web2Activity rules = next(wafa, Web2Activity.class);
        assertEquals("双色球玩法规则", text(rules.getWindow().getDecorView(), R.id.common_title_tv));
        waitFor(() -> text(rules.getWindow().getDecorView(), R.id.title).equals("双色球玩法规则"));
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.Detail)).getLastLoadDataWithBaseURL().data
                .contains("从01至16中选1个蓝球"));
    }

    @Test
    public void mineRowsToastAndQuitCanBeCancelled() throws Exception {
        Main0Activity main = startMain();
        View mine = select(main, R.id.item_test, 4);
        // The version and cache rows only show toasts. The quit row opens an AlertDialog naming
        // the app by app_name, and its negative button closes the dialog without finishing the
        // activity.
        mine.findViewById(R.id.lay_build).performClick();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        mine.findViewById(R.id.lay_clean_cache).performClick();
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        mine.findViewById(R.id.tuichu).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您确定要退出" + main.getString(R.string.app_name) + "吗？",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
