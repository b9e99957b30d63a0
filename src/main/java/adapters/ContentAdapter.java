/*
 * Gives each row of a content list a layout resource id, which also serves as its view type. The
 * base adapter's resolveViewType is asked first, and a non-zero answer from it is kept. Otherwise
 * the item's class decides, and content items are further split by display mode in
 * getContentLayoutId. An item of any other class stops the list with an exception rather than
 * getting a fallback layout.
 */
package adapters;

import search.SearchResultCountViewModel;
import app.viewmodel.ItemViewModel;

import tiles.TileRowViewModel;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.ItemListViewModel;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.SectionHeaderViewModel;

import ui.list.BreakingNewsAdapter;

/**
 * Chooses the row layout of a content list: breaking news and load-more cards first, then content
 * items by display mode, section headers, belts, tile rows, the search result count and programme
 * results.
 */
public class ContentAdapter extends BreakingNewsAdapter {

    /**
     * The layout of a content item follows its display mode.
     */
    public static int getContentLayoutId(ContentItemViewModel model) {
        // Some modes share a layout and so share a view type: AUDIO_ARTICLE with AUDIO, PROGRAMME
        // with PROGRAMME_CLIP, and TOPIC with TOPIC_AUDIO. A null displayMode makes this enum
        // switch throw NullPointerException before any case is reached.
        switch (model.displayMode) {
            case HERO:
                return R.layout.view_hero;
            case AUDIO_HERO:
                return R.layout.view_hero_audio;
            case ARTICLE_LEAD:
                return R.layout.view_article_lead;
            case AUDIO_ARTICLE_LEAD:
                return R.layout.view_article_lead_audio;
            case BULLETIN:
                return R.layout.view_bulletin_item;
            case BULLETIN_ON_PLAYER:
                return R.layout.view_bulletin_item_player;
            case AUDIO_ARTICLE:
            case AUDIO:
                return R.layout.view_audio_article;
            case BELT_ITEM:
                return R.layout.view_horizontal_belt_item;
            case PROGRAMME:
            case PROGRAMME_CLIP:
                return R.layout.view_programme_clip_article;
            case TOPIC:
            case TOPIC_AUDIO:
                return R.layout.view_topic_item;
            case GRID_ITEM:
                return R.layout.view_tile_item;
            case VIDEO:
                return R.layout.view_video_article;
            case VIDEO_AUDIO:
                return R.layout.view_video_article_with_audio;
            default:
                // ARTICLE_ITEM and ARTICLE_ITEM_GREY; the grey background comes from the binding.
                return R.layout.view_article_item;
        }
    }

    @Override
    protected int resolveViewType(int position) {
        // A result of 0 means the base class does not claim this position, so only then are the
        // checks below tried.
        int viewType = super.resolveViewType(position);
        if (viewType != 0) return viewType;
        ItemViewModel item = getItem(position);
        // The checks run in this order and the first match wins, which matters only for an item
        // that is an instance of more than one of these types.
        if (item instanceof ContentItemViewModel) {
            return getContentLayoutId((ContentItemViewModel) item);
        } else if (item instanceof SectionHeaderViewModel) {
            return R.layout.view_section_title;
        } else if (item instanceof ItemListViewModel) {
            return R.layout.view_horizontal_belt;
        } else if (item instanceof TileRowViewModel) {
            return R.layout.view_tile_row;
        } else if (item instanceof SearchResultCountViewModel) {
            return R.layout.view_search_result_count;
        } else if (item instanceof ProgrammeItemViewModel) {
            return R.layout.view_programme_item;
        }
        // Reached by any item of another type, and also by a null item, because every instanceof
        // check is false for null.
        throw new RuntimeException("Unknown viewModel: " + item);
    }
}
