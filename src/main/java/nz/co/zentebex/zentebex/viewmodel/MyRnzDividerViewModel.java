/*
 * Stateless single-instance list item with no fields or behaviour.
 */
package nz.co.zentebex.zentebex.viewmodel;

import app.viewmodel.ItemViewModel;

public enum MyRnzDividerViewModel implements ItemViewModel {
    INSTANCE;
}
