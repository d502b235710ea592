/*
 * Stand-in for the segmented control library: a RadioGroup whose buttons take the tint colour
 * when checked and the given background and text colours when not.
 */
package com.info.hoang8f.android.segmented;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SegmentedGroup extends RadioGroup {
    private int tintColor = 0xff2cadc3;
    private int unCheckedBackgroundColor = Color.WHITE;
    private int unCheckedTextColor = Color.LTGRAY;

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        updateBackground();
    }

    public void setUnCheckedTintColor(int unCheckedBackgroundColor, int unCheckedTextColor) {
        this.unCheckedBackgroundColor = unCheckedBackgroundColor;
        this.unCheckedTextColor = unCheckedTextColor;
        updateBackground();
    }

    /**
     * Runs only from the two setters, so buttons stay unstyled until one is called; the library's
     * group also styles them when inflated and draws rounded, outlined segments, not flat fills.
     */
    private void updateBackground() {
        int[][] states = {{android.R.attr.state_checked}, {}};
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton)) {
                continue;
            }
            StateListDrawable background = new StateListDrawable();
            background.addState(states[0], new ColorDrawable(tintColor));
            background.addState(states[1], new ColorDrawable(unCheckedBackgroundColor));
            child.setBackground(background);
            ((RadioButton) child).setTextColor(new ColorStateList(states, new int[]{Color.WHITE, unCheckedTextColor}));
        }
    }
}
