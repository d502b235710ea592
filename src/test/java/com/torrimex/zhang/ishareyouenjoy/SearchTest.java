/*
 * Robolectric tests of the search screen. Each test stores a search scope in preferences, starts
 * MainActivity and then SearchTitleActivity, and types a query. It then checks the list's rows, or
 * taps a row and checks the title and page ReadBookActivity shows. The counts and texts depend on
 * the bundled assets.
 */
package com.torrimex.zhang.ishareyouenjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torrimex.zhang.reader.view.activity.ReadBookActivity;
import com.torrimex.zhang.worldfamous.AppState;
import com.torrimex.zhang.worldfamous.MainActivity;
import com.torrimex.zhang.worldfamous.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * Native graphics mode measures text for real, so the reader's paginate produces real pages rather
 * than a single page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, so the reader's pages are as on a device
public class SearchTest {
    private SearchTitleActivity search;
    private ListView list;

    @Before
    public void setUp() {
        // The app keeps state in statics such as Const, which outlive an activity, so every test
        // starts with AppState.reset.
        AppState.reset();
    }

    private void open(int scope) {
        // commit writes synchronously, so the scope is in place before SearchTitleActivity reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                .edit().putInt("searchScope", scope).commit();
        // The main screen comes first, as in the app: its asset loading must not be repeated.
        Robolectric.buildActivity(MainActivity.class).setup();
        search = Robolectric.buildActivity(SearchTitleActivity.class).setup().get();
        list = search.findViewById(R.id.listview);
    }

    private void type(String query) {
        ((EditText) search.findViewById(R.id.et_searchtext_search)).setText(query);
    }

    private String row(int position) {
        // Builds a fresh row view from the adapter instead of reading the list's children, so it
        // works without the list being laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.essayParagraphTextView))
                .getText().toString();
    }

    private ReadBookActivity tapRow(int position) {
        // Fires the list's item-click listener with the row view, position and id, as a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ReadBookActivity reader = AppState.startNext(search, ReadBookActivity.class);
        // The reader paginates in a posted runnable after its first layout, so pending work must
        // run before its page is read.
        AppState.idle();
        return reader;
    }

    @Test
    public void titleQueryNarrowsTheListInAllBooks() {
        open(Const.SEARCH_SCOPE_ALLBOOK);
        type("开篇");
        // With these assets, 117 titles contain the first query; an empty query at the end brings
        // back all 118.
        assertEquals(117, list.getAdapter().getCount());
        type("红字");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("红字　第一章　红字开篇", row(0));
        type("");
        // An empty query points the adapter back at the full list instead of filtering.
        assertEquals(118, list.getAdapter().getCount());
    }

    @Test
    public void titleQueryNarrowsTheListInOneBook() {
        open(Const.SEARCH_SCOPE_ONEBOOK);
        // With one-book scope, only the current book's chapters are listed before any query.
        assertEquals(2, list.getAdapter().getCount());
        type("续篇");
        assertEquals(1, list.getAdapter().getCount());
        // The delete button clears the text, and the cleared text brings back the full list.
        search.findViewById(R.id.ib_searchtext_delete).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.et_searchtext_search)).getText().toString());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void contentQueryFindsAParagraphAndTheTypeIsStored() {
        open(Const.SEARCH_SCOPE_ALLBOOK);
        // The radio button switches to content search and stores the choice as searchType.
        search.findViewById(R.id.lawItemOptionRadioButton).performClick();
        assertEquals(Const.CONTENT_ITEM_TYPE_SEARCH_OPTION, RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("searchType", -1));
        type("002-1");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("　　本段记录编号002-1，检索章节内容时可以用它找到这一页。", row(0));
    }

    @Test
    public void titleResultOpensTheReaderAtThatChapter() {
        open(Const.SEARCH_SCOPE_ALLBOOK);
        type("续篇");
        ReadBookActivity reader = tapRow(0);
        // The title is the chapter's converted title, which loadChapter sets.
        assertEquals("第二章　飘续篇", reader.getSupportActionBar().getTitle().toString());
        assertTrue(AppState.shownText(reader).startsWith("　　这是为本应用编写的《飘》第二章"));
    }

    @Test
    public void contentResultOpensTheReaderAtThePageOfTheHit() {
        open(Const.SEARCH_SCOPE_ONEBOOK);
        search.findViewById(R.id.lawItemOptionRadioButton).performClick();
        type("第20段");
        assertEquals(1, list.getAdapter().getCount());
        ReadBookActivity reader = tapRow(0);
        assertEquals("第一章　飘开篇", reader.getSupportActionBar().getTitle().toString());
        String page = AppState.shownText(reader);
        // The opening sentence is on the chapter's first page, so its absence shows that the
        // search offset moved the reader past page 0.
        assertTrue(page.contains("第20段") && !page.contains("这是为本应用编写的"));
        // The reader clears the handed-over offset in onCreate, so it cannot reposition a later
        // opening.
        assertEquals(-1, Const.currentSearchTextLocationOffset);
    }

    @Test
    public void longPressSharesTheRow() {
        open(Const.SEARCH_SCOPE_ALLBOOK);
        type("红字");
        // Calls the long-click listener directly, because performItemClick only reaches the
        // item-click listener.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        // The share intent is wrapped in a chooser, so the text sits in the chooser's EXTRA_INTENT
        // extra.
        Intent share = shadowOf(search).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("红字　第一章　红字开篇"));
    }
}
