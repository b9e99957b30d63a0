/*
 * Value type that Gson fills from a "totalPages" count and a "collections" list of sections. The
 * mask constructor defaults the page count to 0, and equality and hashing cover both fields.
 */
package nz.co.zentebex.zentebex.model.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import nz.co.zentebex.zentebex.model.Section;

public final class HomeSection {
    @SerializedName("totalPages")
    private final int pages;
    @SerializedName("collections")
    private final List<Section> sections;

    public HomeSection(int i, List<Section> sections) {
        // Rejects a null list, which hashCode relies on when it calls sections.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.pages = i;
        this.sections = sections;
    }

    public HomeSection(int i, List list, int i2, DefaultConstructorMarker defConstructorMarker) {
        // When bit 1 of the mask is set, pages becomes 0 whatever value was passed, and the list
        // is always passed through.
        this((i2 & 1) != 0 ? 0 : i, list);
    }

    /**
     * Returns the same list as getSections.
     */
    public List<Section> getSectionList() {
        return this.sections;
    }

    public final List<Section> getSections() {
        return this.sections;
    }

    public int getPages() {
        return this.pages;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSection)) {
            return false;
        }
        HomeSection homeSection = (HomeSection) obj;
        return this.pages == homeSection.pages && Intrinsics.areEqual(this.sections, homeSection.sections);
    }

    public int hashCode() {
        // For example, pages 2 with a list hash of 10 gives 2*31+10 = 72.
        return (Integer.hashCode(this.pages) * 31) + this.sections.hashCode();
    }

    public String toString() {
        return "HomeSection(pages=" + this.pages + ", sections=" + this.sections + ')';
    }
}
