/*
 * Shrinks a TextView's text size until its text fits the view's content box. The owning view
 * forwards size, text and single-line changes to the three on* methods, and each of them runs
 * fit(). fit() steps down from the starting size one pixel at a time and measures each step with a
 * copy of the view's paint. Only the final size is written back to the view, and the fitting flag
 * stops that write from starting a second fit.
 */
package helper;

import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import res.StyleableAttrs;

/**
 * Fits a text widget's text to its size when the fitText attribute is set: the text size set in
 * XML is the largest, minTextSize (8sp by default) the smallest, and the size in between is the
 * largest at which the text fits the width (on one line when single line) and the height.
 */
public class TextAttributeHelper {
    private final TextView view;
    private final boolean fitText;
    private final float maxTextSize;
    private final float minTextSize;
    /**
     * Starts as maxLines == 1 and from then on follows onSingleLineChanged, which can differ from
     * the view's current maxLines.
     */
    private boolean singleLine;
    /**
     * True only while fit() calls setTextSize, so an onTextChanged or onSizeChanged caused by that
     * call returns at once instead of fitting again.
     */
    private boolean fitting;

    public TextAttributeHelper(TextView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, StyleableAttrs.textFit, defStyleAttr, defStyleRes);
        fitText = a.getBoolean(StyleableAttrs.textFitEnabled, false);
        float defaultMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, view.getResources().getDisplayMetrics());
        minTextSize = a.getDimension(StyleableAttrs.textFitMinTextSize, defaultMin);
        a.recycle();
        // Read once, before any fitting, so it keeps the XML size in pixels; a later getTextSize
        // would return the fitted size.
        maxTextSize = view.getTextSize();
        singleLine = view.getMaxLines() == 1;
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            fit();
        }
    }

    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        fit();
    }

    public void onSingleLineChanged(boolean singleLine) {
        this.singleLine = singleLine;
        fit();
    }

    private void fit() {
        if (!fitText || fitting) {
            return;
        }
        // Width and height exclude the compound padding, which covers the padding and any compound
        // drawables.
        int width = view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight();
        int height = view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom();
        CharSequence text = view.getText();
        // A view not laid out yet, or empty text, keeps its current size.
        if (width <= 0 || height <= 0 || text == null || text.length() == 0) {
            return;
        }
        TextPaint paint = new TextPaint(view.getPaint());
        float size = maxTextSize;
        // With max 20px and min 10.5px the loop tries 20, 19, … 11, then 10.5 and stops there even
        // when the text still overflows.
        while (size > minTextSize && !fits(text, paint, size, width, height)) {
            size = Math.max(minTextSize, size - 1f);
        }
        if (size != view.getTextSize()) {
            fitting = true;
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            fitting = false;
        }
    }

    private boolean fits(CharSequence text, TextPaint paint, float size, int width, int height) {
        paint.setTextSize(size);
        if (singleLine) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            // With font padding on, the line height spans top to bottom; otherwise it spans ascent
            // to descent.
            float lineHeight = view.getIncludeFontPadding() ? fm.bottom - fm.top : fm.descent - fm.ascent;
            return paint.measureText(text, 0, text.length()) <= width && lineHeight <= height;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding())
                .build();
        // Multi-line text fits only when both the laid-out height and the line count are within
        // bounds.
        return layout.getHeight() <= height && layout.getLineCount() <= view.getMaxLines();
    }
}
