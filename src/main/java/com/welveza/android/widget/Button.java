/*
 * Builds a button through a fixed sequence: the default style when there are no attributes, then a
 * TextAttributeHelper, then ViewCustomizer attributes, then ViewUtils styled attributes. Size,
 * text and single-line changes are forwarded to the helper, and every text appearance change is
 * passed on to the customizer.
 */
package com.welveza.android.widget;

import customizer.ViewCustomizer;

import util.ViewUtils;

import androidx.appcompat.widget.AppCompatButton;

import helper.TextAttributeHelper;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends AppCompatButton {

    private TextAttributeHelper textHelper;

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    protected void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // In layout editor previews all custom styling is skipped and textHelper stays null, which
        // is why the callbacks below check it.
        if (isInEditMode())
            return;
        if (attrs == null)
            ViewUtils.applyDefaultStyle(this, defStyleAttr, defStyleRes);
        textHelper = new TextAttributeHelper(this, attrs, defStyleAttr, defStyleRes);
        ViewCustomizer.getInstance().applyAttributes(this, attrs, defStyleAttr, defStyleRes);
        ViewUtils.applyStyledAttributes(this, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The text view superclass can fire size and text callbacks before init has assigned
        // textHelper, so the null check is required here and in onTextChanged.
        if (textHelper != null)
            textHelper.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (textHelper != null)
            textHelper.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        if (textHelper != null)
            textHelper.onSingleLineChanged(singleLine);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // The platform applies the appearance first; the customizer then handles the same resource
        // id.
        ViewCustomizer.getInstance().applyTextAppearance(this, resid);
    }
}
