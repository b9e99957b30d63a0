/*
 * Builds the Context a view should style itself with: the style named by the themeOverlay
 * attribute, resolved with the given default style attribute and resource, wraps the context in a
 * ContextThemeWrapper, and a theme set through either theme attribute is then layered on top. The
 * incoming context comes back unchanged when no overlay resolves or it is already wrapped with
 * that resource.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import nz.co.zentebex.zentebex.R;

public class ThemeContextHelper {
    private static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    private static final int[] styleAttrs = {R.attr.themeOverlay};

    // Prefers android:theme and falls back to the second theme attribute.
    private static int resolveThemeOverlay(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = typedArray.getResourceId(0, 0);
        int resourceId2 = typedArray.getResourceId(1, 0);
        // TypedArrays must be recycled once read, so both ids are copied out first.
        typedArray.recycle();
        return resourceId == 0 ? resourceId2 : resourceId;
    }

    private static int resolveStyleResource(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, styleAttrs, defStyleAttr, defStyleRes);
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return resourceId;
    }

    public static Context createThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int styleResource = resolveStyleResource(context, attributeSet, defStyleAttr, defStyleRes);
        // Comparing theme ids stops nested views from stacking the same wrapper twice.
        boolean alreadyThemed = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == styleResource;
        if (styleResource == 0 || alreadyThemed) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, styleResource);
        int themeOverlay = resolveThemeOverlay(context, attributeSet);
        if (themeOverlay != 0) {
            // force is true, so the view's own theme values override those of the overlay.
            themedContext.getTheme().applyStyle(themeOverlay, true);
        }
        return themedContext;
    }
}
