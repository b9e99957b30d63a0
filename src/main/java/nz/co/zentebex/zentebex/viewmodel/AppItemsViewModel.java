/*
 * Builds a fixed list of content item view models from the topics in the stored app configuration.
 * The constructor reads the configuration once. When the configuration is missing, it logs a
 * warning and uses an empty list. Each item is registered as a child before getItems exposes the
 * list.
 */
package nz.co.zentebex.zentebex.viewmodel;

import app.viewmodel.EmptyViewModel;
import app.viewmodel.ItemViewModel;
import com.welveza.android.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.AppConfiguration;
import nz.co.zentebex.zentebex.model.ContentItem;

public class AppItemsViewModel extends EmptyViewModel {

    public final List<ContentItemViewModel> items;

    public AppItemsViewModel(final AppComponent services, final ContentItemViewModel.ContentItemListener listener) {
        AppConfiguration configuration = services.getPreferences().getAppConfiguration();
        if (configuration == null) {
            Logger.warn("Unable to find app configuration");
        }
        // With no configuration the loop runs zero times, so the screen gets an empty list rather
        // than a failure.
        List<ContentItem> apps = configuration == null ? Collections.emptyList()
                : configuration.getTopics();
        items = new ArrayList<>(apps.size());
        for (ContentItem item : apps) {
            items.add(addChild(ContentItemViewModel.create(services, item, listener)));
        }
    }

    @Override
    public List<? extends ItemViewModel> getItems() {
        return items;
    }
}
