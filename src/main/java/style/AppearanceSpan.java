package style;

import android.content.Context;
import android.text.style.TextAppearanceSpan;

/**
 * Styles a stretch of text with a text appearance style resource.
 */
public class AppearanceSpan extends TextAppearanceSpan {

    public AppearanceSpan(Context context, int appearance) {
        super(context, appearance);
    }
}
