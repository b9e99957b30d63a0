package ui.callbacks;

import nz.co.zentebex.zentebex.viewmodel.CompositeViewModelListener;

import ui.list.ScrollAwareListFragment;
import ui.tabbar.TabBarListener;

/**
 * What the news tab hands on to its host (HomeActivity): navigation, the shared view pool, the
 * refresh state and the tab bar offset.
 */
public interface NewsCallbacks extends CompositeViewModelListener, ScrollAwareListFragment.Callbacks, TabBarListener {
}
