/*
 * Adapter over the chapter title list that Const held when it was built. Rows are drawn through
 * SearchAdapter.styleRow, so chapter rows look like search rows, and setSelectedItem marks one
 * row. Titles are converted to the current script only when drawn, so a change of script shows on
 * the next redraw.
 */
package com.torrimex.zhang.worldfamous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrimex.zhang.ishareyouenjoy.Const;
import com.torrimex.zhang.ishareyouenjoy.SearchAdapter;
import com.zqc.opencc.android.lib.ChineseConverter;

import java.util.ArrayList;

/**
 * The chapter titles of the current book, as Const held them when the adapter was built.
 */
public class EssayListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> essayTitles;
    private int selectedItem = -1;

    public EssayListAdapter(Context context) {
        this.context = context;
        // The list object is kept, not copied: changes made to it in place show after
        // notifyDataSetChanged, but a new list put into Const later is not seen.
        this.essayTitles = Const.singleBookEssayTitleNameArrayList;
    }

    public void setSelectedItem(int position, boolean selected) {
        // -1 clears the mark, so at most one row is marked at a time.
        selectedItem = selected ? position : -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return essayTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return essayTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, because the titles carry no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_essay_paragraph, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.essayParagraphTextView);
        String title = ChineseConverter.convert(essayTitles.get(position), Const.currentConversionType, context.getApplicationContext());
        SearchAdapter.styleRow(textView, title, position == selectedItem);
        return convertView;
    }
}
