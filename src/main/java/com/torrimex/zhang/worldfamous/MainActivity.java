package com.torrimex.zhang.worldfamous;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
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
import com.torrimex.zhang.ishareyouenjoy.AppSettings;
import com.torrimex.zhang.ishareyouenjoy.MoreActivity;
import com.torrimex.zhang.reader.bean.BookBean;
import com.torrimex.zhang.reader.ui.activity.ReadActivity;
import com.zqc.opencc.android.lib.ChineseConverter;

/**
 * Main screen: a drawer lists essay categories and the list shows the essays of the chosen one.
 * Category, selection, colors, fonts and text conversion live in static AppSettings fields rather
 * than here, which is why onResume reapplies them.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    NavigationView navigationView;
    EssayListAdapter essayAdapter;
    TitleToolbar toolbar;
    Context context;
    int navIndex=0;
       TextView appNameView;

    // 获取课文列表控件
    private void initEssayList() {
        // Must run before refreshEssayList, which uses essayListView without a null check.
        essayListView = (SKSCustomListView) findViewById(R.id.essayNameListView);

    }



    // 设置导航栏标题与各菜单项的文字和字体
    private void setupNavigation(NavigationView navigationView) {
        // appNameView must already be found in the drawer header, as onCreate does before the
        // first call.
        appNameView.setTypeface(AppSettings.typeface);
        // Each visible label goes through ChineseConverter with the current conversionType. A
        // change to that setting reaches the drawer only when this method runs again, as it does
        // in onResume.
        appNameView.setText(ChineseConverter.convert(getString(R.string.app_name), AppSettings.conversionType, getApplicationContext()));
        // Menu items are addressed by position, so the menu must hold at least
        // categoryNames.length items, with item iii belonging to category iii.
        for (int iii = 0, ccc = AppSettings.categoryNames.length; iii < ccc; iii++) {
            // Every label gets a leading full-width space before conversion. The settings label
            // below carries the same prefix.
            String s = "　" + AppSettings.categoryNames[iii];
            MenuItem current = navigationView.getMenu().getItem(iii);
            current.setTitle(ChineseConverter.convert(s, AppSettings.conversionType, getApplicationContext()));
            styleMenuItem(current,AppSettings.typeface);
        }
        // The settings entry is found by id rather than position, so it is unaffected by the
        // number of categories.
        MenuItem last = navigationView.getMenu().findItem(R.id.nav_setting);
        last.setTitle(ChineseConverter.convert("　设置", AppSettings.conversionType, getApplicationContext()));
        styleMenuItem(last,AppSettings.typeface);
    }

    /**
     * Wraps the whole current title in one span carrying typeface, size and color, so it must run
     * after the title text is set. Night mode takes priority for the color: with nightMode 1 the
     * gray is used whatever backgroundColorIndex is. Otherwise an index above 8 selects light gray
     * and anything else black.
     */
    private void styleMenuItem(MenuItem current,Typeface tf) {
        SpannableString sp = new SpannableString(current.getTitle());
        int color=Color.BLACK;
        if (AppSettings.nightMode==1){
         color=0xff777777;
        }else
        if (AppSettings.backgroundColorIndex>8){
            color=Color.LTGRAY;
        }
        // Menu text size is capped at 20: a menuTextSize of 26 is drawn at 20, one of 16 at 16.
        if (AppSettings.menuTextSize>20){
            sp.setSpan(new CustomTypefaceSpan("", tf, 20,color), 0, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }else {
            sp.setSpan(new CustomTypefaceSpan("", tf,AppSettings.menuTextSize,color), 0, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        current.setTitle(sp);
    }

    // 按当前分类刷新课文列表,并应用白天或夜间模式的配色
    private void refreshEssayList() {
        // categoryIndex indexes essayTitleLists, essayDetailLists, categoryNames and
        // lastEssayPositions in parallel, so it must be in range for all four. The current lists
        // are set before the adapter is built below.
        AppSettings.currentEssayTitles = AppSettings.essayTitleLists.get(AppSettings.categoryIndex);
        AppSettings.currentEssayDetails = AppSettings.essayDetailLists.get(AppSettings.categoryIndex);
        toolbar.setTitle(ChineseConverter.convert(AppSettings.categoryNames[AppSettings.categoryIndex], AppSettings.conversionType, getApplicationContext()));
        // Inflating against the list with attachToRoot false gives the header the list's layout
        // params while leaving the list to add it itself.
        essayListView.setHeaderView(LayoutInflater.from(this).inflate(R.layout.item_composer_header, essayListView, false));
        // A fresh adapter is created on every refresh and stored in essayAdapter, which onResume
        // later uses. onResume therefore needs refreshEssayList to have run first, as onCreate
        // ensures.
        essayListView.setAdapter(essayAdapter = new EssayListAdapter(this));
        essayListView.setBackgroundColor(AppSettings.backgroundColors[AppSettings.backgroundColorIndex]);
        if (AppSettings.nightMode==1){
            // setStatusBarColor and setNavigationBarColor exist only from API 21, hence the
            // version check. On older devices only the toolbar, list and drawer colors change.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(0xff222222);
                getWindow().setNavigationBarColor(0xff222222);
            }
            // Night mode paints fixed colors and ignores themeColor and backgroundColorIndex.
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
                getWindow().setStatusBarColor(AppSettings.themeColor);
                getWindow().setNavigationBarColor(AppSettings.themeColor);
            }
            toolbar.setBackgroundColor(AppSettings.themeColor);
            essayListView.setBackgroundColor(AppSettings.backgroundColors[AppSettings.backgroundColorIndex]);
            essayListView.setDivider(new ColorDrawable(Color.GRAY));//后面两项设置分隔线条的
            essayListView.setDividerHeight(1);
            getWindow().getDecorView().setBackgroundColor(Color.WHITE);
            navigationView.setBackgroundColor(AppSettings.backgroundColors[AppSettings.backgroundColorIndex]);
        }
        // Each category remembers its own last essay in lastEssayPositions. Copying it into
        // selectedEssayPosition makes onResume restore the same row until openReader changes it.
        int selectedEssay=0;
         selectedEssay = AppSettings.lastEssayPositions.get(AppSettings.categoryIndex);
        AppSettings.selectedEssayPosition=selectedEssay;
        essayListView.requestFocus();
        essayListView.setItemChecked(selectedEssay, true);// 选中上次看的课文
        essayListView.setSelection(selectedEssay);
        essayListView.getSelectedItemPosition();
        essayListView.smoothScrollToPosition(selectedEssay);
        essayAdapter.setSelectedItem(selectedEssay,true);
        essayListView.setOnItemClickListener(new EssayItemClickListener(this));
    }

    // 打开阅读器显示选中的课文
    public void openReader(int position,int essayID,float postion4) {
        BookBean recommendBooksBean = new BookBean();
        // Both fields take the essay title with every ASCII comma removed, so "a,b" becomes "ab".
        // position must be a valid index into currentEssayTitles, which refreshEssayList set from
        // the current category.
        recommendBooksBean.title = AppSettings.currentEssayTitles.get(position).replace(",", "");
        recommendBooksBean.author = AppSettings.currentEssayTitles.get(position).replace(",", "");
        recommendBooksBean.id = "";
        recommendBooksBean.latelyFollower = "";
        recommendBooksBean.retentionRatio = "";
        Intent intent = new Intent(MainActivity.this,
                ReadActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("recommendBooksBean", recommendBooksBean);
        // Extras are looked up by key on the receiving side, so these names must match what
        // ReadActivity reads.
        intent.putExtra("isFromSD", true);
        // Stored before starting the reader so that onResume, which runs on return, checks and
        // scrolls to this essay instead of the category's saved position.
        AppSettings.selectedEssayPosition=position;
        startActivity(intent);
        // Called right after startActivity, as Android requires, so the reader opens with these
        // animations instead of the default transition.
        overridePendingTransition(R.anim.right_left_in,
                R.anim.right_left_out);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Item ids map one to one onto categoryIndex: nav_item_N selects category N, for N from 0
        // to 110. setupNavigation titles menu items by position from categoryNames, so nav_item_N
        // must also sit at position N for the toolbar title to match the tapped label. An id
        // matching none of these branches leaves categoryIndex as it was, yet the list is still
        // refreshed below.
        int id = item.getItemId();
        if (id==R.id.nav_item_0) {
            AppSettings.categoryIndex = 0;
        } else if (id == R.id.nav_item_1) {
            AppSettings.categoryIndex = 1;
        }else if (id == R.id.nav_item_2) {
            AppSettings.categoryIndex = 2;
        } else if (id == R.id.nav_item_3) {
            AppSettings.categoryIndex = 3;
        } else if (id == R.id.nav_item_4) {
            AppSettings.categoryIndex = 4;
         } else if (id == R.id.nav_item_5) {
            AppSettings.categoryIndex = 5;
        } else if (id == R.id.nav_item_6) {
            AppSettings.categoryIndex = 6;
        } else if (id == R.id.nav_item_7) {
            AppSettings.categoryIndex = 7;
        } else if (id == R.id.nav_item_8) {
            AppSettings.categoryIndex = 8;
        } else if (id == R.id.nav_item_9) {
            AppSettings.categoryIndex = 9;
        } else if (id == R.id.nav_item_10) {
            AppSettings.categoryIndex = 10;
        } else if (id == R.id.nav_item_11) {
            AppSettings.categoryIndex = 11;
        } else if (id == R.id.nav_item_12) {
            AppSettings.categoryIndex = 12;
        } else if (id == R.id.nav_item_13) {
            AppSettings.categoryIndex = 13;
        } else if (id == R.id.nav_item_14) {
            AppSettings.categoryIndex = 14;
        } else if (id == R.id.nav_item_15) {
            AppSettings.categoryIndex = 15;
        } else if (id == R.id.nav_item_16) {
            AppSettings.categoryIndex = 16;
        } else if (id == R.id.nav_item_17) {
            AppSettings.categoryIndex = 17;
        } else if (id == R.id.nav_item_18) {
            AppSettings.categoryIndex = 18;
        } else if (id == R.id.nav_item_19) {
            AppSettings.categoryIndex = 19;
        } else if (id == R.id.nav_item_20) {
            AppSettings.categoryIndex = 20;
        } else if (id == R.id.nav_item_21) {
            AppSettings.categoryIndex = 21;
        } else if (id == R.id.nav_item_22) {
            AppSettings.categoryIndex = 22;
        } else if (id == R.id.nav_item_23) {
            AppSettings.categoryIndex = 23;
        } else if (id == R.id.nav_item_24) {
            AppSettings.categoryIndex = 24;
        } else if (id == R.id.nav_item_25) {
            AppSettings.categoryIndex = 25;
        } else if (id == R.id.nav_item_26) {
            AppSettings.categoryIndex = 26;
        } else if (id == R.id.nav_item_27) {
            AppSettings.categoryIndex = 27;
        } else if (id == R.id.nav_item_28) {
            AppSettings.categoryIndex = 28;
        } else if (id == R.id.nav_item_29) {
            AppSettings.categoryIndex = 29;
        } else if (id == R.id.nav_item_30) {
            AppSettings.categoryIndex = 30;
        } else if (id == R.id.nav_item_31) {
            AppSettings.categoryIndex = 31;
        } else if (id == R.id.nav_item_32) {
            AppSettings.categoryIndex = 32;
        } else if (id == R.id.nav_item_33) {
            AppSettings.categoryIndex = 33;
        } else if (id == R.id.nav_item_34) {
            AppSettings.categoryIndex = 34;
        } else if (id == R.id.nav_item_35) {
            AppSettings.categoryIndex = 35;
        } else if (id == R.id.nav_item_36) {
            AppSettings.categoryIndex = 36;
        } else if (id == R.id.nav_item_37) {
            AppSettings.categoryIndex = 37;
        } else if (id == R.id.nav_item_38) {
            AppSettings.categoryIndex = 38;
        } else if (id == R.id.nav_item_39) {
            AppSettings.categoryIndex = 39;
        } else if (id == R.id.nav_item_40) {
            AppSettings.categoryIndex = 40;
        } else if (id == R.id.nav_item_41) {
            AppSettings.categoryIndex = 41;
        } else if (id == R.id.nav_item_42) {
            AppSettings.categoryIndex = 42;
        } else if (id == R.id.nav_item_43) {
            AppSettings.categoryIndex = 43;
        } else if (id == R.id.nav_item_44) {
            AppSettings.categoryIndex = 44;
        } else if (id == R.id.nav_item_45) {
            AppSettings.categoryIndex = 45;
        } else if (id == R.id.nav_item_46) {
            AppSettings.categoryIndex = 46;
        } else if (id == R.id.nav_item_47) {
            AppSettings.categoryIndex = 47;
        } else if (id == R.id.nav_item_48) {
            AppSettings.categoryIndex = 48;
        } else if (id == R.id.nav_item_49) {
            AppSettings.categoryIndex = 49;
        } else if (id == R.id.nav_item_50) {
            AppSettings.categoryIndex = 50;
        } else if (id == R.id.nav_item_51) {
            AppSettings.categoryIndex = 51;
        } else if (id == R.id.nav_item_52) {
            AppSettings.categoryIndex = 52;
        } else if (id == R.id.nav_item_53) {
            AppSettings.categoryIndex = 53;
        } else if (id == R.id.nav_item_54) {
            AppSettings.categoryIndex = 54;
        } else if (id == R.id.nav_item_55) {
            AppSettings.categoryIndex = 55;
        } else if (id == R.id.nav_item_56) {
            AppSettings.categoryIndex = 56;
        } else if (id == R.id.nav_item_57) {
            AppSettings.categoryIndex = 57;
        } else if (id == R.id.nav_item_58) {
            AppSettings.categoryIndex = 58;
        } else if (id == R.id.nav_item_59) {
            AppSettings.categoryIndex = 59;
        } else if (id == R.id.nav_item_60) {
            AppSettings.categoryIndex = 60;
        } else if (id == R.id.nav_item_61) {
            AppSettings.categoryIndex = 61;
        } else if (id == R.id.nav_item_62) {
            AppSettings.categoryIndex = 62;
        } else if (id == R.id.nav_item_63) {
            AppSettings.categoryIndex = 63;
        } else if (id == R.id.nav_item_64) {
            AppSettings.categoryIndex = 64;
        } else if (id == R.id.nav_item_65) {
            AppSettings.categoryIndex = 65;
        } else if (id == R.id.nav_item_66) {
            AppSettings.categoryIndex = 66;
        } else if (id == R.id.nav_item_67) {
            AppSettings.categoryIndex = 67;
        } else if (id == R.id.nav_item_68) {
            AppSettings.categoryIndex = 68;
        } else if (id == R.id.nav_item_69) {
            AppSettings.categoryIndex = 69;
        } else if (id == R.id.nav_item_70) {
            AppSettings.categoryIndex = 70;
        } else if (id == R.id.nav_item_71) {
            AppSettings.categoryIndex = 71;
        } else if (id == R.id.nav_item_72) {
            AppSettings.categoryIndex = 72;
        } else if (id == R.id.nav_item_73) {
            AppSettings.categoryIndex = 73;
        } else if (id == R.id.nav_item_74) {
            AppSettings.categoryIndex = 74;
        } else if (id == R.id.nav_item_75) {
            AppSettings.categoryIndex = 75;
        } else if (id == R.id.nav_item_76) {
            AppSettings.categoryIndex = 76;
        } else if (id == R.id.nav_item_77) {
            AppSettings.categoryIndex = 77;
        } else if (id == R.id.nav_item_78) {
            AppSettings.categoryIndex = 78;
        } else if (id == R.id.nav_item_79) {
            AppSettings.categoryIndex = 79;
        } else if (id == R.id.nav_item_80) {
            AppSettings.categoryIndex = 80;
        } else if (id == R.id.nav_item_81) {
            AppSettings.categoryIndex = 81;
        } else if (id == R.id.nav_item_82) {
            AppSettings.categoryIndex = 82;
        } else if (id == R.id.nav_item_83) {
            AppSettings.categoryIndex = 83;
        } else if (id == R.id.nav_item_84) {
            AppSettings.categoryIndex = 84;
        } else if (id == R.id.nav_item_85) {
            AppSettings.categoryIndex = 85;
        } else if (id == R.id.nav_item_86) {
            AppSettings.categoryIndex = 86;
        } else if (id == R.id.nav_item_87) {
            AppSettings.categoryIndex = 87;
        } else if (id == R.id.nav_item_88) {
            AppSettings.categoryIndex = 88;
        } else if (id == R.id.nav_item_89) {
            AppSettings.categoryIndex = 89;
        } else if (id == R.id.nav_item_90) {
            AppSettings.categoryIndex = 90;
        } else if (id == R.id.nav_item_91) {
            AppSettings.categoryIndex = 91;
        } else if (id == R.id.nav_item_92) {
            AppSettings.categoryIndex = 92;
        } else if (id == R.id.nav_item_93) {
            AppSettings.categoryIndex = 93;
        } else if (id == R.id.nav_item_94) {
            AppSettings.categoryIndex = 94;
        } else if (id == R.id.nav_item_95) {
            AppSettings.categoryIndex = 95;
        } else if (id == R.id.nav_item_96) {
            AppSettings.categoryIndex = 96;
        } else if (id == R.id.nav_item_97) {
            AppSettings.categoryIndex = 97;
        } else if (id == R.id.nav_item_98) {
            AppSettings.categoryIndex = 98;
        } else if (id == R.id.nav_item_99) {
            AppSettings.categoryIndex = 99;
        } else if (id == R.id.nav_item_100) {
            AppSettings.categoryIndex = 100;
        } else if (id == R.id.nav_item_101) {
            AppSettings.categoryIndex = 101;
        } else if (id == R.id.nav_item_102) {
            AppSettings.categoryIndex = 102;
        }  else if (id == R.id.nav_item_103) {
            AppSettings.categoryIndex = 103;
        } else if (id == R.id.nav_item_104) {
            AppSettings.categoryIndex = 104;
        } else if (id == R.id.nav_item_105) {
            AppSettings.categoryIndex = 105;
        } else if (id == R.id.nav_item_106) {
            AppSettings.categoryIndex = 106;
        } else if (id == R.id.nav_item_107) {
            AppSettings.categoryIndex = 107;
        } else if (id == R.id.nav_item_108) {
            AppSettings.categoryIndex = 108;
        } else if (id == R.id.nav_item_109) {
            AppSettings.categoryIndex = 109;
        } else if (id==R.id.nav_item_110) {
            AppSettings.categoryIndex = 110;
        } else if (id == R.id.nav_setting) {
            startActivity(new Intent(this, MoreActivity.class));
        }

        // The settings entry opens MoreActivity without changing the category, so there is nothing
        // to reload. Colors and labels are reapplied by onResume when this activity comes back.
        if(id != R.id.nav_setting) {
            refreshEssayList();
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true lets NavigationView show the tapped item as selected. The drawer is
        // closed for every item, the settings entry included.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only with the drawer closed does it leave the
        // activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Orientation comes from AppSettings and is requested again in onResume.
        setRequestedOrientation(AppSettings.screenOrientation);//进入活动时定向
        context=this;
        toolbar = (TitleToolbar) findViewById(R.id.toolbar);
        // Cleared before the toolbar becomes the action bar. refreshEssayList sets the category
        // name as the title later in onCreate.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

// Keeps the screen on while this window is visible.
getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Matches the toggle's indicator to the drawer's current open or closed state.
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Set after the toggle is synced, so this icon replaces the indicator the toggle put on
        // the toolbar.
        toolbar.setNavigationIcon(R.drawable.ic_action_format_list_bulleted);
        View navigationHeader = navigationView.inflateHeaderView(R.layout.nav_header_main);
        // Must be found before setupNavigation runs, which writes the app name into it.
        appNameView = (TextView) navigationHeader.findViewById(R.id.appCompleteNameTextView);
        navigationView.setBackgroundColor(AppSettings.backgroundColors[AppSettings.backgroundColorIndex]);

        for (int iii = 0, ccc = AppSettings.categoryNames.length; iii < ccc; iii++) {
            String s = "　" + AppSettings.categoryNames[iii];
            MenuItem current = navigationView.getMenu().getItem(iii);
            current.setTitle(ChineseConverter.convert(s, AppSettings.conversionType, getApplicationContext()));
        }
        setupNavigation(navigationView);

        // Maps the stored categoryIndex back to its menu id so the drawer highlights the category
        // shown at start. A value outside 0..110 only checks nav_item_0 here. categoryIndex itself
        // is left unchanged, so refreshEssayList still loads by the stored index.
        switch (AppSettings.categoryIndex){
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

            default:  navigationView.setCheckedItem( R.id.nav_item_0);
                break;
        }
        // initEssayList must come first, since refreshEssayList uses essayListView and creates
        // essayAdapter.
        initEssayList();
        refreshEssayList();
        // Screen metrics are read once, at creation, and are not recomputed in onResume.
        AppSettings.displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(AppSettings.displayMetrics);
        // Integer division truncates before any widening, so a 1081-pixel-wide screen gives 360
        // here, and twoThirdsScreenWidth becomes 720.0 rather than 720.67.
        AppSettings.oneThirdScreenWidth =AppSettings.displayMetrics.widthPixels/3;
        AppSettings.twoThirdsScreenWidth =(float) 2*AppSettings.oneThirdScreenWidth;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainn, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();  //noinspection SimplifiableIfStatement
        boolean temp=true;
        // The action bar settings entry opens the same MoreActivity as the drawer's settings item.
        // Other items go to the superclass, whose result is returned.
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, MoreActivity.class));

        }else{
            temp=super.onOptionsItemSelected(item);
        }
        return temp;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reapplies everything that depends on AppSettings, because settings can change while this
        // activity is paused. It assumes essayListView, essayAdapter and toolbar were set in
        // onCreate.
        super.onResume();
        if (AppSettings.nightMode==1){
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
                getWindow().setStatusBarColor(AppSettings.themeColor);
                getWindow().setNavigationBarColor(AppSettings.themeColor);
            }   //上述代码用于修改SystemBar颜色,第二行是NavBar(屏幕下方的一条横栏).
            toolbar.setBackgroundColor(AppSettings.themeColor);
            essayListView.setBackgroundColor(AppSettings.backgroundColors[AppSettings.backgroundColorIndex]);
            essayListView.setDivider(new ColorDrawable(Color.GRAY));//后面两项设置分隔线条的
            essayListView.setDividerHeight(1);
            getWindow().getDecorView().setBackgroundColor(Color.WHITE);
            navigationView.setBackgroundColor(AppSettings.backgroundColors[AppSettings.backgroundColorIndex]);
        }
        // Uses selectedEssayPosition, not lastEssayPositions, so the row last opened in the reader
        // stays highlighted.
        int selectedEssay=AppSettings.selectedEssayPosition;
        essayListView.requestFocus();
        essayListView.setItemChecked(selectedEssay, true);// 选中上次看的课文
        essayListView.setSelection(selectedEssay);
        essayListView.getSelectedItemPosition();
        essayListView.smoothScrollToPosition(selectedEssay);
        essayAdapter.setSelectedItem(selectedEssay,true);

     // Rebuilt here so typeface, text size and conversion changes reach the drawer labels.
     setupNavigation(navigationView);
     toolbar.setTitle(ChineseConverter.convert(AppSettings.categoryNames[AppSettings.categoryIndex], AppSettings.conversionType, getApplicationContext()));

        // Redraws existing rows so they pick up settings changed while paused. The adapter itself
        // is not rebuilt.
        essayAdapter.notifyDataSetChanged();

        // Requested again so an orientation setting changed elsewhere applies on return.
        setRequestedOrientation(AppSettings.screenOrientation);

        return;
    }

    private SKSCustomListView essayListView;


}
