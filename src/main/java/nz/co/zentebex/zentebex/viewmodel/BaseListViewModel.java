/*
 * Adds a per-instance ListState to ContentViewModel, so subclasses can number items while building
 * paged lists.
 */
package nz.co.zentebex.zentebex.viewmodel;

import tracking.ListState;

import nz.co.zentebex.zentebex.AppComponent;

public abstract class BaseListViewModel extends ContentViewModel {

    protected final ListState listState = new ListState();

    protected BaseListViewModel(AppComponent services, ContentNavigator navigator) {
        super(services, navigator);
    }
}
