/*
 * Shows the About screen: a toolbar with a back arrow, three text views whose layout text is run
 * through the current Chinese conversion, and a banner ad. Fonts, orientation, conversion type,
 * device kind and colours all come from static Const settings, so they must be ready before
 * onCreate reads them. The toolbar back arrow goes through onBackPressed, while the hardware back
 * key finishes directly with a slide animation.
 */
package com.torrimex.zhang.ishareyouenjoy;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.me.kareluo.custom.toolbar.TitleToolbar;
import com.torrimex.zhang.worldfamous.R;
import com.torrimex.zhang.worldfamous.ReaderApplication;
import com.zqc.opencc.android.lib.ChineseConverter;

public class AboutActivity extends AppCompatActivity {

    TitleToolbar toolbar;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Loads the shared assets first when Const reports them as not yet initialized, before any
        // Const setting below is read.
        if (!Const.initializedAssets) {
            ReaderApplication.loadAssets();
        }
        setRequestedOrientation(Const.currentScreenOrientationType);
        toolbar = findViewById(R.id.aboutActivityToolbar);
        // The title is cleared before the toolbar becomes the action bar and is set again
        // afterwards with the converted text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toolbar.setTitle(ChineseConverter.convert(" 关于 ", Const.currentConversionType, getApplicationContext()));
        RelativeLayout aboutRelativeLayout = findViewById(R.id.aboutRelativeLayout);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        TextView aboutVersionTextView = findViewById(R.id.aboutVersionTextView);
        aboutVersionTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        // The same read, convert, write-back step runs for each of the three text views, so every
        // view keeps its layout text in the chosen script.
        String sText = aboutVersionTextView.getText().toString();
        sText = ChineseConverter.convert(sText, Const.currentConversionType, getApplicationContext());
        aboutVersionTextView.setText(sText);
        TextView aboutUpdateDateTextView = findViewById(R.id.aboutUpdateDateTextView);
        aboutUpdateDateTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        sText = aboutUpdateDateTextView.getText().toString();
        sText = ChineseConverter.convert(sText, Const.currentConversionType, getApplicationContext());
        aboutUpdateDateTextView.setText(sText);
        TextView aboutCopyrightTextView = findViewById(R.id.aboutCopyrightTextView);
        aboutCopyrightTextView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        sText = aboutCopyrightTextView.getText().toString();
        sText = ChineseConverter.convert(sText, Const.currentConversionType, getApplicationContext());
        aboutCopyrightTextView.setText(sText);
        // Pads and phones use different banner views; only the chosen one is loaded and coloured.
        if (Const.currentDeviceIsPad) {
            mAdView = findViewById(R.id.aboutActivityBannerAdViewForPad);
        } else {
            mAdView = findViewById(R.id.aboutActivityBannerAdViewForPhone);
        }
        mAdView.setBackgroundColor(Const.currentThemeColor);
        Bundle extras = new Bundle();
        // Asks the AdMob adapter for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        mAdView.loadAd(adRequest);
        // The banner becomes visible on a successful load and is removed from layout on failure,
        // so a failed request leaves no empty space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        // Android 15
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On API 35 and above, clearing both light-appearance bits (value 0 under each mask)
            // makes the status and navigation bar icons draw light on the coloured bars set below.
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }

        // Night theme uses fixed greys on black. Otherwise, background indices above 9 get light
        // grey text and indices 0 to 9 get black text.
        if (Const.currentThemeType == Const.NIGHT_THEME_TYPE) {
            aboutVersionTextView.setTextColor(0xFF777777);
            aboutUpdateDateTextView.setTextColor(0xFF777777);
            aboutCopyrightTextView.setTextColor(0xFF777777);
            aboutRelativeLayout.setBackgroundColor(0xFF000000);
            this.getWindow().setStatusBarColor(0xFF222222);
            this.getWindow().setNavigationBarColor(0xFF222222);
            toolbar.setBackgroundColor(0xFF222222);
            this.getWindow().getDecorView().setBackgroundColor(0xFF222222);
        } else {
            if (Const.currentTextBackgroudIndex > 9) {
                aboutVersionTextView.setTextColor(0xFFCCCCCC);
                aboutUpdateDateTextView.setTextColor(0xFFCCCCCC);
                aboutCopyrightTextView.setTextColor(0xFFCCCCCC);
            } else {
                aboutVersionTextView.setTextColor(0xFF000000);
                aboutUpdateDateTextView.setTextColor(0xFF000000);
                aboutCopyrightTextView.setTextColor(0xFF000000);
            }
            // The index must lie within Const.textBackground, or this lookup throws.
            aboutRelativeLayout.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
            this.getWindow().setStatusBarColor(Const.currentThemeColor);
            this.getWindow().setNavigationBarColor(Const.currentThemeColor);
            toolbar.setBackgroundColor(Const.currentThemeColor);
            this.getWindow().getDecorView().setBackgroundColor(Const.currentThemeColor);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is delivered as android.R.id.home and is routed to the normal
        // back handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the left-right slide animation and consumes the event, so the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.left_right_in, R.anim.left_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
