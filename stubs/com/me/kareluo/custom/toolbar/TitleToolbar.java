/* Stand-in for the custom title toolbar library: a plain androidx Toolbar. */
package com.me.kareluo.custom.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class TitleToolbar extends Toolbar {
    public TitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
