/*
 * Drives a section's header row. Visibility depends on the hidden flag and the section type, and
 * "category" headers show only when their id matches a news category in the app configuration. A
 * click sets the analytics source where the type calls for one, then calls the matching listener
 * method. Unknown types are reported instead of navigating.
 */
package nz.co.zentebex.zentebex.viewmodel;

import java.util.Objects;

import androidx.annotation.NonNull;

import app.analytics2.AnalyticsTracker;
import app.viewmodel.ItemViewModel;

import com.google.common.collect.Iterables;

import com.welveza.android.Logger;

import text.StringUtils;

import nz.co.zentebex.zentebex.Preference;
import nz.co.zentebex.zentebex.model.NewsCategory;
import nz.co.zentebex.zentebex.model.Section;

public class SectionHeaderViewModel implements ItemViewModel {
    private final AnalyticsTracker analytics;
    private final SectionHeaderListener listener;
    private final Preference preferences;
    public final Section section;
    private final boolean hidden;

    public SectionHeaderViewModel(
            @NonNull AnalyticsTracker analytics,
            @NonNull SectionHeaderListener listener,
            @NonNull Preference preferences,
            @NonNull Section section,
            boolean hidden) {

        this.analytics = analytics;
        this.listener = listener;
        this.preferences = preferences;
        this.section = section;
        this.hidden = hidden;
    }

    /**
     * hidden overrides every type, and any type not listed is invisible.
     */
    public boolean isVisible() {
        if (hidden) {
            return false;
        }
        switch (section.getType()) {
            case "stories":
            case "programmes":
            case "sections":
            case "series":
                return true;

            case "category":
                // With a section id of "x", the header shows only if the configuration exists and
                // lists a category whose id is "x"; a blank id is never shown.
                return StringUtils.isNotBlank(section.getId()) &&
                        preferences.getAppConfiguration() != null &&
                        Iterables.indexOf(preferences.getAppConfiguration().getNewsCategories(), this::matchesCategory) >= 0;

            default:
                return false;
        }
    }

    private boolean matchesCategory(NewsCategory newsCategory) {
        // Throws if the configuration's category list contains a null entry.
        return Objects.requireNonNull(newsCategory).getId().equals(section.getId());
    }

    public void onClick() {
        switch (section.getType()) {
            case "stories":
                analytics.setSource("section header");
                listener.openSection(section.getTitle(), "stories");
                break;
            case "series":
                analytics.setSource("section header");
                listener.openSeriesList("series");
                break;
            case "programmes":
                analytics.setSource("section header");
                listener.openProgrammes();
                break;
            case "category":
                // Category headers use a different analytics source from the other section types.
                analytics.setSource("header button");
                listener.openCategory(section.getId());
                break;
            // "sections" opens without setting any analytics source.
            case "sections":
                listener.openSections();
                break;
            default:
                // Reported rather than thrown, so a tap on an unknown type does nothing visible.
                Logger.report(new RuntimeException("Tapped on unknown section type: " + section.getType()));
        }
    }

    public interface SectionHeaderListener {
        void openSections();

        void openSection(String audioId, String sectionTitle);

        void openSeriesList(String sectionTitle);

        void openCategory(String category);

        void openProgrammes();
    }
}
