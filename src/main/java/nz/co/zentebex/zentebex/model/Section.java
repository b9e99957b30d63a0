/*
 * Describes one collection of content items as Gson maps it from JSON, with each JSON key bound to
 * a final field by its SerializedName. It behaves as a value class: equals, hashCode and toString
 * cover all six fields. id, title and items may be null, while type and presentationType are
 * checked non-null when the constructor runs. The companion holds no members of its own.
 */
package nz.co.zentebex.zentebex.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Section {

    public static final Companion Companion = new Companion(null);

    /**
     * Read from the JSON key collectionId and may be null.
     */
    @SerializedName("collectionId")
    private final String id;

    @SerializedName("title")
    private final String title;

    /**
     * A primitive, so it is 0 when the JSON omits the key.
     */
    @SerializedName("totalPages")
    private final int totalPages;

    /**
     * May be null; equals treats two null lists as equal, and hashCode counts null as 0.
     */
    @SerializedName("items")
    private final List<ContentItem> items;

    @SerializedName("collectionType")
    private final String type;

    @SerializedName("presentationType")
    private final String presentationType;

    /**
     * Only direct construction runs these null checks; Gson, finding no no-argument constructor
     * here, allocates the object without calling it.
     */
    public Section(String id, String title, int totalPages, List<ContentItem> items, String type, String presentationType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(presentationType, "presentationType");
        this.id = id;
        this.title = title;
        this.totalPages = totalPages;
        this.items = items;
        this.type = type;
        this.presentationType = presentationType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Section)) {
            return false;
        }
        Section section = (Section) other;
        return Intrinsics.areEqual(this.id, section.id) && Intrinsics.areEqual(this.title, section.title) && this.totalPages == section.totalPages && Intrinsics.areEqual(this.items, section.items) && Intrinsics.areEqual(this.type, section.type) && Intrinsics.areEqual(this.presentationType, section.presentationType);
    }

    public final String getId() {
        return this.id;
    }

    public final List<ContentItem> getItems() {
        return this.items;
    }

    public final String getPresentationType() {
        return this.presentationType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final String getType() {
        return this.type;
    }

    public final int hashCode() {
        String id = this.id;
        int upToId = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        // Each field is folded in declaration order as running hash times 31 plus the field's
        // hash, with null fields contributing 0.
        int upToPages = (Integer.hashCode(this.totalPages) + ((upToId + (title == null ? 0 : title.hashCode())) * 31)) * 31;
        List<ContentItem> items = this.items;
        // type and presentationType are dereferenced without null guards, relying on the
        // constructor's checks.
        return this.presentationType.hashCode() + ((this.type.hashCode() + ((upToPages + (items != null ? items.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        String id = this.id;
        String title = this.title;
        int totalPages = this.totalPages;
        List<ContentItem> items = this.items;
        String type = this.type;
        String presentationType = this.presentationType;
        return "Section(id=" + id + ", title=" + title + ", totalPages=" + totalPages + ", items=" + items + ", type="
                + type + ", presentationType=" + presentationType + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
