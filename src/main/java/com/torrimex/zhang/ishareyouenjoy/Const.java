/*
 * Holds the reader app's shared state as static fields, with no methods. The mutable `current*`
 * fields start at their defaults, and any code can read or overwrite them directly. The final
 * constants are code values for page modes, themes, languages, text-to-speech and ad-load states,
 * font types and spacing presets. Two parallel 117-entry title tables, a drawer-index table and a
 * set of empty lists complete it. Fields such as `currentThemeType` take their initial values from
 * constants declared further down. This works because those constants are compile-time constants
 * that the compiler inlines.
 */
package com.torrimex.zhang.ishareyouenjoy;

import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.zqc.opencc.android.lib.ConversionType;

import java.util.ArrayList;

/**
 * Every member is static, so an instance would carry no state of its own. With no constructor
 * declared, Java supplies a public no-argument one.
 */
public class Const {
    /**
     * This is a boxed `Boolean`, not a primitive. Storing null here compiles, but the next `if` or
     * `!` on it would throw a `NullPointerException` while unboxing.
     */
    public static Boolean essayPageStatusBarHide = true;
    public static int currentEssayIndex = 0;
    /**
     * Starts equal to `DEFAULT_FONT_SIZE` (14) but is a separate copy. Changing the default
     * constant later does not move this initial value.
     */
    public static int currentFontSize = 14;
    public static int currentFontType = 0;
    public static int currentFontTypeStyle = 0;
    public static int currentSettingItemFontSize= 14;
    /**
     * Stays null until something assigns it. Any code that draws text with it must handle null, or
     * fall back to `DEFAULT_FONT_TYPEFACE`.
     */
    public static Typeface currentFontTypeFace;

    // Reading background colours, selected by currentTextBackgroudIndex
    public static int[] textBackground = {0xFFFFFFFF,0xFFFAF6ED, 0xfff3e7d9, 0xffe6e4cf, 0xffd1cec5, 0xffcec29c, 0xffc6baa1, 0xffaaaaaa,
               0xfff7fedf, 0xffccebcc, 0xff31514a, 0xff29354a, 0xff3a4142, 0xff015a86};

    /**
     * The qualified reference to `DAY_THEME_TYPE` is a forward reference to a constant declared
     * further down. It compiles and yields 0 only because that constant is a static final
     * compile-time constant. If it were made non-final, this line would read its default 0 before
     * it was assigned.
     */
    public static int currentThemeType = Const.DAY_THEME_TYPE;

    /**
     * An ARGB colour int; the leading 0xff byte makes it fully opaque.
     */
    public static int currentThemeColor = 0xff2cadc3;
    /**
     * Reads 2 through the same compile-time inlining, which sits between `SMALL_LINE_SPACE` (1.5)
     * and `LARGE_LINE_SPACE` (2.5).
     */
    public static float currentLineSpace = Const.DEFAULT_LINE_SPACE;
    /**
     * Reads 0.1 through inlining, which sits between `SMALL_WORD_SPACE` (0.05) and
     * `LARGE_WORD_SPACE` (0.2).
     */
    public static float currentWordSpace = Const.DEFAULT_WORD_SPACE;
    /**
     * Starts at 2, picking the third of `textBackground`'s 14 colours. Valid values are 0 to 13.
     * Any other value throws `ArrayIndexOutOfBoundsException` once it is used to index the array.
     */
    public static int currentTextBackgroudIndex = 2;
    /**
     * The enum value and `currentConversionTypeIndex` are independent fields. Updating one does
     * not update the other, so callers must set both together to keep them in step.
     */
    public static ConversionType currentConversionType = ConversionType.NNC;
    public static int currentConversionTypeIndex = 0;
    public static final int DEFAULT_FONT_SIZE = 14;
    public static final int DEFAULT_FONT_TYPE = 0;
    public static final float DEFAULT_LINE_SPACE = 2;
    public static final float DEFAULT_WORD_SPACE = 0.1F;
    /**
     * Page number and percent start at 0 and 0.0F. Nothing here keeps them consistent with each
     * other or with `currentEssayTotalPages`.
     */
    public static int currentReadingPageNumber = 0;
    public static float currentReadingPercent = 0.0F;
    /**
     * Both totals start at 0. Dividing by either one before it has been set would give a
     * divide-by-zero: an `ArithmeticException` for int division, or Infinity/NaN once cast to
     * float.
     */
    public static int currentEssayTotalPages = 0;
    public static int currentReadTotalPages = 0;
    /**
     * Null until a file is opened, so string operations on it need a null check first.
     */
    public static String currentReadingFileName = null;
    /**
     * Starts as 0 through the inlined `LANGUAGE_TYPE_CNEN`. The three legal values are the
     * `LANGUAGE_TYPE_*` constants further down.
     */
    public static int currentLanguageType = Const.LANGUAGE_TYPE_CNEN;//0 中英文 1 中文 2 英文
    /**
     * Inlined `TTS_STOP_STATUS` gives 2, so text-to-speech starts in the stopped state.
     */
    public static int currentTTSStatus = Const.TTS_STOP_STATUS;
    /**
     * Starts at 5. No bounds are enforced here, so any range limit has to be applied where the
     * value is set.
     */
    public static int currentTTSSoundSpeed = 5;
    public static int currentTTSSpeakerSoundIndex = 0;
    public static int currentTextDirection = Const.HORIZONTAL_DIRECTION;
    public static int currentScreenOrientation= 1;
    public static int currentScreenOrientationType = 1;
    /**
     * Starts as 1 via `PAGE_MODE_COVER`. The `PAGE_MODE_*` constants further down repeat the 0 to
     * 4 mapping given in the trailing comment.
     */
    public static int currentPageMode = Const.PAGE_MODE_COVER; //0 仿真  1 覆盖   2 平移  3 滚动 4 无动画

    /**
     * Both horizontal coordinates start at 0F and are plain mutable floats with no relation
     * enforced between them.
     */
    public static float leftX = 0F;
    public static float rightX = 0F;
    /**
     * `BASE_DRAWER_INDEX` and the `DRAWER_INDEX_n` constants each hold their own number n, from 0
     * to 116. That gives 117 values, one per slot of the two title tables below.
     */
    public static final int BASE_DRAWER_INDEX = 0;
    public static final int DRAWER_INDEX_0 = 0;
    public static final int DRAWER_INDEX_1 = 1;
    public static final int DRAWER_INDEX_2 = 2;
    public static final int DRAWER_INDEX_3 = 3;
    public static final int DRAWER_INDEX_4 = 4;
    public static final int DRAWER_INDEX_5 = 5;
    public static final int DRAWER_INDEX_6 = 6;
    public static final int DRAWER_INDEX_7 = 7;
    public static final int DRAWER_INDEX_8 = 8;
    public static final int DRAWER_INDEX_9 = 9;
    public static final int DRAWER_INDEX_10 = 10;
    public static final int DRAWER_INDEX_11 = 11;
    public static final int DRAWER_INDEX_12 = 12;
    public static final int DRAWER_INDEX_13 = 13;
    public static final int DRAWER_INDEX_14 = 14;
    public static final int DRAWER_INDEX_15 = 15;
    public static final int DRAWER_INDEX_16 = 16;
    public static final int DRAWER_INDEX_17 = 17;
    public static final int DRAWER_INDEX_18 = 18;
    public static final int DRAWER_INDEX_19 = 19;
    public static final int DRAWER_INDEX_20 = 20;
    public static final int DRAWER_INDEX_21 = 21;
    public static final int DRAWER_INDEX_22 = 22;
    public static final int DRAWER_INDEX_23 = 23;
    public static final int DRAWER_INDEX_24 = 24;
    public static final int DRAWER_INDEX_25 = 25;
    public static final int DRAWER_INDEX_26 = 26;
    public static final int DRAWER_INDEX_27 = 27;
    public static final int DRAWER_INDEX_28 = 28;
    public static final int DRAWER_INDEX_29 = 29;
    public static final int DRAWER_INDEX_30 = 30;
    public static final int DRAWER_INDEX_31 = 31;
    public static final int DRAWER_INDEX_32 = 32;
    public static final int DRAWER_INDEX_33 = 33;
    public static final int DRAWER_INDEX_34 = 34;
    public static final int DRAWER_INDEX_35 = 35;
    public static final int DRAWER_INDEX_36 = 36;
    public static final int DRAWER_INDEX_37 = 37;
    public static final int DRAWER_INDEX_38 = 38;
    public static final int DRAWER_INDEX_39 = 39;
    public static final int DRAWER_INDEX_40 = 40;
    public static final int DRAWER_INDEX_41 = 41;
    public static final int DRAWER_INDEX_42 = 42;
    public static final int DRAWER_INDEX_43 = 43;
    public static final int DRAWER_INDEX_44 = 44;
    public static final int DRAWER_INDEX_45 = 45;
    public static final int DRAWER_INDEX_46 = 46;
    public static final int DRAWER_INDEX_47 = 47;
    public static final int DRAWER_INDEX_48 = 48;
    public static final int DRAWER_INDEX_49 = 49;
    public static final int DRAWER_INDEX_50 = 50;
    public static final int DRAWER_INDEX_51 = 51;
    public static final int DRAWER_INDEX_52 = 52;
    public static final int DRAWER_INDEX_53 = 53;
    public static final int DRAWER_INDEX_54 = 54;
    public static final int DRAWER_INDEX_55 = 55;
    public static final int DRAWER_INDEX_56 = 56;
    public static final int DRAWER_INDEX_57 = 57;
    public static final int DRAWER_INDEX_58 = 58;
    public static final int DRAWER_INDEX_59 = 59;
    public static final int DRAWER_INDEX_60 = 60;
    public static final int DRAWER_INDEX_61 = 61;
    public static final int DRAWER_INDEX_62 = 62;
    public static final int DRAWER_INDEX_63 = 63;
    public static final int DRAWER_INDEX_64 = 64;
    public static final int DRAWER_INDEX_65 = 65;
    public static final int DRAWER_INDEX_66 = 66;
    public static final int DRAWER_INDEX_67 = 67;
    public static final int DRAWER_INDEX_68 = 68;
    public static final int DRAWER_INDEX_69 = 69;
    public static final int DRAWER_INDEX_70 = 70;
    public static final int DRAWER_INDEX_71 = 71;
    public static final int DRAWER_INDEX_72 = 72;
    public static final int DRAWER_INDEX_73 = 73;
    public static final int DRAWER_INDEX_74 = 74;
    public static final int DRAWER_INDEX_75 = 75;
    public static final int DRAWER_INDEX_76 = 76;
    public static final int DRAWER_INDEX_77 = 77;
    public static final int DRAWER_INDEX_78 = 78;
    public static final int DRAWER_INDEX_79 = 79;
    public static final int DRAWER_INDEX_80 = 80;
    public static final int DRAWER_INDEX_81 = 81;
    public static final int DRAWER_INDEX_82 = 82;
    public static final int DRAWER_INDEX_83 = 83;
    public static final int DRAWER_INDEX_84 = 84;
    public static final int DRAWER_INDEX_85 = 85;
    public static final int DRAWER_INDEX_86 = 86;
    public static final int DRAWER_INDEX_87 = 87;
    public static final int DRAWER_INDEX_88 = 88;
    public static final int DRAWER_INDEX_89 = 89;
    public static final int DRAWER_INDEX_90 = 90;
    public static final int DRAWER_INDEX_91 = 91;
    public static final int DRAWER_INDEX_92 = 92;
    public static final int DRAWER_INDEX_93 = 93;
    public static final int DRAWER_INDEX_94 = 94;
    public static final int DRAWER_INDEX_95 = 95;
    public static final int DRAWER_INDEX_96 = 96;
    public static final int DRAWER_INDEX_97 = 97;
    public static final int DRAWER_INDEX_98 = 98;
    public static final int DRAWER_INDEX_99 = 99;
    public static final int DRAWER_INDEX_100 = 100;
    public static final int DRAWER_INDEX_101 = 101;
    public static final int DRAWER_INDEX_102 = 102;
    public static final int DRAWER_INDEX_103 = 103;
    public static final int DRAWER_INDEX_104 = 104;
    public static final int DRAWER_INDEX_105 = 105;
    public static final int DRAWER_INDEX_106 = 106;
    public static final int DRAWER_INDEX_107 = 107;
    public static final int DRAWER_INDEX_108 = 108;
    public static final int DRAWER_INDEX_109 = 109;
    public static final int DRAWER_INDEX_110 = 110;
    public static final int DRAWER_INDEX_111 = 111;
    public static final int DRAWER_INDEX_112 = 112;
    public static final int DRAWER_INDEX_113 = 113;
    public static final int DRAWER_INDEX_114 = 114;
    public static final int DRAWER_INDEX_115 = 115;
    public static final int DRAWER_INDEX_116 = 116;

    /**
     * Not final, unlike the neighbouring index constants, so it can be reassigned at run time. It
     * starts at 11.
     */
    public static int ALL_BOOKS_MAIN_DRAWER_INDEX = 11;
    /**
     * Search-type codes: 1 for content items, 0 for chapter names. `currentSearchType` starts at
     * 0, so searches begin in the chapter-name mode.
     */
    public static int CONTENT_ITEM_TYPE_SEARCH_OPTION = 1;
    public static int CHAPTER_NAME_TYPE_SEARCH_OPTION = 0;
    /**
     * Scope codes: 0 searches one book, 1 searches all books. `currentSearchScope` below starts
     * with the one-book value.
     */
    public static final int SEARCH_SCOPE_ONEBOOK = 0;
    public static final int SEARCH_SCOPE_ALLBOOK = 1;
    public static int currentSearchType = 0;
    public static int currentSearchScope = SEARCH_SCOPE_ONEBOOK;
    /**
     * Lists the drawer indices 0 through 90 in order, 91 entries, so for every position i,
     * `bookNameDrawerIndex[i] == i`.
     */
    public static int[] bookNameDrawerIndex = {DRAWER_INDEX_0, DRAWER_INDEX_1, DRAWER_INDEX_2, DRAWER_INDEX_3, DRAWER_INDEX_4, DRAWER_INDEX_5,
            DRAWER_INDEX_6, DRAWER_INDEX_7, DRAWER_INDEX_8, DRAWER_INDEX_9, DRAWER_INDEX_10, DRAWER_INDEX_11, DRAWER_INDEX_12, DRAWER_INDEX_13,
            DRAWER_INDEX_14, DRAWER_INDEX_15, DRAWER_INDEX_16, DRAWER_INDEX_17, DRAWER_INDEX_18, DRAWER_INDEX_19, DRAWER_INDEX_20, DRAWER_INDEX_21,
            DRAWER_INDEX_22, DRAWER_INDEX_23, DRAWER_INDEX_24, DRAWER_INDEX_25, DRAWER_INDEX_26, DRAWER_INDEX_27, DRAWER_INDEX_28, DRAWER_INDEX_29,
            DRAWER_INDEX_30, DRAWER_INDEX_31, DRAWER_INDEX_32, DRAWER_INDEX_33, DRAWER_INDEX_34, DRAWER_INDEX_35, DRAWER_INDEX_36, DRAWER_INDEX_37,
            DRAWER_INDEX_38, DRAWER_INDEX_39, DRAWER_INDEX_40, DRAWER_INDEX_41, DRAWER_INDEX_42, DRAWER_INDEX_43, DRAWER_INDEX_44, DRAWER_INDEX_45,
            DRAWER_INDEX_46, DRAWER_INDEX_47, DRAWER_INDEX_48, DRAWER_INDEX_49, DRAWER_INDEX_50, DRAWER_INDEX_51, DRAWER_INDEX_52, DRAWER_INDEX_53,
            DRAWER_INDEX_54, DRAWER_INDEX_55, DRAWER_INDEX_56, DRAWER_INDEX_57, DRAWER_INDEX_58, DRAWER_INDEX_59, DRAWER_INDEX_60, DRAWER_INDEX_61,
            DRAWER_INDEX_62, DRAWER_INDEX_63, DRAWER_INDEX_64, DRAWER_INDEX_65, DRAWER_INDEX_66, DRAWER_INDEX_67, DRAWER_INDEX_68, DRAWER_INDEX_69,
            DRAWER_INDEX_70, DRAWER_INDEX_71, DRAWER_INDEX_72, DRAWER_INDEX_73, DRAWER_INDEX_74, DRAWER_INDEX_75, DRAWER_INDEX_76, DRAWER_INDEX_77,
            DRAWER_INDEX_78, DRAWER_INDEX_79, DRAWER_INDEX_80, DRAWER_INDEX_81, DRAWER_INDEX_82, DRAWER_INDEX_83, DRAWER_INDEX_84, DRAWER_INDEX_85,
            DRAWER_INDEX_86, DRAWER_INDEX_87, DRAWER_INDEX_88, DRAWER_INDEX_89, DRAWER_INDEX_90};
    /**
     * 117 titles, indices 0 to 116, kept parallel with `bookChineseNameList` so that the same
     * index names the same slot in both. Most entries match the other table except that separator
     * dots inside names are omitted. Slot 111 also differs between the two. The array reference is
     * final, but its elements can still be reassigned.
     */
    public static final String[] bookEnglishNameList = {
            "飘",
            "红字",
            "情人",
            "娜娜",
            "简爱",
            "贝姨",
            "雪国",
            "小妇人",
            "茶花女",
            "名利场",
            "洛丽塔",
            "红与黑",
            "失乐园",
            "十日谈",
            "荆棘鸟",
            "蝴蝶梦",
            "爱弥儿",
            "爱的教育",
            "漂亮朋友",
            "呼啸山庄",
            "幽谷百合",
            "嘉莉妹妹",
            "情欲之网",
            "包法利夫人",
            "傲慢与偏见",
            "理智与情感",
            "女人十日谈",
            "德伯家的苔丝",
            "交际花盛衰记",
            "恋爱中的女人",
            "安娜卡列尼娜",
            "法国中尉的女人",
            "假如给我三天光明",
            "查太莱夫人的情人",
            "1984",
            "教父",
            "牛虻",
            "父与子",
            "局外人",
            "高老头",
            "双城记",
            "罪与罚",
            "悲惨世界",
            "远大前程",
            "唐吉诃德",
            "源氏物语",
            "邦斯舅舅",
            "雾都孤儿",
            "尤利西斯",
            "北回归线",
            "百年孤独",
            "瓦尔登湖",
            "战争与和平",
            "基督山伯爵",
            "三个火枪手",
            "巴黎圣母院",
            "儿子和情人",
            "侠盗罗宾汉",
            "美国的悲剧",
            "麦田守望者",
            "日瓦戈医生",
            "愤怒的葡萄",
            "挪威的森林",
            "静静的顿河",
            "斯巴达克斯",
            "十字军骑士",
            "马丁伊登",
            "无名的裘德",
            "海底两万里",
            "鲁滨逊漂流记",
            "欧也妮葛朗台",
            "大卫科波菲尔",
            "汤姆叔叔的小屋",
            "了不起的盖茨比",
            "汤姆索亚历险记",
            "哈克贝里芬历险记",
            "少年维特的烦恼",
            "第二十二条军规",
            "好兵帅克历险记",
            "约翰克里斯朵夫",
            "钢铁是怎样炼成的",
            "这里的黎明静悄悄",
            "生命中不能承受之轻",
            "被侮辱与被损害的人",
            "福尔摩斯探案全集",
            "契诃夫短篇小说",
            "小王子",
            "格林童话",
            "动物庄园",
            "绿野仙踪",
            "伊索寓言",
            "格列佛游记",
            "木偶奇遇记",
            "骑鹅旅行记",
            "安徒生童话",
            "一千零一夜",
            "爱丽丝梦游仙境",
            "理想国",
            "沉思录",
            "君王论",
            "智慧书",
            "人性的弱点",
            "查拉斯图拉如是说",
            "奥瑟罗",
            "哈姆雷特",
            "李尔王",
            "麦克白",
            "罗密欧与朱丽叶",
            "幸福之路",
            "斯佳丽",
            "Emma",
            "Jane Eyre",
            "Little Women",
            "Pride and Prejudice",
            "A Tale of Two Cities",
            "The Count of Monte Cristo",
            "Around the World in 80 Days"
    };

    /**
     * Parallel to `bookEnglishNameList`, with the same 117 positions. For example, index 4 here
     * keeps a middle dot that the other table drops. Adding or removing a title in one table
     * without the other shifts every later index out of alignment.
     */
    public static final String[] bookChineseNameList = {
            "飘",
            "红字",
            "情人",
            "娜娜",
            "简·爱",
            "贝姨",
            "雪国",
            "小妇人",
            "茶花女",
            "名利场",
            "洛丽塔",
            "红与黑",
            "失乐园",
            "十日谈",
            "荆棘鸟",
            "蝴蝶梦",
            "爱弥儿",
            "爱的教育",
            "漂亮朋友",
            "呼啸山庄",
            "幽谷百合",
            "嘉莉妹妹",
            "情欲之网",
            "包法利夫人",
            "傲慢与偏见",
            "理智与情感",
            "女人十日谈",
            "德伯家的苔丝",
            "交际花盛衰记",
            "恋爱中的女人",
            "安娜·卡列尼娜",
            "法国中尉的女人",
            "假如给我三天光明",
            "查太莱夫人的情人",
            "1984",
            "教父",
            "牛虻",
            "父与子",
            "局外人",
            "高老头",
            "双城记",
            "罪与罚",
            "悲惨世界",
            "远大前程",
            "唐吉诃德",
            "源氏物语",
            "邦斯舅舅",
            "雾都孤儿",
            "尤利西斯",
            "北回归线",
            "百年孤独",
            "瓦尔登湖",
            "战争与和平",
            "基督山伯爵",
            "三个火枪手",
            "巴黎圣母院",
            "儿子和情人",
            "侠盗罗宾汉",
            "美国的悲剧",
            "麦田守望者",
            "日瓦戈医生",
            "愤怒的葡萄",
            "挪威的森林",
            "静静的顿河",
            "斯巴达克斯",
            "十字军骑士",
            "马丁·伊登",
            "无名的裘德",
            "海底两万里",
            "鲁滨逊漂流记",
            "欧也妮·葛朗台",
            "大卫·科波菲尔",
            "汤姆叔叔的小屋",
            "了不起的盖茨比",
            "汤姆·索亚历险记",
            "哈克贝里·芬历险记",
            "少年维特的烦恼",
            "第二十二条军规",
            "好兵帅克历险记",
            "约翰·克里斯朵夫",
            "钢铁是怎样炼成的",
            "这里的黎明静悄悄",
            "生命中不能承受之轻",
            "被侮辱与被损害的人",
            "福尔摩斯探案全集",
            "契诃夫短篇小说",
            "小王子",
            "格林童话",
            "动物庄园",
            "绿野仙踪",
            "伊索寓言",
            "格列佛游记",
            "木偶奇遇记",
            "骑鹅旅行记",
            "安徒生童话",
            "一千零一夜",
            "爱丽丝梦游仙境",
            "理想国",
            "沉思录",
            "君王论",
            "智慧书",
            "人性的弱点",
            "查拉斯图拉如是说",
            "奥瑟罗",
            "哈姆雷特",
            "李尔王",
            "麦克白",
            "罗密欧与朱丽叶",
            "幸福之路",
            "附录：《飘》续集",
            "Emma",
            "Jane Eyre",
            "Little Women",
            "Pride and Prejudice",
            "A Tale of Two Cities",
            "The Count of Monte Cristo",
            "Around the World in 80 Days"
    };

    /**
     * Starts at 0, the first slot of the title tables. Valid values are 0 to 116.
     */
    public static int currentReadingBookIndex = 0;
    /**
     * Like the other lists in this block, it starts empty. Calling `get(i)` before anything is
     * added throws `IndexOutOfBoundsException`, so readers should check `size()` first.
     */
    public static ArrayList<Integer> bookReadingEssayIndexArrayList = new ArrayList<>();
    /**
     * Lists of lists. The outer list is empty at start, so each inner list must be added before
     * its elements can be reached with `get(i).get(j)`.
     */
    public static ArrayList<ArrayList<String>> bookEssayFileNameArrayList = new ArrayList<>();
    public static ArrayList<ArrayList<String>> bookEssayTitleNameArrayList = new ArrayList<>();
    public static ArrayList<ArrayList<String>> bookEssayChapterNameArrayList = new ArrayList<>();
    public static ArrayList<ArrayList<Integer>> bookEssayChapterCountArrayList = new ArrayList<>();
    public static ArrayList<ArrayList<Integer>> bookEssayChapterIndexArrayList = new ArrayList<>();
    public static ArrayList<String> singleBookEssayTitleNameArrayList = new ArrayList<>();
    public static ArrayList<String> singleBookEssayFileNameArrayList = new ArrayList<>();
    /**
     * These six lists hold `TextParagraph` elements and start empty. The `oneBook` and `allBook`
     * groups are separate instances, so filling one group leaves the other untouched.
     */
    public static ArrayList<TextParagraph> oneBookEssayTitleArrayList = new ArrayList<>();
    public static ArrayList<TextParagraph> oneBookEssayFileNameArrayList = new ArrayList<>();
    public static ArrayList<TextParagraph> oneBookEssayParagraphArrayList = new ArrayList<>();
    public static ArrayList<TextParagraph> allBookEssayTitleArrayList = new ArrayList<>();
    public static ArrayList<TextParagraph> allBookEssayFileNameArrayList = new ArrayList<>();
    public static ArrayList<TextParagraph> allBookEssayParagraphArrayList = new ArrayList<>();

    /**
     * Null until assigned. Reading its width or height fields before then throws
     * `NullPointerException`.
     */
    public static DisplayMetrics displayMetrics;
    /**
     * Starts at 0, so layout that subtracts it works unchanged until a real height is stored.
     */
    public static int currentStatusBarHeight = 0;

    /**
     * Both offsets start at -1, outside the non-negative range a string offset can take. A value
     * of -1 therefore cannot be confused with a real position.
     */
    public static int currentSearchTextLocationOffset = -1;
    public static int previousPageTextLocationOffset = -1;

    /**
     * Not final and initialised to `Typeface.DEFAULT`. The five named typefaces after it start
     * null until loaded and assigned.
     */
    public static Typeface DEFAULT_FONT_TYPEFACE = Typeface.DEFAULT;
    public static Typeface LANTING_FONT_TYPEFACE = null;
    public static Typeface SONGTI_FONT_TYPEFACE = null;
    public static Typeface KAITI_FONT_TYPEFACE = null;
    public static Typeface HEITI_FONT_TYPEFACE = null;
    public static Typeface LISHU_FONT_TYPEFACE = null;

    public static boolean currentInternetConnecting = false;

    /**
     * These three flags all start false, and nothing in this class sets them.
     */
    public static boolean tts_module_initialized_success = false;
    public static boolean currentDeviceIsPad = false;
    public static boolean initializedAssets = false;

    /**
     * Language codes 0, 1 and 2, matching the trailing comment on `currentLanguageType`.
     */
    public static final int LANGUAGE_TYPE_CNEN = 0;
    public static final int LANGUAGE_TYPE_CN = 1;
    public static final int LANGUAGE_TYPE_EN = 2;
    /**
     * Text direction 0 is horizontal and 1 is vertical. `currentTextDirection` starts at
     * horizontal.
     */
    public static final int HORIZONTAL_DIRECTION = 0;
    public static final int VERTICAL_DIRECTION = 1;
    /**
     * Theme codes 0 for day and 1 for night. `NIGHT_THEME` at the end holds 5, a different value,
     * so the two are not interchangeable.
     */
    public static final int DAY_THEME_TYPE = 0;
    public static final int NIGHT_THEME_TYPE = 1;


    /**
     * Page-mode codes 0 to 4. These are the only values `currentPageMode` is meant to take.
     */
    public static final int PAGE_MODE_SIMULATION = 0;
    public static final int PAGE_MODE_COVER = 1;
    public static final int PAGE_MODE_SLIDE = 2;
    public static final int PAGE_MODE_SCROLL = 3;
    public static final int PAGE_MODE_NONE = 4;
    /**
     * Text-to-speech states 0, 1 and 2. `currentTTSStatus` starts at 2.
     */
    public static final int TTS_PLAYING_STATUS = 0;
    public static final int TTS_PAUSE_STATUS = 1;
    public static final int TTS_STOP_STATUS = 2;

	/**
	 * Ad load states 0, 1 and 2, one per outcome of a load.
	 */
	public static final int AD_LOAD_LOADING = 0;
	public static final int AD_LOAD_SUCCESS = 1;
	public static final int AD_LOAD_FAILED = 2;

    /**
     * Static final `String` literals are inlined into the classes that use them. Changing one of
     * these values only takes effect in those classes after they are recompiled.
     */
    public final static String PREFS_NAME = "MyPrefsFile";
    public final static String ISNIGHT = "isNight";
    public final static String appName = "世界名著精选";
    public final static String moreOtherAppsName = "我们的更多APP(Google Play安卓应用商店)";
    /**
     * Ends with a slash, so a file name can be appended directly to form a path.
     */
    public final static String bookLocationPath = "book/世界名著/";


    /**
     * The two key strings are distinct, so values stored under one cannot be read back under the
     * other.
     */
    public static final String EXTRA_FILE_NAME = "ExtraFileName";
    public static final String EXTRA_TITLE_NAME = "ExtraTitleName";

    /**
     * Three distinct flag strings: successful initialisation, failed initialisation and the end of
     * one page's playback.
     */
    public static final String TTS_MODULE_INITIALIZE_SUCCESS = "tts_module_initialize_sucess";
    public static final String TTS_MODULE_INITIALIZE_FAIL = "tts_module_initialize_fail";
    public static final String TTS_ONE_PAGE_PLAY_END_FLAG = "tts_one_page_play_end";


    public static final String appStoreName = "Google Play应用市场链接：";

    /**
     * `appStoreAppUrl` and `worldFamousAppUrl` hold identical strings. One later entry uses plain
     * `http` and a different host from the rest.
     */
    public static final String appStoreAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.worldfamous";
    public static final String worldFamousAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.worldfamous";
    public static final String chinaLawAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.chinalaw";
    public static final String chinaWisdomAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.chinawisdom";
    public static final String happinessFamilyAppUrl = "http://app.mi.com/details?id=com.example.publisher.ishareyouenjoy";
    public static final String shenCongWenQJAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.shencongwenqj";
    public static final String laoSheQJAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.laosheqj";
    public static final String maoZeDongWorksAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.maozedongworks";
    public static final String luXunQJAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.luxunqj";
    public static final String tangsongPoemAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.tangsongpoem";
    public static final String fourClassicalAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.fourclassical";
    public static final String guLongWuXiaAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.gulongwuxia";
    public static final String shakeQJAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.shakeqj";
    public static final String bibleAppUrl = "https://play.google.com/store/apps/details?id=com.example.publisher.cnenbible";
    /**
     * Five region codes stored as bytes, 0 to 4, one per corner plus the centre.
     */
    public static final byte MODE_LEFT_TOP = 0x00;
    public static final byte MODE_RIGHT_TOP = 0x01;
    public static final byte MODE_LEFT_BOTTOM = 0x02;
    public static final byte MODE_RIGHT_BOTTOM = 0x03;
    public static final byte MODE_CENTER = 0x04;
    /**
     * Both limits are 4.
     */
    public static final int MAX_FONT_TYPEFACE_COUNT = 4;
    public static final int MAX_FONT_TYPE_COUNT = 4;

    /**
     * Font-size presets. `TINY_FONT_SIZE` equals `DEFAULT_FONT_SIZE` at 14, and `HUGE_FONT_SIZE`
     * is 48.
     */
    public static final int TINY_FONT_SIZE = 14;
    public static final int SMALL_FONT_SIZE = 12;
    public static final int LARGE_FONT_SIZE = 16;
    public static final int SUPER_FONT_SIZE = 20;
    public static final int HUGE_FONT_SIZE = 48;
    /**
     * Line-space presets rising from 1 to 3.5 in half steps. The 2.0 default falls between
     * `SMALL_LINE_SPACE` and `LARGE_LINE_SPACE`.
     */
    public static final float TINY_LINE_SPACE = 1;
    public static final float SMALL_LINE_SPACE = 1.5F;
    public static final float LARGE_LINE_SPACE = 2.5F;
    public static final float SUPER_LINE_SPACE = 3.0F;
    public static final float HUGE_LINE_SPACE = 3.5F;
    /**
     * Word-space presets from 0.005 to 0.8. Each step after `SMALL_WORD_SPACE` doubles or
     * quadruples the previous one: 0.05, 0.2, 0.4, 0.8.
     */
    public static final float TINY_WORD_SPACE = 0.005F;
    public static final float SMALL_WORD_SPACE = 0.05F;
    public static final float LARGE_WORD_SPACE = 0.2F;
    public static final float SUPER_WORD_SPACE = 0.4F;
    public static final float HUGE_WORD_SPACE = 0.8F;
    /**
     * Screen state codes 1 to 4, stored as bytes. None of them uses 0.
     */
    public final static byte STATE_SPLASH = 1;    //引导界面
    public final static byte STATE_TABHOST = 2;    //选项界面
    public final static byte STATE_FACE   = 3;    //表情界面
    public final static byte STATE_READER = 4;  //阅读界面
    /**
     * Font-type codes 1 to 5. `DEFAULT_FONT_TYPE` (0) and `currentFontType` (starting at 0) take
     * the remaining code. In this numbering LISHU is 4 and HEITI is 5.
     */
    public static final int LANTING_FONT_TYPE = 1;
    public static final int SONGTI_FONT_TYPE = 2;
    public static final int KAITI_FONT_TYPE = 3;
    public static final int LISHU_FONT_TYPE = 4;
    public static final int HEITI_FONT_TYPE = 5;
    /**
     * Holds 5, which is distinct from `NIGHT_THEME_TYPE` (1).
     */
    public static final int NIGHT_THEME = 5;
}
