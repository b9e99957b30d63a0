package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Colours, drawables and receivers through ContextCompat, so they resolve against the context's
 * theme on every API level.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    @ColorInt
    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    /** The same as {@link #getColor}. */
    @ColorInt
    public static int resolveColor(Context context, @ColorRes int id) {
        return getColor(context, id);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** flags: ContextCompat.RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED (the Context values work too). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
