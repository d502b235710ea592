/*
 * Builds and runs the reader's settings screen. onCreate fills each spinner with labels passed
 * through ChineseConverter and preselects the entry that matches the current value in Const or
 * ReadBookControl. It then attaches a listener that writes the user's choice back to Const's
 * static fields, to the SharedPreferences file named by Const.PREFS_NAME and, for many settings,
 * to the shared ReadBookControl instance. Choices that change how this screen itself is drawn
 * (font size, font type, bold, italic, Chinese conversion and theme color) finish and restart the
 * activity without animation, so onCreate redraws everything from the new Const values; the other
 * choices apply in place. The screen also hosts a banner ad, an about page, share and feedback
 * intents, store links to other apps and a theme color picker.
 */
package com.torrimex.zhang.ishareyouenjoy;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.me.kareluo.custom.toolbar.TitleToolbar;
import com.torrimex.zhang.reader.help.ReadBookControl;
import com.torrimex.zhang.worldfamous.R;
import com.torrimex.zhang.worldfamous.ReaderApplication;
import com.zqc.opencc.android.lib.ChineseConverter;
import com.zqc.opencc.android.lib.ConversionType;

import java.util.ArrayList;

public class MoreActivity extends AppCompatActivity implements ColorPickerDialogListener
{
    /**
     * Layouts bound by ButterKnife.bind in onCreate. The theme block at the end of onCreate paints
     * their backgrounds, so the bind call has to run before that block.
     */
    @BindView(R.id.relativeLayout12)
    RelativeLayout textDirectionRelativeLayout;
    @BindView(R.id.searchScopeRelativeLayout)
    RelativeLayout searchScopeRelativeLayout;
    @BindView(R.id.appListLinearLayout1)
    LinearLayout allAppListLinearLayout1;
    @BindView(R.id.chineseConversionRelativeLayout)
    RelativeLayout chineseConversionRelativeLayout;
    @BindView(R.id.fontSizeRelativeLayout)
    RelativeLayout fontSizeRelativeLayout;
    @BindView(R.id.fontTypeBoldRelativeLayout)
    RelativeLayout fontTypeBoldRelativeLayout;
    @BindView(R.id.fontTypeItalicRelativeLayout)
    RelativeLayout fontTypeItalicRelativeLayout;
    @BindView(R.id.fontTypeRelativeLayout)
    RelativeLayout fontTypeRelativeLayout;
    @BindView(R.id.leftRightPaddingRelativeLayout)
    RelativeLayout leftRightPaddingRelativeLayout;
    @BindView(R.id.lineSpaceRelativeLayout)
    RelativeLayout lineSpaceRelativeLayout;
    @BindView(R.id.pageModeRelativeLayout)
    RelativeLayout pageModeRelativeLayout;
    @BindView(R.id.paragraphSizeRelativeLayout)
    RelativeLayout paragraphSizeRelativeLayout;
    @BindView(R.id.screenOrientationRelativeLayout)
    RelativeLayout screenOrientationRelativeLayout;
    @BindView(R.id.textBackgroundColorRelativeLayout)
    RelativeLayout textBackgroundColorRelativeLayout;
    @BindView(R.id.wordSpaceRelativeLayout)
    RelativeLayout wordSpaceRelativeLayout;

    /**
     * Id handed to the color picker when it is built in the theme button's click handler, and
     * matched again in onColorSelected to tell which dialog returned the color.
     */
    private final static int DIALOG_ID = 0;

    /**
     * One adapter per spinner. Each wraps a label array built in onCreate and uses the platform's
     * simple spinner item and dropdown layouts.
     */
    private ArrayAdapter<String> fontTypeAdapter;
    private ArrayAdapter<String> fontTypeBoldAdapter;
    private ArrayAdapter<String> fontTypeItalicAdapter;
    private ArrayAdapter<String> fontSizeAdapter;
    private ArrayAdapter<String> leftRightPaddingAdapter;
    private ArrayAdapter<String> paragraphSizeAdapter;
    private ArrayAdapter<String> lineSpaceAdapter;
    private ArrayAdapter<String> wordSpaceAdapter;
    private ArrayAdapter<String> chineseConversionAdapter;
    private ArrayAdapter<String> pageModeAdapter;
    private ArrayAdapter<String> textBackgroundAdapter;
    private ArrayAdapter<String> textDirectionAdapter;
    private ArrayAdapter<String> screenOrientationAdapter;
    private ArrayAdapter<String> searchScopeAdapter;

    /**
     * Looked up with findViewById in onCreate. The font type listener restyles aboutButton,
     * viaMailButton and themeColorButton, even though onCreate assigns those buttons only after
     * that listener is attached; this works because selection callbacks arrive after onCreate has
     * finished.
     */
    Button aboutButton;
    Button viaMailButton;
    Button themeColorButton;
    TextView fontTypeTextView;
    TextView fontSizeTextView;
    TextView fontTypeBoldTextView;
    TextView fontTypeItalicTextView;
    TextView backgroundTextView;
    TextView leftRightPaddingTextView;
    TextView paragraphSizeTextView;
    TextView lineSpaceTextView;
    TextView wordSpaceTextView;
    TextView chineseConversionTextView;
    TextView pageModeTextView;
    TextView moreAppTextView;
    TextView textDirectionTextView;
    TextView screenOrientationTextView;
    TextView searchScopeTextView;
    /**
     * Spinner position is the index into the matching label array, and each listener turns that
     * position back into a stored setting.
     */
    private Spinner m_fontSizeSpinner;
    private Spinner m_fontTypeBoldSpinner;
    private Spinner m_fontTypeItalicSpinner;
    private Spinner m_fontTypeSpinner;
    private Spinner m_textBackgroundSpinner;
    private Spinner m_leftRightPaddingSpinner;
    private Spinner m_paragraphSizeSpinner;
    private Spinner m_lineSpaceSpinner;
    private Spinner m_wordSpaceSpinner;
    private Spinner m_chineseConversionSpinner;
    private Spinner m_pageModeSpinner;
    private Spinner m_languageTypeSpinner;
    private Spinner m_speakerSoundSpinner;
    private Spinner m_soundSpeedSpinner;
    private Spinner m_textDirectionSpinner;
    private Spinner m_screenOrientationSpinner;
    private Spinner m_searchScopeSpinner;
    private TitleToolbar toolbar;

    /**
     * Each image button opens a store page for another app through an ACTION_VIEW intent.
     */
    ImageButton chinaWisdomImageButton;
    ImageButton chinaLawImageButton;
    ImageButton tangsongPoemImageButton;
    ImageButton fourClassicalImageButton;

    ImageButton luXunQJImageButton;
    ImageButton laoSheQJImageButton;
    ImageButton shakeQJImageButton;
    ImageButton maoZeDongWorksImageButton;
    ImageButton shenCongWenQJImageButton;
    ImageButton bibleImageButton;

    ImageButton worldFamousImageButton;

    ImageButton guLongWuXiaImageButton;

    ImageButton happinessFamilyImageButton;

    /**
     * Taken once when the activity is constructed. The listeners push reading settings such as
     * text size, bold, italic, padding, spacing and conversion into it. The page mode and screen
     * orientation listeners call ReadBookControl.getInstance() directly instead of using this
     * field.
     */
    private ReadBookControl readBookControl = ReadBookControl.getInstance();
    /**
     * Assigned in onCreate to either the pad or the phone banner view, depending on
     * Const.currentDeviceIsPad.
     */
    private AdView mAdView;

    /**
     * One flag for each spinner whose listener restarts the activity (font size, font type,
     * conversion, bold, italic). Each flag starts true, so the first onItemSelected call, which
     * reports the selection set in onCreate, only clears the flag. Without this, every new
     * instance would restart itself as soon as its spinners reported their initial selection.
     */
    Boolean firstShowFSTime=true;
    Boolean firstShowFTTime=true;
    Boolean firstShowCCTime=true;
    Boolean firstShowFTBTime=true;
    Boolean firstShowFTITime=true;

    /**
     * Does all setup in a fixed order. It sets the content view, prepares the toolbar and ad,
     * converts the label arrays, styles the labels, then builds the spinners and attaches their
     * listeners. After that it wires the buttons, paints the night or day theme, and finally sets
     * the converted texts through refreshMoreActivity. Since the restarts simply relaunch
     * getIntent(), this method is also the path by which every restart rebuilds the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Every findViewById call and the ButterKnife binding below look up ids from this layout,
        // so it has to be set first.
        setContentView(R.layout.activity_setting);

        // Each array's position order is part of what gets stored: the listeners map positions to
        // values, and onCreate maps values back to positions. Font sizes step by 2 from 12, so
        // position p always means 12 + 2p; reordering or inserting an entry would shift every
        // stored setting.
        final String[] m_FontSize = new String[]{"12", "14", "16", "18", "20", "22", "24", "26", "28", "30", "32", "34", "36", "38", "40", "42", "44", "46", "48"};
        final String[] m_FontType = new String[]{"系统", "兰亭", "宋体", "楷体", "隶书"};
        final String[] m_FontTypeBold = new String[]{"缺省", "粗体"};
        final String[] m_FontTypeItalic = new String[]{"缺省", "斜体"};
        // The chosen position is saved directly as the text background index and used to index
        // Const.textBackground, so entry n here pairs with color n there.
        final String[] m_TextBackground = new String[]{"背景1", "背景2", "背景3", "背景4", "背景5", "背景6", "背景7", "背景8", "背景9", "背景A", "背景B", "背景C", "背景E", "背景F"};

        // These four six-level scales share positions 0 to 5, from smallest to largest. The second
        // conversion loop below walks exactly six entries.
        final String[] m_LeftRightPadding = new String[]{"极小", "小", "中", "大", "超大", "巨大"};
        final String[] m_ParagraphSize = new String[]{"极小", "小", "中", "大", "超大", "巨大"};
        final String[] m_LineSpace = new String[]{"极小", "小", "中", "大", "超大", "巨大"};
        final String[] m_WordSpace = new String[]{"极小", "小", "中", "大", "超大", "巨大"};

        // Position 0, 1 or 2 here selects ConversionType NNC, S2TW or S2HK in the conversion
        // listener, and the chosen index is what gets persisted.
        final String[] m_ChineseConversion = new String[]{"大陆简体", "台湾繁体", "香港繁体"};

        final String[] m_LanguageType = new String[]{"中英文", "中文", "英文"};
        final String[] m_SpeakerSound = new String[]{"女声", "男声一", "男声二", "男声三", "儿童声"};
        final String[] m_SoundSpeed = new String[]{"慢速", "正常", "快速"};

        final String[] m_PageMode = new String[]{"仿真", "覆盖", "滑动", "滚动", "无"};
        final String[] m_TextDirection = new String[]{"水平排版", "竖直排版"};
        final String[] m_ScreenOrientation = new String[]{"竖屏", "横屏", "自动旋转"};
        final String[] m_SearchScope = new String[]{"当前书籍", "所有书籍"};

        // The rest of onCreate reads fonts, colors and the conversion type from Const, so the
        // assets are loaded here when Const reports they have not been initialized yet.
        if(!Const.initializedAssets)
        {
            ReaderApplication.loadAssets();
        }
        // Applies the stored orientation before any layout work. The value is an ActivityInfo
        // constant written by the orientation listener.
        setRequestedOrientation(Const.currentScreenOrientationType);

        //status bar style:
        toolbar = findViewById(R.id.settingActivityToolbar);
        // Cleared before setSupportActionBar; the title is set again below and replaced with its
        // converted form in refreshMoreActivity.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        //不息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Pads and phones use different banner views from the same layout; mAdView holds whichever
        // one applies.
        if(Const.currentDeviceIsPad)
        {
            mAdView = findViewById(R.id.settingActivityLargeBannerAdViewForPad);
        }
        else
        {
            mAdView = findViewById(R.id.settingActivityLargeBannerAdViewForPhone);
        }
        // Tints the banner with the theme color so the space matches the bars while an ad loads.
        mAdView.setBackgroundColor(Const.currentThemeColor);

        // Passes the collapsible extra with the value bottom to AdMob through the adapter's
        // network extras bundle when the ad request is built.
        Bundle extras = new Bundle();
        extras.putString("collapsible","bottom");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);
        // Visibility follows the load result: a loaded ad is shown, and a failed request collapses
        // the view with GONE so it takes no space.
        mAdView.setAdListener
                (
                        new AdListener()
                        {
                            @Override
                            public void onAdLoaded()
                            {
                                mAdView.setVisibility(View.VISIBLE);// Code to be executed when an ad finishes loading.
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError)
                            {
                                mAdView.setVisibility(View.GONE);// Code to be executed when an ad request fails.
                            }

                            @Override
                            public void onAdOpened()
                            {// Code to be executed when an ad opens an overlay that covers the screen.
                            }

                            @Override
                            public void onAdClosed() {// Code to be executed when the user is about to return to the app after tapping on an ad.
                            }
                        }
                );

        // Converts labels in place to the current Chinese variant. Since index i runs 0 to 4, the
        // five-entry arrays are converted on every pass, the three-entry arrays only while i < 3,
        // and the two-entry arrays only while i < 2. This keeps each index inside its array's
        // length. m_FontSize and m_TextBackground are not converted here; their listeners convert
        // the shown item instead.
        for(int i =0; i<5;i++)
        {
            m_FontType[i]=ChineseConverter.convert(m_FontType[i], Const.currentConversionType, getApplicationContext());
            m_SpeakerSound[i]=ChineseConverter.convert(m_SpeakerSound[i], Const.currentConversionType, getApplicationContext());
            m_PageMode[i]=ChineseConverter.convert(m_PageMode[i], Const.currentConversionType, getApplicationContext());
            if(i<3)
            {
                m_ChineseConversion[i] = ChineseConverter.convert(m_ChineseConversion[i], Const.currentConversionType, getApplicationContext());
                m_LanguageType[i] = ChineseConverter.convert(m_LanguageType[i], Const.currentConversionType, getApplicationContext());
                m_SoundSpeed[i] = ChineseConverter.convert(m_SoundSpeed[i], Const.currentConversionType, getApplicationContext());
                m_ScreenOrientation[i]=ChineseConverter.convert(m_ScreenOrientation[i], Const.currentConversionType, getApplicationContext());
            }
            if(i<2)
            {
                m_FontTypeBold[i]=ChineseConverter.convert(m_FontTypeBold[i], Const.currentConversionType, getApplicationContext());
                m_FontTypeItalic[i] = ChineseConverter.convert(m_FontTypeItalic[i], Const.currentConversionType, getApplicationContext());
                m_TextDirection[i] = ChineseConverter.convert(m_TextDirection[i], Const.currentConversionType, getApplicationContext());
                m_SearchScope[i] = ChineseConverter.convert(m_SearchScope[i], Const.currentConversionType, getApplicationContext());
            }
        }
        // Second pass for the four six-level arrays; index 5 exists only in them.
        for(int i =0; i<6; i++)
        {
            m_LeftRightPadding[i]=ChineseConverter.convert(m_LeftRightPadding[i], Const.currentConversionType, getApplicationContext());
            m_ParagraphSize[i]=ChineseConverter.convert(m_ParagraphSize[i], Const.currentConversionType, getApplicationContext());
            m_LineSpace[i]=ChineseConverter.convert(m_LineSpace[i], Const.currentConversionType, getApplicationContext());
            m_WordSpace[i]=ChineseConverter.convert(m_WordSpace[i], Const.currentConversionType, getApplicationContext());
        }

        // Placeholder title, replaced by its converted form at the end of onCreate.
        toolbar.setTitle(" 设置 ");

        // Root layout, kept in a local for the theme block at the end, which paints it black at
        // night or with the current text background by day.
        RelativeLayout relativeLayout = findViewById(R.id.settingRelativeLayout);

        // Shows the up arrow. Its android.R.id.home click is routed to onBackPressed in
        // onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);

        // Fills the @BindView layouts from the content view; the night and day theme block below
        // depends on them being non-null.
        ButterKnife.bind(this);

        // Each setting label gets the app typeface, style bits and label size from Const. Its text
        // is set later by refreshMoreActivity, so that conversion happens in one place.
        fontSizeTextView = findViewById(R.id.fontSizeTextView);
        fontSizeTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        fontSizeTextView.setTextSize(Const.currentSettingItemFontSize);

        fontTypeTextView = findViewById(R.id.fontTypeTextView);
        fontTypeTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        fontTypeTextView.setTextSize(Const.currentSettingItemFontSize);

        fontTypeBoldTextView = findViewById(R.id.fontTypeBoldTextView);
        fontTypeBoldTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        fontTypeBoldTextView.setTextSize(Const.currentSettingItemFontSize);

        fontTypeItalicTextView = findViewById(R.id.fontTypeItalicTextView);
        fontTypeItalicTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        fontTypeItalicTextView.setTextSize(Const.currentSettingItemFontSize);

        backgroundTextView = findViewById(R.id.backgroundTextView);
        backgroundTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        backgroundTextView.setTextSize(Const.currentSettingItemFontSize);

        leftRightPaddingTextView = findViewById(R.id.leftRightPaddingTextView);
        leftRightPaddingTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        leftRightPaddingTextView.setTextSize(Const.currentSettingItemFontSize);

        paragraphSizeTextView = findViewById(R.id.paragraphSizeTextView);
        paragraphSizeTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        paragraphSizeTextView.setTextSize(Const.currentSettingItemFontSize);

        lineSpaceTextView = findViewById(R.id.lineSpaceTextView);
        lineSpaceTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        lineSpaceTextView.setTextSize(Const.currentSettingItemFontSize);

        wordSpaceTextView = findViewById(R.id.wordSpaceTextView);
        wordSpaceTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        wordSpaceTextView.setTextSize(Const.currentSettingItemFontSize);

        chineseConversionTextView = findViewById(R.id.conversionTextView);
        chineseConversionTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        chineseConversionTextView.setTextSize(Const.currentSettingItemFontSize);

        pageModeTextView = findViewById(R.id.pageModeTextView);
        pageModeTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        pageModeTextView.setTextSize(Const.currentSettingItemFontSize);

        textDirectionTextView = findViewById(R.id.textDirectionTextView);
        textDirectionTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        textDirectionTextView.setTextSize(Const.currentSettingItemFontSize);

        screenOrientationTextView = findViewById(R.id.textScreenOrientationTextView);
        screenOrientationTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        screenOrientationTextView.setTextSize(Const.currentSettingItemFontSize);

        searchScopeTextView = findViewById(R.id.searchScopeTextView);
        searchScopeTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        searchScopeTextView.setTextSize(Const.currentSettingItemFontSize);

        moreAppTextView = findViewById(R.id.moreAppTextView);
        moreAppTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        moreAppTextView.setTextSize(Const.currentSettingItemFontSize);
        // Raw name for now; refreshMoreActivity replaces it with the converted form.
        moreAppTextView.setText(Const.moreOtherAppsName);

        // Setting labels sit on theme-colored rows, so they are drawn white. The dark color given
        // to moreAppTextView is overwritten by the theme block below in both branches.
        fontSizeTextView.setTextColor(Color.WHITE);
        fontTypeTextView.setTextColor(Color.WHITE);
        fontTypeBoldTextView.setTextColor(Color.WHITE);
        fontTypeItalicTextView.setTextColor(Color.WHITE);
        backgroundTextView.setTextColor(Color.WHITE);
        leftRightPaddingTextView.setTextColor(Color.WHITE);
        paragraphSizeTextView.setTextColor(Color.WHITE);
        lineSpaceTextView.setTextColor(Color.WHITE);
        wordSpaceTextView.setTextColor(Color.WHITE);
        chineseConversionTextView.setTextColor(Color.WHITE);
        pageModeTextView.setTextColor(Color.WHITE);
        textDirectionTextView.setTextColor(Color.WHITE);
        screenOrientationTextView.setTextColor(Color.WHITE);
        searchScopeTextView.setTextColor(Color.WHITE);
        moreAppTextView.setTextColor(0xff202020);

        // Font size spinner. Its listener persists the size, pushes it to the reader and restarts
        // the screen so every label picks up the new label size.
        m_fontSizeSpinner = findViewById(R.id.fontSizeSpinner);
        fontSizeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_FontSize);
        fontSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_fontSizeSpinner.setAdapter(fontSizeAdapter);
        // Inverse of the listener's formula. A stored 18 gives (18 - 12) / 2 = 3, the "18" entry.
        int index = (Const.currentFontSize-12)/2;
        m_fontSizeSpinner.setSelection(index);

        // Runs for the initial selection and for every user choice. Only the choices after the
        // first trigger a restart.
        m_fontSizeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                // The collapsed spinner shows the platform item view, so the selected view is
                // restyled each time: converted label, app typeface, white text and the current
                // label size.
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_FontSize[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);

                textView.setTextSize(Const.currentSettingItemFontSize);

                // Position 4 gives 4 * 2 + 12 = 20.
                Const.currentFontSize = position*2+12;
                // Labels follow the reading size only up to 20. Choosing 16 sets the label size to
                // 16. Choosing 30 when the label size is 16 raises it to 20, and a label size
                // already 20 or larger stays where it is.
                if(Const.currentFontSize<=20)
                {
                    Const.currentSettingItemFontSize = Const.currentFontSize;
                }
                else
                {
                    if(Const.currentSettingItemFontSize<20)
                    {
                        Const.currentSettingItemFontSize = 20;
                    }
                }
                // Saved under fontSize. commit writes synchronously, so the value is stored before
                // the restart below reads Const again.
                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("fontSize", Const.currentFontSize);

                readBookControl.setTextSize(Const.currentFontSize);
                editor.commit();

                // The first callback only reports the selection made in onCreate, so it clears the
                // flag. Later ones restart the activity so the new sizes apply across the screen.
                if(firstShowFSTime)
                {
                    firstShowFSTime=false;
                }
                else
                {
                    // Relaunches this same intent, with overridePendingTransition(0, 0) after
                    // finish and after start to suppress both animations. The restart then looks
                    // like an in-place redraw.
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Font type spinner. The stored value is one of Const's font type constants, not a
        // position, so it is translated both ways.
        m_fontTypeSpinner = findViewById(R.id.fontTypeSpinner);
        fontTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_FontType);
        fontTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_fontTypeSpinner.setAdapter(fontTypeAdapter);
        // Translates the stored constant to its position: DEFAULT 0, LANTING 1, SONGTI 2, KAITI 3,
        // LISHU 4.
        if(Const.currentFontType==Const.DEFAULT_FONT_TYPE)
        {
            m_fontTypeSpinner.setSelection(0);
        }
        else if(Const.currentFontType==Const.LANTING_FONT_TYPE)
        {
            m_fontTypeSpinner.setSelection(1);
        }
        else if(Const.currentFontType==Const.SONGTI_FONT_TYPE)
        {
            m_fontTypeSpinner.setSelection(2);
        }
        else if(Const.currentFontType==Const.KAITI_FONT_TYPE)
        {
            m_fontTypeSpinner.setSelection(3);
        }
        else if(Const.currentFontType==Const.LISHU_FONT_TYPE)
        {
            m_fontTypeSpinner.setSelection(4);
        }
        else
        {
            m_fontTypeSpinner.setSelection(5);
        }

        m_fontTypeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_FontType[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Reverse mapping; positions 0 to 4 give DEFAULT, LANTING, SONGTI, KAITI and LISHU
                // in turn, and any other position gives HEITI.
                if(position==0)
                {
                    Const.currentFontType = Const.DEFAULT_FONT_TYPE;
                }
                else if(position==1)
                {
                    Const.currentFontType = Const.LANTING_FONT_TYPE;
                }
                else if(position==2)
                {
                    Const.currentFontType = Const.SONGTI_FONT_TYPE;
                }
                else if(position==3)
                {
                    Const.currentFontType = Const.KAITI_FONT_TYPE;
                }
                else if(position==4)
                {
                    Const.currentFontType = Const.LISHU_FONT_TYPE;
                }
                else
                {
                    Const.currentFontType = Const.HEITI_FONT_TYPE;
                }

                // Resolves the constant to a Typeface. DEFAULT, HEITI and any unmatched constant
                // all fall back to Typeface.DEFAULT; the other three use faces held in Const.
                switch (Const.currentFontType)
                {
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
                        break;
                }

                // Only the font constant is saved under fontType; the Typeface itself lives only
                // in Const.currentFontTypeFace.
                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("fontType", Const.currentFontType);
                editor.commit();

                // Restyles the collapsed view with the new face, since the first callback does not
                // restart the screen.
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);

                // Immediate restyle of the buttons and three labels. The restart below redraws
                // everything else on later selections.
                aboutButton.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                viaMailButton.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                themeColorButton.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                fontTypeTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                fontSizeTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                backgroundTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);

                if(firstShowFTTime)
                {
                    firstShowFTTime=false;
                }
                else
                {
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Bold is stored as a bit in Const.currentFontTypeStyle, so the spinner shows entry 1 when
        // Typeface.BOLD is set and entry 0 otherwise.
        m_fontTypeBoldSpinner = findViewById(R.id.fontTypeBoldSpinner);
        fontTypeBoldAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_FontTypeBold);
        fontTypeBoldAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_fontTypeBoldSpinner.setAdapter(fontTypeBoldAdapter);
        if((Const.currentFontTypeStyle&Typeface.BOLD)==Typeface.BOLD)
        {
            m_fontTypeBoldSpinner.setSelection(1);
        }
        else
        {
            m_fontTypeBoldSpinner.setSelection(0);
        }

        m_fontTypeBoldSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_FontTypeBold[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Clears or sets only the BOLD bit and keeps ITALIC as it is. With BOLD_ITALIC
                // (3), position 0 gives 3 & ~1 = 2, plain ITALIC, and position 1 gives back 3. The
                // reader is told separately through setTextBold.
                if(position==0)
                {
                    Const.currentFontTypeStyle = Const.currentFontTypeStyle & (~Typeface.BOLD);
                    readBookControl.setTextBold(false);
                }
                else
                {
                    Const.currentFontTypeStyle = Const.currentFontTypeStyle | Typeface.BOLD;
                    readBookControl.setTextBold(true);
                }

                // Bold and italic share the fontTypeStyle key. Each listener writes the whole
                // combined style, so neither one overwrites the other's bit.
                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("fontTypeStyle", Const.currentFontTypeStyle);
                editor.commit();

                if(firstShowFTBTime)
                {
                    firstShowFTBTime=false;
                }
                else
                {
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Italic spinner; it reads the ITALIC bit of the same combined style the bold spinner
        // uses.
        m_fontTypeItalicSpinner = findViewById(R.id.fontTypeItalicSpinner);
        fontTypeItalicAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_FontTypeItalic);
        fontTypeItalicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_fontTypeItalicSpinner.setAdapter(fontTypeItalicAdapter);
        if((Const.currentFontTypeStyle&Typeface.ITALIC)==Typeface.ITALIC)
        {
            m_fontTypeItalicSpinner.setSelection(1);
        }
        else
        {
            m_fontTypeItalicSpinner.setSelection(0);
        }

        m_fontTypeItalicSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_FontTypeItalic[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Touches only the ITALIC bit. Starting from BOLD (1), position 1 gives 1 | 2 = 3,
                // and position 0 then clears it back to 1.
                if(position==0)
                {
                    Const.currentFontTypeStyle = Const.currentFontTypeStyle & (~Typeface.ITALIC);
                    readBookControl.setTextItalic(false);
                }
                else
                {
                    Const.currentFontTypeStyle = Const.currentFontTypeStyle | Typeface.ITALIC;
                    readBookControl.setTextItalic(true);
                }

                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("fontTypeStyle", Const.currentFontTypeStyle);
                editor.commit();

                if(firstShowFTITime)
                {
                    firstShowFTITime=false;
                }
                else
                {
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Text background spinner. The stored index is used directly as the position and does not
        // restart the screen.
        m_textBackgroundSpinner = findViewById(R.id.textBackgroundSpinner);
        textBackgroundAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_TextBackground);
        textBackgroundAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_textBackgroundSpinner.setAdapter(textBackgroundAdapter);
        m_textBackgroundSpinner.setSelection(Const.currentTextBackgroudIndex);

        m_textBackgroundSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_TextBackground[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Saved under textBackgroundIndex. The repaint below shows the change without
                // restarting, since this spinner has no first-time flag.
                Const.currentTextBackgroudIndex = position;
                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("textBackgroundIndex", Const.currentTextBackgroudIndex);
                editor.commit();
                // By day the root shows the chosen background color; at night it stays black
                // whatever background was picked.
                if(Const.currentThemeType==Const.DAY_THEME_TYPE)
                {
                    RelativeLayout relativeLayout = findViewById(R.id.settingRelativeLayout);
                    relativeLayout.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
                }
                else
                {
                    RelativeLayout relativeLayout = findViewById(R.id.settingRelativeLayout);
                    relativeLayout.setBackgroundColor(Color.BLACK);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Margin spinner. It writes no SharedPreferences key itself; the values go only through
        // readBookControl.
        m_leftRightPaddingSpinner = findViewById(R.id.leftRightPaddingSpinner);
        leftRightPaddingAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_LeftRightPadding);
        leftRightPaddingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_leftRightPaddingSpinner.setAdapter(leftRightPaddingAdapter);
        // Steps are 15 wide, starting at 15. A left padding of 45 gives 45 / 15 - 1 = 2, the
        // middle entry.
        int leftPadding = readBookControl.getPaddingLeft();
        int currentLeftRightPadding = leftPadding / 15 - 1;
        m_leftRightPaddingSpinner.setSelection(currentLeftRightPadding);

        m_leftRightPaddingSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_LeftRightPadding[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Left, right and both tip paddings get 15 * (position + 1), while top and bottom
                // get one step less. Position 2, for example, gives 45 on the sides and 30 at top
                // and bottom; position 0 gives 15 and 0.
                readBookControl.setPaddingLeft(15*(position+1));
                readBookControl.setPaddingRight(15*(position+1));
                readBookControl.setTipPaddingLeft(15*(position+1));
                readBookControl.setTipPaddingRight(15*(position+1));

                readBookControl.setPaddingTop(15*(position));
                readBookControl.setPaddingBottom(15*(position));
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Paragraph spacing spinner; the reader keeps the value 1 to 6, shown at positions 0 to 5.
        m_paragraphSizeSpinner = findViewById(R.id.paragraphSizeSpinner);
        paragraphSizeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_ParagraphSize);
        paragraphSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_paragraphSizeSpinner.setAdapter(paragraphSizeAdapter);

        // Values below 1 are raised to 1, so the selection never goes below position 0.
        int paragraphSize = readBookControl.getParagraphSize();
        if(paragraphSize<1)
        {
            paragraphSize=1;
        }
        m_paragraphSizeSpinner.setSelection(paragraphSize-1);

        m_paragraphSizeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_ParagraphSize[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Position 0 maps back to paragraph size 1, matching the clamp and offset used
                // above.
                readBookControl.setParagraphSize(position+1);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Line spacing spinner. The value is a float stored in Const and in preferences under
        // lineSpaceFloat.
        m_lineSpaceSpinner = findViewById(R.id.lineSpaceSpinner);
        lineSpaceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_LineSpace);
        lineSpaceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_lineSpaceSpinner.setAdapter(lineSpaceAdapter);
        // Uses ranges rather than equality: it picks the first constant, from TINY through SUPER,
        // that the stored value does not exceed. Anything larger selects the last entry, so values
        // between constants still land on an entry.
        if(Const.currentLineSpace<=Const.TINY_LINE_SPACE)
        {
            m_lineSpaceSpinner.setSelection(0);
        }
        else if(Const.currentLineSpace<=Const.SMALL_LINE_SPACE)
        {
            m_lineSpaceSpinner.setSelection(1);
        }
        else if(Const.currentLineSpace<=Const.DEFAULT_LINE_SPACE)
        {
            m_lineSpaceSpinner.setSelection(2);
        }
        else if(Const.currentLineSpace<=Const.LARGE_LINE_SPACE)
        {
            m_lineSpaceSpinner.setSelection(3);
        }
        else if(Const.currentLineSpace<=Const.SUPER_LINE_SPACE)
        {
            m_lineSpaceSpinner.setSelection(4);
        }
        else
        {
            m_lineSpaceSpinner.setSelection(5);
        }
        m_lineSpaceSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_LineSpace[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Each position stores its exact constant, so a value this listener saved always
                // meets the first matching range above on the next create.
                if(position==0)
                {
                    Const.currentLineSpace=Const.TINY_LINE_SPACE;
                }
                else if(position==1)
                {
                    Const.currentLineSpace = Const.SMALL_LINE_SPACE;
                }
                else if(position==2)
                {
                    Const.currentLineSpace = Const.DEFAULT_LINE_SPACE;
                }
                else if(position==3)
                {
                    Const.currentLineSpace = Const.LARGE_LINE_SPACE;
                }
                else if(position==4)
                {
                    Const.currentLineSpace = Const.SUPER_LINE_SPACE;
                }
                else
                {
                    Const.currentLineSpace = Const.HUGE_LINE_SPACE;
                }

                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Saved as a float, so it is read back without rounding to an int.
                editor.putFloat("lineSpaceFloat", Const.currentLineSpace);
                editor.commit();

                // Passes the same float to the reader as its line multiplier.
                readBookControl.setLineMultiplier(Const.currentLineSpace);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        m_wordSpaceSpinner = findViewById(R.id.wordSpaceSpinner);
        wordSpaceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_WordSpace);
        wordSpaceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_wordSpaceSpinner.setAdapter(wordSpaceAdapter);
        // Matched by exact float equality against the same constants the listener writes. Any other
        // stored value shows the last entry.
        if(Const.currentWordSpace==Const.TINY_WORD_SPACE)
        {
            m_wordSpaceSpinner.setSelection(0);
        }
        else if(Const.currentWordSpace==Const.SMALL_WORD_SPACE)
        {
            m_wordSpaceSpinner.setSelection(1);
        }
        else if(Const.currentWordSpace==Const.DEFAULT_WORD_SPACE)
        {
            m_wordSpaceSpinner.setSelection(2);
        }
        else if(Const.currentWordSpace==Const.LARGE_WORD_SPACE)
        {
            m_wordSpaceSpinner.setSelection(3);
        }
        else if(Const.currentWordSpace==Const.SUPER_WORD_SPACE)
        {
            m_wordSpaceSpinner.setSelection(4);
        }
        else
        {
            m_wordSpaceSpinner.setSelection(5);
        }

        // Word spacing listener. Positions 0 to 5 map to the six word space constants, and each
        // value is saved as a float under wordSpaceFloat.
        m_wordSpaceSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_WordSpace[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                if(position==0)
                {
                    Const.currentWordSpace=Const.TINY_WORD_SPACE;
                }
                else if(position==1)
                {
                    Const.currentWordSpace = Const.SMALL_WORD_SPACE;
                }
                else if(position==2)
                {
                    Const.currentWordSpace = Const.DEFAULT_WORD_SPACE;
                }
                else if(position==3)
                {
                    Const.currentWordSpace = Const.LARGE_WORD_SPACE;
                }
                else if(position==4)
                {
                    Const.currentWordSpace = Const.SUPER_WORD_SPACE;
                }
                else
                {
                    Const.currentWordSpace = Const.HUGE_WORD_SPACE;
                }

                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putFloat("wordSpaceFloat", Const.currentWordSpace);
                editor.commit();
                // Passes the chosen constant to the reader as its letter spacing.
                readBookControl.setTextLetterSpacing(Const.currentWordSpace);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Chinese conversion spinner. The persisted value is the position, not the ConversionType.
        m_chineseConversionSpinner = findViewById(R.id.chineseConversionSpinner);
        chineseConversionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_ChineseConversion);
        chineseConversionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_chineseConversionSpinner.setAdapter(chineseConversionAdapter);
        m_chineseConversionSpinner.setSelection(Const.currentConversionTypeIndex);

        m_chineseConversionSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_ChineseConversion[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // The index is saved, and the ConversionType is recomputed from it. Both
                // traditional variants send the same code, 2, to the reader, while S2TW and S2HK
                // still differ in Const.currentConversionType, which converts this screen's
                // labels. Any position outside 0 to 2 falls back to NNC and code 0.
                Const.currentConversionTypeIndex = position;
                if(position == 0)
                {
                    Const.currentConversionType = ConversionType.NNC;
                    readBookControl.setTextConvert(0);
                }
                else if(position==1)
                {
                    Const.currentConversionType = ConversionType.S2TW;
                    readBookControl.setTextConvert(2); //Traditional
                }
                else if(position==2)
                {
                    Const.currentConversionType = ConversionType.S2HK;
                    readBookControl.setTextConvert(2); //Traditional
                }
                else
                {
                    Const.currentConversionType = ConversionType.NNC;
                    readBookControl.setTextConvert(0);
                }

                // Only the index is saved under chineseConversionTypeIndex.
                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("chineseConversionTypeIndex", Const.currentConversionTypeIndex);
                editor.commit();

                // A later selection restarts the screen, because every label array and title is
                // converted in onCreate and refreshMoreActivity using the new
                // Const.currentConversionType.
                if(firstShowCCTime)
                {
                    firstShowCCTime=false;
                }
                else
                {
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Page mode spinner. The position itself is the stored mode, so the label order must match
        // the reader's mode numbering.
        m_pageModeSpinner = findViewById(R.id.pageModeSpinner);
        pageModeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_PageMode);
        pageModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_pageModeSpinner.setAdapter(pageModeAdapter);
        m_pageModeSpinner.setSelection(Const.currentPageMode);

        m_pageModeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_PageMode[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Kept in Const, saved under pageMode, and then pushed to the reader.
                Const.currentPageMode = position;
                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("pageMode", Const.currentPageMode);

                editor.commit();

                ReadBookControl.getInstance().setPageMode(Const.currentPageMode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Layout direction spinner. The position is stored directly, 0 for the first label and 1
        // for the second.
        m_textDirectionSpinner = findViewById(R.id.textDirectionSpinner);
        textDirectionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_TextDirection);
        textDirectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_textDirectionSpinner.setAdapter(textDirectionAdapter);
        m_textDirectionSpinner.setSelection(Const.currentTextDirection);

        m_textDirectionSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_TextDirection[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Recorded only in Const and preferences; this listener does not call the reader.
                Const.currentTextDirection = position;

                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("textDirection", Const.currentTextDirection);
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Screen orientation spinner. The stored value is an ActivityInfo constant, so it is
        // mapped to a position here.
        m_screenOrientationSpinner = findViewById(R.id.screenOrientationSpinner);
        screenOrientationAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_ScreenOrientation);
        screenOrientationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_screenOrientationSpinner.setAdapter(screenOrientationAdapter);
        // PORTRAIT, LANDSCAPE and SENSOR select positions 0, 1 and 2; any other stored value shows
        // portrait.
        if(Const.currentScreenOrientationType==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        {
            m_screenOrientationSpinner.setSelection(0);
        }
        else if(Const.currentScreenOrientationType==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        {
            m_screenOrientationSpinner.setSelection(1);
        }
        else if(Const.currentScreenOrientationType==ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        {
            m_screenOrientationSpinner.setSelection(2);
        }
        else
        {
            m_screenOrientationSpinner.setSelection(0);
        }

        m_screenOrientationSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                TextView textView = (TextView) view;
                textView.setText(ChineseConverter.convert(m_ScreenOrientation[position], Const.currentConversionType, getApplicationContext()));
                textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(Const.currentSettingItemFontSize);

                // Each position sets both the ActivityInfo constant used by
                // setRequestedOrientation and the reader's own code: 1 for portrait, 2 for
                // landscape, 3 for sensor rotation. Unknown positions fall back to portrait with
                // code 1.
                if(position==0)
                {
                    Const.currentScreenOrientationType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    ReadBookControl.getInstance().setScreenDirection(1);
                }
                else if(position==1)
                {
                    Const.currentScreenOrientationType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    ReadBookControl.getInstance().setScreenDirection(2);
                }
                else if(position==2)
                {
                    Const.currentScreenOrientationType = ActivityInfo.SCREEN_ORIENTATION_SENSOR; //跟随传感器方向自动旋转
                    ReadBookControl.getInstance().setScreenDirection(3);
                }
                else
                {
                    Const.currentScreenOrientationType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    ReadBookControl.getInstance().setScreenDirection(1);
                }
                // Applies the new orientation to this screen right away, before the value is
                // saved.
                setRequestedOrientation(Const.currentScreenOrientationType);

                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Saves the ActivityInfo constant itself, which onCreate passes straight to
                // setRequestedOrientation on the next launch.
                editor.putInt("screenOrientationType", Const.currentScreenOrientationType);
                editor.commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Search scope spinner. Changing it rebuilds the in-memory search lists held by
        // ReaderApplication.
        m_searchScopeSpinner = findViewById(R.id.searchScopeSpinner);
        searchScopeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_SearchScope);
        searchScopeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_searchScopeSpinner.setAdapter(searchScopeAdapter);
        m_searchScopeSpinner.setSelection(Const.currentSearchScope);

        m_searchScopeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
        {
            //重写选项被选中事件的处理方法
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
            {
                // This is the one listener that checks for a null view. With a null view nothing
                // is restyled, stored or rebuilt.
                if(view!=null)
                {
                    TextView textView = (TextView) view;
                    textView.setText(ChineseConverter.convert(m_SearchScope[position], Const.currentConversionType, getApplicationContext()));
                    textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(Const.currentSettingItemFontSize);

                    Const.currentSearchScope = position;

                    SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("searchScope", Const.currentSearchScope);

                    // All-book scope builds one paragraph list across every book. Otherwise the
                    // current book's title, file name and paragraph lists are rebuilt, and the
                    // commit waits until after that rebuild.
                    if (Const.currentSearchScope == Const.SEARCH_SCOPE_ALLBOOK)
                    {
                        ReaderApplication.createAllBookEssayParagraphArrayList();
                    }
                    else
                    {
                        ReaderApplication.createOneBookEssayTitleArrayList();
                        ReaderApplication.createOneBookEssayFileNameArrayList();
                        ReaderApplication.createOneBookEssayParagraphArrayList();
                    }
                    editor.commit();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        //关于程序
        aboutButton = findViewById(R.id.aboutButton);
        // Styled like the labels; the font type listener also restyles this button once it has
        // been assigned here.
        aboutButton.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        aboutButton.setTextColor(Color.WHITE);
        aboutButton.setTextSize(Const.currentSettingItemFontSize);

        // Opens the about screen with a right-to-left slide.
        aboutButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent();
                //使用setClass方法：第一个参数表示上下文，第二个表示目标Activity
                intent.setClass(MoreActivity.this, AboutActivity.class);
                //启动Activity
                startActivity(intent);
                // Slides in from the right, the reverse of the left-right pair used when leaving
                // in onKeyDown.
                overridePendingTransition(R.anim.right_left_in, R.anim.right_left_out);
            }
        });

        // Styled like the other buttons; its background comes from the theme block below.
        themeColorButton = findViewById(R.id.themeColorButton);
        themeColorButton.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        themeColorButton.setTextColor(Color.WHITE);
        themeColorButton.setTextSize(Const.currentSettingItemFontSize);

        // Opens the color picker preset to the current theme color, without an alpha slider and
        // with preset colors allowed. The chosen color comes back to onColorSelected, since this
        // activity implements ColorPickerDialogListener.
        themeColorButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM).setAllowPresets(true).setDialogId(DIALOG_ID).
                        setColor(Const.currentThemeColor).setShowAlphaSlider(false).show(MoreActivity.this);
            }
        });

        //邮件分享,对朋友推荐
        viaMailButton = findViewById(R.id.recommendAppButton);
        // Share button, styled to match the others.
        viaMailButton.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        viaMailButton.setTextColor(Color.WHITE);
        viaMailButton.setTextSize(Const.currentSettingItemFontSize);

        // Builds a plain-text ACTION_SEND carrying a converted subject and a store link, and shows
        // it through a chooser with a converted title, so the user picks the target app.
        viaMailButton.setOnClickListener(new View.OnClickListener()
                                             //设置按钮的监听器
                                         {
                                             @Override
                                             public void onClick(View v)
                                             {
                                                 Intent i = new Intent(Intent.ACTION_SEND);
                                                 String title = ChineseConverter.convert("推荐世界名著精选安卓手机版本电子书", Const.currentConversionType, getApplicationContext());
                                                 String shareText = ChineseConverter.convert("世界名著精选APP: Google Play应用市场链接：https://play.google.com/store/apps/details?id=com.torrimex.zhang.worldfamous", Const.currentConversionType, getApplicationContext());
                                                 String recipient = "";
                                                 String[] tos = {recipient};
                                                 i.putExtra(Intent.EXTRA_SUBJECT, title);
                                                 i.putExtra(Intent.EXTRA_TEXT, shareText);
                                                 i.setType("text/plain");
                                                 startActivity(Intent.createChooser(i, ChineseConverter.convert("好APP要分享", Const.currentConversionType, getApplicationContext())));
                                             }
                                         }
        );

        // Store link buttons. Each one below repeats this pattern: an ACTION_VIEW intent with a
        // fixed store URL for a different app.
        fourClassicalImageButton = findViewById(R.id.fourClassicalImageButton);
        fourClassicalImageButton.setOnClickListener(new View.OnClickListener()
                                                    {
                                                        public void onClick(View v)
                                                        {
                                                            Intent i = new Intent();
                                                            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.fourclassical"));
                                                            i.setAction(Intent.ACTION_VIEW);
                                                            startActivity(i);
                                                        }
                                                    }
        );

        chinaWisdomImageButton = findViewById(R.id.chinaWisdomImageButton);
        chinaWisdomImageButton.setOnClickListener(new View.OnClickListener()
                                                  {
                                                      public void onClick(View v)
                                                      {
                                                          Intent i = new Intent();
                                                          i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.chinawisdom"));
                                                          i.setAction(Intent.ACTION_VIEW);
                                                          startActivity(i);
                                                      }
                                                  }
        );

        chinaLawImageButton = findViewById(R.id.chinaLawImageButton);
        chinaLawImageButton.setOnClickListener(new View.OnClickListener()
                                               {
                                                   public void onClick(View v)
                                                   {
                                                       Intent i = new Intent();
                                                       i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.chinalaw"));
                                                       i.setAction(Intent.ACTION_VIEW);
                                                       startActivity(i);
                                                   }
                                               }
        );

        tangsongPoemImageButton = findViewById(R.id.tangsongImageButton);
        tangsongPoemImageButton.setOnClickListener(new View.OnClickListener()
                                                   {
                                                       public void onClick(View v)
                                                       {
                                                           Intent i = new Intent();
                                                           i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.tangsongpoem"));
                                                           i.setAction(Intent.ACTION_VIEW);
                                                           startActivity(i);
                                                       }
                                                   }
        );

        luXunQJImageButton = findViewById(R.id.lunXunQJImageButton);
        luXunQJImageButton.setOnClickListener(new View.OnClickListener()
                                               {
                                                   public void onClick(View v)
                                                   {
                                                       Intent i = new Intent();
                                                       i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.luxunqj"));
                                                       i.setAction(Intent.ACTION_VIEW);
                                                       startActivity(i);
                                                   }
                                               }
        );

        laoSheQJImageButton = findViewById(R.id.laoSheQJImageButton);
        laoSheQJImageButton.setOnClickListener(new View.OnClickListener()
                                               {
                                                   public void onClick(View v)
                                                   {
                                                       Intent i = new Intent();
                                                       i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.laosheqj"));
                                                       i.setAction(Intent.ACTION_VIEW);
                                                       startActivity(i);
                                                   }
                                               }
        );

        shakeQJImageButton = findViewById(R.id.shakeQJImageButton);
        shakeQJImageButton.setOnClickListener(new View.OnClickListener()
                                              {
                                                  public void onClick(View v)
                                                  {
                                                      Intent i = new Intent();
                                                      i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.shakeqj"));
                                                      i.setAction(Intent.ACTION_VIEW);
                                                      startActivity(i);
                                                  }
                                              }
        );

        maoZeDongWorksImageButton = findViewById(R.id.maoZeDongWorksImageButton);
        maoZeDongWorksImageButton.setOnClickListener(new View.OnClickListener()
                                                     {
                                                         public void onClick(View v)
                                                         {
                                                             Intent i = new Intent();
                                                             i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.maozedongworks"));
                                                             i.setAction(Intent.ACTION_VIEW);
                                                             startActivity(i);
                                                         }
                                                     }
        );

        shenCongWenQJImageButton = findViewById(R.id.shenCongWenQJImageButton);
        shenCongWenQJImageButton.setOnClickListener(new View.OnClickListener()
                                                    {
                                                        public void onClick(View v)
                                                        {
                                                            Intent i = new Intent();
                                                            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.shencongwenqj"));
                                                            i.setAction(Intent.ACTION_VIEW);
                                                            startActivity(i);
                                                        }
                                                    }
        );

        bibleImageButton = findViewById(R.id.bibleImageButton);
        bibleImageButton.setOnClickListener(new View.OnClickListener()
                                            {
                                                public void onClick(View v)
                                                {
                                                    Intent i = new Intent();
                                                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.torrimex.zhang.cnenbible"));
                                                    i.setAction(Intent.ACTION_VIEW);
                                                    startActivity(i);
                                                }
                                            }
        );

        // On Android 15 and later, clears the light appearance bits for the status and navigation
        // bars, so their icons are drawn light on the dark or theme-colored bars set below.
        // Passing 0 with the mask clears only those bits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
        {
            //clear the light appearance of the status bar and the navigation bar
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if(insetsController != null)
            {
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);

                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }

        // Night theme: rows, buttons, toolbar, system bars and decor view all turn dark grey, and
        // the more-apps label turns light so it stays readable.
        if (Const.currentThemeType==Const.NIGHT_THEME_TYPE)
        {
            aboutButton.setBackgroundColor(0xff222222);
            viaMailButton.setBackgroundColor(0xff222222);
            themeColorButton.setBackgroundColor(0xff222222);
            fontSizeRelativeLayout.setBackgroundColor(0xff222222);
            fontTypeRelativeLayout.setBackgroundColor(0xff222222);
            fontTypeBoldRelativeLayout.setBackgroundColor(0xff222222);
            fontTypeItalicRelativeLayout.setBackgroundColor(0xff222222);
            textBackgroundColorRelativeLayout.setBackgroundColor(0xff222222);

            leftRightPaddingRelativeLayout.setBackgroundColor(0xff222222);
            paragraphSizeRelativeLayout.setBackgroundColor(0xff222222);
            lineSpaceRelativeLayout.setBackgroundColor(0xff222222);
            wordSpaceRelativeLayout.setBackgroundColor(0xff222222);
            chineseConversionRelativeLayout.setBackgroundColor(0xff222222);
            pageModeRelativeLayout.setBackgroundColor(0xff222222);
            textDirectionRelativeLayout.setBackgroundColor(0xff222222);
            screenOrientationRelativeLayout.setBackgroundColor(0xff222222);
            searchScopeRelativeLayout.setBackgroundColor(0xff222222);
            allAppListLinearLayout1.setBackgroundColor(0xff222222);

            moreAppTextView.setTextColor(0xffeeeeee);

            // At night the root stays black whatever text background was chosen, matching the
            // background listener.
            relativeLayout.setBackgroundColor(Color.BLACK);
            getWindow().setStatusBarColor(0xff222222);
            getWindow().setNavigationBarColor(0xff222222);

            toolbar.setBackgroundColor(0xff222222);
            getWindow().getDecorView().setBackgroundColor(0xff222222);
        }
        else
        {
            // Day theme: the same set of views takes Const.currentThemeColor, which is why the
            // color picker restarts the screen to repaint them.
            aboutButton.setBackgroundColor(Const.currentThemeColor);
            viaMailButton.setBackgroundColor(Const.currentThemeColor);
            themeColorButton.setBackgroundColor(Const.currentThemeColor);
            fontSizeRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            fontTypeRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            fontTypeBoldRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            fontTypeItalicRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            textBackgroundColorRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            leftRightPaddingRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            paragraphSizeRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            lineSpaceRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            wordSpaceRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            chineseConversionRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            pageModeRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            textDirectionRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            screenOrientationRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            searchScopeRelativeLayout.setBackgroundColor(Const.currentThemeColor);
            allAppListLinearLayout1.setBackgroundColor(Const.currentThemeColor);

            fontSizeTextView.setTextColor(Color.WHITE);
            fontTypeTextView.setTextColor(Color.WHITE);
            fontTypeBoldTextView.setTextColor(Color.WHITE);
            fontTypeItalicTextView.setTextColor(Color.WHITE);
            backgroundTextView.setTextColor(Color.WHITE);
            moreAppTextView.setTextColor(Color.WHITE);

            // By day the root shows the saved text background color, indexed the same way the
            // background listener indexes it.
            relativeLayout.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
            getWindow().setStatusBarColor(Const.currentThemeColor);
            getWindow().setNavigationBarColor(Const.currentThemeColor);
            toolbar.setBackgroundColor(Const.currentThemeColor);
            getWindow().getDecorView().setBackgroundColor(Const.currentThemeColor);
        }
        // Runs last, after every view it writes to has been looked up.
        refreshMoreActivity();
    }

    /**
     * Sets the title, button texts and setting labels to their Chinese text, converted to the
     * current variant. It writes only text, leaving typeface, size and color to onCreate.
     */
    private void refreshMoreActivity()
    {
        toolbar.setTitle(ChineseConverter.convert(" 设置 ", Const.currentConversionType, getApplicationContext()));
        aboutButton.setText(ChineseConverter.convert("关于", Const.currentConversionType, getApplicationContext()));
        viaMailButton.setText(ChineseConverter.convert("推荐给朋友", Const.currentConversionType, getApplicationContext()));
        themeColorButton.setText(ChineseConverter.convert("外观样式颜色选择", Const.currentConversionType, getApplicationContext()));
        fontSizeTextView.setText(ChineseConverter.convert("字体大小选择：", Const.currentConversionType, getApplicationContext()));
        fontTypeTextView.setText(ChineseConverter.convert("字体类型选择：", Const.currentConversionType, getApplicationContext()));
        fontTypeBoldTextView.setText(ChineseConverter.convert("粗体显示选择：", Const.currentConversionType, getApplicationContext()));
        fontTypeItalicTextView.setText(ChineseConverter.convert("斜体显示选择：", Const.currentConversionType, getApplicationContext()));
        backgroundTextView.setText(ChineseConverter.convert("文字背景选择：", Const.currentConversionType, getApplicationContext()));
        leftRightPaddingTextView.setText(ChineseConverter.convert("左右边距选择：", Const.currentConversionType, getApplicationContext()));
        paragraphSizeTextView.setText(ChineseConverter.convert("段间距选择：　", Const.currentConversionType, getApplicationContext()));
        lineSpaceTextView.setText(ChineseConverter.convert("行间距选择：　", Const.currentConversionType, getApplicationContext()));
        wordSpaceTextView.setText(ChineseConverter.convert("字间距选择：　", Const.currentConversionType, getApplicationContext()));
        chineseConversionTextView.setText(ChineseConverter.convert("简体繁体选择：", Const.currentConversionType, getApplicationContext()));
        pageModeTextView.setText(ChineseConverter.convert("翻页动画选择：", Const.currentConversionType, getApplicationContext()));
        screenOrientationTextView.setText(ChineseConverter.convert("屏幕方向选择：", Const.currentConversionType, getApplicationContext()));
        textDirectionTextView.setText(ChineseConverter.convert("排版格式选择：", Const.currentConversionType, getApplicationContext()));
        moreAppTextView.setText(ChineseConverter.convert(Const.moreOtherAppsName, Const.currentConversionType, getApplicationContext()));
    }

    /**
     * Inflates the menu holding the feedback action handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_feeback, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's up arrow arrives as android.R.id.home and is treated like back.
        if(item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        int id = item.getItemId();

        // Builds an email intent addressed to the feedback address, with a converted subject and
        // body, and shows it through a chooser.
        if(id == R.id.action_feedback)
        {
            String[] emailArray = new String[1];
            emailArray[0]="feedback@mail.example";
            String content = "世界名著精选安卓版本APP意见反馈";

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("plain/text");
            i.putExtra(android.content.Intent.EXTRA_EMAIL, emailArray);
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, ChineseConverter.convert("世界名著精选安卓版本APP意见反馈", Const.currentConversionType, getApplicationContext()));
            i.putExtra(android.content.Intent.EXTRA_TEXT, ChineseConverter.convert("请在这里写下您的建议或者遇到的问题", Const.currentConversionType, getApplicationContext()));

            startActivity(Intent.createChooser(i, ChineseConverter.convert("意见反馈", Const.currentConversionType, getApplicationContext())));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the back key itself: it finishes with a left-right slide, the reverse of the about
     * screen's entry, and returns true so the default back handling does not run as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            this.finish();

            overridePendingTransition(R.anim.left_right_in, R.anim.left_right_out);

            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 隐藏状态栏
     */
    public void hideStatusBar()
    {
        // Sets the window fullscreen flag and hides the toolbar with it. showStatusBar reverses
        // both steps.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //外面布局方式不一样，要隐藏对应布局。
        toolbar.setVisibility(View.GONE);
    }

    /**
     * 显示状态栏
     */
    public void showStatusBar()
    {
        // Clears the fullscreen flag and shows the toolbar again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //外面布局方式不一样，要显示对应布局。
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the color picker with the id it was built with. A color for DIALOG_ID becomes the
     * new theme color; other ids are ignored.
     */
    @Override
    public void onColorSelected(int dialogId, @ColorInt int color)
    {
        switch (dialogId)
        {
            case DIALOG_ID:
                // Saved under themeColor and committed before the restart, which repaints every
                // themed view in onCreate.
                Const.currentThemeColor = color;
                SharedPreferences prefs = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("themeColor", Const.currentThemeColor);
                editor.commit();

                // Restarts without animation so onCreate redraws with the new color, the same
                // pattern the spinner listeners use.
                finish();
                overridePendingTransition(0, 0);
                startActivity(getIntent());
                overridePendingTransition(0, 0);

                break;
        }
    }

    /**
     * Dismissing the picker without choosing changes nothing, so the previous theme color stays.
     */
    @Override
    public void onDialogDismissed(int dialogId)
    {
        ;
    }

    /**
     * Only forwards to the superclass; nothing here reacts to configuration changes.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Permission results, including request code 123 from initPermission, are not acted on here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /**
     * Checks a fixed list of permissions and asks only for those not yet granted, logging each
     * missing one with a tag.
     */
    private void initPermission() {
        String permissions[] = {
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
                };

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions)
        {
            // Collects only the permissions that are not granted, so already-granted ones are not
            // requested again.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED)
            {
                toApplyList.add(perm);
                Log.v("离线语音: ", perm);
                //进入到这里代表没有权限.
            }
        }
        // The array is sized to the list, so toArray fills it without allocating a new one. The
        // request is skipped entirely when nothing is missing.
        String toApplyArray[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty())
        {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(toApplyArray), 123);
        }
    }

    /**
     * Only forwards to the superclass; no resources are released here.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Only forwards to the superclass; settings are read in onCreate, not on resume.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }
}
