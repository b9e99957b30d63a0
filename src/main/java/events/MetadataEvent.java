package events;

import nz.co.zentebex.zentebex.model.MediaItem;

/**
 * Replaces the current item with updated details of the same item, such as a live station's
 * programme now on air.
 */
public final class MetadataEvent implements PlayerEvent2 {
    private final MediaItem item;

    public MetadataEvent(MediaItem item) {
        this.item = item;
    }

    public MediaItem getItem() {
        return item;
    }

    @Override
    public String toString() {
        return "MetadataEvent(item=" + item + ")";
    }
}
