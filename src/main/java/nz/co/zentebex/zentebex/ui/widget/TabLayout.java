/*
 * Extends the Material tab layout so that each newly created tab gets a custom view inflated from
 * the view_tab layout.
 */
package nz.co.zentebex.zentebex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import nz.co.zentebex.zentebex.R;

public class TabLayout extends com.google.android.material.tabs.TabLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Tab newTab() {
        // attachToRoot is false because setCustomView parents the view to the tab; this layout
        // only supplies the layout parameters.
        return super.newTab().setCustomView(LayoutInflater.from(getContext())
                .inflate(R.layout.view_tab, this, false));
    }
}
