/*
 * Bundles a list of item view models with a total page count and a flag telling whether the
 * content is empty. The static Factory is the entry point: create sets the flag from whether the
 * list is empty, while createNonEmpty always sets it to false. All three fields are final, and
 * equals, hashCode and toString each use all three. The list reference is stored exactly as it is
 * passed in.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PaginatedResult {
    /**
     * Shared factory instance; the static create and createNonEmpty methods below only forward to
     * it.
     */
    public static final Factory factory = new Factory(null);
    private final int totalPages;
    private final boolean isContentEmpty;
    private final List<ItemViewModel> viewModels;

    /**
     * A null list fails the check before any field is assigned; totalPages is stored as given, so
     * zero or negative counts pass through unchanged.
     */
    public PaginatedResult(List<? extends ItemViewModel> viewModels, int totalPages, boolean isContentEmpty) {
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        // The cast only narrows the wildcard type. The caller's list object is kept, so later
        // changes to that list show through getViewModels.
        this.viewModels = (List<ItemViewModel>) viewModels;
        this.totalPages = totalPages;
        this.isContentEmpty = isContentEmpty;
    }

    // Default-argument constructor: bit 4 of the mask means isContentEmpty was omitted and defaults to false.
    public PaginatedResult(List list, int totalPages, boolean isContentEmpty, int mask, DefaultConstructorMarker marker) {
        // With mask 4, the flag becomes false whatever was passed; with mask 0, the passed
        // isContentEmpty is used.
        this(list, totalPages, (mask & 4) != 0 ? false : isContentEmpty);
    }

    public static final PaginatedResult create(List<? extends ItemViewModel> list, int totalPages) {
        return factory.create(list, totalPages);
    }

    public static final PaginatedResult createNonEmpty(List<? extends ItemViewModel> list, int totalPages) {
        return factory.createNonEmpty(list, totalPages);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginatedResult)) {
            return false;
        }
        PaginatedResult paginatedResult = (PaginatedResult) obj;
        // Lists are compared with List.equals semantics, so two distinct lists with equal
        // elements, the same count and the same flag make equal results.
        return Intrinsics.areEqual(this.viewModels, paginatedResult.viewModels) && this.totalPages == paginatedResult.totalPages && this.isContentEmpty == paginatedResult.isContentEmpty;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final List<ItemViewModel> getViewModels() {
        return this.viewModels;
    }

    @Override
    public int hashCode() {
        // Example: list hash 1, totalPages 2, flag true (Boolean.hashCode gives 1231):
        // (1*31+2)*31+1231 = 1023+1231 = 2254.
        return (((this.viewModels.hashCode() * 31) + Integer.hashCode(this.totalPages)) * 31) + Boolean.hashCode(this.isContentEmpty);
    }

    public final boolean isContentEmpty() {
        return this.isContentEmpty;
    }

    @Override
    public String toString() {
        List<ItemViewModel> list = this.viewModels;
        int totalPages = this.totalPages;
        boolean isContentEmpty = this.isContentEmpty;
        return "PaginatedResult(viewModels=" + list + ", totalPages=" + totalPages + ", isContentEmpty=" + isContentEmpty + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final PaginatedResult create(List<? extends ItemViewModel> viewModels, int totalPages) {
            Intrinsics.checkNotNullParameter(viewModels, "viewModels");
            // Example: an empty list with totalPages 3 gives isContentEmpty true, and a one-item
            // list gives false.
            return new PaginatedResult(viewModels, totalPages, viewModels.isEmpty());
        }

        public final PaginatedResult createNonEmpty(List<? extends ItemViewModel> viewModels, int totalPages) {
            Intrinsics.checkNotNullParameter(viewModels, "viewModels");
            // An empty list still yields isContentEmpty false here, unlike create.
            return new PaginatedResult(viewModels, totalPages, false);
        }
    }
}
