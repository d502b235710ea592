/* Stand-in for the custom typeface span library: draws and measures text in one typeface, size (sp) and colour. */
package com.typeface.span.custom;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Sets the typeface and a size scaled by the system density when measuring and drawing, and the
 * colour only when drawing.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;
    private final int size;
    private final int color;

    public CustomTypefaceSpan(String family, Typeface typeface, int size, int color) {
        super(family);
        this.typeface = typeface;
        this.size = size;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds);
        ds.setColor(color);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(typeface);
        paint.setTextSize(size * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
