/* Stand-in for the Chinese converter library: the conversions the app offers. */
package com.zqc.opencc.android.lib;

public enum ConversionType {
    NNC, S2TW, S2HK
}
