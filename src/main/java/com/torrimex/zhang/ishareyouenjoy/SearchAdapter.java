/*
 * List adapter over TextParagraph rows. searchList narrows the shown rows to those whose converted
 * name contains the query, setItemChecked marks one row, and getView draws each row through the
 * static styleRow, which EssayListAdapter uses as well. Matching runs on the converted text, so a
 * query must be written in the script that Const.currentConversionType produces.
 */
package com.torrimex.zhang.ishareyouenjoy;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrimex.zhang.worldfamous.R;
import com.zqc.opencc.android.lib.ChineseConverter;

import java.util.ArrayList;

/**
 * Rows of titles or paragraphs, shown in the current script, font, size and colours.
 * searchList keeps the rows whose shown text contains the query.
 */
public class SearchAdapter extends BaseAdapter {
    private final ArrayList<TextParagraph> allParagraphs;
    /**
     * Starts as the same list object as allParagraphs; an empty query points it back there, and a
     * filter gives it a new list.
     */
    private ArrayList<TextParagraph> shownParagraphs;
    private final Context context;
    /**
     * Position in shownParagraphs of the marked row; -1 marks none.
     */
    private int checkedPosition = -1;

    public SearchAdapter(ArrayList<TextParagraph> paragraphs, Context context) {
        this.allParagraphs = paragraphs;
        this.shownParagraphs = paragraphs;
        this.context = context;
    }

    public void searchList(String query) {
        if (query == null || query.isEmpty()) {
            shownParagraphs = allParagraphs;
        } else {
            shownParagraphs = new ArrayList<>();
            for (TextParagraph paragraph : allParagraphs) {
                // The converted name is the same text the row shows, so the search matches what
                // the user sees.
                if (convert(paragraph.getName()).contains(query)) {
                    shownParagraphs.add(paragraph);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setItemChecked(int position, boolean checked) {
        checkedPosition = checked ? position : -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shownParagraphs.size();
    }

    @Override
    public Object getItem(int position) {
        return shownParagraphs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the shown list, not in allParagraphs, so it changes whenever
        // the filter changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; styleRow sets text, font, size, colour and background
        // every time, so nothing carries over from the row it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_essay_paragraph, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.essayParagraphTextView);
        styleRow(textView, convert(shownParagraphs.get(position).getName()), position == checkedPosition);
        return convertView;
    }

    private String convert(String text) {
        return ChineseConverter.convert(text, Const.currentConversionType, context.getApplicationContext());
    }

    /**
     * Text, font, size and colours of one list row; a marked row gets a shaded background.
     */
    public static void styleRow(TextView textView, String text, boolean marked) {
        textView.setText(text);
        textView.setTypeface(Const.currentFontTypeFace, Const.currentFontTypeStyle);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Const.currentFontSize);
        // The night theme takes precedence over the background index; backgrounds above index 9
        // get light grey text.
        if (Const.currentThemeType == Const.NIGHT_THEME_TYPE) {
            textView.setTextColor(0xff777777);
        } else if (Const.currentTextBackgroudIndex > 9) {
            textView.setTextColor(0xffcccccc);
        } else {
            textView.setTextColor(Color.BLACK);
        }
        // A marked row gets a translucent grey background; any other row gets a transparent one,
        // so a recycled row loses an earlier mark.
        textView.setBackgroundColor(marked ? 0x40808080 : Color.TRANSPARENT);
    }
}
