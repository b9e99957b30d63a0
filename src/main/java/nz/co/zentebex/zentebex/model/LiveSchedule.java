/*
 * Groups the live content that Gson reads from a schedule response: radio stations, an optional
 * list of online programmes and a list of bulletin items. Callers look up a station by id or take
 * the first online programme. Because every field is final, changed versions are built through
 * copy or copy$default. Equality and hashing compare the three lists.
 */
package nz.co.zentebex.zentebex.model;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class LiveSchedule implements ItemMarker {
    @SerializedName("radio")
    private final List<LiveStation> radioStations;
    /**
     * May be null, unlike the station and bulletin lists, which both the constructor and copy
     * reject when null.
     */
    @SerializedName("online")
    private final List<Programme> onlineItems;
    @SerializedName("bulletin")
    private final List<ContentItem> bulletins;

    public LiveSchedule(List<LiveStation> radioStations, List<Programme> onlineItems, List<ContentItem> bulletins) {
        Intrinsics.checkNotNullParameter(radioStations, "radioStations");
        Intrinsics.checkNotNullParameter(bulletins, "bulletins");
        this.radioStations = radioStations;
        this.onlineItems = onlineItems;
        this.bulletins = bulletins;
    }

    public final LiveSchedule copy(List<LiveStation> radioStations, List<Programme> onlineItems, List<ContentItem> bulletins) {
        Intrinsics.checkNotNullParameter(radioStations, "radioStations");
        Intrinsics.checkNotNullParameter(bulletins, "bulletins");
        return new LiveSchedule(radioStations, onlineItems, bulletins);
    }

    public final LiveStation findStationById(String id) {
        // Linear search that returns the first station whose id equals the argument, or null when
        // none matches; when ids repeat, the station earliest in the list wins.
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator iterator = ((Iterable) this.radioStations).iterator();

        LiveStation found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            LiveStation station = (LiveStation) iterator.next();
            if (Intrinsics.areEqual(station.getId(), id)) {
                found = station;
                break;
            }
        }

        return found;
    }

    public final List<ContentItem> getBulletins() {
        return this.bulletins;
    }

    public final Programme getFirstOnlineItem() {
        // Gives null both when the online list is absent and when it is empty, so callers cannot
        // tell those two cases apart.
        List<Programme> onlineItems = this.onlineItems;
        Programme programme;
        if (onlineItems != null) {
            programme = CollectionsKt.firstOrNull(onlineItems);
        } else {
            programme = null;
        }

        return programme;
    }

    // Keeps the current value of every field whose bit is set in the mask.
    public static LiveSchedule copy$default(LiveSchedule schedule, List radioStations, List onlineItems, List bulletins, int mask, Object marker) {
        // e.g. mask 3 (1 + 2) keeps the current stations and online items and takes only the new
        // bulletins, while mask 0 uses all three arguments; marker is not read.
        if ((mask & 1) != 0) {
            radioStations = schedule.radioStations;
        }

        if ((mask & 2) != 0) {
            onlineItems = schedule.onlineItems;
        }

        if ((mask & 4) != 0) {
            bulletins = schedule.bulletins;
        }

        return schedule.copy(radioStations, onlineItems, bulletins);
    }

    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof LiveSchedule)) {
                return false;
            }

            LiveSchedule that = (LiveSchedule) other;
            if (!Intrinsics.areEqual(this.radioStations, that.radioStations)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.onlineItems, that.onlineItems)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.bulletins, that.bulletins)) {
                return false;
            }
        }

        return result;
    }

    public final List<LiveStation> getRadioStations() {
        return this.radioStations;
    }

    public int hashCode() {
        int stationsHash = this.radioStations.hashCode();
        List onlineItems = this.onlineItems;
        int onlineHash;
        if (onlineItems != null) {
            onlineHash = onlineItems.hashCode();
        } else {
            onlineHash = 0;
        }

        int bulletinsHash = this.bulletins.hashCode();
        // A null online list contributes 0, which matches equals, where two null lists count as
        // equal.
        return (stationsHash * 31 + onlineHash) * 31 + bulletinsHash;
    }

    public String toString() {
        List radioStations = this.radioStations;
        List onlineItems = this.onlineItems;
        List bulletins = this.bulletins;
        return "LiveSchedule(radioStations=" + radioStations + ", onlineItems=" + onlineItems + ", bulletins=" + bulletins + ")";
    }
}
