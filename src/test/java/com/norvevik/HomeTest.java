/*
 * Robolectric tests of the home page and the screens it opens. Each test starts Main0Activity
 * against StandInServer, waits for lists to fill, then checks texts, drawable resource ids and
 * started intents against the data the server answers with. They also cover the banner's two-page
 * loop, the toast for a response that can't be used, the home lists surviving a trip to another
 * tab, and the ring that TextCircleView draws.
 */
package com.norvevik;

import static com.norvevik.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.activity.DetilActivity5;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.LotteryDetailsActivity;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.widget.TextCircleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Finds the list and waits until its adapter holds at least the given number of rows and row 0
     * has a holder, so callers can read or click position 0 at once.
     */
    private static RecyclerView list(View root, int id, int rows) throws Exception {
        RecyclerView list = (RecyclerView) root.findViewById(id);
        waitForRows(list, rows);
        return list;
    }

    /**
     * Reads the resource id that the icon ImageView's drawable was created from, as Robolectric
     * records it, so icons are compared by resource rather than by drawable object.
     */
    private static int iconOf(View root) {
        return shadowOf(((ImageView) root.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void latestDrawsFillEveryRowAndOpenTheirHistory() throws Exception {
        Main0Activity main = startMain();
        RecyclerView draws = list(page(main, 0), R.id.recyclerview_tab7, 4);
        View row = draws.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("双色球", text(row, R.id.txt_title));
        assertEquals("2018096期", text(row, R.id.txt_expect));
        assertEquals("03", text(row, R.id.adapter_item3_text1));
        assertEquals("07", text(row, R.id.adapter_item3_text7));
        View second = draws.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("大乐透", text(second, R.id.txt_title));
        assertEquals("09", text(second, R.id.adapter_item3_text7));
        assertEquals(R.mipmap.ssq_3, iconOf(second));
        // Clicking the first latest-draw row must start DetilActivity7 with that game's id under
        // DetilActivity7.ID; next builds that screen, and its own list must show the same issue in
        // row 0.
        row.performClick();
        DetilActivity7 history = next(main, DetilActivity7.class);
        assertEquals("01", history.getIntent().getStringExtra(DetilActivity7.ID));
        assertEquals("2018096期", text(list(history.getWindow().getDecorView(), R.id.mrecyclerview, 3)
                .findViewHolderForAdapterPosition(0).itemView, R.id.txt_expect));
    }

    @Test
    public void gameGridOpensTheHistoryOfEachGame() throws Exception {
        Main0Activity main = startMain();
        View home = page(main, 0);
        RecyclerView grid = list(home, R.id.mrecyclerview, 9);
        clickRow(grid, 0);
        // Grid positions open different history screens: position 0 opens DetilActivity7 with id
        // 50 and position 4 opens DetilActivity5 with id 52.
        assertEquals("50", next(main, DetilActivity7.class).getIntent().getStringExtra(DetilActivity7.ID));
        clickRow(grid, 4);
        assertEquals("52", next(main, DetilActivity5.class).getIntent().getStringExtra(DetilActivity7.ID));
        clickRow(grid, 2);
        // One looper round (16 ms) lets any start queued by the click happen before the check that
        // position 2 started nothing.
        waitFor(() -> true);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The gif view, which sits outside the grid, opens the five-number history with id 54.
        home.findViewById(R.id.gif).performClick();
        assertEquals("54", next(main, DetilActivity5.class).getIntent().getStringExtra(DetilActivity7.ID));
    }

    @Test
    public void sevenNumberDrawShowsItsPrizesAndReturnsHome() throws Exception {
        Main0Activity main = startMain();
        // Grid position 0 opens the seven-number history, where row 0's seventh ball is a
        // TextCircleView.
        clickRow(list(page(main, 0), R.id.mrecyclerview, 9), 0);
        DetilActivity7 history = next(main, DetilActivity7.class);
        RecyclerView draws = list(history.getWindow().getDecorView(), R.id.mrecyclerview, 3);
        TextCircleView ball = (TextCircleView) draws.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.adapter_item3_text7);
        assertEquals("09", ball.getText().toString());
        clickRow(draws, 0);
        LotteryDetailsActivity details = next(history, LotteryDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        assertEquals("18096期", text(screen, R.id.txt_expect));
        assertEquals("2018-08-15", text(screen, R.id.txt_day));
        assertEquals("09", text(screen, R.id.adapter_item3_text7));
        assertEquals(R.mipmap.ssq_3, iconOf(screen));
        RecyclerView tiers = list(screen, R.id.mrecyclerview, 3);
        assertEquals("1等奖", text(tiers.findViewHolderForAdapterPosition(0).itemView, R.id.txt_title));
        assertEquals("10000000", text(tiers.findViewHolderForAdapterPosition(0).itemView, R.id.txt_price));
        assertEquals("1678901234", text(screen, R.id.txt_jiangchi));
        assertEquals("212345678", text(screen, R.id.txt_xse));
        // The submit button must start Main0Activity and finish the details screen.
        screen.findViewById(R.id.btn_submit).performClick();
        next(details, Main0Activity.class);
        assertTrue(details.isFinishing());
    }

    @Test
    public void fiveAndThreeNumberDrawsShowThatManyBalls() throws Exception {
        Main0Activity main = startMain();
        // Grid position 4 opens the five-number history, whose balls fill text1 to text5. On its
        // details screen text6 is GONE, so the number of visible balls follows the game.
        clickRow(list(page(main, 0), R.id.mrecyclerview, 9), 4);
        DetilActivity5 history = next(main, DetilActivity5.class);
        RecyclerView draws = list(history.getWindow().getDecorView(), R.id.mrecyclerview, 3);
        assertEquals("7", text(draws.findViewHolderForAdapterPosition(0).itemView, R.id.adapter_item3_text5));
        clickRow(draws, 0);
        View screen = next(history, LotteryDetailsActivity.class).getWindow().getDecorView();
        assertEquals("7", text(screen, R.id.adapter_item3_text5));
        assertEquals(View.GONE, screen.findViewById(R.id.adapter_item3_text6).getVisibility());
        assertEquals(R.mipmap.pl5_3, iconOf(screen));

        // The details screen can be opened directly with name, issue, date, comma-separated
        // numbers and an id. Here three numbers "1,5,8" put the last one, 8, in text3, make text4
        // GONE and pick the sd_3 icon for id 03.
        LotteryDetailsActivity.show(main, "福彩3D", "2018220", "2018-08-16", "1,5,8", "03");
        screen = next(main, LotteryDetailsActivity.class).getWindow().getDecorView();
        assertEquals("8", text(screen, R.id.adapter_item3_text3));
        assertEquals(View.GONE, screen.findViewById(R.id.adapter_item3_text4).getVisibility());
        assertEquals(R.mipmap.sd_3, iconOf(screen));
    }

    @Test
    public void missingNumbersStayBlank() throws Exception {
        Main0Activity main = startMain();
        // A seven-number history opened for id 52 gets five numbers, and its row leaves text6 as
        // an empty string. In the same way, the details screen given three numbers for id 51
        // leaves text4 empty.
        DetilActivity7.show(main, "http://lottery.example/app.php?a=double_balls&id=52&page=1", "排列五", "52");
        View row = list(next(main, DetilActivity7.class).getWindow().getDecorView(), R.id.mrecyclerview, 3)
                .findViewHolderForAdapterPosition(0).itemView;
        assertEquals("7", text(row, R.id.adapter_item3_text5));
        assertEquals("", text(row, R.id.adapter_item3_text6));
        LotteryDetailsActivity.show(main, "七星彩", "18097", "2018-08-18", "3,8,1", "51");
        View screen = next(main, LotteryDetailsActivity.class).getWindow().getDecorView();
        assertEquals("1", text(screen, R.id.adapter_item3_text3));
        assertEquals("", text(screen, R.id.adapter_item3_text4));
    }

    @Test
    public void newsRowOpensTheArticle() throws Exception {
        Main0Activity main = startMain();
        // Row 0 of the news list (the RecyclerView with id viewpager) opens Web2Activity. The
        // title arrives later and is awaited; the time and the body are then read at once. The
        // body reaches the WebView through loadDataWithBaseURL, and the article's own list has two
        // rows.
        clickRow(list(page(main, 0), R.id.viewpager, 5), 0);
        Web2Activity article = next(main, Web2Activity.class);
        View screen = article.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.title).equals("世界杯后首场热身赛国足两球取胜"));
        assertEquals("发布时间：2018-08-20 10:30", text(screen, R.id.time));
        assertTrue(shadowOf((WebView) screen.findViewById(R.id.Detail)).getLastLoadDataWithBaseURL().data
                .contains("国足在热身赛中"));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.mrecyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void bannerShowsTwoImagesAndPlaysInALoop() throws Exception {
        ViewGroup banner = (ViewGroup) page(startMain(), 0).findViewById(R.id.banner);
        // The banner's first child is its ViewPager and its second holds the indicator dots, one
        // per page.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        ViewGroup dots = (ViewGroup) banner.getChildAt(1);
        assertEquals(2, pages.getAdapter().getCount());
        // Both page ImageViews need drawables once the images load; assertNotSame shows each page
        // has its own drawable object.
        waitFor(() -> ((ImageView) pages.getChildAt(0)).getDrawable() != null
                && ((ImageView) pages.getChildAt(1)).getDrawable() != null);
        assertNotSame(((ImageView) pages.getChildAt(0)).getDrawable(), ((ImageView) pages.getChildAt(1)).getDrawable());
        int first = pages.getCurrentItem();
        // Advances up to 40 × 100 ms, 4 s of looper clock, until the page changes. The next page
        // is (first + 1) % 2, e.g. 0 to 1 and later 1 back to 0, so the two pages loop; the new
        // page's dot becomes selected and the old one is cleared.
        for (int i = 0; i < 40 && pages.getCurrentItem() == first; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals((first + 1) % 2, pages.getCurrentItem());
        assertTrue(dots.getChildAt((first + 1) % 2).isSelected());
        assertFalse(dots.getChildAt(first).isSelected());
        // The page still holds 2.9 s after the switch was seen and has moved back after one more
        // 0.1 s. Since the switch was seen within 100 ms of happening, the interval lies between
        // 2.9 and 3.1 s of looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals((first + 1) % 2, pages.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(first, pages.getCurrentItem());
    }

    @Test
    public void badResponseShowsRetryToast() throws Exception {
        Main0Activity main = startMain();
        // The history screen for id 99 is expected to get a response it can't use, and must then
        // show the retry toast.
        DetilActivity7.show(main, "http://lottery.example/app.php?a=double_balls&id=99&page=1", "无", "99");
        next(main, DetilActivity7.class);
        waitForToast("获取数据失败，请重新获取");
    }

    @Test
    public void homeKeepsItsListsAfterAnotherTab() throws Exception {
        Main0Activity main = startMain();
        list(page(main, 0), R.id.recyclerview_tab7, 4);
        // On page 3, with the scroll finished, the pager drops the views of the far home page, so
        // fragment 0's getView() becomes null. Going home rebuilds that view, and its draws list
        // must fill again and still open the history.
        select(main, R.id.item_refund, 3);
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewMain);
        waitFor(() -> {
            pager.computeScroll(); // what drawing does: ends the scroll, which drops the far pages
            return ((FragmentAdapter) pager.getAdapter()).getItem(0).getView() == null;
        });
        RecyclerView draws = list(select(main, R.id.item_home, 0), R.id.recyclerview_tab7, 4);
        assertEquals("双色球", text(draws.findViewHolderForAdapterPosition(0).itemView, R.id.txt_title));
        clickRow(draws, 0);
        next(main, DetilActivity7.class);
    }

    @Test
    public void numberBallDrawsItsRing() {
        // Measured and laid out at 60 × 40, the ball must draw one full 360° stroked arc in the
        // oval 0,0,40,40 (a 40 × 40 square at the left edge) in colour 0xFF545454.
        // ShadowLegacyCanvas records the arc, so its oval, sweep and paint can be read back.
        TextCircleView ball = new TextCircleView(startMain());
        ball.setText("7");
        ball.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        ball.layout(0, 0, 60, 40);
        Canvas canvas = new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        ball.draw(canvas);
        ShadowLegacyCanvas.ArcPaintHistoryEvent ring = ((ShadowLegacyCanvas) Shadow.extract(canvas)).getDrawnArc(0);
        assertEquals(new RectF(0, 0, 40, 40), ring.oval);
        assertEquals(360, ring.sweepAngle, 0);
        assertEquals(Paint.Style.STROKE, ring.paint.getStyle());
        assertEquals(0xFF545454, ring.paint.getColor());
    }
}
