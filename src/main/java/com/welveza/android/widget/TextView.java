/*
 * Text view that adds HTML text (set directly or from an attribute), optional customizer handling
 * of the HTML spans, and a fixed compound drawable size. Both setCompoundDrawables variants pass
 * through applyDrawables, which runs each drawable through wrapDrawable; while drawableWidth is
 * nonzero, plain drawables are wrapped in SizedDrawableWrapper. setDrawableSize stores the size
 * and re-applies the view's current drawables. htmlFontSupport is saved in a Bundle together with
 * the superclass state.
 */
package com.welveza.android.widget;

import res.StyleableAttrs;

import graphics.SizedDrawableWrapper;

import customizer.ViewCustomizer;

import util.ViewUtils;

import androidx.appcompat.widget.AppCompatTextView;

import helper.TextAttributeHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

public class TextView extends AppCompatTextView {

    /**
     * init uses this as the fallback when the attribute is missing, so a change affects only views
     * inflated afterwards.
     */
    public static boolean defaultHtmlFontSupport;
    private boolean htmlFontSupport;
    private TextAttributeHelper textHelper;
    private int drawableWidth;
    private int drawableHeight;

    public void setHtmlText(int resid) {
        setHtmlText(getResources().getString(resid));
    }

    public void setHtmlText(String text) {
        // htmlFontSupport decides whether the customizer processes the spans before the text is
        // set.
        Spanned spanned = Html.fromHtml(text);
        if (htmlFontSupport) {
            ViewCustomizer.getInstance().applyToSpanned(spanned);
        }
        setText(spanned);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    /**
     * With retainSkip and a width of 0, an existing wrapper is removed to restore the inner
     * drawable. Otherwise, when the width is nonzero, a plain drawable is wrapped and an existing
     * wrapper is left as it is, so drawables are never wrapped twice. Example: width 24, height 24
     * and a plain icon give SizedDrawableWrapper(icon, 24, 24). Only the width acts as the switch;
     * a height alone wraps nothing.
     */
    private Drawable wrapDrawable(Drawable drawable, boolean retainSkip) {
        if (retainSkip && drawableWidth == 0) {
            if (drawable instanceof SizedDrawableWrapper) {
                drawable = ((SizedDrawableWrapper) drawable).wrapped;
            }
        } else if (drawableWidth != 0 && drawable != null && !(drawable instanceof SizedDrawableWrapper)) {
            drawable = new SizedDrawableWrapper(drawable, drawableWidth, drawableHeight);
        }
        return drawable;
    }

    @SuppressLint("NewApi")
    private void applyDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom, boolean retainSkip, boolean relative) {
        if (relative) {
            // relative selects the start/end setter instead of left/right; in that case the left
            // and right parameters hold start and end.
            super.setCompoundDrawablesRelative(wrapDrawable(left, retainSkip), wrapDrawable(top, retainSkip), wrapDrawable(right, retainSkip), wrapDrawable(bottom, retainSkip));
        } else {
            super.setCompoundDrawables(wrapDrawable(left, retainSkip), wrapDrawable(top, retainSkip), wrapDrawable(right, retainSkip), wrapDrawable(bottom, retainSkip));
        }
    }

    public String getString() {
        return getText().toString();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The Bundle check lets this method also accept state that is not a Bundle and pass it
        // straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("viewState"));
            htmlFontSupport = bundle.getBoolean("htmlFontSupport");
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The keys "viewState" and "htmlFontSupport" must match the ones read in
        // onRestoreInstanceState.
        bundle.putParcelable("viewState", super.onSaveInstanceState());
        bundle.putBoolean("htmlFontSupport", htmlFontSupport);
        return bundle;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (textHelper != null)
            textHelper.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (textHelper != null)
            textHelper.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // retainSkip is false for external calls, so they can only add a wrapper and never remove
        // one.
        applyDrawables(left, top, right, bottom, false, false);
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        applyDrawables(start, top, end, bottom, false, true);
    }

    public void setHtmlFontSupport(boolean state) {
        htmlFontSupport = state;
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        if (textHelper != null)
            textHelper.onSingleLineChanged(singleLine);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void setTextAlpha(float alpha) {
        ViewUtils.applyTextAlpha(ViewUtils.toAlpha(alpha), this);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        ViewCustomizer.getInstance().applyTextAppearance(this, resid);
    }

    public void setTextColorResource(int id) {
        setTextColor(getResources().getColor(id));
    }

    protected void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (!isInEditMode()) {
            if (attrs == null)
                ViewUtils.applyDefaultStyle(this, defStyleAttr, defStyleRes);
            textHelper = new TextAttributeHelper(this, attrs, defStyleAttr, defStyleRes);
            ViewCustomizer.getInstance().applyAttributes(this, attrs, defStyleAttr, defStyleRes);
            ViewUtils.applyStyledAttributes(this, attrs, defStyleAttr, defStyleRes);
        }
        // Attributes are read even in edit mode, so previews show HTML text and the drawable size.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.textView, defStyleAttr, defStyleRes);

        int id = a.getResourceId(StyleableAttrs.textViewHtmlText, -1);
        // This is read before setHtmlText below, so attribute HTML follows the flag.
        htmlFontSupport = a.getBoolean(StyleableAttrs.textViewHtmlFontSupport, defaultHtmlFontSupport);
        setDrawableSize(a.getDimensionPixelSize(StyleableAttrs.textViewDrawableWidth, 0), a.getDimensionPixelSize(StyleableAttrs.textViewDrawableHeight, 0));

        // -1 means the attribute is absent; otherwise the string resource is parsed as HTML.
        if (id != -1)
            setHtmlText(id);
        a.recycle();
    }

    public void setDrawableSize(int w, int h) {
        drawableWidth = w;
        drawableHeight = h;
        // Both the absolute and the relative arrays are read because the drawables may have been
        // set through either API.
        Drawable[] dr = getCompoundDrawables();
        Drawable[] drr = getCompoundDrawablesRelative();
        // relative becomes true when the relative start or end slot holds a drawable, and the
        // drawables are then re-applied through the relative setter. Top and bottom always come
        // from the absolute array.
        boolean relative = false;
        Drawable d1 = drr[0];
        if (d1 != null) {
            d1 = drr[0];
            relative = true;
        } else if (drr[2] != null) {
            d1 = drr[0];
            relative = true;
        } else {
            d1 = dr[0];
        }
        Drawable right = dr[2];
        Drawable end = drr[2];
        if (end != null) {
            right = drr[2];
            relative = true;
        }
        // retainSkip is true here, so setting the size to 0 removes existing wrappers instead of
        // keeping them.
        applyDrawables(d1, dr[1], right, dr[3], true, relative);
    }
}
