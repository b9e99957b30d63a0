/*
 * Adapts the three list results of an RxJava combineLatest into one MyRnzContent. It keeps the
 * order bookmarks, programmes and episodes, then downloads.
 */
package nz.co.zentebex.zentebex.viewmodel;

import java.util.List;

import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.MediaItem;

final class ContentCombiner<T1, T2, T3, R> implements io.reactivex.rxjava3.functions.Function3 {
    public static final ContentCombiner INSTANCE = new ContentCombiner<>();

    @Override
    public Object apply(Object o, Object o1, Object o2) {
        // The casts are unchecked, so an argument that is not a List fails with
        // ClassCastException.
        return combine((List) o, (List) o1, (List) o2);
    }

    public final MyRnzViewModel.MyRnzContent combine(List<ContentItem> bookmarkedItems, List<? extends Object> programmeAndEpisodes, List<? extends MediaItem> downloads) {
        return new MyRnzViewModel.MyRnzContent(bookmarkedItems, programmeAndEpisodes, downloads);
    }
}
