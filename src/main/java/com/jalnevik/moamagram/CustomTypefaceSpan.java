/*
 * Text span that draws and measures its range with a given Typeface object instead of a family
 * name. The base class gets an empty family, and both drawing and measuring apply the stored
 * typeface through applyTypeface.
 */
package com.jalnevik.moamagram;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    // Fakes the bold/italic styles of the old typeface that the new one lacks.
    public static void applyTypeface(Paint p, Typeface tf) {
        Typeface old = p.getTypeface();
        // A paint with no typeface counts as style 0, NORMAL.
        int oldStyle = old == null ? 0 : old.getStyle();
        int newStyle = tf.getStyle();

        // Keeps the style bits the old face has and the new one lacks; for old BOLD_ITALIC (3) and
        // new ITALIC (2), 3 & ~2 = 1, so only bold is faked.
        int stripStyle = oldStyle & (~newStyle);
        if ((stripStyle & Typeface.BOLD) != 0) {
            p.setFakeBoldText(true);
        }
        if ((stripStyle & Typeface.ITALIC) != 0) {
            p.setTextSkewX(-0.25f); // synthetic slanting
        }
        p.setTypeface(tf);
    }
    @Override
    public final void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }
    @Override
    public final void updateMeasureState(TextPaint paint) {
        // Measuring applies the same face as drawing so the measured width matches what is drawn.
        applyTypeface(paint, typeface);
    }
}
