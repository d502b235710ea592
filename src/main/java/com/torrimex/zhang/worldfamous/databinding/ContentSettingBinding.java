/*
 * Maps the content_setting layout to typed, non-null references to its spinners, labels, row
 * layouts, image buttons, buttons and banner ad views, so callers need no findViewById calls or
 * casts. Both inflate overloads inflate the layout, may add it to a parent, and then pass the top
 * view to bind. bind looks up every required id beneath that view in a fixed order and stops at
 * the first one it cannot find, throwing NullPointerException with that id's resource name; if all
 * are found, it passes them to the private constructor. Every reference is final and set once, so
 * one binding describes one inflated view tree for its whole life, and getRoot returns the top of
 * that tree.
 */
package com.torrimex.zhang.worldfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.torrimex.zhang.worldfamous.R;

/**
 * Instances come only from bind, which rejects any null lookup, so each public field holds a real
 * view from the same tree once a binding exists.
 */
public final class ContentSettingBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot; bind passes the same object here and as
   * settingRelativeLayout, so these two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button aboutButton;

  @NonNull
  public final LinearLayout appListLinearLayout1;

  @NonNull
  public final TextView backgroundTextView;

  @NonNull
  public final ImageButton bibleImageButton;

  @NonNull
  public final ImageButton chinaLawImageButton;

  @NonNull
  public final ImageButton chinaWisdomImageButton;

  @NonNull
  public final RelativeLayout chineseConversionRelativeLayout;

  /**
   * Each Spinner field is final and checked non-null by bind; this class sets no adapter,
   * selection or listener, so a spinner's contents come from the layout or from whoever uses the
   * binding.
   */
  @NonNull
  public final Spinner chineseConversionSpinner;

  @NonNull
  public final TextView conversionTextView;

  @NonNull
  public final RelativeLayout fontSizeRelativeLayout;

  @NonNull
  public final Spinner fontSizeSpinner;

  @NonNull
  public final TextView fontSizeTextView;

  @NonNull
  public final RelativeLayout fontTypeBoldRelativeLayout;

  @NonNull
  public final Spinner fontTypeBoldSpinner;

  @NonNull
  public final TextView fontTypeBoldTextView;

  @NonNull
  public final RelativeLayout fontTypeItalicRelativeLayout;

  @NonNull
  public final Spinner fontTypeItalicSpinner;

  @NonNull
  public final TextView fontTypeItalicTextView;

  @NonNull
  public final RelativeLayout fontTypeRelativeLayout;

  @NonNull
  public final Spinner fontTypeSpinner;

  @NonNull
  public final TextView fontTypeTextView;

  @NonNull
  public final ImageButton fourClassicalImageButton;

  @NonNull
  public final ImageButton laoSheQJImageButton;

  @NonNull
  public final RelativeLayout leftRightPaddingRelativeLayout;

  @NonNull
  public final Spinner leftRightPaddingSpinner;

  @NonNull
  public final TextView leftRightPaddingTextView;

  @NonNull
  public final RelativeLayout lineSpaceRelativeLayout;

  @NonNull
  public final Spinner lineSpaceSpinner;

  @NonNull
  public final TextView lineSpaceTextView;

  @NonNull
  public final ImageButton lunXunQJImageButton;

  @NonNull
  public final ImageButton maoZeDongWorksImageButton;

  @NonNull
  public final TextView moreAppTextView;

  @NonNull
  public final RelativeLayout pageModeRelativeLayout;

  @NonNull
  public final Spinner pageModeSpinner;

  @NonNull
  public final TextView pageModeTextView;

  @NonNull
  public final RelativeLayout paragraphSizeRelativeLayout;

  @NonNull
  public final Spinner paragraphSizeSpinner;

  @NonNull
  public final TextView paragraphSizeTextView;

  @NonNull
  public final Button recommendAppButton;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout screenOrientationRelativeLayout;

  @NonNull
  public final Spinner screenOrientationSpinner;

  @NonNull
  public final RelativeLayout searchScopeRelativeLayout;

  @NonNull
  public final Spinner searchScopeSpinner;

  @NonNull
  public final TextView searchScopeTextView;

  /**
   * Both banner views are required: bind fails if either id is absent, so a layout that holds only
   * one of them cannot be bound by this class.
   */
  @NonNull
  public final AdView settingActivityLargeBannerAdViewForPad;

  @NonNull
  public final AdView settingActivityLargeBannerAdViewForPhone;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is the same
   * RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout settingRelativeLayout;

  @NonNull
  public final ImageButton shakeQJImageButton;

  @NonNull
  public final ImageButton shenCongWenQJImageButton;

  @NonNull
  public final ImageButton tangsongImageButton;

  @NonNull
  public final RelativeLayout textBackgroundColorRelativeLayout;

  @NonNull
  public final Spinner textBackgroundSpinner;

  @NonNull
  public final Spinner textDirectionSpinner;

  @NonNull
  public final TextView textDirectionTextView;

  @NonNull
  public final TextView textScreenOrientationTextView;

  @NonNull
  public final Button themeColorButton;

  @NonNull
  public final RelativeLayout wordSpaceRelativeLayout;

  @NonNull
  public final Spinner wordSpaceSpinner;

  @NonNull
  public final TextView wordSpaceTextView;

  /**
   * Private, so that a binding can only be built after every lookup in bind has succeeded.
   * Parameters are positional and many share a type, so the call in bind must list them in exactly
   * this order; swapping two Spinner or TextView arguments would still compile but would attach
   * the wrong view to a field.
   */
  private ContentSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button aboutButton,
      @NonNull LinearLayout appListLinearLayout1, @NonNull TextView backgroundTextView,
      @NonNull ImageButton bibleImageButton, @NonNull ImageButton chinaLawImageButton,
      @NonNull ImageButton chinaWisdomImageButton,
      @NonNull RelativeLayout chineseConversionRelativeLayout,
      @NonNull Spinner chineseConversionSpinner, @NonNull TextView conversionTextView,
      @NonNull RelativeLayout fontSizeRelativeLayout, @NonNull Spinner fontSizeSpinner,
      @NonNull TextView fontSizeTextView, @NonNull RelativeLayout fontTypeBoldRelativeLayout,
      @NonNull Spinner fontTypeBoldSpinner, @NonNull TextView fontTypeBoldTextView,
      @NonNull RelativeLayout fontTypeItalicRelativeLayout, @NonNull Spinner fontTypeItalicSpinner,
      @NonNull TextView fontTypeItalicTextView, @NonNull RelativeLayout fontTypeRelativeLayout,
      @NonNull Spinner fontTypeSpinner, @NonNull TextView fontTypeTextView,
      @NonNull ImageButton fourClassicalImageButton, @NonNull ImageButton laoSheQJImageButton,
      @NonNull RelativeLayout leftRightPaddingRelativeLayout,
      @NonNull Spinner leftRightPaddingSpinner, @NonNull TextView leftRightPaddingTextView,
      @NonNull RelativeLayout lineSpaceRelativeLayout, @NonNull Spinner lineSpaceSpinner,
      @NonNull TextView lineSpaceTextView, @NonNull ImageButton lunXunQJImageButton,
      @NonNull ImageButton maoZeDongWorksImageButton, @NonNull TextView moreAppTextView,
      @NonNull RelativeLayout pageModeRelativeLayout, @NonNull Spinner pageModeSpinner,
      @NonNull TextView pageModeTextView, @NonNull RelativeLayout paragraphSizeRelativeLayout,
      @NonNull Spinner paragraphSizeSpinner, @NonNull TextView paragraphSizeTextView,
      @NonNull Button recommendAppButton, @NonNull RelativeLayout relativeLayout12,
      @NonNull RelativeLayout screenOrientationRelativeLayout,
      @NonNull Spinner screenOrientationSpinner,
      @NonNull RelativeLayout searchScopeRelativeLayout, @NonNull Spinner searchScopeSpinner,
      @NonNull TextView searchScopeTextView,
      @NonNull AdView settingActivityLargeBannerAdViewForPad,
      @NonNull AdView settingActivityLargeBannerAdViewForPhone,
      @NonNull RelativeLayout settingRelativeLayout, @NonNull ImageButton shakeQJImageButton,
      @NonNull ImageButton shenCongWenQJImageButton, @NonNull ImageButton tangsongImageButton,
      @NonNull RelativeLayout textBackgroundColorRelativeLayout,
      @NonNull Spinner textBackgroundSpinner, @NonNull Spinner textDirectionSpinner,
      @NonNull TextView textDirectionTextView, @NonNull TextView textScreenOrientationTextView,
      @NonNull Button themeColorButton, @NonNull RelativeLayout wordSpaceRelativeLayout,
      @NonNull Spinner wordSpaceSpinner, @NonNull TextView wordSpaceTextView) {
    // These assignments only copy references; no view is changed, measured or given a listener
    // here, so the binding has no effect until a caller uses its fields.
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.appListLinearLayout1 = appListLinearLayout1;
    this.backgroundTextView = backgroundTextView;
    this.bibleImageButton = bibleImageButton;
    this.chinaLawImageButton = chinaLawImageButton;
    this.chinaWisdomImageButton = chinaWisdomImageButton;
    this.chineseConversionRelativeLayout = chineseConversionRelativeLayout;
    this.chineseConversionSpinner = chineseConversionSpinner;
    this.conversionTextView = conversionTextView;
    this.fontSizeRelativeLayout = fontSizeRelativeLayout;
    this.fontSizeSpinner = fontSizeSpinner;
    this.fontSizeTextView = fontSizeTextView;
    this.fontTypeBoldRelativeLayout = fontTypeBoldRelativeLayout;
    this.fontTypeBoldSpinner = fontTypeBoldSpinner;
    this.fontTypeBoldTextView = fontTypeBoldTextView;
    this.fontTypeItalicRelativeLayout = fontTypeItalicRelativeLayout;
    this.fontTypeItalicSpinner = fontTypeItalicSpinner;
    this.fontTypeItalicTextView = fontTypeItalicTextView;
    this.fontTypeRelativeLayout = fontTypeRelativeLayout;
    this.fontTypeSpinner = fontTypeSpinner;
    this.fontTypeTextView = fontTypeTextView;
    this.fourClassicalImageButton = fourClassicalImageButton;
    this.laoSheQJImageButton = laoSheQJImageButton;
    this.leftRightPaddingRelativeLayout = leftRightPaddingRelativeLayout;
    this.leftRightPaddingSpinner = leftRightPaddingSpinner;
    this.leftRightPaddingTextView = leftRightPaddingTextView;
    this.lineSpaceRelativeLayout = lineSpaceRelativeLayout;
    this.lineSpaceSpinner = lineSpaceSpinner;
    this.lineSpaceTextView = lineSpaceTextView;
    this.lunXunQJImageButton = lunXunQJImageButton;
    this.maoZeDongWorksImageButton = maoZeDongWorksImageButton;
    this.moreAppTextView = moreAppTextView;
    this.pageModeRelativeLayout = pageModeRelativeLayout;
    this.pageModeSpinner = pageModeSpinner;
    this.pageModeTextView = pageModeTextView;
    this.paragraphSizeRelativeLayout = paragraphSizeRelativeLayout;
    this.paragraphSizeSpinner = paragraphSizeSpinner;
    this.paragraphSizeTextView = paragraphSizeTextView;
    this.recommendAppButton = recommendAppButton;
    this.relativeLayout12 = relativeLayout12;
    this.screenOrientationRelativeLayout = screenOrientationRelativeLayout;
    this.screenOrientationSpinner = screenOrientationSpinner;
    this.searchScopeRelativeLayout = searchScopeRelativeLayout;
    this.searchScopeSpinner = searchScopeSpinner;
    this.searchScopeTextView = searchScopeTextView;
    this.settingActivityLargeBannerAdViewForPad = settingActivityLargeBannerAdViewForPad;
    this.settingActivityLargeBannerAdViewForPhone = settingActivityLargeBannerAdViewForPhone;
    this.settingRelativeLayout = settingRelativeLayout;
    this.shakeQJImageButton = shakeQJImageButton;
    this.shenCongWenQJImageButton = shenCongWenQJImageButton;
    this.tangsongImageButton = tangsongImageButton;
    this.textBackgroundColorRelativeLayout = textBackgroundColorRelativeLayout;
    this.textBackgroundSpinner = textBackgroundSpinner;
    this.textDirectionSpinner = textDirectionSpinner;
    this.textDirectionTextView = textDirectionTextView;
    this.textScreenOrientationTextView = textScreenOrientationTextView;
    this.themeColorButton = themeColorButton;
    this.wordSpaceRelativeLayout = wordSpaceRelativeLayout;
    this.wordSpaceSpinner = wordSpaceSpinner;
    this.wordSpaceTextView = wordSpaceTextView;
  }

  /**
   * Meets the ViewBinding contract by returning the RelativeLayout that was passed to bind, the
   * same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a tree with no parent: because no parent is given, the inflater does not build layout
   * parameters from one for the top view, and nothing is attached.
   */
  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // false is the only usable flag here, since true would call addView on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // LayoutInflater.inflate returns the parent instead of the layout's top view when it attaches;
    // with false, root is the layout's own top view, which bind later casts to RelativeLayout.
    // Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.content_setting, parent, false);
    // The view is attached by hand after inflation; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if a lookup in bind fails, the inflated view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose top view is a RelativeLayout holding every required id, whether it
   * came from inflate or was inflated elsewhere. It throws NullPointerException naming the first
   * id it cannot find, or ClassCastException when a found view has a different class, or when the
   * top view is not a RelativeLayout.
   */
  @NonNull
  public static ContentSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every lookup one shared error path: break missingId jumps past the
    // return to the code after the block, and that code runs only on failure.
    missingId: {
      // Lookups run in this fixed order and the first null ends the search, so only the earliest
      // missing view is reported. Example: if both appListLinearLayout1 and wordSpaceTextView are
      // missing, the check for appListLinearLayout1 breaks first and wordSpaceTextView is never
      // looked up.
      id = R.id.aboutButton;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with a matching id but a different class throws ClassCastException here
      // instead of giving null. A null result is the only sign that the id is absent.
      Button aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      // Every following block repeats the same three steps: record the id, look it up, break if it
      // is absent. Adding a view to the binding means adding such a block, a field, a constructor
      // parameter and an argument in the final call, with all of them in matching positions.
      id = R.id.appListLinearLayout1;
      LinearLayout appListLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appListLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.backgroundTextView;
      TextView backgroundTextView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTextView == null) {
        break missingId;
      }

      id = R.id.bibleImageButton;
      ImageButton bibleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (bibleImageButton == null) {
        break missingId;
      }

      id = R.id.chinaLawImageButton;
      ImageButton chinaLawImageButton = ViewBindings.findChildViewById(rootView, id);
      if (chinaLawImageButton == null) {
        break missingId;
      }

      id = R.id.chinaWisdomImageButton;
      ImageButton chinaWisdomImageButton = ViewBindings.findChildViewById(rootView, id);
      if (chinaWisdomImageButton == null) {
        break missingId;
      }

      id = R.id.chineseConversionRelativeLayout;
      RelativeLayout chineseConversionRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chineseConversionRelativeLayout == null) {
        break missingId;
      }

      id = R.id.chineseConversionSpinner;
      Spinner chineseConversionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chineseConversionSpinner == null) {
        break missingId;
      }

      id = R.id.conversionTextView;
      TextView conversionTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversionTextView == null) {
        break missingId;
      }

      id = R.id.fontSizeRelativeLayout;
      RelativeLayout fontSizeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fontSizeSpinner;
      Spinner fontSizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSpinner == null) {
        break missingId;
      }

      id = R.id.fontSizeTextView;
      TextView fontSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTextView == null) {
        break missingId;
      }

      id = R.id.fontTypeBoldRelativeLayout;
      RelativeLayout fontTypeBoldRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeBoldRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fontTypeBoldSpinner;
      Spinner fontTypeBoldSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeBoldSpinner == null) {
        break missingId;
      }

      id = R.id.fontTypeBoldTextView;
      TextView fontTypeBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeBoldTextView == null) {
        break missingId;
      }

      id = R.id.fontTypeItalicRelativeLayout;
      RelativeLayout fontTypeItalicRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeItalicRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fontTypeItalicSpinner;
      Spinner fontTypeItalicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeItalicSpinner == null) {
        break missingId;
      }

      id = R.id.fontTypeItalicTextView;
      TextView fontTypeItalicTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeItalicTextView == null) {
        break missingId;
      }

      id = R.id.fontTypeRelativeLayout;
      RelativeLayout fontTypeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fontTypeSpinner;
      Spinner fontTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeSpinner == null) {
        break missingId;
      }

      id = R.id.fontTypeTextView;
      TextView fontTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTypeTextView == null) {
        break missingId;
      }

      id = R.id.fourClassicalImageButton;
      ImageButton fourClassicalImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fourClassicalImageButton == null) {
        break missingId;
      }

      id = R.id.laoSheQJImageButton;
      ImageButton laoSheQJImageButton = ViewBindings.findChildViewById(rootView, id);
      if (laoSheQJImageButton == null) {
        break missingId;
      }

      id = R.id.leftRightPaddingRelativeLayout;
      RelativeLayout leftRightPaddingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftRightPaddingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.leftRightPaddingSpinner;
      Spinner leftRightPaddingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leftRightPaddingSpinner == null) {
        break missingId;
      }

      id = R.id.leftRightPaddingTextView;
      TextView leftRightPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftRightPaddingTextView == null) {
        break missingId;
      }

      id = R.id.lineSpaceRelativeLayout;
      RelativeLayout lineSpaceRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceRelativeLayout == null) {
        break missingId;
      }

      id = R.id.lineSpaceSpinner;
      Spinner lineSpaceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceSpinner == null) {
        break missingId;
      }

      id = R.id.lineSpaceTextView;
      TextView lineSpaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceTextView == null) {
        break missingId;
      }

      id = R.id.lunXunQJImageButton;
      ImageButton lunXunQJImageButton = ViewBindings.findChildViewById(rootView, id);
      if (lunXunQJImageButton == null) {
        break missingId;
      }

      id = R.id.maoZeDongWorksImageButton;
      ImageButton maoZeDongWorksImageButton = ViewBindings.findChildViewById(rootView, id);
      if (maoZeDongWorksImageButton == null) {
        break missingId;
      }

      id = R.id.moreAppTextView;
      TextView moreAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreAppTextView == null) {
        break missingId;
      }

      id = R.id.pageModeRelativeLayout;
      RelativeLayout pageModeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageModeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.pageModeSpinner;
      Spinner pageModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pageModeSpinner == null) {
        break missingId;
      }

      id = R.id.pageModeTextView;
      TextView pageModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageModeTextView == null) {
        break missingId;
      }

      id = R.id.paragraphSizeRelativeLayout;
      RelativeLayout paragraphSizeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paragraphSizeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.paragraphSizeSpinner;
      Spinner paragraphSizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paragraphSizeSpinner == null) {
        break missingId;
      }

      id = R.id.paragraphSizeTextView;
      TextView paragraphSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paragraphSizeTextView == null) {
        break missingId;
      }

      id = R.id.recommendAppButton;
      Button recommendAppButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendAppButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = R.id.screenOrientationRelativeLayout;
      RelativeLayout screenOrientationRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenOrientationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.screenOrientationSpinner;
      Spinner screenOrientationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (screenOrientationSpinner == null) {
        break missingId;
      }

      id = R.id.searchScopeRelativeLayout;
      RelativeLayout searchScopeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchScopeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.searchScopeSpinner;
      Spinner searchScopeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchScopeSpinner == null) {
        break missingId;
      }

      id = R.id.searchScopeTextView;
      TextView searchScopeTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchScopeTextView == null) {
        break missingId;
      }

      // Both ad views are looked up like any other view, with no fallback when one is absent, so a
      // layout that lacks either one fails here.
      id = R.id.settingActivityLargeBannerAdViewForPad;
      AdView settingActivityLargeBannerAdViewForPad = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityLargeBannerAdViewForPad == null) {
        break missingId;
      }

      id = R.id.settingActivityLargeBannerAdViewForPhone;
      AdView settingActivityLargeBannerAdViewForPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityLargeBannerAdViewForPhone == null) {
        break missingId;
      }

      // No id is assigned and nothing can break here, because the root itself is taken as this
      // view. If the root is not a RelativeLayout, this cast throws ClassCastException instead of
      // taking the missingId path, so that error names no id.
      RelativeLayout settingRelativeLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast, and a failure from here on still reports the right
      // view, because id is reassigned before each call.
      id = R.id.shakeQJImageButton;
      ImageButton shakeQJImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shakeQJImageButton == null) {
        break missingId;
      }

      id = R.id.shenCongWenQJImageButton;
      ImageButton shenCongWenQJImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shenCongWenQJImageButton == null) {
        break missingId;
      }

      id = R.id.tangsongImageButton;
      ImageButton tangsongImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tangsongImageButton == null) {
        break missingId;
      }

      id = R.id.textBackgroundColorRelativeLayout;
      RelativeLayout textBackgroundColorRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundColorRelativeLayout == null) {
        break missingId;
      }

      id = R.id.textBackgroundSpinner;
      Spinner textBackgroundSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundSpinner == null) {
        break missingId;
      }

      id = R.id.textDirectionSpinner;
      Spinner textDirectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionSpinner == null) {
        break missingId;
      }

      id = R.id.textDirectionTextView;
      TextView textDirectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionTextView == null) {
        break missingId;
      }

      id = R.id.textScreenOrientationTextView;
      TextView textScreenOrientationTextView = ViewBindings.findChildViewById(rootView, id);
      if (textScreenOrientationTextView == null) {
        break missingId;
      }

      id = R.id.themeColorButton;
      Button themeColorButton = ViewBindings.findChildViewById(rootView, id);
      if (themeColorButton == null) {
        break missingId;
      }

      id = R.id.wordSpaceRelativeLayout;
      RelativeLayout wordSpaceRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordSpaceRelativeLayout == null) {
        break missingId;
      }

      id = R.id.wordSpaceSpinner;
      Spinner wordSpaceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wordSpaceSpinner == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local view reference in the block is
      // non-null.
      id = R.id.wordSpaceTextView;
      TextView wordSpaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordSpaceTextView == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded, so each @NonNull parameter of the constructor
      // is met. The root is cast again for the rootView parameter, which cannot fail because the
      // same cast already succeeded above; settingRelativeLayout, in its own position, carries
      // that same object.
      return new ContentSettingBinding((RelativeLayout) rootView, aboutButton,
          appListLinearLayout1, backgroundTextView, bibleImageButton, chinaLawImageButton,
          chinaWisdomImageButton, chineseConversionRelativeLayout, chineseConversionSpinner,
          conversionTextView, fontSizeRelativeLayout, fontSizeSpinner, fontSizeTextView,
          fontTypeBoldRelativeLayout, fontTypeBoldSpinner, fontTypeBoldTextView,
          fontTypeItalicRelativeLayout, fontTypeItalicSpinner, fontTypeItalicTextView,
          fontTypeRelativeLayout, fontTypeSpinner, fontTypeTextView, fourClassicalImageButton,
          laoSheQJImageButton, leftRightPaddingRelativeLayout, leftRightPaddingSpinner,
          leftRightPaddingTextView, lineSpaceRelativeLayout, lineSpaceSpinner, lineSpaceTextView,
          lunXunQJImageButton, maoZeDongWorksImageButton, moreAppTextView, pageModeRelativeLayout,
          pageModeSpinner, pageModeTextView, paragraphSizeRelativeLayout, paragraphSizeSpinner,
          paragraphSizeTextView, recommendAppButton, relativeLayout12,
          screenOrientationRelativeLayout, screenOrientationSpinner, searchScopeRelativeLayout,
          searchScopeSpinner, searchScopeTextView, settingActivityLargeBannerAdViewForPad,
          settingActivityLargeBannerAdViewForPhone, settingRelativeLayout, shakeQJImageButton,
          shenCongWenQJImageButton, tangsongImageButton, textBackgroundColorRelativeLayout,
          textBackgroundSpinner, textDirectionSpinner, textDirectionTextView,
          textScreenOrientationTextView, themeColorButton, wordSpaceRelativeLayout,
          wordSpaceSpinner, wordSpaceTextView);
    }
    // Runs only after a break. getResourceName turns the int id into its full name in the form
    // package:type/entry, so the message says which view the layout lacks; for a missing
    // wordSpaceSpinner the name ends in id/wordSpaceSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding; the exception is
    // unchecked and this class does not catch it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
