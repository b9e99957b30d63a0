/*
 * Edit text with an optional clear-text drawable that updateClearButton places in the start or the
 * end compound slot. The drawable shows when there is text and, if showClearOnlyOnFocus is set,
 * when the view has focus. A text watcher, focus changes and setting changes all call
 * updateClearButton again. The view registers itself with the superclass as its own touch and
 * editor-action listener and keeps the caller's listeners in fields. Touches go first to the
 * caller's listener and then to ClearButtonTouchHandler, whose callbacks clear the text.
 * Input-method calls are wrapped to record focusState, and updates are debounced by 20 ms.
 */
package com.welveza.android.widget;

import res.StyleableAttrs;

import customizer.ViewCustomizer;

import util.DrawableHelper;
import text.StringUtils;
import util.ViewUtils;

import androidx.appcompat.widget.AppCompatEditText;

import helper.ClearButtonTextWatcher;
import helper.ClearButtonTouchHandler;
import helper.TextAttributeHelper;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class EditText extends AppCompatEditText implements View.OnTouchListener, android.widget.TextView.OnEditorActionListener, ClearButtonTouchHandler.ClearButtonListener {

    private boolean clearOnStart;
    private Drawable clearDrawable;
    private TextAttributeHelper textHelper;
    /**
     * Each message sent to this handler runs syncState; scheduleFocusState is the only code that
     * posts messages.
     */
    private Handler delayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            syncState();
            return true;
        }
    });
    /**
     * Boxed Boolean, so null means no input-method call has been recorded yet.
     */
    private Boolean focusState = null;
    private Boolean notifiedState = null;
    private boolean showClearOnlyOnFocus = true;
    /**
     * True only while updateClearButton is changing slots, so the setCompoundDrawables override
     * passes the drawables through without inserting the clear drawable again.
     */
    private boolean updatingDrawables = false;
    private OnEditorActionListener editorActionListener;
    /**
     * These hold the caller's listeners, because the superclass listener slots always point back
     * at this view.
     */
    private OnTouchListener touchListener;

    private final ClearButtonTouchHandler clearTouchHandler = new ClearButtonTouchHandler(this);
    private final ClearButtonTextWatcher clearTextWatcher = new ClearButtonTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateClearButton();
        }
    };

    public void setClearTextButton(int id) {
        Drawable drawable = null;
        // An id of zero or less means no drawable, which removes the clear button.
        if (id > 0)
            drawable = AppCompatResources.getDrawable(getContext(), id);
        setClearTextButton(drawable);
    }

    public void setClearTextButton(Drawable drawable) {
        clearDrawable = drawable;
        // The watcher is attached only while a drawable exists, so text edits recompute visibility
        // only when there is something to show.
        if (drawable != null)
            addTextChangedListener(clearTextWatcher);
        else
            removeTextChangedListener(clearTextWatcher);
        updateClearButton();
    }

    private class ImeConnection extends InputConnectionWrapper {

        public ImeConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean finishComposingText() {
            // Finishing composition records false; the query calls below record true.
            scheduleFocusState(false);
            return super.finishComposingText();
        }

        @Override
        public int getCursorCapsMode(int reqModes) {
            scheduleFocusState(true);
            return super.getCursorCapsMode(reqModes);
        }

        @Override
        public CharSequence getSelectedText(int flags) {
            scheduleFocusState(true);
            return super.getSelectedText(flags);
        }

        @Override
        public CharSequence getTextAfterCursor(int n, int flags) {
            scheduleFocusState(true);
            return super.getTextAfterCursor(n, flags);
        }

        @Override
        public CharSequence getTextBeforeCursor(int n, int flags) {
            scheduleFocusState(true);
            return super.getTextBeforeCursor(n, flags);
        }
    }

    public interface EditingStateListener {

    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    private void syncState() {
        if (notifiedState == null || notifiedState != focusState) {
            notifiedState = focusState;
        }
    }

    private void scheduleFocusState(boolean state) {
        focusState = state;
        // Coalesce rapid IME callbacks into a single delayed update.
        delayHandler.removeMessages(0);
        // Example: calls at 0, 5 and 12 ms each cancel the pending message, so syncState runs
        // once, around 32 ms, with the value set at 12 ms.
        delayHandler.sendEmptyMessageDelayed(0, 20);
    }

    private boolean shouldShowClear() {
        // Example: with text "ab" and the view unfocused, this is false when showClearOnlyOnFocus
        // is true and true when it is false. Empty text or a null drawable always gives false.
        return clearDrawable != null && length() > 0 && ((showClearOnlyOnFocus && hasFocus()) || !showClearOnlyOnFocus);
    }

    @Override
    public void onViewPressed(View view) {

    }

    @Override
    public void onFocusGained(View view) {
        // The slot is compared by identity with clearDrawable, so a different icon in that slot
        // never triggers clearing; onFocusLost applies the same rule to the end slot.
        if (clearDrawable != null && clearOnStart && ViewUtils.getStartDrawable(this) == clearDrawable) {
            clearText();
        }
    }

    @Override
    public void onFocusLost(View view) {
        if (clearDrawable != null && !clearOnStart && ViewUtils.getEndDrawable(this) == clearDrawable) {
            clearText();
        }
    }

    @Override
    public void onViewReleased(View view) {

    }

    @Override
    public CharSequence getContentDescription() {
        CharSequence desc = super.getContentDescription();
        // When no description is set, the hint serves as the label that accessibility services
        // read.
        if (StringUtils.isEmpty(desc))
            desc = getHint();
        return desc;
    }

    public String getString() {
        return getText().toString();
    }

    public String getTrimedStr() {
        return getString().trim();
    }

    protected void updateClearButton() {
        Drawable start = ViewUtils.getStartDrawable(this);
        Drawable end = ViewUtils.getEndDrawable(this);
        boolean showClear = shouldShowClear();
        // This flag must be set before the ViewUtils calls, which end up in the
        // setCompoundDrawables override.
        updatingDrawables = true;
        // The clear drawable is only placed into an empty slot, so it never replaces another
        // drawable. It is removed once it should no longer show and that slot still holds it.
        if (showClear && clearOnStart && start == null) { // Show start icon
            ViewUtils.setStartDrawable(this, clearDrawable, true);
        } else if (showClear && !clearOnStart && end == null) { // Show end icon
            ViewUtils.setEndDrawable(this, clearDrawable, true);
        } else if (!showClear && start == clearDrawable) { // Clear start icon
            ViewUtils.removeStartDrawable(this);
        } else if (!showClear && end == clearDrawable) { // Clear end icon
            ViewUtils.removeEndDrawable(this);
        }
        updatingDrawables = false;
    }

    public void clearText() {
        setText("");
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection con = super.onCreateInputConnection(outAttrs);
        if (con != null) {
            // Wrapping lets the view see input-method queries; a null connection, as for a
            // non-editable view, is returned unchanged.
            con = new ImeConnection(con, true);
        }
        return con;
    }

    @Override
    public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
        // Returning false when no listener is set lets the platform's default editor-action
        // handling run.
        return editorActionListener != null && editorActionListener.onEditorAction(v, actionId, event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus decides visibility when showClearOnlyOnFocus is set, so the slots are recomputed
        // on every focus change.
        updateClearButton();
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
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // If the caller's listener consumes the event, the clear handler never sees it.
        if (touchListener != null && touchListener.onTouch(view, motionEvent))
            return true;
        return clearTouchHandler.onTouch(view, motionEvent);
    }

    protected void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (!isInEditMode()) {
            if (attrs == null)
                ViewUtils.applyDefaultStyle(this, defStyleAttr, defStyleRes);
            textHelper = new TextAttributeHelper(this, attrs, defStyleAttr, defStyleRes);
            ViewCustomizer.getInstance().applyAttributes(this, attrs, defStyleAttr, defStyleRes);
            ViewUtils.applyStyledAttributes(this, attrs, defStyleAttr, defStyleRes);
        }
        // This part runs even in edit mode, so previews still read the clear-button attributes.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.editText, defStyleAttr, defStyleRes);
        setShowClearOnlyOnFocus(a.getBoolean(StyleableAttrs.editTextShowClearOnlyOnFocus, true));
        // clearOnStart must be set before setClearTextButton, because updateClearButton uses it to
        // choose the slot.
        clearOnStart = a.getBoolean(StyleableAttrs.editTextClearOnStart, false);
        setClearTextButton(a.getDrawable(StyleableAttrs.editTextClearTextButton));
        clearTouchHandler.setTouchPadding(a.getDimensionPixelSize(StyleableAttrs.editTextClearButtonPadding, 0));
        a.recycle();
        // The superclass setters are called here because this class's overrides only store a
        // listener in a field.
        super.setOnEditorActionListener(this);
        super.setOnTouchListener(this);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (!updatingDrawables) {
            boolean showClear = shouldShowClear();
            // Puts the clear drawable into an empty slot when other code sets drawables. Example:
            // setCompoundDrawables(icon, null, null, null) with clearOnStart false and text shown
            // puts clearDrawable on the right.
            if (showClear && ((left == null && clearOnStart) || right == null && !clearOnStart)) {
                // Compound drawables are drawn with their current bounds, so zero-width bounds are
                // first set to the intrinsic size to keep the drawable visible.
                if (clearDrawable.getBounds().width() <= 0) {
                    DrawableHelper.setIntrinsicBounds(clearDrawable);
                }
                if (clearOnStart)
                    left = clearDrawable;
                else
                    right = clearDrawable;
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setEditingStateListener(EditingStateListener listener) {

    }

    @Override
    public void setOnEditorActionListener(OnEditorActionListener onEditorActionListener) {
        // This only swaps the stored listener; the superclass keeps this view as its listener.
        editorActionListener = onEditorActionListener;
    }

    public void setOnImeDoneActionListener(ImeDoneActionListener listener) {

    }

    public interface ImeDoneActionListener {

    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Same arrangement as the editor-action listener: onTouch calls the stored listener first.
        touchListener = listener;
    }

    public void setShowClearOnlyOnFocus(boolean showClearOnly) {
        showClearOnlyOnFocus = showClearOnly;
        updateClearButton();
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
        ViewCustomizer.getInstance().applyTextAppearance(this, resid);
    }
}
