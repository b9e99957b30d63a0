/*
 * Stand-in for androidx.percentlayout.widget.PercentRelativeLayout (androidx.percentlayout:percentlayout,
 * which no registry serves). The project's layouts use it as a plain RelativeLayout and set no percentage
 * attributes, so it lays its children out as RelativeLayout does.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
