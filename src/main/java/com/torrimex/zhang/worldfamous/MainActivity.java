/*
 * Runs the main screen of an essay reader. A drawer lists categories, a list shows the essays of
 * the chosen category, and openReader starts ReadBookActivity for one row. All shared state lives
 * in static Const fields: currentReadingBookIndex picks the category, currentEssayIndex the
 * highlighted row, and the theme, font, size and conversion fields decide how everything is drawn.
 * onCreate wires the toolbar, drawer and list, then calls refreshEssayList, which loads the
 * category's lists into Const before it builds the adapter. A drawer tap sets the category index
 * and refreshes the list, openReader records the chosen row before it starts the reader, and
 * onResume reapplies colors, selection, drawer labels and orientation from Const.
 */
package com.torrimex.zhang.worldfamous;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.navigation.NavigationView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.me.kareluo.custom.toolbar.TitleToolbar;
import com.sks.demo.custom_list.list.SKSCustomListView;
import com.typeface.span.custom.CustomTypefaceSpan;
import com.torrimex.zhang.ishareyouenjoy.Const;
import com.torrimex.zhang.ishareyouenjoy.MoreActivity;
import com.torrimex.zhang.reader.bean.BookBean;
import com.torrimex.zhang.reader.view.activity.ReadBookActivity;
import com.zqc.opencc.android.lib.ChineseConverter;

/**
 * Main screen: a drawer lists essay categories and the list shows the essays of the chosen one.
 * Category, selection, colors, fonts and text conversion live in static Const fields rather
 * than here, which is why onResume reapplies them.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Drawer menu view, found once in onCreate. setupNavigation restyles it, and the color
     * branches of refreshEssayList and onResume repaint it.
     */
    NavigationView navigationView;
    /**
     * A new adapter is assigned on every refreshEssayList call. onResume calls setSelectedItem and
     * notifyDataSetChanged on whichever adapter is current, so it relies on refreshEssayList
     * having run at least once.
     */
    EssayListAdapter essayAdapter;
    /**
     * Acts as the support action bar. Its title is the converted name of the current category, set
     * in refreshEssayList and again in onResume.
     */
    TitleToolbar toolbar;
    Context context;
    int navIndex=0;
       /**
        * Text view inside the drawer header. onCreate looks it up only after inflating the header,
        * and setupNavigation dereferences it, so setupNavigation must not run before that lookup.
        */
       TextView appNameView;

    // 获取课文列表控件
    private void initEssayList() {
        // The id belongs to the activity_main layout, so this must run after setContentView. It
        // must also run before refreshEssayList, which dereferences essayListView on its first
        // line that touches the view.
        essayListView = findViewById(R.id.essayNameListView);

    }



    // 设置导航栏标题与各菜单项的文字和字体
    private void setupNavigation(NavigationView navigationView) {
        // The font is read from Const each time this runs, so a font change made elsewhere reaches
        // the header only on the next call, from onCreate or onResume.
        appNameView.setTypeface(Const.currentFontTypeFace);
        // Each visible label goes through ChineseConverter with Const.currentConversionType. A
        // change to that setting reaches the drawer only when this method runs again, as it does
        // in onResume.
        appNameView.setText(ChineseConverter.convert(getString(R.string.app_name), Const.currentConversionType, getApplicationContext()));
        // Menu items are addressed by position, so the menu must hold at least
        // bookChineseNameList.length items, with item i belonging to category i.
        for (int i = 0, count = Const.bookChineseNameList.length; i < count; i++) {
            // The leading full-width space indents each label. It is part of the text handed to
            // the converter, and so it also falls inside the span range that styleMenuItem later
            // applies.
            String s = "　" + Const.bookChineseNameList[i];
            MenuItem current = navigationView.getMenu().getItem(i);
            // The converted title must be set before styleMenuItem, which builds its span from the
            // item's current title. Swapping the two calls would style the previous text and then
            // overwrite it with an unstyled string.
            current.setTitle(ChineseConverter.convert(s, Const.currentConversionType, getApplicationContext()));
            styleMenuItem(current,Const.currentFontTypeFace);
        }
        // The settings entry is found by id rather than by position, so it can sit anywhere in the
        // menu. It gets the same conversion and styling as the category items.
        MenuItem last = navigationView.getMenu().findItem(R.id.nav_setting);
        // The label is a literal string rather than a resource, so it is passed through the
        // converter here in the same way as the category names.
        last.setTitle(ChineseConverter.convert("　设置", Const.currentConversionType, getApplicationContext()));
        styleMenuItem(last,Const.currentFontTypeFace);
    }

    /**
     * Wraps the whole current title in one span carrying typeface, size and color, so it must run
     * after the title text is set. Night mode takes priority for the color: with currentThemeType
     * NIGHT_THEME_TYPE the gray is used whatever currentTextBackgroudIndex is. Otherwise an index
     * above 8 selects light gray and anything else black.
     */
    private void styleMenuItem(MenuItem current,Typeface tf) {
        // The span is built from the title that setupNavigation has just set, so the converted
        // text is kept and only its appearance changes.
        SpannableString sp = new SpannableString(current.getTitle());
        // Color examples: day theme with background index 3 gives black, day theme with index 9
        // gives light gray, and night theme with index 3 still gives the night gray.
        int color=Color.BLACK;
        if (Const.currentThemeType==Const.NIGHT_THEME_TYPE){
         color=0xff777777;
        }else
        if (Const.currentTextBackgroudIndex>8){
            color=Color.LTGRAY;
        }
        // Menu text size is capped at 20: a currentFontSize of 26 is drawn at 20, one of 16 at 16.
        if (Const.currentFontSize>20){
            // The span runs from 0 to the full length with inclusive flags on both ends, so text
            // later inserted at either end of the title would take the same style.
            sp.setSpan(new CustomTypefaceSpan("", tf, 20,color), 0, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }else {
            sp.setSpan(new CustomTypefaceSpan("", tf,Const.currentFontSize,color), 0, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Nothing on screen changes until the styled string is set back onto the menu item.
        current.setTitle(sp);
    }

    // 按当前分类刷新课文列表,并应用白天或夜间模式的配色
    private void refreshEssayList() {
        // currentReadingBookIndex indexes bookEssayTitleNameArrayList, bookEssayFileNameArrayList,
        // bookChineseNameList and bookReadingEssayIndexArrayList in parallel, so it must be in
        // range for all four. The current lists are set before the adapter is built below.
        Const.singleBookEssayTitleNameArrayList = Const.bookEssayTitleNameArrayList.get(Const.currentReadingBookIndex);
        // Both lists are taken for the same category index. openReader later reads the title list
        // by row position, so a row index means the same essay in both lists.
        Const.singleBookEssayFileNameArrayList = Const.bookEssayFileNameArrayList.get(Const.currentReadingBookIndex);
        // The category name goes through the current conversion type. onResume sets the title
        // again, so a conversion change made while paused also shows up here.
        toolbar.setTitle(ChineseConverter.convert(Const.bookChineseNameList[Const.currentReadingBookIndex], Const.currentConversionType, getApplicationContext()));
        // A new header view is inflated on every refresh. Passing false as the attach flag uses
        // the list only for layout parameters and leaves attaching the view to setHeaderView.
        essayListView.setHeaderView(LayoutInflater.from(this).inflate(R.layout.item_composer_header, essayListView, false));
        // A fresh adapter is built for each category change. The assignment keeps essayAdapter
        // pointing at the one now shown, which setSelectedItem below and onResume both use.
        essayListView.setAdapter(essayAdapter = new EssayListAdapter(this));
        essayListView.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
        if (Const.currentThemeType==Const.NIGHT_THEME_TYPE){
            // setStatusBarColor and setNavigationBarColor exist only from API 21 (LOLLIPOP), so on
            // older devices the system bars keep their default colors and only the views below are
            // repainted.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(0xff222222);
                getWindow().setNavigationBarColor(0xff222222);
            }
            // Night mode paints fixed colors and ignores currentThemeColor and
            // currentTextBackgroudIndex.
            // onResume repeats these same steps for both modes, so the two places must be kept in
            // step.
            toolbar.setBackgroundColor(0xff222222);
            essayListView.setBackgroundColor(0xff222222);
            essayListView.setDivider(new ColorDrawable(Color.GRAY));//后面两项设置分隔线条的
            essayListView.setDividerHeight(1);
            getWindow().getDecorView().setBackgroundColor(0xff333333);
            navigationView.setBackgroundColor(0xff333333);
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // In day mode the status bar, navigation bar and toolbar all take
                // Const.currentThemeColor, so a theme color change repaints all three together.
                getWindow().setStatusBarColor(Const.currentThemeColor);
                getWindow().setNavigationBarColor(Const.currentThemeColor);
            }
            toolbar.setBackgroundColor(Const.currentThemeColor);
            // In day mode the list and the drawer share textBackground[currentTextBackgroudIndex].
            // That array is also indexed before the branch, so the index must be in range in both
            // modes.
            essayListView.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
            essayListView.setDivider(new ColorDrawable(Color.GRAY));//后面两项设置分隔线条的
            essayListView.setDividerHeight(1);
            // The window behind the list gets fixed white in day mode, while night mode uses a
            // fixed color instead. Neither branch reads the theme color for the window.
            getWindow().getDecorView().setBackgroundColor(Color.WHITE);
            navigationView.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
        }
        // Each category remembers its own last essay in bookReadingEssayIndexArrayList. Copying it
        // into currentEssayIndex makes onResume restore the same row until openReader changes it.
        int selectedEssay = Const.bookReadingEssayIndexArrayList.get(Const.currentReadingBookIndex);
        Const.currentEssayIndex=selectedEssay;
        // The selection steps run after the new adapter is set, so the positions refer to the rows
        // of the category just loaded. Focus comes first, then the row is checked, selected and
        // scrolled to.
        essayListView.requestFocus();
        essayListView.setItemChecked(selectedEssay, true);// 选中上次看的课文
        essayListView.setSelection(selectedEssay);
        essayListView.getSelectedItemPosition();
        // For a remembered index of 12, row 12 is checked, jumped to with setSelection, then
        // smooth-scrolled to, so it ends up visible even if the jump left it near an edge.
        essayListView.smoothScrollToPosition(selectedEssay);
        // The adapter is told the same row, so any highlighting it draws itself matches the list's
        // checked row.
        essayAdapter.setSelectedItem(selectedEssay,true);
        // A new listener wrapping this activity is set on each refresh and replaces the previous
        // one on the list.
        essayListView.setOnItemClickListener(new EssayItemClickListener(this));
    }

    // 打开阅读器显示选中的课文
    public void openReader(int position,int essayID,float postion4) {
        // putExtra below accepts this bean only because BookBean is Serializable or Parcelable, so
        // the bean is handed to ReadBookActivity through the intent rather than through Const.
        BookBean recommendBooksBean = new BookBean();
        // Both fields take the essay title with every ASCII comma removed, so "a,b" becomes "ab".
        // position must be a valid index into singleBookEssayTitleNameArrayList, which
        // refreshEssayList set from the current category.
        recommendBooksBean.title = Const.singleBookEssayTitleNameArrayList.get(position).replace(",", "");
        recommendBooksBean.author = Const.singleBookEssayTitleNameArrayList.get(position).replace(",", "");
        recommendBooksBean.id = "";
        recommendBooksBean.latelyFollower = "";
        recommendBooksBean.retentionRatio = "";
        // Explicit intent from this activity to ReadBookActivity. The extras below carry the
        // essay's description and a boolean flag.
        Intent intent = new Intent(MainActivity.this,
                ReadBookActivity.class);
        intent.putExtra("recommendBooksBean", recommendBooksBean);
        // Extras are looked up by key on the receiving side, so these names must match what
        // ReadBookActivity reads.
        intent.putExtra("isFromSD", true);
        // currentEssayIndex is set before startActivity so that onResume, which runs when the user
        // comes back from the reader, highlights this row. bookReadingEssayIndexArrayList is not
        // touched here.
        Const.currentEssayIndex=position;
        startActivity(intent);
        // Called right after startActivity, so these slide animations replace the default
        // transition for this launch only.
        overridePendingTransition(R.anim.right_left_in,
                R.anim.right_left_out);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Item ids map one to one onto currentReadingBookIndex: nav_item_N selects category N, for N
        // from 0 to 116. setupNavigation titles menu items by position from bookChineseNameList, so
        // nav_item_N must also sit at position N for the toolbar title to match the tapped label.
        // An id matching none of these branches leaves currentReadingBookIndex as it was, yet the
        // list is still refreshed below.
        int id = item.getItemId();
        // Example: tapping the item whose id is nav_item_5 sets the index to 5. refreshEssayList
        // then loads entry 5 of the title and file-name lists and shows name 5 of
        // bookChineseNameList as the toolbar title.
        if (id==R.id.nav_item_0) {
            Const.currentReadingBookIndex = 0;
        } else if (id == R.id.nav_item_1) {
            Const.currentReadingBookIndex = 1;
        }else if (id == R.id.nav_item_2) {
            Const.currentReadingBookIndex = 2;
        } else if (id == R.id.nav_item_3) {
            Const.currentReadingBookIndex = 3;
        } else if (id == R.id.nav_item_4) {
            Const.currentReadingBookIndex = 4;
         } else if (id == R.id.nav_item_5) {
            Const.currentReadingBookIndex = 5;
        } else if (id == R.id.nav_item_6) {
            Const.currentReadingBookIndex = 6;
        } else if (id == R.id.nav_item_7) {
            Const.currentReadingBookIndex = 7;
        } else if (id == R.id.nav_item_8) {
            Const.currentReadingBookIndex = 8;
        } else if (id == R.id.nav_item_9) {
            Const.currentReadingBookIndex = 9;
        } else if (id == R.id.nav_item_10) {
            Const.currentReadingBookIndex = 10;
        } else if (id == R.id.nav_item_11) {
            Const.currentReadingBookIndex = 11;
        } else if (id == R.id.nav_item_12) {
            Const.currentReadingBookIndex = 12;
        } else if (id == R.id.nav_item_13) {
            Const.currentReadingBookIndex = 13;
        } else if (id == R.id.nav_item_14) {
            Const.currentReadingBookIndex = 14;
        } else if (id == R.id.nav_item_15) {
            Const.currentReadingBookIndex = 15;
        } else if (id == R.id.nav_item_16) {
            Const.currentReadingBookIndex = 16;
        } else if (id == R.id.nav_item_17) {
            Const.currentReadingBookIndex = 17;
        } else if (id == R.id.nav_item_18) {
            Const.currentReadingBookIndex = 18;
        } else if (id == R.id.nav_item_19) {
            Const.currentReadingBookIndex = 19;
        } else if (id == R.id.nav_item_20) {
            Const.currentReadingBookIndex = 20;
        } else if (id == R.id.nav_item_21) {
            Const.currentReadingBookIndex = 21;
        } else if (id == R.id.nav_item_22) {
            Const.currentReadingBookIndex = 22;
        } else if (id == R.id.nav_item_23) {
            Const.currentReadingBookIndex = 23;
        } else if (id == R.id.nav_item_24) {
            Const.currentReadingBookIndex = 24;
        } else if (id == R.id.nav_item_25) {
            Const.currentReadingBookIndex = 25;
        } else if (id == R.id.nav_item_26) {
            Const.currentReadingBookIndex = 26;
        } else if (id == R.id.nav_item_27) {
            Const.currentReadingBookIndex = 27;
        } else if (id == R.id.nav_item_28) {
            Const.currentReadingBookIndex = 28;
        } else if (id == R.id.nav_item_29) {
            Const.currentReadingBookIndex = 29;
        } else if (id == R.id.nav_item_30) {
            Const.currentReadingBookIndex = 30;
        } else if (id == R.id.nav_item_31) {
            Const.currentReadingBookIndex = 31;
        } else if (id == R.id.nav_item_32) {
            Const.currentReadingBookIndex = 32;
        } else if (id == R.id.nav_item_33) {
            Const.currentReadingBookIndex = 33;
        } else if (id == R.id.nav_item_34) {
            Const.currentReadingBookIndex = 34;
        } else if (id == R.id.nav_item_35) {
            Const.currentReadingBookIndex = 35;
        } else if (id == R.id.nav_item_36) {
            Const.currentReadingBookIndex = 36;
        } else if (id == R.id.nav_item_37) {
            Const.currentReadingBookIndex = 37;
        } else if (id == R.id.nav_item_38) {
            Const.currentReadingBookIndex = 38;
        } else if (id == R.id.nav_item_39) {
            Const.currentReadingBookIndex = 39;
        } else if (id == R.id.nav_item_40) {
            Const.currentReadingBookIndex = 40;
        } else if (id == R.id.nav_item_41) {
            Const.currentReadingBookIndex = 41;
        } else if (id == R.id.nav_item_42) {
            Const.currentReadingBookIndex = 42;
        } else if (id == R.id.nav_item_43) {
            Const.currentReadingBookIndex = 43;
        } else if (id == R.id.nav_item_44) {
            Const.currentReadingBookIndex = 44;
        } else if (id == R.id.nav_item_45) {
            Const.currentReadingBookIndex = 45;
        } else if (id == R.id.nav_item_46) {
            Const.currentReadingBookIndex = 46;
        } else if (id == R.id.nav_item_47) {
            Const.currentReadingBookIndex = 47;
        } else if (id == R.id.nav_item_48) {
            Const.currentReadingBookIndex = 48;
        } else if (id == R.id.nav_item_49) {
            Const.currentReadingBookIndex = 49;
        } else if (id == R.id.nav_item_50) {
            Const.currentReadingBookIndex = 50;
        } else if (id == R.id.nav_item_51) {
            Const.currentReadingBookIndex = 51;
        } else if (id == R.id.nav_item_52) {
            Const.currentReadingBookIndex = 52;
        } else if (id == R.id.nav_item_53) {
            Const.currentReadingBookIndex = 53;
        } else if (id == R.id.nav_item_54) {
            Const.currentReadingBookIndex = 54;
        } else if (id == R.id.nav_item_55) {
            Const.currentReadingBookIndex = 55;
        } else if (id == R.id.nav_item_56) {
            Const.currentReadingBookIndex = 56;
        } else if (id == R.id.nav_item_57) {
            Const.currentReadingBookIndex = 57;
        } else if (id == R.id.nav_item_58) {
            Const.currentReadingBookIndex = 58;
        } else if (id == R.id.nav_item_59) {
            Const.currentReadingBookIndex = 59;
        } else if (id == R.id.nav_item_60) {
            Const.currentReadingBookIndex = 60;
        } else if (id == R.id.nav_item_61) {
            Const.currentReadingBookIndex = 61;
        } else if (id == R.id.nav_item_62) {
            Const.currentReadingBookIndex = 62;
        } else if (id == R.id.nav_item_63) {
            Const.currentReadingBookIndex = 63;
        } else if (id == R.id.nav_item_64) {
            Const.currentReadingBookIndex = 64;
        } else if (id == R.id.nav_item_65) {
            Const.currentReadingBookIndex = 65;
        } else if (id == R.id.nav_item_66) {
            Const.currentReadingBookIndex = 66;
        } else if (id == R.id.nav_item_67) {
            Const.currentReadingBookIndex = 67;
        } else if (id == R.id.nav_item_68) {
            Const.currentReadingBookIndex = 68;
        } else if (id == R.id.nav_item_69) {
            Const.currentReadingBookIndex = 69;
        } else if (id == R.id.nav_item_70) {
            Const.currentReadingBookIndex = 70;
        } else if (id == R.id.nav_item_71) {
            Const.currentReadingBookIndex = 71;
        } else if (id == R.id.nav_item_72) {
            Const.currentReadingBookIndex = 72;
        } else if (id == R.id.nav_item_73) {
            Const.currentReadingBookIndex = 73;
        } else if (id == R.id.nav_item_74) {
            Const.currentReadingBookIndex = 74;
        } else if (id == R.id.nav_item_75) {
            Const.currentReadingBookIndex = 75;
        } else if (id == R.id.nav_item_76) {
            Const.currentReadingBookIndex = 76;
        } else if (id == R.id.nav_item_77) {
            Const.currentReadingBookIndex = 77;
        } else if (id == R.id.nav_item_78) {
            Const.currentReadingBookIndex = 78;
        } else if (id == R.id.nav_item_79) {
            Const.currentReadingBookIndex = 79;
        } else if (id == R.id.nav_item_80) {
            Const.currentReadingBookIndex = 80;
        } else if (id == R.id.nav_item_81) {
            Const.currentReadingBookIndex = 81;
        } else if (id == R.id.nav_item_82) {
            Const.currentReadingBookIndex = 82;
        } else if (id == R.id.nav_item_83) {
            Const.currentReadingBookIndex = 83;
        } else if (id == R.id.nav_item_84) {
            Const.currentReadingBookIndex = 84;
        } else if (id == R.id.nav_item_85) {
            Const.currentReadingBookIndex = 85;
        } else if (id == R.id.nav_item_86) {
            Const.currentReadingBookIndex = 86;
        } else if (id == R.id.nav_item_87) {
            Const.currentReadingBookIndex = 87;
        } else if (id == R.id.nav_item_88) {
            Const.currentReadingBookIndex = 88;
        } else if (id == R.id.nav_item_89) {
            Const.currentReadingBookIndex = 89;
        } else if (id == R.id.nav_item_90) {
            Const.currentReadingBookIndex = 90;
        } else if (id == R.id.nav_item_91) {
            Const.currentReadingBookIndex = 91;
        } else if (id == R.id.nav_item_92) {
            Const.currentReadingBookIndex = 92;
        } else if (id == R.id.nav_item_93) {
            Const.currentReadingBookIndex = 93;
        } else if (id == R.id.nav_item_94) {
            Const.currentReadingBookIndex = 94;
        } else if (id == R.id.nav_item_95) {
            Const.currentReadingBookIndex = 95;
        } else if (id == R.id.nav_item_96) {
            Const.currentReadingBookIndex = 96;
        } else if (id == R.id.nav_item_97) {
            Const.currentReadingBookIndex = 97;
        } else if (id == R.id.nav_item_98) {
            Const.currentReadingBookIndex = 98;
        } else if (id == R.id.nav_item_99) {
            Const.currentReadingBookIndex = 99;
        } else if (id == R.id.nav_item_100) {
            Const.currentReadingBookIndex = 100;
        } else if (id == R.id.nav_item_101) {
            Const.currentReadingBookIndex = 101;
        } else if (id == R.id.nav_item_102) {
            Const.currentReadingBookIndex = 102;
        }  else if (id == R.id.nav_item_103) {
            Const.currentReadingBookIndex = 103;
        } else if (id == R.id.nav_item_104) {
            Const.currentReadingBookIndex = 104;
        } else if (id == R.id.nav_item_105) {
            Const.currentReadingBookIndex = 105;
        } else if (id == R.id.nav_item_106) {
            Const.currentReadingBookIndex = 106;
        } else if (id == R.id.nav_item_107) {
            Const.currentReadingBookIndex = 107;
        } else if (id == R.id.nav_item_108) {
            Const.currentReadingBookIndex = 108;
        } else if (id == R.id.nav_item_109) {
            Const.currentReadingBookIndex = 109;
        } else if (id==R.id.nav_item_110) {
            Const.currentReadingBookIndex = 110;
        } else if (id == R.id.nav_item_111) {
            Const.currentReadingBookIndex = 111;
        } else if (id == R.id.nav_item_112) {
            Const.currentReadingBookIndex = 112;
        } else if (id == R.id.nav_item_113) {
            Const.currentReadingBookIndex = 113;
        } else if (id == R.id.nav_item_114) {
            Const.currentReadingBookIndex = 114;
        } else if (id == R.id.nav_item_115) {
            Const.currentReadingBookIndex = 115;
        } else if (id == R.id.nav_item_116) {
            Const.currentReadingBookIndex = 116;
        } else if (id == R.id.nav_setting) {
            // Settings opens MoreActivity and leaves currentReadingBookIndex unchanged. Changes
            // made there are picked up by onResume when this activity comes back to the front.
            startActivity(new Intent(this, MoreActivity.class));
        }

        // Only the settings id skips the rebuild, since it does not change the category. Every
        // other id, including one that matched no branch above, rebuilds the list and resets its
        // selection.
        if(id != R.id.nav_setting) {
            refreshEssayList();
        }
        // The drawer closes after every selection, settings included. Returning true tells
        // NavigationView to show the tapped item as the selected one.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is already shut does it fall
        // through to the default back handling of the superclass.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below, or they would return
        // null.
        setContentView(R.layout.activity_main);
        // Assets load only while Const.initializedAssets is false. Everything below reads Const
        // lists and settings, so this check has to come before them.
        if (!Const.initializedAssets) {
            ReaderApplication.loadAssets();
        }
        // Orientation comes from Const and is requested again in onResume.
        setRequestedOrientation(Const.currentScreenOrientationType);//进入活动时定向
        context=this;
        toolbar = findViewById(R.id.toolbar);
        // The title is blanked before setSupportActionBar, and refreshEssayList sets the real
        // category title later in this method.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

// Keeps the screen from turning off while this activity's window is visible.
getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation button to the drawer. syncState then aligns the
        // button with the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        toolbar.setNavigationIcon(R.drawable.ic_action_format_list_bulleted);
        // The header is inflated in code rather than declared in the layout, so appNameView can
        // only be found through the returned view, not through the activity.
        View navigationHeader = navigationView.inflateHeaderView(R.layout.nav_header_main);
        appNameView = navigationHeader.findViewById(R.id.appCompleteNameTextView);
        navigationView.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);

        for (int i = 0, count = Const.bookChineseNameList.length; i < count; i++) {
            String s = "　" + Const.bookChineseNameList[i];
            MenuItem current = navigationView.getMenu().getItem(i);
            current.setTitle(ChineseConverter.convert(s, Const.currentConversionType, getApplicationContext()));
        }
        // Applies conversion and styling to the header and all labels. It needs appNameView, which
        // was found just above.
        setupNavigation(navigationView);

        // Maps the stored currentReadingBookIndex back to its menu id so the drawer highlights the
        // category shown at start. A value outside 0..116 only checks nav_item_0 here.
        // currentReadingBookIndex itself is left unchanged, so refreshEssayList still loads by the
        // stored index.
        switch (Const.currentReadingBookIndex){
            case 0:  navigationView.setCheckedItem( R.id.nav_item_0);
                break;
            case 1:  navigationView.setCheckedItem( R.id.nav_item_1);
                break;
            case 2:  navigationView.setCheckedItem( R.id.nav_item_2);
                break;
            case 3:  navigationView.setCheckedItem( R.id.nav_item_3);
                break;
            case 4:  navigationView.setCheckedItem( R.id.nav_item_4);
                break;
            case 5:  navigationView.setCheckedItem( R.id.nav_item_5);
                break;
            case 6:  navigationView.setCheckedItem( R.id.nav_item_6);
                break;
            case 7:  navigationView.setCheckedItem( R.id.nav_item_7);
                break;
            case 8:  navigationView.setCheckedItem( R.id.nav_item_8);
                break;
            case 9:  navigationView.setCheckedItem( R.id.nav_item_9);
                break;
            case 10:  navigationView.setCheckedItem( R.id.nav_item_10);
                break;
            case 11:  navigationView.setCheckedItem( R.id.nav_item_11);
                break;
            case 12:  navigationView.setCheckedItem( R.id.nav_item_12);
                break;
            case 13:  navigationView.setCheckedItem( R.id.nav_item_13);
                break;
            case 14:  navigationView.setCheckedItem( R.id.nav_item_14);
                break;
            case 15:  navigationView.setCheckedItem( R.id.nav_item_15);
                break;
            case 16:  navigationView.setCheckedItem( R.id.nav_item_16);
                break;
            case 17:  navigationView.setCheckedItem( R.id.nav_item_17);
                break;
            case 18:  navigationView.setCheckedItem( R.id.nav_item_18);
                break;
            case 19:  navigationView.setCheckedItem( R.id.nav_item_19);
                break;
            case 20:  navigationView.setCheckedItem( R.id.nav_item_20);
                break;
            case 21:  navigationView.setCheckedItem( R.id.nav_item_21);
                break;
            case 22:  navigationView.setCheckedItem( R.id.nav_item_22);
                break;
            case 23:  navigationView.setCheckedItem( R.id.nav_item_23);
                break;
            case 24:  navigationView.setCheckedItem( R.id.nav_item_24);
                break;
            case 25:  navigationView.setCheckedItem( R.id.nav_item_25);
                break;
            case 26:  navigationView.setCheckedItem( R.id.nav_item_26);
                break;
            case 27:  navigationView.setCheckedItem( R.id.nav_item_27);
                break;
            case 28:  navigationView.setCheckedItem( R.id.nav_item_28);
                break;
            case 29:  navigationView.setCheckedItem( R.id.nav_item_29);
                break;
            case 30:  navigationView.setCheckedItem( R.id.nav_item_30);
                break;
            case 31:  navigationView.setCheckedItem( R.id.nav_item_31);
                break;
            case 32:  navigationView.setCheckedItem( R.id.nav_item_32);
                break;
            case 33:  navigationView.setCheckedItem( R.id.nav_item_33);
                break;
            case 34:  navigationView.setCheckedItem( R.id.nav_item_34);
                break;
            case 35:  navigationView.setCheckedItem( R.id.nav_item_35);
                break;
            case 36:  navigationView.setCheckedItem( R.id.nav_item_36);
                break;
            case 37:  navigationView.setCheckedItem( R.id.nav_item_37);
                break;
            case 38:  navigationView.setCheckedItem( R.id.nav_item_38);
                break;
            case 39:  navigationView.setCheckedItem( R.id.nav_item_39);
                break;
            case 40:  navigationView.setCheckedItem( R.id.nav_item_40);
                break;
            case 41:  navigationView.setCheckedItem( R.id.nav_item_41);
                break;
            case 42:  navigationView.setCheckedItem( R.id.nav_item_42);
                break;
            case 43:  navigationView.setCheckedItem( R.id.nav_item_43);
                break;
            case 44:  navigationView.setCheckedItem( R.id.nav_item_44);
                break;
            case 45:  navigationView.setCheckedItem( R.id.nav_item_45);
                break;
            case 46:  navigationView.setCheckedItem( R.id.nav_item_46);
                break;
            case 47:  navigationView.setCheckedItem( R.id.nav_item_47);
                break;
            case 48:  navigationView.setCheckedItem( R.id.nav_item_48);
                break;
            case 49:  navigationView.setCheckedItem( R.id.nav_item_49);
                break;
            case 50:  navigationView.setCheckedItem( R.id.nav_item_50);
                break;
            case 51:  navigationView.setCheckedItem( R.id.nav_item_51);
                break;
            case 52:  navigationView.setCheckedItem( R.id.nav_item_52);
                break;
            case 53:  navigationView.setCheckedItem( R.id.nav_item_53);
                break;
            case 54:  navigationView.setCheckedItem( R.id.nav_item_54);
                break;
            case 55:  navigationView.setCheckedItem( R.id.nav_item_55);
                break;
            case 56:  navigationView.setCheckedItem( R.id.nav_item_56);
                break;
            case 57:  navigationView.setCheckedItem( R.id.nav_item_57);
                break;
            case 58:  navigationView.setCheckedItem( R.id.nav_item_58);
                break;
            case 59:  navigationView.setCheckedItem( R.id.nav_item_59);
                break;
            case 60:  navigationView.setCheckedItem( R.id.nav_item_60);
                break;
            case 61:  navigationView.setCheckedItem( R.id.nav_item_61);
                break;
            case 62:  navigationView.setCheckedItem( R.id.nav_item_62);
                break;
            case 63:  navigationView.setCheckedItem( R.id.nav_item_63);
                break;
            case 64:  navigationView.setCheckedItem( R.id.nav_item_64);
                break;
            case 65:  navigationView.setCheckedItem( R.id.nav_item_65);
                break;
            case 66:  navigationView.setCheckedItem( R.id.nav_item_66);
                break;
            case 67:  navigationView.setCheckedItem( R.id.nav_item_67);
                break;
            case 68:  navigationView.setCheckedItem( R.id.nav_item_68);
                break;
            case 69:  navigationView.setCheckedItem( R.id.nav_item_69);
                break;
            case 70:  navigationView.setCheckedItem( R.id.nav_item_70);
                break;
            case 71:  navigationView.setCheckedItem( R.id.nav_item_71);
                break;
            case 72:  navigationView.setCheckedItem( R.id.nav_item_72);
                break;
            case 73:  navigationView.setCheckedItem( R.id.nav_item_73);
                break;
            case 74:  navigationView.setCheckedItem( R.id.nav_item_74);
                break;
            case 75:  navigationView.setCheckedItem( R.id.nav_item_75);
                break;
            case 76:  navigationView.setCheckedItem( R.id.nav_item_76);
                break;
            case 77:  navigationView.setCheckedItem( R.id.nav_item_77);
                break;
            case 78:  navigationView.setCheckedItem( R.id.nav_item_78);
                break;
            case 79:  navigationView.setCheckedItem( R.id.nav_item_79);
                break;
            case 80:  navigationView.setCheckedItem( R.id.nav_item_80);
                break;
            case 81:  navigationView.setCheckedItem( R.id.nav_item_81);
                break;
            case 82:  navigationView.setCheckedItem( R.id.nav_item_82);
                break;
            case 83:  navigationView.setCheckedItem( R.id.nav_item_83);
                break;
            case 84:  navigationView.setCheckedItem( R.id.nav_item_84);
                break;
            case 85:  navigationView.setCheckedItem( R.id.nav_item_85);
                break;
            case 86:  navigationView.setCheckedItem( R.id.nav_item_86);
                break;
            case 87:  navigationView.setCheckedItem( R.id.nav_item_87);
                break;
            case 88:  navigationView.setCheckedItem( R.id.nav_item_88);
                break;
            case 89:  navigationView.setCheckedItem( R.id.nav_item_89);
                break;
            case 90:  navigationView.setCheckedItem( R.id.nav_item_90);
                break;
            case 91:  navigationView.setCheckedItem( R.id.nav_item_91);
                break;
            case 92:  navigationView.setCheckedItem( R.id.nav_item_92);
                break;
            case 93:  navigationView.setCheckedItem( R.id.nav_item_93);
                break;
            case 94:  navigationView.setCheckedItem( R.id.nav_item_94);
                break;
            case 95:  navigationView.setCheckedItem( R.id.nav_item_95);
                break;
            case 96:  navigationView.setCheckedItem( R.id.nav_item_96);
                break;
            case 97:  navigationView.setCheckedItem( R.id.nav_item_97);
                break;
            case 98:  navigationView.setCheckedItem( R.id.nav_item_98);
                break;
            case 99:  navigationView.setCheckedItem( R.id.nav_item_99);
                break;
            case 100:  navigationView.setCheckedItem( R.id.nav_item_100);
                break;
            case 101:  navigationView.setCheckedItem( R.id.nav_item_101);
                break;
            case 102:  navigationView.setCheckedItem( R.id.nav_item_102);
                break;
            case 103:  navigationView.setCheckedItem( R.id.nav_item_103);
                break;
            case 104:  navigationView.setCheckedItem( R.id.nav_item_104);
                break;
            case 105:  navigationView.setCheckedItem( R.id.nav_item_105);
                break;
            case 106:  navigationView.setCheckedItem( R.id.nav_item_106);
                break;
            case 107:  navigationView.setCheckedItem( R.id.nav_item_107);
                break;
            case 108:  navigationView.setCheckedItem( R.id.nav_item_108);
                break;
            case 109:  navigationView.setCheckedItem( R.id.nav_item_109);
                break;
             case 110:  navigationView.setCheckedItem( R.id.nav_item_110);
                break;
            case 111:  navigationView.setCheckedItem( R.id.nav_item_111);
                break;
            case 112:  navigationView.setCheckedItem( R.id.nav_item_112);
                break;
            case 113:  navigationView.setCheckedItem( R.id.nav_item_113);
                break;
            case 114:  navigationView.setCheckedItem( R.id.nav_item_114);
                break;
            case 115:  navigationView.setCheckedItem( R.id.nav_item_115);
                break;
            case 116:  navigationView.setCheckedItem( R.id.nav_item_116);
                break;

            default:  navigationView.setCheckedItem( R.id.nav_item_0);
                break;
        }
        // initEssayList must come before refreshEssayList, which uses essayListView;
        // refreshEssayList in turn sets the adapter that onResume relies on.
        initEssayList();
        refreshEssayList();
        // The display metrics are stored in Const for other code to read. Only the width is used
        // in this method.
        Const.displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(Const.displayMetrics);
        // Integer division truncates before any widening, so a 1081-pixel-wide screen gives 360
        // here, and rightX becomes 720.0 rather than 720.67.
        Const.leftX =Const.displayMetrics.widthPixels/3;
        // leftX and rightX split the screen width into thirds. On a 1080-pixel screen they are 360
        // and 720, so touches at 300 and 800 fall in the left and right thirds.
        Const.rightX =2*Const.leftX;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainn, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();  //noinspection SimplifiableIfStatement
        boolean handled=true;
        // action_settings opens the same MoreActivity as the drawer's settings entry and reports
        // the item as handled. Any other id goes to the superclass, whose result is returned
        // unchanged.
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, MoreActivity.class));

        }else{
            handled=super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reapplies everything that depends on Const, because settings can change while this
        // activity is paused. It assumes essayListView, essayAdapter and toolbar were set in
        // onCreate.
        super.onResume();
        // These branches repeat the color steps of refreshEssayList. They run on every resume,
        // including the first one right after onCreate, so a theme change made in MoreActivity
        // shows on return.
        if (Const.currentThemeType==Const.NIGHT_THEME_TYPE){
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(0xff222222);
                getWindow().setNavigationBarColor(0xff222222);
            }   //上述代码用于修改SystemBar颜色,第二行是NavBar(屏幕下方的一条横栏).
            toolbar.setBackgroundColor(0xff222222);
            essayListView.setBackgroundColor(0xff222222);
            essayListView.setDivider(new ColorDrawable(Color.GRAY));//后面两项设置分隔线条的
            essayListView.setDividerHeight(1);
            getWindow().getDecorView().setBackgroundColor(0xff333333);
            navigationView.setBackgroundColor(0xff333333);
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Const.currentThemeColor);
                getWindow().setNavigationBarColor(Const.currentThemeColor);
            }   //上述代码用于修改SystemBar颜色,第二行是NavBar(屏幕下方的一条横栏).
            toolbar.setBackgroundColor(Const.currentThemeColor);
            // The textBackground index must be valid here as well, since a day-mode resume reads
            // it for both the list and the drawer.
            essayListView.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
            essayListView.setDivider(new ColorDrawable(Color.GRAY));//后面两项设置分隔线条的
            essayListView.setDividerHeight(1);
            getWindow().getDecorView().setBackgroundColor(Color.WHITE);
            navigationView.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
        }
        // Uses currentEssayIndex, not bookReadingEssayIndexArrayList, so the row last opened in the
        // reader stays highlighted.
        int selectedEssay=Const.currentEssayIndex;
        essayListView.requestFocus();
        essayListView.setItemChecked(selectedEssay, true);// 选中上次看的课文
        essayListView.setSelection(selectedEssay);
        essayListView.getSelectedItemPosition();
        essayListView.smoothScrollToPosition(selectedEssay);
        // The adapter is told the same row, so its own highlighting matches the list after
        // returning from the reader.
        essayAdapter.setSelectedItem(selectedEssay,true);

     // Relabels and restyles the drawer, so font, size, theme or conversion changes made while
     // paused take effect there too.
     setupNavigation(navigationView);
     // The toolbar title is converted again from the category name, since the conversion type may
     // have changed while this activity was paused.
     toolbar.setTitle(ChineseConverter.convert(Const.bookChineseNameList[Const.currentReadingBookIndex], Const.currentConversionType, getApplicationContext()));

        // Asks the list to rebind its visible rows from the current adapter, so they are redrawn
        // after the settings above have been applied.
        essayAdapter.notifyDataSetChanged();

        // Orientation is requested again, picking up any change to
        // Const.currentScreenOrientationType made while paused.
        setRequestedOrientation(Const.currentScreenOrientationType);

        return;
    }

    /**
     * List of essay titles for the current category. initEssayList assigns it, and
     * refreshEssayList gives it a new header, adapter and click listener on each category change.
     */
    private SKSCustomListView essayListView;


}
