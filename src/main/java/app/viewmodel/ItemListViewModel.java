/*
 * Paged view model that also exposes its list of item view models.
 */
package app.viewmodel;

import java.util.List;

public interface ItemListViewModel extends PagedViewModel {

    List<? extends ItemViewModel> getItems();

}
