/*
 * Value type that Gson fills from a "totalPages" count and a "programmes" list, and it is also
 * typed as an ItemMarker. The mask constructor defaults the page count to 0, and equality and
 * hashing cover both fields.
 */
package nz.co.zentebex.zentebex.model.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ItemMarker;

public final class ProgrammeList implements ItemMarker {
    @SerializedName("totalPages")
    private final int pages;
    @SerializedName("programmes")
    private final List<Programme> programmes;

    public ProgrammeList(int i, List<Programme> programmes) {
        // Rejects a null list, so hashCode can call programmes.hashCode() without a check.
        Intrinsics.checkNotNullParameter(programmes, "programmes");
        this.pages = i;
        this.programmes = programmes;
    }

    public ProgrammeList(int i, List list, int i2, DefaultConstructorMarker defConstructorMarker) {
        // When bit 1 of the mask is set, pages becomes 0 whatever value was passed, and the list
        // is always passed through.
        this((i2 & 1) != 0 ? 0 : i, list);
    }

    public List<Programme> getProgrammes() {
        return this.programmes;
    }

    public int getPages() {
        return this.pages;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgrammeList)) {
            return false;
        }
        ProgrammeList programmeList = (ProgrammeList) obj;
        return this.pages == programmeList.pages && Intrinsics.areEqual(this.programmes, programmeList.programmes);
    }

    public int hashCode() {
        // For example, pages 3 with a list hash of 7 gives 3*31+7 = 100.
        return (Integer.hashCode(this.pages) * 31) + this.programmes.hashCode();
    }

    public String toString() {
        return "ProgrammeList(pages=" + this.pages + ", programmes=" + this.programmes + ')';
    }
}
