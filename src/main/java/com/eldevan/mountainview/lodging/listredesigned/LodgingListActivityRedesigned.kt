/*
 * Shows lodging search results in a RecyclerView with a map, driven by a scoped view model whose
 * state LiveData is rendered and whose effect LiveData is handled as one-shot actions. onCreate
 * checks that the injection scope is still valid, then inflates the binding, builds the sorting
 * dialog and sets up the toolbar before initActivity attaches observers and the list. onNewIntent
 * stores the new intent and runs initActivity again. While items load, a modal loading dialog is
 * shown. The loaded-list timing is reported once per load, guarded by a flag that render and
 * consume share. Callbacks for sorting and displayed items act only while the state is
 * ItemsLoaded.
 */
package com.eldevan.mountainview.lodging.listredesigned

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.toDisplayString
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListRedesignedBinding
import com.eldevan.mountainview.lodging.list.LodgingListHandler
import com.eldevan.mountainview.lodging.list.LodgingsListTracker
import com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice
import com.eldevan.mountainview.lodging.listredesigned.sorting.SortingViewDialog
import com.eldevan.mountainview.lodging.listredesigned.viewmodel.LodgingListView
import com.eldevan.mountainview.lodging.listredesigned.viewmodel.LodgingListViewModel
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.modaldialog.ModalButton
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.coloredcalendar.HotelsCalendarEntrySource
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.ui.ScrollLockableLinearLayoutManager
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.inject

/**
 * Shows a list of lodgings corresponding to a user query.
 */
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingListActivityRedesigned : HopperCoreActivity(), NamedScreen {

    /**
     * Built in onCreate before initActivity attaches observers, because render reads and updates
     * its currentSortingChoice on every ItemsLoaded state.
     */
    private lateinit var sortingDialog: SortingViewDialog

    private val viewModel: LodgingListViewModel by injectScoped()
    private val coordinator: SearchHotelsCoordinator by injectScoped()
    private val lodgingsListTracker: LodgingsListTracker by injectScoped()
    /**
     * The second lambda receives the watch button view of the deal item. AutoWatchTriggered
     * anchors its popup to that view, so the adapter must have reported it before that effect
     * arrives, or reading the lateinit property throws.
     */
    private val adapter by lazy { LodgingListAdapter(this, ::onItemDisplayed, { watchButtonOnDeal = it }) }
    lateinit var binding: ActivityLodgingsListRedesignedBinding
    lateinit var watchButtonOnDeal : View

    override val screenName = Screen.LodgingList.title

    /**
     * Lazy values freeze the coordinator's values at first access. onResume reads lodgingDayRange
     * directly so that a changed range is still shown.
     */
    val selectedDates = lazy { coordinator.lodgingDayRange }
    val guestCount = lazy { coordinator.searchHotelContext.guestCount }
    val lodgingWatchManager: LodgingWatchManager by injectScoped()
    val runningBunnyDialogFactory: RunningBunnyDialogFactory by inject()
    /**
     * A getter rather than a stored value, so every read goes through the coordinator's current
     * manager.
     */
    val lodgingListManager: LodgingListManager get() = coordinator.lodgingListManager
    private val modalAlertTracker: ModalAlertTracker by injectScoped()
    /**
     * Reset to false on ItemsLoading. Whichever of render's ItemsLoaded branch or the
     * ApiLodgingListLoaded effect finds the loading dialog first sets it to true, so loadedList is
     * sent at most once per load.
     */
    private var loadTimeTracked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stops before any scoped member is resolved. The finish override checks the same
        // condition before touching the view model.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lodgings_list_redesigned)
        // Starts the dialog on the sort choice that maps from the manager's current criteria.
        sortingDialog = SortingViewDialog(
            context = this,
            defaultSortChoice = HeaderSortChoice.fromSortChoice(lodgingListManager.sortCriteria),
            viewModel = viewModel,
            applySort = ::applySort
        )
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        initActivity()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes shouldRequestLodgings and showPreFilters read the extras of
        // the newest launch.
        setIntent(intent)
        initActivity()
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.datesSelector).text = coordinator.lodgingDayRange?.toDisplayString()
    }

    override fun finish() {
        // The ticker is cleared only when the scope is valid and the state is ItemsLoaded. Other
        // states have no ticker to clear.
        if (!isScopeInvalid()) {
            (viewModel.state.value as? LodgingListView.State.ItemsLoaded)?.clearTicker?.invoke()
        }
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun setupToolbar(navButton: HopperCoreActivity.ToolbarNavButton) {
        super.setupToolbar(navButton)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Defaults to true when there is no intent, no extras or no such key.
     */
    fun shouldRequestLodgings() = intent?.extras?.getBoolean(SHOULD_REQUEST_EXTRA) ?: true

    private fun initActivity() {
        // Removing the observers first keeps a repeated initActivity from onNewIntent from
        // delivering each state and effect twice.
        viewModel.state.removeObservers(this)
        viewModel.effect.removeObservers(this)
        viewModel.state.observe(this, ::render)
        viewModel.effect.observe(this, ::consume)

        findViewById<RecyclerView>(R.id.lodgingsRecycler).layoutManager = ScrollLockableLinearLayoutManager(this, null, 0, 0)
        (findViewById<RecyclerView>(R.id.lodgingsRecycler).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The handler that receives list item actions, which the DailyDealClicked effect also
        // uses.
        adapter.listActionHandler = LodgingListHandler(coordinator, lodgingsListTracker)
        findViewById<RecyclerView>(R.id.lodgingsRecycler).adapter = adapter

        // Any item move, such as a reorder after sorting, jumps the list back to the top.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                findViewById<RecyclerView>(R.id.lodgingsRecycler).scrollToPosition(0)
            }
        })
        lodgingsListTracker.viewedList()

        coordinator.displayMapFragment(R.id.mapContainer)
    }

    /**
     * Forwarded only while items are loaded; in any other state the event is dropped.
     */
    internal fun onItemDisplayed(position: Int, lodgingID: String) {
        (viewModel.state.value as? LodgingListView.State.ItemsLoaded)?.onItemDisplayed?.invoke(position, lodgingID)
    }

    private fun applySort(headerSortChoice: HeaderSortChoice) {
        (viewModel.state.value as? LodgingListView.State.ItemsLoaded)?.applySorting?.invoke(headerSortChoice)
    }

    private fun render(state: LodgingListView.State) {
        when (state) {
            is LodgingListView.State.Initializing -> {
            }
            is LodgingListView.State.ItemsLoading -> {
                loadTimeTracked = false
                // Shown under LODGING_LIST_TAG so that later code can find it to read its timing
                // and dismiss it.
                runningBunnyDialogFactory.create(text = "", centered = false, RunningBunnyDialog.Behavior.Modal).run {
                    show(supportFragmentManager, LODGING_LIST_TAG)
                }
            }
            is LodgingListView.State.ItemsLoaded -> {
                // An empty result with more than one active filter clears the filters instead of
                // showing an error; a missing header counts as 0. For example, 2 active filters
                // leads to an automatic clear, while 1 or 0 opens the error dialog, whose
                // dismissal navigates back.
                if (state.noItemsFound) {
                    if (state.lodgingListHeaderView?.numActivatedFilters ?: 0 > 1) {
                        state.clearFiltersAutomatically()
                        modalAlertTracker.track(
                            ModalAlertEvent(
                                screen = screenName,
                                category = Category.Trouble,
                                errorType = "noHotelsInAvailabilitiesMatchingFilters",
                                primary_button = ModalButton.ShowAll
                            )
                        )
                    } else {
                        errorDialog.show()
                        modalAlertTracker.track(
                            ModalAlertEvent(
                                screen = screenName,
                                category = Category.Trouble,
                                errorType = "noHotelsInAvailabilitiesMatchingFilters"
                            )
                        )
                    }
                }
                else {
                    binding.state = state
                    adapter.dayRange = state.dayRange
                    adapter.submitList(state.lodgings) // Ensure updated lodgings updated to be displayed in the list
                    // timeSinceDisplayMs measures from the moment the loading dialog appeared, so
                    // the dialog must still be present when this runs. It is not dismissed here.
                    supportFragmentManager.findFragmentByTag(LODGING_LIST_TAG)?.let { fragment ->
                        (fragment as? RunningBunnyDialog)?.takeIf { !loadTimeTracked }?.apply {
                            loadTimeTracked = true
                            lodgingsListTracker.loadedList(timeSinceDisplayMs, hasDealOfTheDay = state.hasDealOfTheDay)
                        }
                    }
                }
                // Runs for empty and non-empty results alike. A changed sort choice is reported
                // with the manager's criteria, copied into the dialog so it is reported only once,
                // and followed by a smooth scroll to the top.
                if (sortingDialog.currentSortingChoice != state.selectedSortChoice) {
                    lodgingsListTracker.reorderedList(lodgingListManager.sortCriteria)
                    sortingDialog.currentSortingChoice = state.selectedSortChoice
                    findViewById<RecyclerView>(R.id.lodgingsRecycler).smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Each effect triggers a navigation call on the coordinator, a tracking call, or a UI action.
     */
    private fun consume(effect: LodgingListView.Effect) {
        when (effect) {
            is LodgingListView.Effect.Initialized -> coordinator.lodgingListLaunched(showPreFilters)
            is LodgingListView.Effect.ApiLodgingListLoaded -> {
                // Uses the same once-per-load guard as render, then dismisses the loading dialog
                // whether or not timing was reported.
                supportFragmentManager.findFragmentByTag(LODGING_LIST_TAG)?.let { fragment ->
                    (fragment as? RunningBunnyDialog)?.takeIf { !loadTimeTracked }?.apply {
                        loadTimeTracked = true
                        lodgingsListTracker.loadedList(timeSinceDisplayMs, hasDealOfTheDay = effect.hasDealOfTheDay)
                    }
                }
                dismissDialog(LODGING_LIST_TAG)
            }
            is LodgingListView.Effect.FilterClicked -> {
                lodgingsListTracker.tappedFilter()
                coordinator.openFilterScreenClicked()
            }
            is LodgingListView.Effect.SortClicked -> {
                sortingDialog.show()
                lodgingsListTracker.tappedSorting()
            }
            is LodgingListView.Effect.ResetToTop -> {
                // Collapses the motion layout to its start constraint set and jumps the list to
                // the first item.
                findViewById<MotionLayout>(R.id.lodgingsContainer).transitionToStart()
                findViewById<RecyclerView>(R.id.lodgingsRecycler).scrollToPosition(0)
            }
            is LodgingListView.Effect.WatchStatusChange -> {
                // listOfNotNull drops any trackable the lodging lacks, and the spread operator
                // passes the rest as varargs. With only the lodging trackable present, one value
                // is passed.
                lodgingsListTracker.trackWatchStateChanged(
                    effect.added,
                    effect.watchType,
                    trackables = *listOfNotNull(
                        effect.lodging.lodgingTrackingData?.priceAndProviderTrackable,
                        effect.lodging.lodgingTrackingData?.comparePriceTrackable,
                        effect.lodging.lodgingTrackingData?.lodgingTrackable
                    ).toTypedArray()
                )
            }
            is LodgingListView.Effect.DealOfTheDayUnlocked -> {
                lodgingsListTracker.dealOfTheDayUnlocked(effect.dealsExpiresInSecs)
            }
            is LodgingListView.Effect.DailyDealClicked -> {
                // Routed through the same handler as tapped list items; with no handler set, the
                // call is skipped.
                adapter.listActionHandler?.onItemClicked(effect.item.lodgingModel, effect.item.watchViewModel)
            }
            is LodgingListView.Effect.AutoWatchTriggered -> {
                // The recycler is passed only as the parent for layout parameters; attachToRoot is
                // false, so the view is not added to it.
                val contentView =
                    layoutInflater.inflate(R.layout.popup_autowatch, findViewById<RecyclerView>(R.id.lodgingsRecycler), false)
                val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Touches outside the popup dismiss it.
                    isOutsideTouchable = true
                }
                // Drops the popup below the deal item's watch button, aligned to its end edge.
                popupWindow.showAsDropDown(watchButtonOnDeal, 0, 0, Gravity.END)
            }
            LodgingListView.Effect.LocationClicked -> coordinator.changeLocationClicked(false, SearchTargetScreen.HotelsList)
            LodgingListView.Effect.DateClicked -> coordinator.changeDatesClicked(SearchTargetScreen.HotelsList, HotelsCalendarEntrySource.LIST)
            LodgingListView.Effect.FiltersClearedAutomatically -> {
                lodgingsListTracker.filtersClearedAutomatically()
            }
            is LodgingListView.Effect.LodgingViewedInList -> {
                lodgingsListTracker.viewedLodgingInList(
                    effect.position,
                    effect.sortCriteria,
                    effect.travelDates,
                    effect.lodging
                )
            }
            is LodgingListView.Effect.LodgingItemClicked -> {
                lodgingsListTracker.tappedCarousel(
                    effect.lodging,
                    effect.watchButtonViewModel.watchState,
                    coordinator.searchHotelContext.selectedDayRange
                )
                // indexOf searches the complete original list and returns -1 if the lodging is not
                // in it.
                coordinator.lodgingSelected(
                    effect.lodging,
                    index = coordinator.lodgingListManager.completeOriginalLodgingList.indexOf(effect.lodging)
                )
            }
        }
    }

    /**
     * Read on each access from the current intent; defaults to true when the extra is absent.
     */
    val showPreFilters: Boolean get() = intent?.extras?.getBoolean(SHOW_PRE_FILTERS_EXTRA) ?: true
    /**
     * Created once on first use. Dismissing it calls onBackPressed, so an empty result with at
     * most one active filter leaves this screen.
     */
    private val errorDialog by lazy {
        ErrorDialog.Builder(this)
            .setIcon(R.drawable.bunny_sad)
            .setTitle(R.string.empty_list_title)
            .setMessage(R.string.empty_list_subtitle)
            .create().apply {
                setOnDismissListener { this@LodgingListActivityRedesigned.onBackPressed() }
            }
    }

    companion object {
        private const val LODGING_LIST_TAG = "lodging_list_tag"
        /**
         * Extra keys are prefixed with the class name so they cannot clash with other extras.
         */
        private val SHOULD_REQUEST_EXTRA = LodgingListActivityRedesigned::class.java.name + ".shouldRequest"
        private val SHOW_PRE_FILTERS_EXTRA = LodgingListActivityRedesigned::class.java.name + ".showPreFilters"

        /**
         * Builds the launch intent. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
         * existing instance of this screen in the task.
         */
        fun intent(context: Context, shouldRequestLodgings: Boolean, showPreFilters: Boolean) = Intent(context, LodgingListActivityRedesigned::class.java).apply {
            putExtra(SHOULD_REQUEST_EXTRA, shouldRequestLodgings)
            putExtra(SHOW_PRE_FILTERS_EXTRA, showPreFilters)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
