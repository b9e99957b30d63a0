/*
 * Binding helpers for TextView. They set text only when it actually changed, place compound
 * drawables at their intrinsic size, and keep at most one tracked TextWatcher per view.
 * setTextIfChanged uses isTextDifferent to skip rewrites that would reset the view's text state.
 * setTextWatcher merges the three optional text callbacks and the inverse binding listener into
 * one watcher. It swaps out the previously tracked watcher, so rebinding never stacks watchers on
 * the view.
 */
package databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import databinding.ListenerTracker;
import databinding.library.ListenerIds;

public class TextViewBindings {

    /**
     * Reads the current text as a plain String, which drops any styling spans.
     */
    public static String getTextString(TextView view){
        return view.getText().toString();
    }

    /**
     * Compares character by character, so two different CharSequence types holding the same
     * characters count as equal; "abc" against "abd" has equal length 3 and differs at index 2, so
     * it returns true.
     */
    private static boolean isTextDifferent(CharSequence newText, CharSequence sequence){
        boolean isNull = newText == null;
        boolean isSequenceNull = sequence == null;
        // Exactly one side is null, for example null against "", which counts as different.
        if (isNull != isSequenceNull){
            return true;
        }
        // Both sides are null here, which counts as the same.
        if (isNull){
            return false;
        }
        final int length = newText.length();
        if (length != sequence.length()){
            return true;
        }
        for(int i = 0; i < length; i++){
            if(newText.charAt(i) != sequence.charAt(i)) return true;
        }
        return false;
    }

    /**
     * Relative slots are ordered start, top, end, bottom, so index 2 is replaced with the end
     * drawable while the other three are kept.
     */
    public static void setDrawableEnd(TextView view, Drawable drawable){
        applyDrawableBounds(drawable);
        final Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }

    /**
     * Uses the absolute left, top, right, bottom slots, unlike start and end, which use relative
     * slots that follow layout direction.
     */
    public static void setDrawableLeft(TextView view, Drawable drawable){
        applyDrawableBounds(drawable);
        final Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableStart(TextView view, Drawable drawable){
        applyDrawableBounds(drawable);
        final Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so they are set to the
     * intrinsic size here; without this a drawable that has empty bounds would not appear.
     */
    private static void applyDrawableBounds(Drawable drawable){
        if (drawable != null){
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /**
     * Skips setText when nothing would change, which avoids firing text watchers and resetting the
     * view's text state for an identical value.
     */
    public static void setTextIfChanged(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        // Treats null as empty, so binding null to a view that already shows no text is a no-op.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned text is compared with its own equals rather than character by character, leaving
        // the rule for styled text to the text's class.
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return; // No change in the spans, so don't set anything.
            }
        } else if (!isTextDifferent(text, oldText)) {
            return; // No content changes, so don't set anything.
        }
        view.setText(text);
    }

    public interface BeforeTextChangedListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }

    /**
     * Any of the four arguments may be null; the inverse listener is what lets two-way binding
     * pull the edited text back into the model.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChangedListener before,
                                      final OnTextChangedListener on, final AfterTextChangedListener after,
                                      final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        // When every argument is null no watcher is built, so the code below only removes the old
        // watcher.
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, before, count);
                    }
                    // Fires on every text change, after the caller's onTextChanged callback, so
                    // two-way binding sees the new text before afterTextChanged runs.
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        // swap the previously tracked watcher for the new one
        final TextWatcher oldValue = ListenerTracker.trackListener(view, newValue, ListenerIds.textWatcher);
        // The old watcher is removed before the new one is added, so repeated binding leaves only
        // the latest watcher attached.
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

}
