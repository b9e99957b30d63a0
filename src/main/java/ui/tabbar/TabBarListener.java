package ui.tabbar;

import androidx.databinding.ObservableFloat;

/**
 * The host of the home tab bar: lists ask it to show or hide the bar, and read its offset.
 */
public interface TabBarListener {
    /** false hides the bar, true shows it again. **/
    void onTabBarHiddenChanged(boolean hidden);

    ObservableFloat getTabBarOffsetObservable();
}
