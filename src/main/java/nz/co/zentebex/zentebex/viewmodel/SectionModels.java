/*
 * Turns a Section into list item view models, appending them to the caller's list and returning
 * that same list. addSectionGroup adds at most one header per section, and buildSectionModels
 * picks item layouts from the presentation type; the home page calls them in that order for each
 * section. Each single-item model goes through stampPosition, which takes the next index from the
 * shared ListState, so numbering depends on call order across sections and pages. Sections that
 * should have items but have none are reported through Logger instead of throwing.
 */
package nz.co.zentebex.zentebex.viewmodel;

import tracking.ListState;
import tiles.TileRowViewModel;
import app.viewmodel.ItemViewModel;
import com.welveza.android.Logger;
import text.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Section;

import static nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.ARTICLE_ITEM;
import static nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.ARTICLE_ITEM_GREY;
import static nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.ARTICLE_LEAD;
import static nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.AUDIO;
import static nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.BULLETIN;
import static nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.GRID_ITEM;
import static nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.HERO;
import static nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.TOPIC;
import static nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.TOPIC_AUDIO;

public class SectionModels {

    public static List<ItemViewModel> addSectionGroup(List<ItemViewModel> models, Section section,
                                                      AppComponent services,
                                                      SectionHeaderViewModel.SectionHeaderListener navigator) {
        // hero sections get no header
        if ("hero".equals(section.getPresentationType())) {
            return models;
        }
        // The header gets false for the six listed types and true for any other type, including
        // unknown ones. A null type throws NullPointerException, as any Java string switch does.
        switch (section.getType()) {
            case "stories":
            case "programmes":
            case "series":
            case "category":
            case "categories":
            case "sections":
                models.add(new SectionHeaderViewModel(services.getAnalyticsTracker(),
                        navigator,
                        services.getPreferences(),
                        section, false));
                break;
            default:
                models.add(new SectionHeaderViewModel(services.getAnalyticsTracker(),
                        navigator,
                        services.getPreferences(),
                        section, true));
                break;
        }
        return models;
    }

    public static List<ItemViewModel> buildSectionModels(List<ItemViewModel> models,
                                                         Section section,
                                                         String presentationType,
                                                         ListState state,
                                                         AppComponent services,
                                                         ContentItemViewModel.ContentItemListener navigator) {
        // The presentationType argument is resolved against the section's own value through
        // StringUtils.orDefault. Values not listed below fall to default and add nothing.
        switch (StringUtils.orDefault(presentationType, section.getPresentationType())) {
            case "hero":
                if (section.getItems() != null) {
                    // Only the first item is used and any others are ignored. An empty or null
                    // item list is reported rather than throwing.
                    ContentItem item = section.getItems().isEmpty() ? null : section.getItems().get(0);
                    if (item != null) {
                        models.add(stampPosition(ContentItemViewModel.createWithMode(services,
                                item, navigator, HERO), state));
                    } else {
                        Logger.report(new RuntimeException(String.format(Locale.ENGLISH,
                                "Section marked as 'hero' has no items: title = %s, id = %s",
                                section.getTitle(), section.getId())));
                    }
                } else {
                    Logger.report(new RuntimeException(String.format(Locale.ENGLISH,
                            "Section marked as 'hero' has no items: title = %s, id = %s",
                            section.getTitle(), section.getId())));
                }
                break;
            case "article":
                if (section.getItems() != null) {
                    for (ContentItem item : section.getItems()) {
                        models.add(stampPosition(ContentItemViewModel.createWithMode(services,
                                item, navigator, ARTICLE_ITEM), state));
                    }
                }
                break;
            case "article-with-lead":
                if (section.getItems() != null) {
                    // The first item becomes the lead and the rest become plain article items. For
                    // example, 3 items give one ARTICLE_LEAD and two ARTICLE_ITEM models, and the
                    // index advances by 3.
                    Iterator<ContentItem> iterator = section.getItems().iterator();
                    if (iterator.hasNext()) {
                        models.add(stampPosition(ContentItemViewModel.createWithMode(services,
                                iterator.next(), navigator, ARTICLE_LEAD), state));
                        while (iterator.hasNext()) {
                            models.add(stampPosition(ContentItemViewModel.createWithMode(services,
                                    iterator.next(), navigator, ARTICLE_ITEM), state));
                        }
                    } else {
                        Logger.report(new RuntimeException(String.format(Locale.ENGLISH,
                                "Section marked as 'article-with-lead' has no items: title = %s, id = %s",
                                section.getTitle(), section.getId())));
                    }
                } else {
                    Logger.report(new RuntimeException(String.format(Locale.ENGLISH,
                            "Section marked as 'article-with-lead' has no items: title = %s, id = %s",
                            section.getTitle(), section.getId())));
                }
                break;
            case "audio-spotlight":
                if (section.getItems() != null) {
                    for (ContentItem item : section.getItems()) {
                        // Items with an audio source get the AUDIO layout; all others fall back to
                        // ARTICLE_ITEM.
                        models.add(stampPosition(
                                item.getAudioSource() != null
                                        ? ContentItemViewModel.createWithMode(services, item,
                                                navigator, AUDIO)
                                        : ContentItemViewModel.createWithMode(services, item,
                                                navigator, ARTICLE_ITEM),
                                state));
                    }
                }
                break;
            case "tile-grid":
                if (section.getItems() != null) {
                    Iterator<ContentItem> iterator = section.getItems().iterator();
                    // Pairs items into rows, with each pass taking one item and then a second if
                    // one remains. Example: 5 items make 3 rows, and the last row has a null
                    // second slot. Arguments are evaluated left to right, so the indexes 0 to 4
                    // run row by row, left slot first.
                    while (iterator.hasNext()) {
                        models.add(new TileRowViewModel(
                                stampPosition(ContentItemViewModel.createWithMode(services,
                                        iterator.next(), navigator, GRID_ITEM), state),
                                iterator.hasNext() ? stampPosition(
                                        ContentItemViewModel.createWithMode(services,
                                                iterator.next(), navigator, GRID_ITEM), state)
                                        : null));
                    }
                }
                break;
            case "topic":
                // Topic items choose TOPIC or TOPIC_AUDIO by whether an audio source is present.
                // TopicPageViewModel forces this case for every section it loads.
                if (section.getItems() != null) {
                    for (ContentItem item : section.getItems()) {
                        models.add(stampPosition(ContentItemViewModel.createWithMode(services,
                                item, navigator,
                                item.getAudioSource() == null ? TOPIC : TOPIC_AUDIO), state));
                    }
                }
                break;
            case "bulletin":
                List<ContentItem> items = section.getItems();
                if (items != null) {
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        ContentItem item = items.get(i);
                        ContentItemViewModel child;
                        if (item.getAudioSource() != null) {
                            // audio story
                            child = stampPosition(ContentItemViewModel.createWithMode(services,
                                    item, navigator, BULLETIN), state);
                        } else {
                            child = stampPosition(ContentItemViewModel.createWithMode(services,
                                    item, navigator, ARTICLE_ITEM_GREY), state);
                        }
                        // Example with 3 items: only the first is clickable and only the last is
                        // pinned. A single item is both clickable and pinned, since i is 0 and
                        // count minus 1 at once.
                        child.setClickable(i == 0);
                        child.setPinned(i == count - 1);
                        models.add(child);
                    }
                }
                break;
            case "tile-belt":
                if (section.getItems() != null) {
                    // The whole item list goes into one ItemListViewModel, which receives the
                    // state itself instead of being stamped here.
                    models.add(new ItemListViewModel(services, navigator, state, section.getItems()));
                }
                break;
            default:
                // do nothing
                break;
        }
        return models;
    }

    /**
     * Uses post-increment, so the model gets the current itemIndex and the state moves on by one.
     * For example, 4 is assigned and 5 is left for the next call. The state's source is copied as
     * well. Because this mutates the shared state, call order decides numbering.
     */
    private static ContentItemViewModel stampPosition(ContentItemViewModel wrapped,
                                                      ListState state) {
        wrapped.setItemIndex(state.itemIndex++);
        wrapped.setSource(state.source);
        return wrapped;
    }
}
