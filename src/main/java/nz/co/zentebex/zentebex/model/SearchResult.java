package nz.co.zentebex.zentebex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of search results: the items of the page, the number of pages and the number of
 * matches over all pages.
 */
public final class SearchResult {
    @SerializedName("totalResults")
    private final int totalResults;
    @SerializedName("totalPages")
    private final int pages;
    @SerializedName("items")
    private final List<ContentItem> contentItems;

    public SearchResult(int totalResults, int pages, List<ContentItem> contentItems) {
        this.totalResults = totalResults;
        this.pages = pages;
        this.contentItems = contentItems;
    }

    public final int getTotalResults() {
        return this.totalResults;
    }

    public final int getPages() {
        return this.pages;
    }

    public final List<ContentItem> getContentItems() {
        return this.contentItems;
    }

    public String toString() {
        return "SearchResult(totalResults=" + this.totalResults + ", pages=" + this.pages + ", contentItems=" + this.contentItems + ")";
    }
}
