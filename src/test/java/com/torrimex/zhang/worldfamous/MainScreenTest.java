/*
 * Exercises the main screen and the reader it opens, with native graphics so that text is measured
 * and pages break as on a device. setUp resets Const and builds MainActivity. The helpers map list
 * rows past the header, open a chapter by clicking its row and following the started intent, and
 * tap the reader's scroll view at an x position measured against Const.leftX and Const.rightX.
 * Tests cover the navigation drawer and the back key, paging forward and back across chapters, and
 * reader settings taken from ReadBookControl. They also cover what comes back on reopening a
 * chapter and after a restart with Const reset.
 */
package com.torrimex.zhang.worldfamous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.torrimex.zhang.ishareyouenjoy.Const;
import com.torrimex.zhang.reader.help.ReadBookControl;
import com.torrimex.zhang.reader.view.activity.ReadBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so the reader's pages are as on a device
public class MainScreenTest {
    private MainActivity main;
    private ListView list;

    @Before
    public void setUp() {
        AppState.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.essayNameListView);
    }

    private String title() {
        return main.getSupportActionBar().getTitle().toString();
    }

    /** The chapter title in the list row under the header. */
    private String row(int row) {
        // Adapter positions count header views, so adding them makes row 0 the first chapter.
        return (String) list.getAdapter().getItem(row + list.getHeaderViewsCount());
    }

    private ReadBookActivity openChapter(int row) {
        int position = row + list.getHeaderViewsCount();
        // performItemClick needs a row view, so a fresh one from getView at the same position is
        // passed, with the position also given as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The click must have queued a ReadBookActivity; idling lets its first layout run before
        // the text is read.
        ReadBookActivity reader = AppState.startNext(main, ReadBookActivity.class);
        AppState.idle();
        return reader;
    }

    private static void tap(ReadBookActivity reader, float x) {
        View page = reader.findViewById(R.id.readBookScrollView);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point make a tap; the tests rely only on x:
        // left of Const.leftX turns back and right of Const.rightX turns forward.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 200, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 200, 0));
        AppState.idle();
    }

    private static float rightThird() {
        // 10 px past Const.rightX, inside the region that turns forward.
        return Const.rightX + 10;
    }

    @Test
    public void drawerPicksABookAndListsItsChapters() {
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // 118 items; the titles begin with a full-width space, which the toolbar title lacks.
        assertEquals(118, drawer.getMenu().size());
        assertEquals("　红字", drawer.getMenu().getItem(1).getTitle().toString());

        drawer.getMenu().performIdentifierAction(R.id.nav_item_1, 0);
        assertEquals("红字", title());
        assertEquals("第一章　红字开篇", row(0));

        // One of the last six books, which once had no branch.
        drawer.getMenu().performIdentifierAction(R.id.nav_item_116, 0);
        // Both the title and the first chapter's name come from Const.bookChineseNameList at the
        // item's index, here 116.
        assertEquals(Const.bookChineseNameList[116], title());
        assertEquals("第一章　" + Const.bookChineseNameList[116] + "开篇", row(0));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The listener sees only changes made after it is added, so state reaching SETTLING shows
        // that back began closing the drawer instead of finishing.
        final int[] state = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        main.onBackPressed();
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
        assertFalse(main.isFinishing());

        // With the drawer closed without animation, back now reaches the activity and finishes it.
        drawer.closeDrawer(GravityCompat.START, false);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void chapterRowOpensTheReaderWithItsText() {
        ReadBookActivity reader = openChapter(1);
        assertEquals("第二章　飘续篇", reader.getSupportActionBar().getTitle().toString());
        assertTrue(AppState.shownText(reader).contains("这是为本应用编写的《飘》第二章示例文字"));
        // The row is stored as the book's last chapter.
        assertEquals(1, (int) Const.bookReadingEssayIndexArrayList.get(0));
    }

    @Test
    public void tapsTurnPagesThenTheChapter() {
        ReadBookActivity reader = openChapter(0);
        String firstPage = AppState.shownText(reader);
        // The page begins with two full-width spaces, the paragraph indent.
        assertTrue(firstPage.startsWith("　　这是为本应用编写的《飘》第一章"));
        // A page is filled, and fits the screen.
        assertTrue(firstPage.contains("清晨的阳光"));
        TextView text = reader.findViewById(R.id.readBookTextView);
        // Room is the scroll view's height less the text view's top and bottom padding; the
        // laid-out text must not be taller, so a page needs no scrolling.
        int room = reader.findViewById(R.id.readBookScrollView).getHeight() - text.getPaddingTop() - text.getPaddingBottom();
        assertTrue(text.getLayout().getHeight() <= room);
        tap(reader, rightThird());
        String secondPage = AppState.shownText(reader);
        assertNotEquals(firstPage, secondPage);
        // Forward then back must give the same text, so a page is cut the same way each time.
        tap(reader, Const.leftX - 10);
        assertEquals(firstPage, AppState.shownText(reader));

        // At most 30 forward taps, stopping once the title leaves chapter one; the bound stops the
        // loop if the reader never advances, and the assert below then fails.
        for (int i = 0; i < 30 && reader.getSupportActionBar().getTitle().toString().startsWith("第一章"); i++) {
            tap(reader, rightThird());
        }
        assertEquals("第二章　飘续篇", reader.getSupportActionBar().getTitle().toString());
        assertTrue(AppState.shownText(reader).startsWith("　　这是为本应用编写的《飘》第二章"));
        // Back from the second chapter's first page is the first chapter's last page.
        tap(reader, Const.leftX - 10);
        assertTrue(AppState.shownText(reader).endsWith("阅读器会回到上次读到的页面。"));
    }

    @Test
    public void readingSettingsShapeTheReader() {
        // Set on the singleton before the chapter opens, so the reader takes them up when it is
        // created; screen direction 2 is expected to request landscape.
        ReadBookControl control = ReadBookControl.getInstance();
        control.setPageMode(Const.PAGE_MODE_SCROLL);
        control.setScreenDirection(2);
        control.setTextSize(24);
        ReadBookActivity reader = openChapter(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());
        TextView text = reader.findViewById(R.id.readBookTextView);
        // Text size 24 is in sp, so the TextView reports 24 times scaledDensity in pixels; 0.01
        // allows for float rounding.
        assertEquals(24 * reader.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01);
        // Scroll mode shows the whole chapter; a tap on the right goes on to the next one.
        assertTrue(AppState.shownText(reader).endsWith("阅读器会回到上次读到的页面。"));
        // In scroll mode a tap on the right skips straight to the next chapter, with no pages in
        // between.
        tap(reader, rightThird());
        assertEquals("第二章　飘续篇", reader.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void savedPageComesBackOnReopening() {
        ReadBookActivity reader = openChapter(0);
        tap(reader, rightThird());
        tap(reader, rightThird());
        String thirdPage = AppState.shownText(reader);
        // After two forward taps the reader shows page three; reopening the same row must show
        // that page again.
        reader.finish();

        assertEquals(thirdPage, AppState.shownText(openChapter(0)));
    }

    @Test
    public void currentBookAndLastChapterComeBackAtTheNextStart() {
        // Book 0's second chapter is opened, then book 3 from the drawer with its first chapter;
        // once reset clears Const, only stored data can bring these back.
        openChapter(1);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_item_3, 0);
        openChapter(0);

        AppState.reset();
        // Android brings the reader back first when the process ended while it was open.
        ReadBookActivity restored = Robolectric.buildActivity(ReadBookActivity.class).setup().get();
        assertEquals("第一章　娜娜开篇", restored.getSupportActionBar().getTitle().toString());
        // The new main screen must come back on book 3 and keep 1 as book 0's last chapter.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.essayNameListView);
        assertEquals("娜娜", title());
        assertEquals(3, Const.currentReadingBookIndex);
        assertEquals(1, (int) Const.bookReadingEssayIndexArrayList.get(0));

        drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_item_0, 0);
        int header = list.getHeaderViewsCount();
        // Back on book 0, the row at header (chapter 0) has colour 0 and the next row, its
        // last-read chapter 1, a non-zero colour, so the last-read row is marked by its
        // background.
        assertEquals(0, ((ColorDrawable) list.getAdapter().getView(header, null, list).getBackground()).getColor());
        assertNotEquals(0, ((ColorDrawable) list.getAdapter().getView(header + 1, null, list).getBackground()).getColor());
    }
}
