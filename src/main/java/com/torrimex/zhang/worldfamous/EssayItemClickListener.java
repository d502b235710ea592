/*
 * Turns a list position into a chapter row, records it as the current book's reading chapter,
 * saves the settings, then asks MainActivity to open the reader at that row with page 0.
 */
package com.torrimex.zhang.worldfamous;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torrimex.zhang.ishareyouenjoy.Const;

/**
 * A tap on a chapter row stores that chapter as the current book's last one and opens the reader.
 */
public class EssayItemClickListener implements AdapterView.OnItemClickListener {
    private final MainActivity mainActivity;

    public EssayItemClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows shift positions: with one header, position 3 is row 2. A tap on a header
        // gives a negative row and is ignored.
        int row = position - ((ListView) parent).getHeaderViewsCount();
        if (row < 0) {
            return;
        }
        Const.bookReadingEssayIndexArrayList.set(Const.currentReadingBookIndex, row);
        ReaderApplication.saveSetting();
        mainActivity.openReader(row, row, 0);
    }
}
