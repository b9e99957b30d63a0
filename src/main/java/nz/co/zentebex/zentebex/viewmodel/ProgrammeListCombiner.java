/*
 * Pairs the curated and full programme lists from a Single.zip into a two-element list. The
 * curated list is at index 0 and the full list at index 1, and PodcastsViewModel reads them by
 * that position.
 */
package nz.co.zentebex.zentebex.viewmodel;

import java.util.List;

import nz.co.zentebex.zentebex.model.dto.ProgrammeList;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.collections.CollectionsKt;

final class ProgrammeListCombiner<T1, T2, R> implements BiFunction {
    public static final ProgrammeListCombiner INSTANCE = new ProgrammeListCombiner<>();

    @Override
    public Object apply(Object o, Object o1) {
        return combine((ProgrammeList) o, (ProgrammeList) o1);
    }

    public final List<ProgrammeList> combine(ProgrammeList curated, ProgrammeList all) {
        return CollectionsKt.listOf(new ProgrammeList[]{curated, all});
    }
}
