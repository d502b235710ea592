/*
 * Finds the toolbar and the content LinearLayout by id and assigns them to the
 * ThemeSettingActivity fields, searching the window's decor view when no view is given. Each
 * lookup requires its view to exist with the right type. unbind drops the target first, so a
 * repeated call throws IllegalStateException, then nulls both fields.
 */
package com.torrimex.zhang.reader.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrimex.zhang.worldfamous.R;

public class ThemeSettingActivity_ViewBinding implements Unbinder {
  private ThemeSettingActivity target;

  public ThemeSettingActivity_ViewBinding(ThemeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThemeSettingActivity_ViewBinding(ThemeSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ThemeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llContent = null;
  }
}
