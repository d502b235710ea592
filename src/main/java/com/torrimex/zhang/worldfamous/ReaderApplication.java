/*
 * Loads the app's bundled books from assets into shared static lists in Const, restores and saves
 * reader settings through SharedPreferences, and sets up process-wide services at startup.
 * onCreate publishes the instance, installs error handling, detects tablets, opens the "CONFIG"
 * preferences and applies the stored night mode. Every static loader reaches assets through
 * getInstance(), so each needs onCreate to have run first. loadAssets builds the per-book file,
 * title and chapter lists, then the all-books title and file lists, then calls readSetting, which
 * restores settings and may build the all-books paragraph list from those file entries. The
 * one-book loaders read the book at Const.currentReadingBookIndex, and the one-book paragraph list
 * must be built after its file-name list.
 */
package com.torrimex.zhang.worldfamous;

import android.Manifest;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.torrimex.zhang.ishareyouenjoy.Const;
import com.torrimex.zhang.ishareyouenjoy.TextParagraph;
import com.torrimex.zhang.reader.constant.AppConstant;
import com.torrimex.zhang.reader.help.CrashHandler;
import com.torrimex.zhang.reader.help.FileHelp;
import com.torrimex.zhang.reader.utils.AppUtils;
import com.torrimex.zhang.reader.utils.SharedPreferencesUtil;
import com.zqc.opencc.android.lib.ConversionType;

import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The single instance is stored in instance during onCreate, and every static helper below reaches
 * resources, assets and preferences through it.
 */
public class ReaderApplication extends Application {

    private boolean donateHb;

    /**
     * Notification channel ids; createChannelId registers a channel only under channelIdReadAloud.
     */
    public final static String channelIdDownload = "channel_download";

    public final static String channelIdReadAloud = "channel_read_aloud";

    public final static String channelIdWeb = "channel_web";

    /**
     * Stays false until upEInkMode runs, which reads the "E-InkMode" key and treats a missing key
     * as true.
     */
    public static boolean isEInkMode = false;

    /**
     * Assigned only by setDownloadPath, so it is null until that method is called.
     */
    public static String downloadPath;

    /**
     * Null until onCreate runs, so static helpers called earlier fail with a NullPointerException.
     */
    private static ReaderApplication instance;

    /**
     * Filled in onCreate from the package info, or 0 when the package lookup fails.
     */
    private static int versionCode;

    private static String versionName;

    /**
     * The "CONFIG" preference file, opened in onCreate; isNightTheme, setDownloadPath, upDonateHb
     * and upEInkMode all dereference it and so must not run before onCreate.
     */
    private SharedPreferences configPreferences;

    /**
     * Request code paired with PerList when storage permissions are requested.
     */
    public final static int RESULT__PERMS = 0x107;

    public static final String[] PerList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex.install runs here, right after super, so that classes in secondary dex files
        // can be loaded before onCreate or any other code needs them.
        MultiDex.install(this);
    }

    public static ReaderApplication getInstance() {
        return instance;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static Resources getAppResources() {
        // Goes through the static instance, so it throws a NullPointerException if called before
        // onCreate.
        return getInstance().getResources();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because the later steps and every static loader reach resources through
        // getInstance().
        instance = this;
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(this);
        // An empty consumer as the global RxJava error handler drops errors that no subscriber
        // receives, instead of passing them to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer());
        AppUtils.init(this);
        try {
            // Two lookups of the same package info; on NameNotFoundException both values fall back
            // to 0 and "0.0.0".
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0;
            versionName = "0.0.0";
        }
        // Notification channels exist only from API 26 (O) on, so the channel is created only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelId();
        }



        // Must run before readSetting, whose default screen orientation depends on
        // Const.currentDeviceIsPad.
        Const.currentDeviceIsPad = isPad();

        configPreferences = getSharedPreferences("CONFIG", Context.MODE_PRIVATE);

        // Must run before initNightMode, which reads its flag through
        // SharedPreferencesUtil.getInstance().
        initPrefs();//初始化SharedPreferences工具类

        initNightMode();

    }

    public void initNightTheme() {
        isNightTheme();
    }

    public void upThemeStore() {
        isNightTheme();
    }

    /**
     * Reads "nightTheme" from the "CONFIG" file, a different store and key from the Const.ISNIGHT
     * flag that initNightMode reads through SharedPreferencesUtil.
     */
    public boolean isNightTheme() {
        return configPreferences.getBoolean("nightTheme", false);
    }

    /**
     * A null or empty argument falls back to FileHelp.getFilesPath(); the chosen path also sets
     * the book cache folder.
     */
    public void setDownloadPath(String downloadPath) {
        if (TextUtils.isEmpty(downloadPath)) {
            ReaderApplication.downloadPath = FileHelp.getFilesPath();
        } else {
            ReaderApplication.downloadPath = downloadPath;
        }
        // For example, "/sdcard/books" gives "/sdcard/books/book_cache/", always with a trailing
        // separator.
        AppConstant.BOOK_CACHE_PATH = ReaderApplication.downloadPath + File.separator + "book_cache" + File.separator;
        // Saves the argument as passed, so an empty argument is stored as empty rather than as the
        // fallback path.
        configPreferences.edit().putString(getString(R.string.pk_download_path), downloadPath).apply();

    }
    public static SharedPreferences getConfigPreferences() {
        return getInstance().configPreferences;
    }

    public boolean getDonateHb() {
        return true;
    }

    public void upDonateHb() {
        // Stores the current time in milliseconds under "DonateHb" and sets the in-memory flag.
        configPreferences.edit().putLong("DonateHb", System.currentTimeMillis()).apply();
        donateHb = true;
    }

    public void upEInkMode() {
        isEInkMode = configPreferences.getBoolean("E-InkMode", true);
    }

    /**
     * Creates the read-aloud channel with low importance and with lights, vibration and sound all
     * turned off, so read-aloud notifications stay silent.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannelId() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel readAloudChannel = new NotificationChannel(
                channelIdReadAloud,
                getString(R.string.read_aloud),
                NotificationManager.IMPORTANCE_LOW);
        readAloudChannel.enableLights(false);
        readAloudChannel.enableVibration(false);
        readAloudChannel.setSound(null, null);
        // A null manager makes this a no-op rather than a crash.
        if (notificationManager != null) {
            notificationManager.createNotificationChannels(Arrays.asList(
                    readAloudChannel)
            );
        }
    }

    protected void initPrefs() {
        // Opens the preference file named after the package plus "_preference" in multi-process
        // mode; initNightMode and other callers then use SharedPreferencesUtil.getInstance().
        SharedPreferencesUtil.init(getApplicationContext(), getPackageName() + "_preference",
                Context.MODE_MULTI_PROCESS);
    }

    /**
     * Applies the stored night flag to AppCompat's default mode and mirrors it in
     * Const.currentThemeType; a missing flag means day mode.
     */
    protected void initNightMode() {
        boolean isNight = SharedPreferencesUtil.getInstance().getBoolean(Const.ISNIGHT, false);
        if (isNight) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            Const.currentThemeType = Const.NIGHT_THEME_TYPE;
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            Const.currentThemeType = Const.DAY_THEME_TYPE;
        }
    }

    /**
     * Builds one paragraph list across all books by reading every essay file named in
     * Const.allBookEssayFileNameArrayList, so that list must be filled first, as loadAssets does
     * before readSetting calls this method.
     */
    public static void createAllBookEssayParagraphArrayList() {
        // Builds only when the list is empty, so a second call keeps the existing paragraphs and
        // reads nothing.
        if (Const.allBookEssayParagraphArrayList.size() == 0) {
            Const.allBookEssayParagraphArrayList = new ArrayList<TextParagraph>();
            String fileName;
            int bookCount = Const.allBookEssayFileNameArrayList.size();
            for (int indexBook = 0; indexBook < bookCount; indexBook++) {
                // The file-name entries hold the book folder prefix without ".txt", which is
                // appended here to form the asset path.
                fileName = Const.allBookEssayFileNameArrayList.get(indexBook).getName() + ".txt";
                //1,从Asset读取文本文件
                try (InputStreamReader inputReader = new InputStreamReader(
                            getInstance().getResources().getAssets().open(fileName))) {
                    BufferedReader bufReader = new BufferedReader(inputReader);
                    String line;
                    int currentBookEssayParagraphOffset = 0;
                    //2,读取文件内容,生成全部段落列表
                    while ((line = bufReader.readLine()) != null) {
                        // Skips empty lines and lines made of exactly two full-width spaces;
                        // skipped lines get no paragraph and do not move the offset.
                        if (line.compareTo("") == 0 || line.compareTo("　　") == 0) continue;
                        TextParagraph textParagraph =
                                new TextParagraph(line, indexBook, currentBookEssayParagraphOffset);
                        Const.allBookEssayParagraphArrayList.add(textParagraph);
                        //每个段落都回个回车,所以+1
                        currentBookEssayParagraphOffset = currentBookEssayParagraphOffset + line.length() + 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the title list for the book at Const.currentReadingBookIndex from that book's
     * "_essaytitle.txt" asset.
     */
    public static void createOneBookEssayTitleArrayList() {
        String essayTitleFileName =
                Const.bookLocationPath +
                        Const.bookEnglishNameList[Const.currentReadingBookIndex] + "/" +
                        Const.bookEnglishNameList[Const.currentReadingBookIndex] +
                        "_essaytitle.txt";
        //1,从Asset读取文本文件
        // The list is replaced before reading, so a failed open leaves it empty rather than
        // holding the previous book's titles.
        Const.oneBookEssayTitleArrayList = new ArrayList<TextParagraph>();
        try (InputStreamReader inputReader = new InputStreamReader(
                    getInstance().getResources().getAssets().open(essayTitleFileName))) {
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String modifiedTitleLine = "";
            int bookParagraphOffset = 0;
            //2,读取文件内容,生成篇章标题列表
            while ((line = bufReader.readLine()) != null) {
                // Empty lines are skipped and do not advance the offset, so offsets count only the
                // non-empty title lines.
                if (line.length() > 0) {
                    //去掉“,”
                    modifiedTitleLine = line.replace(",", "");
                    // Each title is shown as the book's Chinese name, a full-width space, then the
                    // title with commas removed; the offset is the title's position among the
                    // non-empty lines.
                    TextParagraph textParagraph = new TextParagraph(
                            Const.bookChineseNameList[Const.currentReadingBookIndex] + "　" + modifiedTitleLine,
                            Const.currentReadingBookIndex, bookParagraphOffset);
                    Const.oneBookEssayTitleArrayList.add(textParagraph);
                    bookParagraphOffset++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the essay file-name list for the book at Const.currentReadingBookIndex from its
     * "_essayfile.txt" asset; createOneBookEssayParagraphArrayList reads this list.
     */
    public static void createOneBookEssayFileNameArrayList() {
        String modifiedFileName = "";
        String essayFileName =
                Const.bookLocationPath +
                        Const.bookEnglishNameList[Const.currentReadingBookIndex] + "/" +
                        Const.bookEnglishNameList[Const.currentReadingBookIndex] +
                        "_essayfile.txt";
        //1,从Asset读取文本文件
        // The list is replaced on each call. Names keep the book folder prefix but have no ".txt".
        Const.oneBookEssayFileNameArrayList = new ArrayList<TextParagraph>();
        try (InputStreamReader inputReader = new InputStreamReader(
                    getInstance().getResources().getAssets().open(essayFileName))) {
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            int bookEssayParagraphOffset = 0;

            //2,读取文件内容,生成书籍段落列表
            while ((line = bufReader.readLine()) != null) {
                // Empty lines are skipped, so an entry's offset is its position among the
                // non-empty lines.
                if (line.length() > 0) {
                    //去掉“,”
                    modifiedFileName = line.replace(",", "");
                    TextParagraph textParagraph =
                            new TextParagraph(Const.bookLocationPath +
                                    Const.bookEnglishNameList[Const.currentReadingBookIndex] + "/" +
                                    modifiedFileName,
                                    Const.currentReadingBookIndex, bookEssayParagraphOffset);
                    Const.oneBookEssayFileNameArrayList.add(textParagraph);
                    bookEssayParagraphOffset++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the one-book paragraph list by reading each essay named in
     * Const.oneBookEssayFileNameArrayList, so createOneBookEssayFileNameArrayList must run first
     * or this reads the previous book or nothing.
     */
    public static void createOneBookEssayParagraphArrayList() {

        Const.oneBookEssayParagraphArrayList = new ArrayList<TextParagraph>();
        String fileName;
        int essayCount = Const.oneBookEssayFileNameArrayList.size();
        for (int indexEssay = 0; indexEssay < essayCount; indexEssay++) {
            // Adds ".txt" because the file-name entries are stored without it.
            fileName = Const.oneBookEssayFileNameArrayList.get(indexEssay).getName() + ".txt";
            //1,从Asset读取文本文件
            try (InputStreamReader inputReader = new InputStreamReader(
                        getInstance().getResources().getAssets().open(fileName))) {
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line;
                int currentEssayParagraphOffset = 0;
                //2,读取文件内容,生成全部段落列表
                while ((line = bufReader.readLine()) != null) {
                    // Uses the same skip rule as the all-books loader: empty lines and lines of
                    // exactly two full-width spaces are dropped and do not move the offset.
                    if (line.compareTo("") == 0 || line.compareTo("　　") == 0) continue;
                    TextParagraph textParagraph =
                            new TextParagraph(line, indexEssay, currentEssayParagraphOffset);
                    Const.oneBookEssayParagraphArrayList.add(textParagraph);
                    //每个段落都回个回车,所以+1
                    currentEssayParagraphOffset = currentEssayParagraphOffset + line.length() + 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current Const settings, plus each book's reading position, to the same preference
     * file and keys that readSetting reads.
     */
    public static void saveSetting() {
        //保存现在的全部设置
        SharedPreferences myPrefForGloble =
                getInstance()
                        .getSharedPreferences(Const.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefForGloble.edit();

        editor.putInt("fontSize", Const.currentFontSize);
        editor.putInt("fontType", Const.currentFontType);
        editor.putInt("textBackgroundIndex", Const.currentTextBackgroudIndex);
        editor.putFloat("lineSpaceFloat", Const.currentLineSpace);
        editor.putFloat("wordSpaceFloat", Const.currentWordSpace);
        editor.putInt("chineseConversionTypeIndex", Const.currentConversionTypeIndex);
        editor.putInt("speakerSoundIndex", Const.currentTTSSpeakerSoundIndex);
        editor.putInt("soundSpeed", Const.currentTTSSoundSpeed);
        editor.putInt("bookIndex", Const.currentReadingBookIndex);
        editor.putInt("searchType", Const.currentSearchType);
        editor.putInt("searchScope", Const.currentSearchScope);
        // Requires Const.bookReadingEssayIndexArrayList to hold at least one entry per book in
        // book order, as readSetting fills it; a shorter list throws IndexOutOfBoundsException.
        int bookCount = Const.bookChineseNameList.length;
        for (int index = 0; index < bookCount; index++) {
            int paragraphIndex = Const.bookReadingEssayIndexArrayList.get(index);
            // The key is the book's Chinese name followed by "EssayIndex", matching the key
            // readSetting reads.
            String keyString = Const.bookChineseNameList[index] + "EssayIndex";
            editor.putInt(keyString, paragraphIndex);
        }

        // commit writes synchronously, so the values are on disk when this method returns.
        editor.commit();
    }

    /**
     * Treats the device as a tablet when the screen diagonal in inches, from pixel size divided by
     * dpi, is at least 7.
     */
    private boolean isPad() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // For example, 1080x1920 pixels at 420 dpi gives about 2.57 and 4.57 inches, a diagonal
        // near 5.2, so a phone; 1600x2560 at 320 dpi gives 5 and 8, near 9.4, so a tablet.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);// 屏幕尺寸
        if (screenInches >= 7.0) {
            Log.v("PPP", "current device is pad");
            return true;
        } else {
            Log.v("PPP", "current device is phone");
            return false;
        }
    }

    /**
     * Runs the whole asset and settings load in the order the later steps rely on, ending with the
     * chosen font typeface.
     */
    public static void loadAssets() {
        //2,导入电子书资源
        int bookCount = Const.bookChineseNameList.length;
        String bookEnglishName;
        String bookChineseName;
        String fileNameListFileName;
        String titleNameListFileName;
        String chapterNameListFileName;
        String chapterCountListFileName;
        String chapterIndexListFileName;
        for (int i = 0; i < bookCount; i++) {
            bookEnglishName = Const.bookEnglishNameList[i];
            bookChineseName = Const.bookChineseNameList[i];
            // Each book's list files sit in a folder named after its English name; for an English
            // name "abc" the path is bookLocationPath plus "abc/abc_essayfile.txt".
            fileNameListFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_essayfile.txt";
            titleNameListFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_essaytitle.txt";
            chapterNameListFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_chapter.txt";
            //每章节篇数（例如,第ー回>5 篇,第二回-5 篇）
            chapterCountListFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_chaptercount.txt";
            //每章节的篇起始index（例如,第ー回>0, 第二回->5 ）
            chapterIndexListFileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_chapterindex.txt";
            // Each loader appends one list per book to its Const outer list, so outer positions
            // match book indexes only while every file loads; a failing file adds nothing and
            // later books move up one position.
            createEssayFileNameArrayList(i, fileNameListFileName);
            createEssayTitleNameArrayList(i, titleNameListFileName);
            createEssayChapterNameArrayList(i, chapterNameListFileName);
            createEssayChapterCountArrayList(i, chapterCountListFileName);
            createEssayChapterIndexArrayList(i, chapterIndexListFileName);
        }
        // The all-books title and file lists are appended to and never cleared here, so calling
        // loadAssets again adds the entries a second time.
        createAllBookEssayTitleArrayList();
        createAllBookEssayFileNameArrayList();
        //1,读取储存的用户设置,代替默认设置
        readSetting();
        // Uses the book index that readSetting has already clamped to the valid range.
        Const.singleBookEssayTitleNameArrayList = Const.bookEssayTitleNameArrayList.get(Const.currentReadingBookIndex);
        Const.singleBookEssayFileNameArrayList = Const.bookEssayFileNameArrayList.get(Const.currentReadingBookIndex);
        //3,初始化字体
        Const.DEFAULT_FONT_TYPEFACE = Typeface.DEFAULT;
        // Loads the bundled font files from assets under "fonts/".
        Const.LANTING_FONT_TYPEFACE = Typeface.createFromAsset(getInstance().getAssets(),
                "fonts/lanting.ttf");
        Const.SONGTI_FONT_TYPEFACE = Typeface.createFromAsset(getInstance().getAssets(),
                "fonts/songti.ttf");
        Const.KAITI_FONT_TYPEFACE = Typeface.createFromAsset(getInstance().getAssets(),
                "fonts/simkai.ttf");
        Const.LISHU_FONT_TYPEFACE = Typeface.createFromAsset(getInstance().getAssets(),
                "fonts/libian.ttf");
        Const.HEITI_FONT_TYPEFACE = Typeface.DEFAULT;
        // Picks the typeface from the stored font type; the heiti type and any unknown value both
        // use Typeface.DEFAULT.
        switch (Const.currentFontType) {
            case Const.DEFAULT_FONT_TYPE:
                Const.currentFontTypeFace = Typeface.DEFAULT;
                break;
            case Const.LANTING_FONT_TYPE:
                Const.currentFontTypeFace = Const.LANTING_FONT_TYPEFACE;
                break;
            case Const.SONGTI_FONT_TYPE:
                Const.currentFontTypeFace = Const.SONGTI_FONT_TYPEFACE;
                break;
            case Const.KAITI_FONT_TYPE:
                Const.currentFontTypeFace = Const.KAITI_FONT_TYPEFACE;
                break;
            case Const.LISHU_FONT_TYPE:
                Const.currentFontTypeFace = Const.LISHU_FONT_TYPEFACE;
                break;
            case Const.HEITI_FONT_TYPE:
                Const.currentFontTypeFace = Typeface.DEFAULT;
                break;
            default:
                Const.currentFontTypeFace = Typeface.DEFAULT;
        }
    }

    //(第1步 -> 导入电子书的时候1/1）读取篇的名字和篇内容的File名字List
    public static void createEssayFileNameArrayList(int iBook, String bookEssayNameFileName) {
        String bookEnglishName;
        String fileName;
        // Entries keep empty lines, have commas removed, and get the book folder prefix and
        // ".txt", so an empty line becomes the folder path plus ".txt".
        ArrayList<String> essayFileNameArrayList = new ArrayList<String>();
        //1,从Asset读取文本文件
        try (InputStreamReader inputReader = new InputStreamReader(
                    getInstance().getResources().getAssets().open(bookEssayNameFileName))) {
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                //去掉逗号","
                bookEnglishName = Const.bookEnglishNameList[iBook];
                fileName = line.replace(",", "");
                essayFileNameArrayList.add(Const.bookLocationPath + bookEnglishName + "/" + fileName + ".txt");
            }
            // The book's list is added only after the whole file is read; if opening or reading
            // fails, nothing is added for this book.
            Const.bookEssayFileNameArrayList.add(essayFileNameArrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //(第1步2/2）读取篇的名字和篇内容的名字List
    public static void createEssayTitleNameArrayList(int iBook, String bookEssayNameFileName) {
        // Unlike the TextParagraph title loaders, this one keeps empty lines, so positions here
        // can differ from those lists when the file has blank lines.
        ArrayList<String> essayTitleNameArrayList = new ArrayList<String>();
        //1,从Asset读取文本文件
        try (InputStreamReader inputReader = new InputStreamReader(
                    getInstance().getResources().getAssets().open(bookEssayNameFileName))) {
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";

            String Result = "";
            while ((line = bufReader.readLine()) != null) {
                Result = Result + line;
                //每一行，去掉逗号","
                String fileName = line.replace(",", "");
                // Each line is stored with its commas removed.
                essayTitleNameArrayList.add(fileName);
            }
            // Added only after a full read, so a failing file adds no list for this book.
            Const.bookEssayTitleNameArrayList.add(essayTitleNameArrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //(第1步1/3）读取回目的名字和获取回目包含篇的数目List
    public static void createEssayChapterNameArrayList(int iBook, String bookChapterNameFileName) {
        // Stores each line of the chapter-name file with its commas removed, keeping empty lines,
        // and adds the book's list only after a full read.
        ArrayList<String> essayChapterNameArrayList = new ArrayList<String>();
        //1,从Asset读取文本文件
        try (InputStreamReader inputReader = new InputStreamReader(
                    getInstance().getResources().getAssets().open(bookChapterNameFileName))) {
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null) {
                //每一行，去掉逗号","
                Result = Result + line;
                String chapterName = line.replace(",", "");
                essayChapterNameArrayList.add(chapterName);
            }
            Const.bookEssayChapterNameArrayList.add(essayChapterNameArrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //(第1步2/3）读取回目的名字和获取回目包含篇的数目List
    public static void createEssayChapterCountArrayList(int iBook, String bookChapterCountFileName) {
        // Only the first line is read; it holds the essay count of each chapter, separated by
        // commas.
        ArrayList<Integer> essayChapterCountListI = new ArrayList<Integer>();
        //1,从Asset读取文本文件
        try (InputStreamReader inputReader = new InputStreamReader(
                    getInstance().getResources().getAssets().open(bookChapterCountFileName))) {
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            if ((line = bufReader.readLine()) != null) {
                //读取单行，根据","分离章节包含篇的数目
                String[] countTexts = line.split(",");
                for (String countText : countTexts) {
                    int count = Integer.parseInt(countText);
                    essayChapterCountListI.add(count);
                }
                // Added only if the file has a first line and every number parses; an empty file
                // adds nothing.
                Const.bookEssayChapterCountArrayList.add(essayChapterCountListI);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //(第1步3/3）读取每回的包含篇的起始index,例如第一回0,第二回10:
    public static void createEssayChapterIndexArrayList(int iBook, String bookChapterCountFileName) {
        // Reads the first line as comma-separated starting essay indexes of each chapter, for
        // example "0,5,10" giving [0, 5, 10].
        ArrayList<Integer> essayChapterIndexListI = new ArrayList<Integer>();
        //1,从Asset读取文本文件
        try (InputStreamReader inputReader = new InputStreamReader(
                    getInstance().getResources().getAssets().open(bookChapterCountFileName))) {
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            if ((line = bufReader.readLine()) != null) {
                //读取单行，根据","分离每回的起始index
                String[] startIndexTexts = line.split(",");
                for (String startIndexText : startIndexTexts) {
                    int startIndex = Integer.parseInt(startIndexText);
                    essayChapterIndexListI.add(startIndex);
                }
                // As with the counts, an empty file or any bad number leaves this book without an
                // entry.
                Const.bookEssayChapterIndexArrayList.add(essayChapterIndexListI);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //(第1步1/1）读取全部书籍的篇章标题List
    public static void createAllBookEssayTitleArrayList() {

        // Appends the titles of every book to one list, each tagged with its book index and its
        // position among that book's non-empty titles.
        int bookCount = Const.bookChineseNameList.length;
        String bookEnglishName;
        String bookChineseName;
        String fileName;

        for (int i = 0; i < bookCount; i++) {
            bookEnglishName = Const.bookEnglishNameList[i];
            bookChineseName = Const.bookChineseNameList[i];
            fileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_essaytitle.txt";
            //1,从Asset读取文本文件
            try (InputStreamReader inputReader = new InputStreamReader(
                        getInstance().getResources().getAssets().open(fileName))) {
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line = "";
                String modifiedTitleLine = "";
                // Restarts at 0 for each book and advances only on non-empty lines.
                Integer essayParagraphOffset = 0;
                //2,读取文件内容,生成篇章标题列表
                while ((line = bufReader.readLine()) != null) {
                    if (line.length() > 0) {
                        //去掉“,”
                        modifiedTitleLine = line.replace(",", "");
                        // The display text is the Chinese book name, a full-width space, then the
                        // title with commas removed.
                        TextParagraph textParagraph = new TextParagraph(
                                bookChineseName + "　" + modifiedTitleLine, i, essayParagraphOffset);
                        Const.allBookEssayTitleArrayList.add(textParagraph);
                        essayParagraphOffset++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void createAllBookEssayFileNameArrayList() {
        // Appends every book's essay file names, with the folder prefix but no ".txt", which
        // createAllBookEssayParagraphArrayList adds when it opens them.
        int bookCount = Const.bookChineseNameList.length;
        String bookEnglishName;
        String fileName;
        for (int i = 0; i < bookCount; i++) {
            bookEnglishName = Const.bookEnglishNameList[i];
            fileName = Const.bookLocationPath + bookEnglishName + "/" + bookEnglishName + "_essayfile.txt";
            //1,从Asset读取文本文件
            try (InputStreamReader inputReader = new InputStreamReader(
                        getInstance().getResources().getAssets().open(fileName))) {
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line = "";
                String modifiedFileName = "";
                // Counts only non-empty lines, restarting at 0 for each book.
                Integer essayParagraphOffset = 0;
                //2,读取文件内容,生成篇章文件名列表
                while ((line = bufReader.readLine()) != null) {
                    if (line.length() > 0) {
                        //去掉“,”
                        modifiedFileName = line.replace(",", "");
                        TextParagraph textParagraph =
                                new TextParagraph(Const.bookLocationPath +
                                        Const.bookEnglishNameList[i] + "/" +
                                        modifiedFileName,
                                        i, essayParagraphOffset);
                        Const.allBookEssayFileNameArrayList.add(textParagraph);
                        essayParagraphOffset++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //读取储存的全部设置
    public static void readSetting() {
        // Loads every stored setting into Const, with a default for any missing key, then clamps
        // the book index and selects the Chinese conversion type.
        int bookCount = Const.bookEnglishNameList.length;
        SharedPreferences myPrefForGloble =
                getInstance().
                        getSharedPreferences(Const.PREFS_NAME, Context.MODE_PRIVATE);
        Const.currentFontSize = myPrefForGloble.getInt("fontSize", 16);
        // The settings item size is capped at 20: a stored 24 gives 20, while the default 16 stays
        // 16.
        if (Const.currentFontSize <= 20) {
            Const.currentSettingItemFontSize = Const.currentFontSize;
        } else {
            Const.currentSettingItemFontSize = 20;
        }
        Const.currentFontType = myPrefForGloble.getInt("fontType", Const.DEFAULT_FONT_TYPE);
        Const.currentFontTypeStyle = myPrefForGloble.getInt("fontTypeStyle", Typeface.NORMAL);
        Const.currentTextBackgroudIndex = myPrefForGloble.
                getInt("textBackgroundIndex", 2);
        Const.currentLineSpace = myPrefForGloble.getFloat("lineSpaceFloat", Const.DEFAULT_LINE_SPACE);
        Const.currentWordSpace = myPrefForGloble.getFloat("wordSpaceFloat", Const.DEFAULT_WORD_SPACE);
        Const.currentConversionTypeIndex = myPrefForGloble.
                getInt("chineseConversionTypeIndex", 0);
        Const.currentLanguageType = myPrefForGloble.getInt("languageType", Const.LANGUAGE_TYPE_CNEN);
        Const.currentTTSSpeakerSoundIndex = myPrefForGloble.getInt("speakerSoundIndex", 3);
        Const.currentTTSSoundSpeed = myPrefForGloble.getInt("soundSpeed", 5);
        Const.currentReadingBookIndex = myPrefForGloble.getInt("bookIndex", 0);
        Const.currentThemeColor = myPrefForGloble.getInt("themeColor", 0xff009688);
        Const.currentPageMode = myPrefForGloble.getInt("pageMode", Const.PAGE_MODE_SLIDE);
        Const.currentTextDirection = myPrefForGloble.getInt("textDirection", Const.HORIZONTAL_DIRECTION);
        // The default orientation follows the sensor on tablets and is portrait on phones; a
        // stored value wins either way.
        if (Const.currentDeviceIsPad) {
            Const.currentScreenOrientationType = myPrefForGloble.getInt("screenOrientationType", ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            Const.currentScreenOrientationType = myPrefForGloble.getInt("screenOrientationType", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Const.currentSearchType = myPrefForGloble.getInt("searchType", Const.CHAPTER_NAME_TYPE_SEARCH_OPTION);
        Const.currentSearchScope = myPrefForGloble.getInt("searchScope", Const.SEARCH_SCOPE_ALLBOOK);

        // An out-of-range book index, for example 7 with five books or any negative value, falls
        // back to 0, so list lookups by this index stay in range.
        if (Const.currentReadingBookIndex >= bookCount) {
            Const.currentReadingBookIndex = 0;
        } else if (Const.currentReadingBookIndex < 0) {
            Const.currentReadingBookIndex = 0;
        }
        int paragraphIndex = 0;
        // Appends one reading position per book in book order, the layout that saveSetting reads
        // back by position; a missing key gives 0.
        for (int index = 0; index < bookCount; index++) {
            paragraphIndex = myPrefForGloble.getInt(
                    Const.bookChineseNameList[index] + "EssayIndex", 0);
            Const.bookReadingEssayIndexArrayList.add(new Integer(paragraphIndex));
        }

        //初始化简繁转换控制项
        if (Const.currentConversionTypeIndex == 0) {
            Const.currentConversionType = ConversionType.NNC;
        } else if (Const.currentConversionTypeIndex == 1) {
            Const.currentConversionType = ConversionType.S2TW;
        } else if (Const.currentConversionTypeIndex == 2) {
            Const.currentConversionType = ConversionType.S2HK;
        } else {
            Const.currentConversionType = ConversionType.NNC;
        }
        // The all-books paragraph list is built only when the search scope is all books; it
        // depends on the all-books file-name list already being filled.
        if (Const.currentSearchScope == Const.SEARCH_SCOPE_ALLBOOK) {
            createAllBookEssayParagraphArrayList();
        }
        // Set last, after the settings and any paragraph list are in place.
        Const.initializedAssets = true;
    }

}
