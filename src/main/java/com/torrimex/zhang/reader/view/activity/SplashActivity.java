/*
 * Shows the splash layout and leaves for MainActivity once, either when a one-second delayed task
 * posted on the skip view fires or when that view is tapped, whichever comes first. The leaving
 * flag, shared by goHome, goHomeOld and onDestroy, makes the first of these calls the only one
 * that starts anything. goHomeOld is a longer route: it fills the static lists in Const from
 * per-book asset text files, loads saved preferences through readSetting, builds the typefaces and
 * picks the current one, then starts MainActivity. Each create method appends one list per book,
 * so position i in those lists matches book i only while every earlier book's file loaded.
 */
package com.torrimex.zhang.reader.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrimex.zhang.ishareyouenjoy.Const;
import com.torrimex.zhang.ishareyouenjoy.TextParagraph;
import com.torrimex.zhang.worldfamous.MainActivity;
import com.torrimex.zhang.worldfamous.R;
import com.torrimex.zhang.worldfamous.ReaderApplication;
import com.zqc.opencc.android.lib.ConversionType;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "HorizonSplash";

    private static final String POSITION_ID = "YOUR_POSITION_ID";

    private ViewGroup mContainer;
    private Runnable runnable;

    @BindView(R.id.tvSkip)
    TextView tvSkip;

    private boolean leaving = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.activity_splash);
        // Binding fills tvSkip from the layout just set, so it must follow setContentView and come
        // before tvSkip is used below.
        ButterKnife.bind(this);

        // Clear the light appearance of the status and navigation bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                // The first argument is the new appearance and the second is the mask, so passing
                // 0 clears only the masked light-bar bit and leaves the other appearance flags as
                // they are.
                controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }

        // Kept in a field so onDestroy can remove this same instance from the view's queue.
        runnable = new Runnable() {

            @Override
            public void run() {

                goHome();

            }
        };

        // The task runs on tvSkip's message queue after 1000 ms unless it is removed first.
        tvSkip.postDelayed(runnable, 1000);

        // A tap takes the same route as the timer, and the leaving flag turns whichever comes
        // second into a no-op.
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goHome();
            }
        });

    }

    /**
     * Calling finish() means the back button in MainActivity does not return to the splash.
     * Nothing is loaded here. leaving lets a second tap, or the delayed runnable after a tap, start
     * nothing more.
     */
    private synchronized void goHome() {
        if (!leaving) {
            leaving = true;
            startActivity(new Intent(this, MainActivity.class));

            finish();
        }
    }

    /**
     * Runs once, guarded by leaving. It loads every book's asset lists, the settings and the
     * typefaces, then opens MainActivity.
     */
    private synchronized void goHomeOld() {
        if (!leaving) {
            leaving = true;

            // The count comes from the Chinese name array but the English array is indexed with
            // the same i, so both arrays need at least this many entries.
            int bookCount = Const.bookChineseNameList.length;

            for (int i = 0; i < bookCount; i++) {
                String bookEnglishName = Const.bookEnglishNameList[i];
                String bookChineseName = Const.bookChineseNameList[i];

                // The five paths differ only in suffix; for a book named b under bookLocationPath
                // p the first is p + "b/b_essayfile.txt".
                String essayFileNameFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_essayfile.txt";
                String essayTitleFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_essaytitle.txt";
                String essayChapterFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_chapter.txt";
                String essayChapterCountFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_chaptercount.txt";
                String essayChapterIndexFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_chapterindex.txt";

                // A missing or unreadable file prints a stack trace and appends nothing for that
                // book, which shifts every later book's entry down one place.
                createEssayFileNameArrayList(i, essayFileNameFileName);
                createEssayTitleNameArrayList(i, essayTitleFileName);
                createEssayChapterNameArrayList(i, essayChapterFileName);
                createEssayChapterCountArrayList(i, essayChapterCountFileName);
                createEssayChapterIndexArrayList(i, essayChapterIndexFileName);
            }
            // These reopen the title and file lists of every book to build flat lists whose
            // entries carry their book index.
            createAllBookEssayTitleArrayList();
            createAllBookEssayFileNameArrayList();

            // Sets currentReadingBookIndex, kept within the book range, and currentFontType, both
            // of which the lines below read.
            readSetting();

            // Selects the current book's lists by position, which relies on that book's lists
            // having been appended above.
            Const.singleBookEssayTitleNameArrayList = Const.bookEssayTitleNameArrayList.get(Const.currentReadingBookIndex);
            Const.singleBookEssayFileNameArrayList = Const.bookEssayFileNameArrayList.get(Const.currentReadingBookIndex);

            // The font files are read from assets once and stored statically; the Heiti slot
            // reuses the default typeface.
            Const.DEFAULT_FONT_TYPEFACE = Typeface.DEFAULT;
            Const.LANTING_FONT_TYPEFACE = Typeface.createFromAsset(getAssets(), "fonts/lanting.ttf");
            Const.SONGTI_FONT_TYPEFACE = Typeface.createFromAsset(getAssets(), "fonts/songti.ttf");
            Const.KAITI_FONT_TYPEFACE = Typeface.createFromAsset(getAssets(), "fonts/simkai.ttf");
            Const.LISHU_FONT_TYPEFACE = Typeface.createFromAsset(getAssets(), "fonts/libian.ttf");
            Const.HEITI_FONT_TYPEFACE = Typeface.DEFAULT;

            // Maps the saved font type to a typeface; any value outside the listed constants falls
            // back to the default.
            switch (Const.currentFontType) {
                case Const.DEFAULT_FONT_TYPE:
                    Const.currentFontTypeFace = Typeface.DEFAULT ;
                    break;
                case Const.LANTING_FONT_TYPE:
                    Const.currentFontTypeFace = Const.LANTING_FONT_TYPEFACE ;
                    break;
                case Const.SONGTI_FONT_TYPE:
                    Const.currentFontTypeFace = Const.SONGTI_FONT_TYPEFACE ;
                    break;
                case Const.KAITI_FONT_TYPE:
                    Const.currentFontTypeFace =  Const.KAITI_FONT_TYPEFACE ;
                    break;
                case Const.LISHU_FONT_TYPE:
                    Const.currentFontTypeFace = Const.LISHU_FONT_TYPEFACE;
                    break;
                case Const.HEITI_FONT_TYPE:
                    Const.currentFontTypeFace = Typeface.DEFAULT ;
                    break;
                default:
                    Const.currentFontTypeFace = Typeface.DEFAULT ;
                    break;
            }

            startActivity(new Intent(this, MainActivity.class));

            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes any later goHome or goHomeOld call a no-op once the activity is destroyed.
        leaving = true;
        tvSkip.removeCallbacks(runnable);
    }


    /**
     * Turns each line of the file into an asset path: commas are removed and ".txt" appended, so
     * the line "ch01," becomes p + b + "/ch01.txt"; empty lines are kept and yield p + b +
     * "/.txt".
     */
    public void createEssayFileNameArrayList(int bookIndex, String bookFileNameFileName ) {

        ArrayList<String> bookFileNameArrayList = new ArrayList<>();
        try (InputStreamReader fileNameStreamReader = new InputStreamReader(getResources().getAssets().open(bookFileNameFileName))) {
            BufferedReader fileNameBufferedReader = new BufferedReader(fileNameStreamReader);
            String line;

            while((line = fileNameBufferedReader.readLine()) != null){
                bookFileNameArrayList.add(Const.bookLocationPath + Const.bookEnglishNameList[bookIndex] + "/" + line.replace(",", "") + ".txt" );
            }

            // The list is appended only after the whole file has been read, so a failure part-way
            // leaves nothing for this book.
            Const.bookEssayFileNameArrayList.add(bookFileNameArrayList );

        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds one title per line, with commas removed and empty lines kept, so positions here match
     * the lines of the file.
     */
    public void createEssayTitleNameArrayList(int bookIndex, String fileName ) {

        ArrayList<String> bookTitleNameArrayList = new ArrayList<>();
        try (InputStreamReader titleStreamReader = new InputStreamReader(getResources().getAssets().open(fileName))) {
            BufferedReader titleBufferedReader = new BufferedReader(titleStreamReader);
            String line;
            String result = "";

            while((line = titleBufferedReader.readLine()) != null){
                result = result + line ;
                bookTitleNameArrayList.add(line.replace(",", ""));
            }

            Const.bookEssayTitleNameArrayList.add(bookTitleNameArrayList );

        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same line handling as the title list, with each chapter name taken from one line of the
     * chapter file.
     */
    public void createEssayChapterNameArrayList(int bookIndex, String fileName ) {

        ArrayList<String> bookChapterNameArrayList = new ArrayList<>();
        try (InputStreamReader chapterNameStreamReader = new InputStreamReader(getResources().getAssets().open(fileName))) {
            BufferedReader chapterNameBufferedReader = new BufferedReader(chapterNameStreamReader);
            String line;
            String result = "";

            while((line = chapterNameBufferedReader.readLine()) != null){
                result = result + line;
                bookChapterNameArrayList.add(line.replace(",", ""));
            }

            Const.bookEssayChapterNameArrayList.add(bookChapterNameArrayList );

        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads only the first line and parses each comma-separated field as an int, so "3,5,2" gives
     * [3, 5, 2]. A trailing comma is dropped by split, while an empty middle field or non-numeric
     * text throws inside the try and appends nothing. An empty file makes readLine return null,
     * and the call on null is caught the same way.
     */
    public void createEssayChapterCountArrayList(int bookIndex, String fileName ) {

        ArrayList<Integer> bookChapterCountArrayList = new ArrayList<>();
        try (InputStreamReader chapterCountStreamReader = new InputStreamReader(getResources().getAssets().open(fileName))) {
            BufferedReader chapterCountBufferedReader = new BufferedReader(chapterCountStreamReader);
            String[] values = chapterCountBufferedReader.readLine().split(",");

            Integer n;

            for (String value : values) {
                int i = Integer.parseInt(value);
                n = new Integer(i);
                bookChapterCountArrayList.add(n);
            }

            Const.bookEssayChapterCountArrayList.add(bookChapterCountArrayList);


        } catch(Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Same first-line, comma-separated integer format as the chapter-count file, stored in the
     * chapter-index list.
     */
    public void createEssayChapterIndexArrayList(int bookIndex, String fileName ) {

        ArrayList<Integer> bookChapterIndexArrayList = new ArrayList<>();
        try (InputStreamReader chapterIndexStreamReader = new InputStreamReader(getResources().getAssets().open(fileName))) {
            BufferedReader chapterIndexBufferedReader = new BufferedReader(chapterIndexStreamReader);
            String[] values = chapterIndexBufferedReader.readLine().split(",");

            Integer n;

            for (String value : values) {
                int i = Integer.parseInt(value);
                n = new Integer(i);
                bookChapterIndexArrayList.add(n);
            }

            Const.bookEssayChapterIndexArrayList.add(bookChapterIndexArrayList);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Flattens the titles of all books into one list. paragraphIndex counts only non-empty lines
     * within each book.
     */
    public void createAllBookEssayTitleArrayList() {

        int bookCount = Const.bookChineseNameList.length;

        for (int i = 0; i < bookCount; i++) {
            String bookEnglishName = Const.bookEnglishNameList[i];
            String bookChineseName = Const.bookChineseNameList[i];

            String essayTitleFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_essaytitle.txt";

            try (InputStreamReader titleStreamReader = new InputStreamReader(getResources().getAssets().open(essayTitleFileName))) {
                BufferedReader titleBufferedReader = new BufferedReader(titleStreamReader);

                String line;
                Integer paragraphIndex = 0;

                while((line = titleBufferedReader.readLine()) != null){
                    if (line.length() > 0) {
                        // Each title is prefixed with the book's Chinese name and an ideographic
                        // space (U+3000), so search results show which book a title belongs to.
                        TextParagraph textParagraph = new TextParagraph(bookChineseName + "\u3000" + line.replace(",",""), i, paragraphIndex);
                        Const.allBookEssayTitleArrayList.add(textParagraph);
                        paragraphIndex++;
                    }
                }

            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Unlike createEssayFileNameArrayList, this skips empty lines and appends no ".txt", so when a
     * file has blank lines the positions here differ from the per-book list.
     */
    public void createAllBookEssayFileNameArrayList() {

        int bookCount = Const.bookChineseNameList.length;

        for (int i = 0; i < bookCount; i++) {
            String bookEnglishName = Const.bookEnglishNameList[i];

            String essayFileFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_essayfile.txt";

            try (InputStreamReader fileNameStreamReader = new InputStreamReader(getResources().getAssets().open(essayFileFileName))) {
                BufferedReader fileNameBufferedReader = new BufferedReader(fileNameStreamReader);

                String line;
                Integer paragraphIndex = 0;

                while ((line = fileNameBufferedReader.readLine()) != null) {
                    if (line.length() > 0) {
                        TextParagraph textParagraph = new TextParagraph(Const.bookLocationPath + Const.bookEnglishNameList[i] + "/" + line.replace(",", ""), i, paragraphIndex);
                        Const.allBookEssayFileNameArrayList.add(textParagraph);
                        paragraphIndex++;
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Copies saved preferences into Const, using the given default for any key that has never been
     * stored.
     */
    public void readSetting() {
        int bookCount = Const.bookEnglishNameList.length;

        SharedPreferences sharedPreferences = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);

        Const.currentFontSize = sharedPreferences.getInt("fontSize", 16);

        // The setting items' font size follows the reading size up to 20: a saved 18 stays 18, a
        // saved 24 becomes 20.
        if (Const.currentFontSize <= 20) {
            Const.currentSettingItemFontSize = Const.currentFontSize ;
        } else {
            Const.currentSettingItemFontSize = 20;
        }

        Const.currentFontType  = sharedPreferences.getInt("fontType", Const.DEFAULT_FONT_TYPE);
        Const.currentFontTypeStyle  = sharedPreferences.getInt("fontTypeStyle", Typeface.NORMAL);
        Const.currentTextBackgroudIndex = sharedPreferences.getInt("textBackgroundIndex", 2);
        Const.currentLineSpace = sharedPreferences.getFloat("lineSpaceFloat", Const.DEFAULT_LINE_SPACE);
        Const.currentWordSpace = sharedPreferences.getFloat("wordSpaceFloat", Const.DEFAULT_WORD_SPACE);
        Const.currentConversionTypeIndex = sharedPreferences.getInt("chineseConversionTypeIndex", 0 );
        Const.currentLanguageType = sharedPreferences.getInt("languageType", Const.LANGUAGE_TYPE_CNEN );
        Const.currentTTSSpeakerSoundIndex = sharedPreferences.getInt("speakerSoundIndex", 3);
        Const.currentTTSSoundSpeed = sharedPreferences.getInt("soundSpeed", 5);
        Const.currentReadingBookIndex = sharedPreferences.getInt("bookIndex", 0);
        Const.currentThemeColor = sharedPreferences.getInt("themeColor", 0xff009688);
        Const.currentPageMode = sharedPreferences.getInt("pageMode", Const.PAGE_MODE_SLIDE);
        Const.currentTextDirection = sharedPreferences.getInt("textDirection", Const.HORIZONTAL_DIRECTION);

        // A stored orientation wins on any device; without one, pads follow the sensor and other
        // devices stay portrait.
        if (Const.currentDeviceIsPad) {
            Const.currentScreenOrientationType = sharedPreferences.getInt("screenOrientationType", ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            Const.currentScreenOrientationType = sharedPreferences.getInt("screenOrientationType", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Const.currentSearchType = sharedPreferences.getInt("searchType", Const.CHAPTER_NAME_TYPE_SEARCH_OPTION);
        Const.currentSearchScope = sharedPreferences.getInt("searchScope", Const.SEARCH_SCOPE_ALLBOOK);

        // A saved book index outside 0..bookCount-1 falls back to the first book; with five books,
        // 7 or -1 both become 0.
        if (Const.currentReadingBookIndex >= bookCount) {
            Const.currentReadingBookIndex = 0;
        } else if (Const.currentReadingBookIndex < 0 ) {
            Const.currentReadingBookIndex = 0;
        }

        // One saved essay position per book, keyed by the book's Chinese name plus "EssayIndex",
        // is appended in book order with 0 when missing.
        for (int i = 0; i < bookCount; i++) {
            int currentbookEssayIndex = sharedPreferences.getInt(Const.bookChineseNameList[i] + "EssayIndex", 0);
            Integer iIndex = new Integer(currentbookEssayIndex);

            Const.bookReadingEssayIndexArrayList.add(iIndex);
        }

        // Index 1 and 2 select the two listed conversion types; 0 and any other value use NNC.
        if( Const.currentConversionTypeIndex == 0) {
            Const.currentConversionType = ConversionType.NNC;
        } else if( Const.currentConversionTypeIndex == 1) {
            Const.currentConversionType = ConversionType.S2TW;
        } else if( Const.currentConversionTypeIndex == 2) {
            Const.currentConversionType = ConversionType.S2HK;
        } else {
            Const.currentConversionType = ConversionType.NNC;
        }

        // The all-book paragraph list is built only when the saved search scope covers every book.
        if (Const.currentSearchScope == Const.SEARCH_SCOPE_ALLBOOK) {
            ReaderApplication.createAllBookEssayParagraphArrayList();
        }


    }
}
