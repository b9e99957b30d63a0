/*
 * Helpers for the live schedule: mergeTahiStation appends a fixed -tahi station with its own
 * stream and sorts all radio stations by sortOrder, while coverUrl maps a station id by its suffix
 * to a cover image bundled in the app's assets and coverOrFallbackImage falls back to the
 * station's own image when no suffix matches.
 */
package app.zentebex.data;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.text.StringsKt;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.AudioSource;
import nz.co.zentebex.zentebex.model.LiveSchedule;
import nz.co.zentebex.zentebex.model.LiveStation;

public final class LiveScheduleKt {
    // Appends the Tahi stream to the schedule and orders all stations by sortOrder.
    public static final LiveSchedule mergeTahiStation(AppComponent appComponent, LiveSchedule liveSchedule) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        Intrinsics.checkNotNullParameter(liveSchedule, "liveSchedule");
        List<LiveStation> stations = liveSchedule.getRadioStations();
        AudioSource audioSource = new AudioSource("stream-tahi", "https://stream.example/tahi/tahi/playlist.m3u8", -1, null, null, true, null, 88, null);
        // The station title is read from the app's string resources.
        String string = appComponent.getString(2131886585);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Kotlin's sortedWith is stable, so stations sharing an order value, such as several
        // unknown ids at 1000, keep their schedule order; the returned schedule is a copy carrying
        // the sorted list.
        return LiveSchedule.copy$default(liveSchedule, CollectionsKt.sortedWith((Iterable) CollectionsKt.plus((Collection) stations, (Iterable) CollectionsKt.listOf(new LiveStation("-tahi", string, null, null, null, audioSource, null, 92, null))), new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object o, Object o1) {
                return ComparisonsKt.compareValues(LiveScheduleKt.sortOrder((LiveStation) o), LiveScheduleKt.sortOrder((LiveStation) o1));
            }
        }), null, null, 6, null);
    }

    public static final int sortOrder(LiveStation liveStation) {
        Intrinsics.checkNotNullParameter(liveStation, "<this>");
        String id = liveStation.getId();
        // Matches whole ids, giving national 0, concert 1, international 2, the added -tahi 3 and
        // parliament 4; any other id gets 1000 and sorts after all of them.
        switch (id) {
            case "-parliament":
                return 4;
            case "-tahi":
                return 3;
            case "1-national":
                return 0;
            case "4-international":
                return 2;
            case "2-concert":
                return 1;
            default:
                return 1000;
        }
    }

    public static final String coverOrFallbackImage(LiveStation liveStation) {
        Intrinsics.checkNotNullParameter(liveStation, "liveStation");
        String coverUrl = coverUrl(liveStation);
        return coverUrl == null ? liveStation.getImage() : coverUrl;
    }

    public static final String coverUrl(LiveStation liveStation) {
        Intrinsics.checkNotNullParameter(liveStation, "<this>");
        String id = liveStation.getId();
        // Suffixes are compared case-sensitively, and 4-international does not match -national
        // because the letter before national is r, so it reaches the -international test.
        String fileName = StringsKt.endsWith(id, "-national", false) ? "rnz-national-cover.png" : StringsKt.endsWith(liveStation.getId(), "-international", false) ? "rnz-pacific-cover.png" : StringsKt.endsWith(liveStation.getId(), "-parliament", false) ? "rnz-parliament-cover.png" : StringsKt.endsWith(liveStation.getId(), "-concert", false) ? "rnz-concert-cover.png" : StringsKt.endsWith(liveStation.getId(), "-tahi", false) ? "rnz-tahi-cover.png" : null;
        if (fileName != null) {
            return "file:///android_asset/covers/" + fileName;
        }
        // Unmatched ids give null, which coverOrFallbackImage takes as the signal to use the
        // station image.
        return null;
    }
}
