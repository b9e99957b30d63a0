/*
 * Stacks two blocks of text vertically: the primary one first, then the secondary one in whatever
 * height is left after a gap. Each block is cut to as many whole lines as fit and ellipsized at
 * the end. Styles are text appearance resources: ViewCustomizer applies the font to each paint and
 * the line spacing is read separately. StaticLayouts are built lazily in onDraw and cached, and
 * any change of text, style or size clears both so they are rebuilt on the next draw.
 */
package nz.co.zentebex.zentebex.ui.widget;

import res.StyleableAttrs;

import customizer.ViewCustomizer;

import text.StringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.StyleRes;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.StyleableAttrIds;

public class PriorityTextLayout extends View {
    private final TextPaint primaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    /**
     * Vertical space in pixels between the two blocks; fixed once constructed.
     */
    private final int gap;

    /**
     * Extra pixels between lines of the primary block; reset to 0 on a style change and set again
     * only if the new style supplies a value.
     */
    private int primaryLineSpacing;
    private String primaryText;
    private StaticLayout primaryLayout;
    private @StyleRes int primaryStyle;
    private int secondaryLineSpacing;
    private String secondaryText;
    private StaticLayout secondaryLayout;
    private @StyleRes int secondaryStyle;

    public PriorityTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriorityTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray values = context.obtainStyledAttributes(attrs,
                StyleableAttrIds.priorityTextLayoutAttrs,
                defStyleAttr,
                0);

        // Indices are positions in this styleable array; an absent style stays 0, which the font
        // and spacing loaders skip.
        primaryStyle = values.getResourceId(2, 0);
        secondaryStyle = values.getResourceId(5, 0);
        primaryText = values.getString(3);
        secondaryText = values.getString(6);

        gap = values.getDimensionPixelSize(0, getResources().getDimensionPixelSize(R.dimen.space_8));

        values.recycle();

        // The editor gets sample text so its preview shows both blocks.
        if(isInEditMode()) {
            primaryText = "Primary text";
            secondaryText = "Secondary text";
        }

        // Each loader does nothing when its style id is 0.
        loadPrimaryFont();
        loadSecondaryFont();
        applyPrimaryStyle();
        applySecondaryStyle();
    }

    /**
     * Wraps text to width with at most maxLines lines, ellipsizing the last one; lineSpacing is
     * added in pixels with a multiplier of 1, and font padding is included.
     */
    @SuppressWarnings("SameParameterValue")
    private StaticLayout buildLayout(String text, Layout.Alignment alignment, TextPaint paint, int width, TextUtils.TruncateAt truncateAt, int maxLines, float lineSpacing) {
        return StaticLayout.Builder
            .obtain(text, 0, text.length(), paint, width)
            .setMaxLines(maxLines)
            .setEllipsize(truncateAt)
            .setAlignment(alignment)
            .setLineSpacing(lineSpacing, 1.0f)
            .setEllipsizedWidth(width)
            .setIncludePad(true)
            .build();
    }

    private void applyPrimaryStyle() {
        if(primaryStyle == 0) {
            return;
        }

        TypedArray values = getContext().obtainStyledAttributes(primaryStyle, StyleableAttrs.textAppearance);

        primaryLineSpacing = values.getDimensionPixelSize(10, 0);

        values.recycle();
    }

    private void applySecondaryStyle() {
        if(secondaryStyle == 0) {
            return;
        }

        TypedArray values = getContext().obtainStyledAttributes(secondaryStyle, StyleableAttrs.textAppearance);

        secondaryLineSpacing = values.getDimensionPixelSize(10, 0);

        values.recycle();
    }

    public void loadPrimaryFont() {
        // In the layout editor the paints keep their default font.
        if(primaryStyle != 0 && !isInEditMode()) {
            ViewCustomizer.getInstance().applyTextStyle(getContext(), primaryPaint, primaryStyle);
        }
    }

    public void loadSecondaryFont() {
        if(secondaryStyle != 0 && !isInEditMode()) {
            ViewCustomizer.getInstance().applyTextStyle(getContext(), secondaryPaint, secondaryStyle);
        }
    }

    /**
     * Only drops the cached layouts; the next onDraw builds new ones.
     */
    protected void invalidateLayouts() {
        primaryLayout = null;
        secondaryLayout = null;
    }

    public void setPrimaryStyle(@StyleRes int style) {
        if(primaryStyle != style) {
            primaryStyle = style;
            // Cleared first because applyPrimaryStyle leaves it untouched when the new style is 0.
            primaryLineSpacing = 0;

            loadPrimaryFont();
            applyPrimaryStyle();
            invalidateLayouts();
            requestLayout();
        }
    }

    public void setPrimaryText(String text) {
        if(!StringUtils.equals(primaryText, text)) {
            primaryText = text;

            invalidateLayouts();
            requestLayout();
        }
    }

    public void setSecondaryStyle(@StyleRes int style) {
        if(secondaryStyle != style) {
            secondaryStyle = style;
            secondaryLineSpacing = 0;

            loadSecondaryFont();
            applySecondaryStyle();
            invalidateLayouts();
            requestLayout();
        }
    }

    public void setSecondaryText(String text) {
        if(!StringUtils.equals(secondaryText, text)) {
            secondaryText = text;

            invalidateLayouts();
            requestLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = (getHeight() - getPaddingTop() - getPaddingBottom());
        int width = (getWidth() - getPaddingLeft() - getPaddingRight());

        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());

        if(height > 0 && primaryLayout == null && StringUtils.hasText(primaryText)) {
            int lines;

            primaryPaint.getFontMetrics(fontMetrics);

            // n lines take n line heights plus n-1 spacings, giving floor((h + s) / (s +
            // lineHeight)); e.g. h 100, s 4 and lineHeight 20 give floor(104 / 24) = 4 lines.
            lines = (int)Math.floor((height + primaryLineSpacing) / (primaryLineSpacing + (fontMetrics.bottom - fontMetrics.top)));

            if(lines > 0) {
                primaryLayout = buildLayout(primaryText, Layout.Alignment.ALIGN_NORMAL, primaryPaint, width, TextUtils.TruncateAt.END, lines, primaryLineSpacing);
            }

            // A new primary layout changes the space left below it, so the secondary layout is
            // dropped and rebuilt as well.
            secondaryLayout = null;
        }

        if(primaryLayout != null) {
            primaryLayout.draw(canvas);
            // Remaining height and the canvas origin both move past the primary block and the gap;
            // if no height remains, no secondary layout is built.
            height = (height - primaryLayout.getHeight()) - gap;
            canvas.translate(0, primaryLayout.getHeight() + gap);
        }

        if(height > 0 && secondaryLayout == null && StringUtils.hasText(secondaryText)) {
            int lines;

            secondaryPaint.getFontMetrics(fontMetrics);

            lines = (int)Math.floor((height + secondaryLineSpacing) / (secondaryLineSpacing + (fontMetrics.bottom - fontMetrics.top)));

            if(lines > 0) {
                secondaryLayout = buildLayout(secondaryText, Layout.Alignment.ALIGN_NORMAL, secondaryPaint, width, TextUtils.TruncateAt.END, lines, secondaryLineSpacing);
            }
        }

        if(secondaryLayout != null) {
            secondaryLayout.draw(canvas);
        }

        canvas.restore();
    }

    /**
     * A new size changes both the wrap width and the number of lines that fit, so both cached
     * layouts are dropped.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidateLayouts();
    }
}
