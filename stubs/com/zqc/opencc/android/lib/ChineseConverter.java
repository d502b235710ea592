/*
 * Stand-in for the Chinese converter library: NNC leaves the text as it is, S2TW and S2HK hand
 * on to opencc4j for Taiwan and Hong Kong traditional.
 */
package com.zqc.opencc.android.lib;

import android.content.Context;

import com.github.houbb.opencc4j.util.ZhHkConverterUtil;
import com.github.houbb.opencc4j.util.ZhTwConverterUtil;

public class ChineseConverter {
    /**
     * Context is ignored in this stub, whereas the library uses it to reach its conversion
     * dictionaries.
     */
    public static String convert(String text, ConversionType conversionType, Context context) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        switch (conversionType) {
            case S2TW:
                return ZhTwConverterUtil.toTraditional(text);
            case S2HK:
                return ZhHkConverterUtil.toTraditional(text);
            default:
                return text;
        }
    }
}
