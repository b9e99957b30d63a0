/*
 * Forwards every CompositeViewModelListener call unchanged to the listener given at construction.
 * No method adds logic, so a subclass can override a single method to change one route while the
 * rest keep passing through.
 */
package nz.co.zentebex.zentebex.viewmodel;

import nz.co.zentebex.zentebex.model.Episode;

public class NavigatorDelegate implements CompositeViewModelListener {

    /**
     * Target of every call. It is set once in the constructor and never replaced.
     */
    private final CompositeViewModelListener navigator;

    public NavigatorDelegate(CompositeViewModelListener navigator) {
        this.navigator = navigator;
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

    @Override
    public void onIdSelected(String initialId) {
        navigator.onIdSelected(initialId);
    }

    @Override
    public void navigateToStoryList(String sectionId, String sectionTitle) {
        navigator.navigateToStoryList(sectionId, sectionTitle);
    }

    @Override
    public void onEpisodeSelected(String tag, Episode programme) {
        navigator.onEpisodeSelected(tag, programme);
    }

    @Override
    public void navigateToPlayerTab(PlayerViewModel.Tab tab) {
        navigator.navigateToPlayerTab(tab);
    }

    @Override
    public void openPlaylist(String[] ids, int startAt, int limit) {
        // Arguments are passed on in the same order, so only their positions matter, not the names
        // used here.
        navigator.openPlaylist(ids, startAt, limit);
    }

    @Override
    public void navigateToPodcast(String programmeId) {
        navigator.navigateToPodcast(programmeId);
    }

    @Override
    public void navigateToArticleAtIndex(String initialId, int i) {
        navigator.navigateToArticleAtIndex(initialId, i);
    }

    @Override
    public void openCategory(String category) {
        navigator.openCategory(category);
    }

    @Override
    public void openProgrammes() {
        navigator.openProgrammes();
    }
}
