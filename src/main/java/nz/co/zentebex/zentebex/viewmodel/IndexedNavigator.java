/*
 * Navigator decorator that forwards every call to a wrapped ContentNavigator, except that an id
 * selection becomes a playlist when the id is in its list. The id list and the int given at
 * construction stay fixed for the instance.
 */
package nz.co.zentebex.zentebex.viewmodel;

import java.util.List;

import nz.co.zentebex.zentebex.model.Episode;

class IndexedNavigator implements ContentViewModel.ContentNavigator {

    private final ContentViewModel.ContentNavigator navigator;
    private final int ampName;
    private final List<String> ids;

    IndexedNavigator(ContentViewModel.ContentNavigator navigator, int ampName, List<String> ids) {
        this.navigator = navigator;
        this.ampName = ampName;
        this.ids = ids;
    }

    @Override
    public void navigateToSectionPage(String sectionId, String title) {
        navigator.navigateToSectionPage(sectionId, title);
    }

    @Override
    public void openSections() {
        navigator.openSections();
    }

    @Override
    public void openSection(String sectionId, String title) {
        navigator.openSection(sectionId, title);
    }

    @Override
    public void openSeriesList(String sectionId) {
        navigator.openSeriesList(sectionId);
    }

    /**
     * Example: with ids [a, b, c], selecting c opens a playlist of [a, b, c] starting at 2. An id
     * not in the list goes to navigateToArticleAtIndex with the stored ampName. indexOf returns
     * the first match, so with duplicate ids the earliest position is used.
     */
    @Override
    public void onIdSelected(String id) {
        int index = ids.indexOf(id);
        if (index >= 0) {
            this.openPlaylist(ids.toArray(new String[0]), index, ampName);
        } else {
            this.navigateToArticleAtIndex(id, ampName);
        }
    }

    @Override
    public void navigateToStoryList(String sectionId, String sectionTitle) {
        navigator.navigateToStoryList(sectionId, sectionTitle);
    }

    @Override
    public void onEpisodeSelected(String programmeId, Episode episode) {
        navigator.onEpisodeSelected(programmeId, episode);
    }

    @Override
    public void navigateToPlayerTab(PlayerViewModel.Tab tab) {
        navigator.navigateToPlayerTab(tab);
    }

    @Override
    public void openPlaylist(String[] playlist, int startIndex, int ampName) {
        navigator.openPlaylist(playlist, startIndex, ampName);
    }

    @Override
    public void navigateToPodcast(String programmeId) {
        navigator.navigateToPodcast(programmeId);
    }

    /**
     * As with openPlaylist, the parameter shadows the field, and the caller's value is what
     * reaches the wrapped navigator.
     */
    @Override
    public void navigateToArticleAtIndex(String id, int ampName) {
        navigator.navigateToArticleAtIndex(id, ampName);
    }

    @Override
    public void openCategory(String categoryId) {
        navigator.openCategory(categoryId);
    }

    @Override
    public void openProgrammes() {
        navigator.openProgrammes();
    }
}
