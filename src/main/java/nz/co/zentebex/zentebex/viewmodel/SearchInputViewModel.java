/*
 * Holds the search box text for two-way binding. hasText is derived from the query through
 * DataBindings, and clear and submit are passed on to the listener.
 */
package nz.co.zentebex.zentebex.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.viewmodel.ItemViewModel;

import text.StringUtils;

import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;

public class SearchInputViewModel implements ItemViewModel {
    private final SearchInputListener listener;
    public final ObservableField<String> query;
    public final ObservableBoolean hasText;
    public final CharSequence hint;

    public SearchInputViewModel(@NonNull SearchInputListener listener, String hint) {
        this.query = new ObservableField<>();
        this.listener = listener;
        this.hint = hint;
        // hasText follows query; for example, "  " gives false and "a" gives true.
        this.hasText = DataBindings.toBooleanField(query, SearchInputViewModel::isNotBlank);
    }

    private static boolean isNotBlank(String query) {
        return StringUtils.isNotBlank(query);
    }

    public void clearQuery() {
        // The query is emptied before onClear, so the listener already sees a null query.
        query.set(null);
        listener.onClear();
    }

    public void submitQuery() {
        listener.onSubmit();
    }

    public interface SearchInputListener {
        void onSubmit();
        void onClear();
    }
}
