/*
 * Binds the settings rows of MoreActivity to its layout by looking each view up by id and storing
 * it in the activity's fields, following ButterKnife's generated-binding pattern. Lookups go
 * through Utils.findRequiredViewAsType, which fails if a view is missing or has another type.
 * unbind() clears every field and may run only once per binding.
 */
package com.torrimex.zhang.ishareyouenjoy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrimex.zhang.worldfamous.R;

public class MoreActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); the null state is how a second unbind is
     * detected.
     */
    private MoreActivity target;

    public MoreActivity_ViewBinding(MoreActivity target) {
        // With no source view given, the views are looked up under the activity window's decor
        // view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        this.target = target;

        // The description string names the field in the error message when the lookup fails.
        target.fontSizeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fontSizeRelativeLayout, "field 'fontSizeRelativeLayout'", RelativeLayout.class);
        target.fontTypeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fontTypeRelativeLayout, "field 'fontTypeRelativeLayout'", RelativeLayout.class);
        target.fontTypeBoldRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fontTypeBoldRelativeLayout, "field 'fontTypeBoldRelativeLayout'", RelativeLayout.class);
        target.fontTypeItalicRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fontTypeItalicRelativeLayout, "field 'fontTypeItalicRelativeLayout'", RelativeLayout.class);
        target.textBackgroundColorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.textBackgroundColorRelativeLayout, "field 'textBackgroundColorRelativeLayout'", RelativeLayout.class);
        target.leftRightPaddingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.leftRightPaddingRelativeLayout, "field 'leftRightPaddingRelativeLayout'", RelativeLayout.class);
        target.paragraphSizeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.paragraphSizeRelativeLayout, "field 'paragraphSizeRelativeLayout'", RelativeLayout.class);
        target.lineSpaceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.lineSpaceRelativeLayout, "field 'lineSpaceRelativeLayout'", RelativeLayout.class);
        target.wordSpaceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.wordSpaceRelativeLayout, "field 'wordSpaceRelativeLayout'", RelativeLayout.class);
        target.chineseConversionRelativeLayout = Utils.findRequiredViewAsType(source, R.id.chineseConversionRelativeLayout, "field 'chineseConversionRelativeLayout'", RelativeLayout.class);
        target.pageModeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.pageModeRelativeLayout, "field 'pageModeRelativeLayout'", RelativeLayout.class);
        // This field is bound to the id relativeLayout12, not to an id matching its name; keep
        // this in mind when editing the layout.
        target.textDirectionRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout12, "field 'textDirectionRelativeLayout'", RelativeLayout.class);
        target.screenOrientationRelativeLayout = Utils.findRequiredViewAsType(source, R.id.screenOrientationRelativeLayout, "field 'screenOrientationRelativeLayout'", RelativeLayout.class);
        target.searchScopeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.searchScopeRelativeLayout, "field 'searchScopeRelativeLayout'", RelativeLayout.class);
        // The only LinearLayout here; it is bound to appListLinearLayout1 under a field named
        // allAppListLinearLayout1.
        target.allAppListLinearLayout1 = Utils.findRequiredViewAsType(source, R.id.appListLinearLayout1, "field 'allAppListLinearLayout1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is dropped before the fields are cleared, so any later unbind() call sees
        // null and throws.
        this.target = null;

        target.fontSizeRelativeLayout = null;
        target.fontTypeRelativeLayout = null;
        target.fontTypeBoldRelativeLayout = null;
        target.fontTypeItalicRelativeLayout = null;
        target.textBackgroundColorRelativeLayout = null;
        target.leftRightPaddingRelativeLayout = null;
        target.paragraphSizeRelativeLayout = null;
        target.lineSpaceRelativeLayout = null;
        target.wordSpaceRelativeLayout = null;
        target.chineseConversionRelativeLayout = null;
        target.pageModeRelativeLayout = null;
        target.textDirectionRelativeLayout = null;
        target.screenOrientationRelativeLayout = null;
        target.searchScopeRelativeLayout = null;
        target.allAppListLinearLayout1 = null;
    }
}
