/*
 * List item that holds the current breaking news story, plus a lazily built boolean field derived
 * from whether a story is set. Dismissing passes the story's content id to the navigator as an id
 * selection and leaves the field unchanged.
 */
package nz.co.zentebex.zentebex.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.viewmodel.ItemViewModel;

import nz.co.zentebex.zentebex.model.BreakingNews;
import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;

public class BreakingNewsViewModel implements ItemViewModel {

    public final ObservableField<BreakingNews> breakingNewsField = new ObservableField<>();
    private ObservableBoolean hasNews;
    private final ContentViewModel.ContentNavigator navigator;

    public BreakingNewsViewModel(ContentViewModel.ContentNavigator navigator) {
        this.navigator = navigator;
    }

    private static boolean isPresent(BreakingNews newsField) {
        return newsField != null;
    }

    /**
     * Built once on the first call by mapping breakingNewsField through isPresent, then the same
     * instance is reused.
     */
    public ObservableBoolean getHasNews() {
        if (hasNews == null) {
            hasNews = DataBindings.toBooleanField(breakingNewsField, BreakingNewsViewModel::isPresent);
        }
        return hasNews;
    }

    public void dismissBreakingNews() {
        BreakingNews breakingNews = breakingNewsField.get();
        // Does nothing when no story is set.
        if (breakingNews != null) {
            navigator.onIdSelected(breakingNews.getContentId());
        }
    }
}
