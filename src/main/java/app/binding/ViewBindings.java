/*
 * Stateless static helpers that each take a target view first and apply one value or listener to
 * it, handing the work to DrawableCompat, Glide, the project's view, keyboard and string
 * utilities, or the WebView itself; nothing is shared between them, so they can be called in any
 * order.
 */
package app.binding;

import common.NullOrEmptyChecker;

import com.welveza.android.Logger;

import androidx.core.graphics.drawable.DrawableCompat;

import style.AppearanceSpan;

import uiutil.KeyboardUtils;
import text.StringUtils;
import util.ViewUtils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import nz.co.zentebex.zentebex.ui.widget.WebView;

import imagetransitions.TransitionPresets;

import com.bumptech.glide.request.RequestOptions;

public class ViewBindings {

	public static void setCompoundDrawableTint(TextView target, ColorStateList colorStateList) {
		// The array holds four slots (start, top, end, bottom) and any slot may be null; null
		// slots are skipped and passed back as null.
		Drawable[] drawables = target.getCompoundDrawables();
		for (int i = 0, length = drawables.length; i < length; i++) {
			Drawable drawable = drawables[i];
			if (drawable != null) {
				// Wrapping lets the tint list apply on older API levels too; the wrapped drawable
				// replaces the original in its slot.
				Drawable tintedDrawable = DrawableCompat.wrap(drawable);
				DrawableCompat.setTintList(tintedDrawable, colorStateList);
				drawables[i] = tintedDrawable;
			}
		}
		// setCompoundDrawables keeps each drawable's existing bounds rather than resetting them to
		// intrinsic size.
		target.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
	}

	public static void setViewVisibility(View target, boolean visible, Integer hiddenVisibility) {
		if (hiddenVisibility != null) {
			// A given hiddenVisibility, such as View.INVISIBLE, is used for the hidden state; with
			// null, ViewUtils.setVisible alone decides how to hide.
			ViewUtils.setVisibility(visible ? View.VISIBLE : hiddenVisibility, target);
		} else {
			ViewUtils.setVisible(visible, target);
		}
	}

	public static void setBackground(View target, Drawable background) {
		target.setBackground(background);
	}

	/**
	 * The listener is set either way; clickable says whether the view takes clicks at all.
	 */
	public static void setOnClick(View target, View.OnClickListener listener, boolean clickable) {
		target.setOnClickListener(listener);
		target.setClickable(clickable);
	}

	public static void setOnEditorAction(EditText target, ActionHandler listener) {
		// The lambda captures target, so the handler gets the EditText itself rather than the
		// TextView argument the framework passes in.
		target.setOnEditorActionListener((v, action, event) -> onEditorAction(listener, target, v, action, event));
	}

	private static boolean onEditorAction(ActionHandler listener, EditText editText, TextView v, int action, KeyEvent event) {
		// Only the search IME action triggers the handler; every other action and key event is
		// ignored.
		if (action == EditorInfo.IME_ACTION_SEARCH) {
			listener.handle(editText);
			editText.clearFocus();
			KeyboardUtils.hideKeyboard(editText);
		}
		// Returning false even after handling leaves the event unconsumed, so the framework may
		// still run its default action.
		return false;
	}

	public static void loadImage(ImageView imageView, String url) {
		Glide.with(imageView.getContext())
			.load(url)
			.apply(RequestOptions.placeholderOf(2131230848))
			.transition(TransitionPresets.defaultTransition())
			.into(imageView);
	}

	public static void loadHtml(WebView webView, String text) {
		// Null or empty text leaves the WebView as it was, keeping whatever it showed before.
		if (!NullOrEmptyChecker.isNullOrEmpty(text)) {
			// Only the length is logged, never the HTML itself.
			Logger.d("Loading webview: %d", text.length());
			webView.clearHistory();
			webView.loadDataWithBaseURL("http://www.broadcaster.example", text, "text/html", "UTF-8", null);
		}
	}

	public static void setHighlightedText(TextView target, CharSequence text, CharSequence query, int searchColor) {
		// A null query throws a NullPointerException at toString before any text is set.
		target.setText(StringUtils.highlight(text, query.toString(), false, new AppearanceSpan(target.getContext(), searchColor)));
	}

	public interface ActionHandler {

		void handle(EditText editText);
	}
}
