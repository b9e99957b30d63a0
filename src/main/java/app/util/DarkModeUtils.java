package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Night mode queries and the system bar handling of screens drawn behind the system bars.
 */
public final class DarkModeUtils {

    private DarkModeUtils() {
    }

    public static boolean isDarkMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void apply(View view) {
        apply(view, false);
    }

    /**
     * Pads the view clear of the system bars (the status bar too when top is set) and picks
     * status bar icons that read on the current mode's background.
     */
    public static void apply(View view, boolean top) {
        applyInsets(view, top);
        if (view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            WindowInsetsControllerCompat controller =
                    WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
            controller.setAppearanceLightStatusBars(!isDarkMode(activity));
        }
    }

    /**
     * Keeps the view's own padding and adds the system bar insets to it: always at the bottom,
     * and at the top when top is set. A missing view is ignored.
     */
    public static void applyInsets(View view, boolean top) {
        if (view == null) {
            return;
        }
        final int left = view.getPaddingLeft();
        final int topPadding = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left + bars.left, topPadding + (top ? bars.top : 0), right + bars.right, bottom + bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    public static void setViewFullscreen(View view, boolean fullscreen) {
        view.setFitsSystemWindows(!fullscreen);
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Fullscreen hides the system bars until the user swipes them back; otherwise they show.
     */
    public static void setWindowFullscreen(Activity activity, boolean fullscreen) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        if (fullscreen) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
