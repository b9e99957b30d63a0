/*
 * Pages through radio programmes, switching between search results and a browse listing. When the
 * search controller holds a query, every page comes from the controller's search. Otherwise page
 * zero waits for internet, zips three broker requests (popular programmes, the live schedule and
 * alphabetical programmes) and puts header rows before the list, while later pages fetch
 * alphabetical programmes alone. Submitting or clearing the search box changes the controller's
 * query and reloads, so the next fetch takes the other path.
 */
package nz.co.zentebex.zentebex.viewmodel

import android.os.Bundle
import app.util.ConnectivityUtils
import nz.co.zentebex.zentebex.AppComponent
import nz.co.zentebex.zentebex.R
import nz.co.zentebex.zentebex.model.ItemMarker
import nz.co.zentebex.zentebex.model.LiveSchedule
import nz.co.zentebex.zentebex.model.dto.ProgrammeList
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil
import app.viewmodel.PagedListViewModel
import app.viewmodel.PaginatedResult
import app.viewmodel.SearchController
import app.viewmodel.SelectableItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3

class ProgrammesViewModel(
    appComponent: AppComponent,
    navigator: CompositeViewModelListener
) : PagedListViewModel(appComponent), SearchInputViewModel.SearchInputListener {

    /**
     * The controller holds the query, the navigator and the search box model, with this view model
     * as the box's listener so that submit and clear events come back here.
     */
    private val controller = SearchController(
        appComponent, navigator,
        SearchInputViewModel(this, appComponent.getString(R.string.hint_search_programmes))
    )

    private fun resolveNavigator() = controller.navigator

    /**
     * The query check comes first, so an active search replaces the browse pages for every page
     * number, including zero.
     */
    override fun fetchPage(pageNo: Int): Single<PaginatedResult> {
        if (controller.hasQuery()) {
            return controller.search(pageNo, true, AnalyticsUtil.Screen.RADIO)
        }
        return if (pageNo == 0) {
            // The first page also carries the search box, popular programmes and live stations
            ConnectivityUtils.of(appComponent.context).waitForInternet(
                Single.zip(
                    appComponent.radioBroker.getProgrammes("programmes", "popular", pageNo),
                    appComponent.radioBroker.getLiveSchedule(),
                    appComponent.radioBroker.getProgrammes("programmes", "alphabetical", pageNo),
                    ProgrammeCombiner
                )
            )
                .map { result ->
                    val popular = result[0] as ProgrammeList
                    val schedule = result[1] as LiveSchedule
                    val alphabetical = result[2] as ProgrammeList

                    val search = controller.searchBoxViewModel
                    val state = appComponent
                    val navigator = resolveNavigator()
                    val filter = LiveButtonViewModel(state, navigator, R.string.header_popular, false)
                    val divider = ItemListViewModel(state, navigator, popular.programmes)
                    val all = LiveButtonViewModel(state, navigator, R.string.header_all, true)
                    val stations = ItemListViewModel(navigator, state, schedule.radioStations)
                    val feedback = LiveButtonViewModel(state, navigator, R.string.nav_feedback, false)

                    // The six header rows come before the programmes, so a first page with 20
                    // alphabetical programmes holds 26 items. The page count still comes from the
                    // alphabetical list.
                    val inputs = listOf(search, filter, divider, all, stations, feedback)
                    val programmes = alphabetical.programmes.map {
                        ProgrammeItemViewModel(appComponent, it, resolveNavigator())
                    }
                    PaginatedResult(inputs + programmes, alphabetical.pages, false)
                }
        } else {
            appComponent.radioBroker.getProgrammes("programmes", "alphabetical", pageNo)
                .map { result ->
                    PaginatedResult(
                        result.programmes.map {
                            ProgrammeItemViewModel(appComponent, it, resolveNavigator())
                        }, result.pages, false
                    )
                }
        }
    }

    /**
     * Packs the three zipped results into one list, which lets them share a single map step; the
     * parameter order must match the order of the zip sources.
     */
    private object ProgrammeCombiner : Function3<ProgrammeList, LiveSchedule, ProgrammeList, List<ItemMarker>> {
        override fun apply(popular: ProgrammeList, live: LiveSchedule, alphabetical: ProgrammeList): List<ItemMarker> {
            return listOf(popular, live, alphabetical)
        }
    }

    /**
     * Gives the radio icon and programme error texts for the list's progress and error state.
     */
    override fun createProgressState() = SelectableItem(
        appComponent, R.drawable.ic_radio_padded,
        R.string.error_programmes_title, R.string.error_programmes_message
    )

    override fun onStart() {
        super.onStart()
        // Tracks the radio screen each time the view model starts, not just once.
        appComponent.analyticsTracker.trackScreen(AnalyticsUtil.Screen.RADIO).withCurrentSource().build()
    }

    /**
     * The box text is copied into the query before reloading, so the new fetch sees it.
     */
    override fun onSubmit() {
        controller.syncQueryFromBox()
        reload()
    }

    /**
     * Clearing the query sends the reload back to the browse pages.
     */
    override fun onClear() {
        controller.clearQuery()
        reload()
    }

    /**
     * Only the superclass state is saved; this class adds nothing of its own.
     */
    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
    }

    override fun onRestoreState(savedState: Bundle) {
        super.onRestoreState(savedState)
    }
}
