/*
 * Stand-in for androidx.percentlayout.widget.PercentFrameLayout (androidx.percentlayout:percentlayout,
 * which no registry serves). The project's layouts use it as a plain FrameLayout and set no percentage
 * attributes, so it lays its children out as FrameLayout does.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {
    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
