/*
 * Single-row view that draws two single-line texts side by side, the secondary text at the left
 * and the primary text after it, each centred vertically and ellipsized at the end when it is too
 * wide. The text layouts are built lazily in onLayout and dropped when the size or the text
 * changes, so the next layout pass rebuilds them. The height is fixed to the taller font's line
 * height, while the width comes from the normal view measurement.
 */
package nz.co.zentebex.zentebex.ui.widget;

import customizer.ViewCustomizer;

import text.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Objects;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.StyleableAttrIds;

public class HorizontalPriorityTextLayout extends View {
    /**
     * Paints for each text; the constructor applies the configured fonts to them before computing
     * rowHeight.
     */
    final TextPaint primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    final TextPaint secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Horizontal space in pixels between the secondary and the primary text.
     */
    private final int gapWidth;
    private final int rowHeight;
    private CharSequence primaryText;
    private CharSequence secondaryText;
    private BoringLayout primaryLayout;
    private BoringLayout secondaryLayout;

    public HorizontalPriorityTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalPriorityTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int primaryFont;
        int secondaryFont;
        
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrIds.horizontalPriorityTextLayout, defStyleAttr, 0);

        // Values are read by index from the styleable array; the gap falls back to the base
        // padding dimension.
        primaryFont = array.getResourceId(1, 0);
        secondaryFont = array.getResourceId(3, 0);
        primaryText = array.getString(2);
        secondaryText = array.getString(4);
        gapWidth = array.getDimensionPixelSize(0, getResources().getDimensionPixelSize(R.dimen.base_padding));

        array.recycle();

        if (!isInEditMode()) {
            ViewCustomizer.getInstance().applyFont(getContext(), primaryPaint, primaryFont);
            ViewCustomizer.getInstance().applyFont(getContext(), secondaryPaint, secondaryFont);
        }
        else {
            // The layout editor gets sample text and default fonts instead of the custom font
            // loader.
            primaryText = "Primary text";
            secondaryText = "Secondary text";
        }

        // Row is as tall as the taller of the two fonts
        Paint.FontMetricsInt fmi = new Paint.FontMetricsInt();
        primaryPaint.getFontMetricsInt(fmi);
        int primaryHeight = fmi.bottom - fmi.top;
        secondaryPaint.getFontMetricsInt(fmi);
        rowHeight = Math.max(primaryHeight, fmi.bottom - fmi.top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());

        if(secondaryLayout != null) {
            // Centres the layout in the content height: a 40 px tall view with no padding and a 30
            // px layout gives dy = 5.
            float dy = ((getHeight() - getPaddingBottom() - getPaddingTop()) - secondaryLayout.getHeight()) / 2.0f;
            canvas.translate(0, dy);
            secondaryLayout.draw(canvas);
            // Moves right past the secondary text and the gap, and undoes dy so the primary text
            // is centred from the top again.
            canvas.translate(secondaryLayout.getLineWidth(0) + gapWidth, -dy);
        }

        if(primaryLayout != null) {
            float dy = ((getHeight() - getPaddingBottom() - getPaddingTop()) - primaryLayout.getHeight()) / 2.0f;
            canvas.translate(0, dy);
            primaryLayout.draw(canvas);
        }

        canvas.restore();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        
        // The content width excludes horizontal padding, and it is the limit for the primary text.
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        // Primary text takes its width first; secondary text gets whatever remains
        if(primaryLayout == null) {
            if(StringUtils.isNotEmpty(primaryText)) {
                BoringLayout.Metrics fmi = new BoringLayout.Metrics();
                primaryPaint.getFontMetricsInt(fmi);

                primaryLayout = BoringLayout.make(primaryText, primaryPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, fmi, true, TextUtils.TruncateAt.END, availableWidth);
            }
        }

        if(primaryLayout != null) {
            availableWidth -= (primaryLayout.getLineWidth(0) + gapWidth);
        }

        if(secondaryLayout == null) {
            if(StringUtils.isNotEmpty(secondaryText)) {
                // With no room left the secondary layout stays null, and only the primary text is
                // drawn, at the left edge.
                if(availableWidth > 0) {
                    BoringLayout.Metrics fmi = new BoringLayout.Metrics();
                    secondaryPaint.getFontMetricsInt(fmi);

                    secondaryLayout = BoringLayout.make(secondaryText, secondaryPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, fmi, true, TextUtils.TruncateAt.END, availableWidth);
                }
            }
        }
    }
    
    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        // Keeps the width from the default measurement but forces the height to rowHeight.
        setMeasuredDimension(getMeasuredWidth(), rowHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        primaryLayout = null;
        // Both layouts were built for the old width, so they are dropped and rebuilt in the next
        // onLayout.
        secondaryLayout = null;
    }

    public void setPrimaryText(CharSequence text) {
        // Equal text skips relayout. The secondary width depends on the primary text, so both
        // layouts are dropped.
        if(!Objects.equals(primaryText, text)) {
            this.primaryText = text;
            primaryLayout = null;
            secondaryLayout = null;
            requestLayout();
        }
    }

    public void setSecondaryText(CharSequence text) {
        if(!Objects.equals(secondaryText, text)) {
            this.secondaryText = text;
            // The primary layout does not depend on the secondary text, so it is kept.
            secondaryLayout = null;
            requestLayout();
        }
    }
}
