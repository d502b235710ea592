/*
 * onCreate sets the orientation and style and chooses the starting chapter and page: from a
 * BookShelfBean handed over by key, or from Const and the saved progress. loadChapter then builds
 * the chapter's spanned text, paginate splits it into pageStarts using the text view's own layout,
 * and showPage shows one slice and saves its index. Pagination needs the view's size, so a
 * layout-change listener paginates again once the size is known or changes. A search offset from
 * Const is taken once, in onCreate, and the next pagination that has a size uses it to pick the
 * page holding the hit.
 */
package com.torrimex.zhang.reader.view.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LineHeightSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.me.kareluo.custom.toolbar.TitleToolbar;
import com.torrimex.zhang.basemvplib.BitIntentDataManager;
import com.torrimex.zhang.ishareyouenjoy.Const;
import com.torrimex.zhang.reader.bean.BookShelfBean;
import com.torrimex.zhang.reader.help.ReadBookControl;
import com.torrimex.zhang.reader.manager.SettingManager;
import com.torrimex.zhang.worldfamous.R;
import com.torrimex.zhang.worldfamous.ReaderApplication;
import com.zqc.opencc.android.lib.ChineseConverter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The reader: one chapter of the current book, laid out as pages that fit the screen (or as one
 * scrolling text in scroll mode). A tap left of Const.leftX shows the previous page, right of
 * Const.rightX the next one, crossing into the neighbouring chapter at either end.
 */
public class ReadBookActivity extends AppCompatActivity {
    private TitleToolbar toolbar;
    private ScrollView scrollView;
    private TextView pageTextView;
    private final ReadBookControl readBookControl = ReadBookControl.getInstance();
    /**
     * Read once in onCreate, so a changed setting applies the next time this screen is created.
     */
    private int pageMode;
    /**
     * Zero-based index into Const.singleBookEssayFileNameArrayList.
     */
    private int chapter;
    /**
     * Zero-based page in the chapter; it can hold Integer.MAX_VALUE until showPage clamps it to
     * the last page.
     */
    private int page;
    /**
     * Character offset of a search hit in chapterText, or -1 for none; paginate uses it and sets
     * it back to -1.
     */
    private int searchOffset;
    private CharSequence chapterText = "";
    /** Character offset at which each page starts; pages are known once the view has a size. */
    private final ArrayList<Integer> pageStarts = new ArrayList<>();
    /**
     * Raw screen coordinates of the last touch down; the touch up compares against them to tell a
     * tap from a scroll.
     */
    private float touchDownX;
    private float touchDownY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_book);
        // Assets are loaded here only when no earlier screen has loaded them, for example when the
        // process starts on this screen.
        if (!Const.initializedAssets) {
            ReaderApplication.loadAssets();
        }
        toolbar = findViewById(R.id.readBookToolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        scrollView = findViewById(R.id.readBookScrollView);
        pageTextView = findViewById(R.id.readBookTextView);

        switch (readBookControl.getScreenDirection()) {
            case 2:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 3:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                break;
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        pageMode = readBookControl.getPageMode();
        applyReadingStyle();

        // With a key, the book must be in BitIntentDataManager, because the cast result is used
        // directly. Without a key, the chapter is the current one from Const and the page is the
        // one saved for it.
        String bookKey = getIntent().getStringExtra("bookKey");
        if (bookKey != null) {
            BookShelfBean bookShelfBean = (BookShelfBean) BitIntentDataManager.getInstance().getData(bookKey);
            chapter = bookShelfBean.getDurChapter();
            page = bookShelfBean.getDurChapterPage();
        } else {
            chapter = Const.currentEssayIndex;
            page = SettingManager.getInstance().getReadProgress(getChapterKey(chapter));
        }
        // The offset is taken and cleared at once, so it positions only this opening of the reader
        // and not later ones.
        searchOffset = Const.currentSearchTextLocationOffset;
        Const.currentSearchTextLocationOffset = -1;

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.getRawX();
                    touchDownY = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        && Math.abs(event.getRawX() - touchDownX) < 20 && Math.abs(event.getRawY() - touchDownY) < 20) {
                    // Reached only when the finger moved less than 20 px both ways between down
                    // and up; a longer move is left to the scroll view.
                    onTap(event.getRawX());
                }
                // Returning false lets the scroll view handle the same events, so scroll mode
                // still scrolls.
                return false;
            }
        });
        scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a change of size paginates again; a move that keeps the size keeps the
                // pages.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posted so that pagination, which measures the text view and resets its text,
                    // runs after the current layout pass rather than inside it.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            paginate();
                            showPage(false);
                        }
                    });
                }
            }
        });
        loadChapter();
    }

    private String convert(String text) {
        return ChineseConverter.convert(text, Const.currentConversionType, getApplicationContext());
    }

    /** Font, size, spacing, paddings and the colours that the other screens use. */
    private void applyReadingStyle() {
        // Bold and italic are bit flags joined with |, so both set gives Typeface.BOLD_ITALIC,
        // which is 3.
        int style = (readBookControl.getTextBold() ? Typeface.BOLD : 0) | (readBookControl.getTextItalic() ? Typeface.ITALIC : 0);
        pageTextView.setTypeface(Const.currentFontTypeFace, style);
        pageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, readBookControl.getTextSize());
        pageTextView.setLineSpacing(0, readBookControl.getLineMultiplier());
        pageTextView.setLetterSpacing(readBookControl.getTextLetterSpacing());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Simple breaking lays out a page's lines as they stood in the whole chapter.
            pageTextView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        float density = getResources().getDisplayMetrics().density;
        // Stored dp become pixels, truncated: 30 dp at density 2.75 gives 82 px.
        pageTextView.setPadding((int) (readBookControl.getPaddingLeft() * density), (int) (readBookControl.getPaddingTop() * density),
                (int) (readBookControl.getPaddingRight() * density), (int) (readBookControl.getPaddingBottom() * density));
        int barColor;
        if (Const.currentThemeType == Const.NIGHT_THEME_TYPE) {
            barColor = 0xff222222;
            scrollView.setBackgroundColor(Color.BLACK);
            pageTextView.setTextColor(0xff777777);
        } else {
            barColor = Const.currentThemeColor;
            // The background index picks from Const.textBackground; indexes above 9 get light
            // text, the same rule as SearchAdapter.styleRow.
            scrollView.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
            pageTextView.setTextColor(Const.currentTextBackgroudIndex > 9 ? 0xffcccccc : Color.BLACK);
        }
        toolbar.setBackgroundColor(barColor);
        getWindow().setStatusBarColor(barColor);
        getWindow().setNavigationBarColor(barColor);
    }

    /** The chapter's file name without folder and ".txt", the key of its saved page. */
    private static String getChapterKey(int chapter) {
        // A path "books/a/ch01.txt" gives "ch01"; a name with no slash is kept whole, because
        // lastIndexOf returns -1 and the substring starts at 0.
        String fileName = Const.singleBookEssayFileNameArrayList.get(chapter);
        return fileName.substring(fileName.lastIndexOf('/') + 1).replace(".txt", "");
    }

    /**
     * Reads the chapter's paragraphs, joined by line breaks as the search counts its offsets, and
     * shows it at the page in hand (Integer.MAX_VALUE: the last page).
     */
    private void loadChapter() {
        // Kept in Const so other screens see which chapter is open, including after a tap crosses
        // into another chapter.
        Const.currentEssayIndex = chapter;
        toolbar.setTitle(convert(Const.singleBookEssayTitleNameArrayList.get(chapter)));
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Paragraph spacing in pixels, truncated: size 2 with 48 px text gives 2 × 48 / 4 = 24 px.
        int paragraphSpace = (int) (readBookControl.getParagraphSize() * pageTextView.getTextSize() / 4);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getAssets().open(Const.singleBookEssayFileNameArrayList.get(chapter)), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Empty lines and lines holding only the full-width indent add nothing to
                // chapterText, so the character offsets count only the kept paragraphs.
                if (line.isEmpty() || line.equals("　　")) continue;
                // Breaks go between paragraphs, never after the last one, so chapterText has no
                // trailing break.
                if (text.length() > 0) text.append('\n');
                int start = text.length();
                text.append(convert(line));
                // The span covers exactly the converted paragraph, not the break before it, so
                // ParagraphSpace can find the paragraph's last line from the span end.
                text.setSpan(new ParagraphSpace(paragraphSpace), start, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } catch (Exception e) {
            // Whatever was appended before a read failure is kept, possibly nothing, and the
            // reader shows that.
            e.printStackTrace();
        }
        chapterText = text;
        paginate();
        showPage(false);
    }

    private void paginate() {
        pageStarts.clear();
        // Page 0 always starts at offset 0, so pageStarts is never empty and a chapter that is not
        // paginated is a single page.
        pageStarts.add(0);
        // The room for text is the scroll view's size less the text view's compound paddings; a
        // 1080 px wide view with 82 px on each side leaves 916 px.
        int width = scrollView.getWidth() - pageTextView.getCompoundPaddingLeft() - pageTextView.getCompoundPaddingRight();
        int height = scrollView.getHeight() - pageTextView.getCompoundPaddingTop() - pageTextView.getCompoundPaddingBottom();
        // In scroll mode, or before the view is measured, the whole chapter stays one page. The
        // layout listener paginates again once a size is known.
        if (pageMode == Const.PAGE_MODE_SCROLL || width <= 0 || height <= 0) {
            return;
        }
        // The whole chapter laid out by the text view itself, so pages break as they are drawn.
        pageTextView.setText(chapterText);
        // Measured at the scroll view's exact width with unbounded height, so the layout holds
        // every line of the chapter.
        pageTextView.measure(View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Layout layout = pageTextView.getLayout();
        int pageTop = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            // A line starts a new page when its bottom would pass height measured from the page
            // top. The second test keeps at least one line on each page, so a line taller than
            // height gets a page to itself. With height 1000 and page top 0, a line whose top is
            // 980 and bottom 1040 starts the next page, and 980 becomes its top.
            if (layout.getLineBottom(line) - pageTop > height && layout.getLineTop(line) > pageTop) {
                pageStarts.add(layout.getLineStart(line));
                pageTop = layout.getLineTop(line);
            }
        }
        // Picks the last page that starts at or before the hit: starts 0, 800 and 1600 with offset
        // 1000 give page 1. An offset that meets the early return above stays pending until a
        // pagination with a size.
        if (searchOffset >= 0) {
            page = 0;
            while (page + 1 < pageStarts.size() && pageStarts.get(page + 1) <= searchOffset) {
                page++;
            }
            searchOffset = -1;
        }
    }

    /** Shows the current page and remembers it for the chapter; pages wait for the view's size. */
    private void showPage(boolean forward) {
        // Before the view has a width there are no real pages; the layout listener calls back once
        // it has one. Scroll mode shows the whole text and does not wait.
        if (scrollView.getWidth() <= 0 && pageMode != Const.PAGE_MODE_SCROLL) {
            return;
        }
        // Clamping turns the Integer.MAX_VALUE set when going back a chapter, or a saved page
        // beyond the chapter's end, into the last page.
        page = Math.max(0, Math.min(page, pageStarts.size() - 1));
        // A page ends where the next one starts; the last page runs to the end of the chapter.
        int end = page + 1 < pageStarts.size() ? pageStarts.get(page + 1) : chapterText.length();
        if (end > pageStarts.get(page) && chapterText.charAt(end - 1) == '\n') {
            end--; // the line break before the next page would add an empty line
        }
        // subSequence of a SpannableStringBuilder keeps the ParagraphSpace spans, so the page is
        // drawn with the same spacing that was measured.
        pageTextView.setText(chapterText.subSequence(pageStarts.get(page), end));
        // Back to the top, so a scrolling chapter, or a page taller than the view, starts at its
        // first line.
        scrollView.scrollTo(0, 0);
        // Going forward slides the page in from the right and going back from the left; in none
        // and scroll modes the page changes without animation.
        if (pageMode != Const.PAGE_MODE_NONE && pageMode != Const.PAGE_MODE_SCROLL) {
            pageTextView.startAnimation(AnimationUtils.loadAnimation(this, forward ? R.anim.right_left_in : R.anim.left_right_in));
        }
        // Saved on every page shown, under the chapter's file name, so opening the chapter again
        // without a key resumes here.
        SettingManager.getInstance().saveReadProgress(getChapterKey(chapter), page);
    }

    private void onTap(float x) {
        // A tap between Const.leftX and Const.rightX does nothing.
        if (x < Const.leftX) {
            if (page > 0) {
                page--;
                showPage(false);
            } else if (chapter > 0) {
                chapter--;
                // Asks for the previous chapter's last page; showPage clamps MAX_VALUE to it once
                // the pages are known.
                page = Integer.MAX_VALUE;
                loadChapter();
            }
        } else if (x > Const.rightX) {
            if (page + 1 < pageStarts.size()) {
                page++;
                showPage(true);
            } else if (chapter + 1 < Const.singleBookEssayFileNameArrayList.size()) {
                chapter++;
                page = 0;
                // loadChapter reads the new chapter, and through showPage it saves page 0 as that
                // chapter's progress.
                loadChapter();
            }
        }
    }

    private void close() {
        finish();
        // After finish, plays the left-to-right transition in place of the default one.
        overridePendingTransition(R.anim.left_right_in, R.anim.left_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            close();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the same transition as the toolbar's up arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Adds the paragraph spacing below the last line of a paragraph. */
    private static class ParagraphSpace implements LineHeightSpan {
        private final int space;

        ParagraphSpace(int space) {
            this.space = space;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
            // Only the line that ends at or past the span end, the paragraph's last line, gets the
            // extra space: a three-line paragraph grows only under its third line.
            if (end >= ((Spanned) text).getSpanEnd(this)) {
                // Both descent and bottom grow, so the line's height and its drawn extent stay
                // equal.
                fm.descent += space;
                fm.bottom += space;
            }
        }
    }
}
