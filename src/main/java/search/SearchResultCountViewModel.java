package search;

import app.viewmodel.ItemViewModel;

/**
 * The header above search results: how many results the search found.
 */
public class SearchResultCountViewModel implements ItemViewModel {

    public final CharSequence text;

    public SearchResultCountViewModel(int totalResults) {
        this.text = totalResults == 1 ? "1 result" : totalResults + " results";
    }
}
