/* Stand-in for the custom list library: a ListView that holds one header at a time. */
package com.sks.demo.custom_list.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class SKSCustomListView extends ListView {
    private View headerView;

    public SKSCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            removeHeaderView(headerView);
        }
        headerView = view;
        addHeaderView(view);
    }
}
