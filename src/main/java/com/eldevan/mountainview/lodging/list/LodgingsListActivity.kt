/*
 * Lodging list screen. onCreate checks its scope, binds the layout, builds the sorting dialog and
 * sets up the toolbar, then initActivity wires the view model observers, the recycler, the adapter
 * and its handler, and the map fragment; onNewIntent reruns that wiring. render draws states:
 * loading shows a modal progress dialog, and a loaded state submits rows or handles empty results,
 * then detects a sort change. consume handles one-shot effects such as starting the load,
 * dismissing the dialog, navigation, tracking and the auto-watch popup. The load time is sent once
 * per load, by whichever path first finds the progress dialog.
 */
package com.eldevan.mountainview.lodging.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.toDisplayString
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListBinding
import com.eldevan.mountainview.lodging.list.sorting.SortingViewDialog
import com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListView
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListViewModel
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.modaldialog.ModalButton
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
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

private const val PARENT_PERCENTAGE_OFFSET = 0.9

@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingsListActivity : HopperCoreActivity(), NamedScreen {
    lateinit var binding: ActivityLodgingsListBinding

    /**
     * Set by the adapter whenever a deal row binds. AutoWatchTriggered reads it, and a lateinit
     * property read before any deal row has bound throws.
     */
    lateinit var watchButtonOnDeal: View

    override val screenName: String = Screen.LodgingList.title

    private val viewModel: LodgingListViewModel by injectScoped()
    private val coordinator: LocationPickerCoordinator by injectScoped()
    private val lodgingsListTracker: LodgingsListTracker by injectScoped()

    val lodgingListManager: LodgingListManager
        get() = coordinator.lodgingListManager

    /**
     * Created lazily on first use in initActivity; its third argument stores the deal's watch
     * button into watchButtonOnDeal.
     */
    private val adapter: LodgingListAdapter by lazy {
        LodgingListAdapter(this, ::onItemDisplayed, { watchButtonOnDeal = it })
    }

    /**
     * The Lazy wrappers cache the first value read through .value in consume, so later coordinator
     * changes are not seen by them.
     */
    val selectedDates = lazy { coordinator.selectedDates }
    val guestCount = lazy { coordinator.guestCount }
    val lodgingWatchManager: LodgingWatchManager by injectScoped()
    val runningBunnyDialogFactory: RunningBunnyDialogFactory by inject()
    private val modalAlertTracker: ModalAlertTracker by injectScoped()
    /**
     * Reset on each ItemsLoading and set by whichever of render and consume first finds the
     * progress dialog, so loadedList is sent at most once per load.
     */
    private var loadTimeTracked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an invalid scope the activity finishes before binding, leaving binding and
        // sortingDialog uninitialized; finish below checks the scope for the same reason.
        if (isScopeInvalid()) {
            finish(); return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lodgings_list)
        // The dialog starts from the manager's current sort criteria, and render compares against
        // its choice to detect a reorder.
        sortingDialog = SortingViewDialog(this, HeaderSortChoice.fromSortChoice(lodgingListManager.sortCriteria), viewModel)
        setSupportActionBar(findViewById(R.id.toolbar))
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        initActivity()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is replaced first so that shouldRequestLodgings and showPreFilters read the
        // new extras.
        this.intent = intent
        initActivity()
    }

    override fun onResume() {
        // The explicit supertype qualifier selects HopperCoreActivity's onResume.
        super<HopperCoreActivity>.onResume()
        // Dates are refreshed on every resume, so changes made on another screen appear here; null
        // dates give null text.
        findViewById<TextView>(R.id.datesSelector).text = coordinator.selectedDates?.let(TravelDates::toDisplayString)
    }

    override fun finish() {
        if (!isScopeInvalid()) {
            // Only with a valid scope, it stops the loaded state's deal countdown through
            // clearTicker, if the state holds one.
            viewModel.state.value?.let { it as? LodgingListView.State.ItemsLoaded }?.clearTicker?.invoke()
        }
        super.finish()
    }

    override fun onBackPressed() {
        // The coordinator is told first, before the default back handling closes the screen.
        coordinator.backClicked(this)
        super.onBackPressed()
    }

    override fun setupToolbar(navButton: HopperCoreActivity.ToolbarNavButton) {
        super.setupToolbar(navButton)
        findViewById<Toolbar>(R.id.toolbar)
                .apply { setNavigationOnClickListener { onBackPressed() } }
    }

    private lateinit var sortingDialog: SortingViewDialog

    /**
     * A missing intent, missing extras or a missing key all default to true.
     */
    fun shouldRequestLodgings() = intent?.extras?.getBoolean(SHOULD_REQUEST_EXTRA) ?: true

    val showPreFilters: Boolean
        get() = intent?.extras?.getBoolean(SHOW_PRE_FILTERS_EXTRA) ?: true

    private fun initActivity() {
        // Old observers are removed before new ones are added, so a rerun from onNewIntent does
        // not deliver each state and effect twice.
        viewModel.state.removeObservers(this)
        viewModel.effect.removeObservers(this)
        viewModel.state.observe(this, ::render)
        viewModel.effect.observe(this, ::consume)

        findViewById<RecyclerView>(R.id.lodgingsRecycler)
            .layoutManager = ScrollLockableLinearLayoutManager(this, null, 0, 0)

        (findViewById<RecyclerView>(R.id.lodgingsRecycler).itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false

        adapter.listActionHandler = LodgingListHandler(coordinator, lodgingsListTracker)
        findViewById<RecyclerView>(R.id.lodgingsRecycler).adapter = adapter
        // Any move reported by the adapter, such as a re-sorted list being submitted, scrolls the
        // list back to the top.
        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    findViewById<RecyclerView>(R.id.lodgingsRecycler).scrollToPosition(0)
                }
            }
        )
        lodgingsListTracker.viewedList()
        coordinator.displayHybridMapFragment(R.id.mapContainer)
    }

    /**
     * Adapter position 1 is reported as index 0. The lodging may be null for an unknown id and is
     * tracked anyway.
     */
    fun onItemDisplayed(position: Int, lodgingID: String) {
        // We want indexInList, which excludes the header
        val indexInList: Int = position - 1
        val lodging = coordinator.lodgingListManager.getLodgingById(lodgingID)
        lodgingsListTracker.viewedLodgingInList(
            position = indexInList,
            sortCriteria = lodgingListManager.sortCriteria,
            travelDates = coordinator.getSearchHotelContext().selectedDayRange,
            lodging = lodging
        )
    }

    private fun render(state: LodgingListView.State) {
        when (state) {
            is LodgingListView.State.Initializing -> {
            }
            is LodgingListView.State.ItemsLoading -> {
                // The modal dialog is shown under LODGING_LIST_TAG, where the timing code finds it
                // and ApiLodgingListLoaded dismisses it.
                loadTimeTracked = false
                runningBunnyDialogFactory
                    .create("", false, RunningBunnyDialog.Behavior.Modal)
                    .show(supportFragmentManager, LODGING_LIST_TAG)
            }
            is LodgingListView.State.ItemsLoaded -> {
                if (state.noItemsFound) {
                    // The test is strictly greater than 1, and a missing header counts as 0. With
                    // 2 active filters they are cleared automatically; with 0 or 1 the error
                    // dialog appears, and dismissing it leaves the screen.
                    if (state.lodgingListHeaderView?.numActivatedFilters?:0 > 1) {
                        state.clearFiltersAutomatically()
                        modalAlertTracker.track(ModalAlertEvent(screenName, Category.Trouble, "noHotelsInAvailabilitiesMatchingFilters", ModalButton.ShowAll))
                    } else {
                        errorDialog.show()
                        modalAlertTracker.track(ModalAlertEvent(screenName, Category.Trouble, "noHotelsInAvailabilitiesMatchingFilters"))
                    }
                } else {
                    binding.state = state
                    // dayRange is set before submitList, so newly bound rows use the new range.
                    adapter.dayRange = state.dayRange
                    adapter.submitList(state.lodgings)

                    // The elapsed time comes from the progress dialog. The dialog stays open here
                    // and is dismissed when the ApiLodgingListLoaded effect arrives.
                    supportFragmentManager.findFragmentByTag(LODGING_LIST_TAG)
                        ?.let { it as? RunningBunnyDialog }
                        ?.takeIf { !loadTimeTracked }
                        ?.let {
                            loadTimeTracked = true
                            lodgingsListTracker.loadedList(
                                    timeToLoadMs = it.timeSinceDisplayMs,
                                    hasDealOfTheDay = state.hasDealOfTheDay
                            )
                        }
                }

                // Also runs for empty results. A choice that differs from the dialog's is treated
                // as a reorder: it is tracked, the dialog is synced, and the list scrolls to the
                // top.
                if (sortingDialog.currentSortingChoice != state.selectedSortChoice) {
                    lodgingsListTracker.reorderedList(lodgingListManager.sortCriteria)
                    sortingDialog.currentSortingChoice = state.selectedSortChoice
                    findViewById<RecyclerView>(R.id.lodgingsRecycler).smoothScrollToPosition(0)
                }
                Unit
            }
        }
    }

    /**
     * Built only on the first empty result; its dismiss listener goes back, which leaves the
     * screen.
     */
    private val errorDialog: AlertDialog by lazy {
        ErrorDialog.Builder(this)
            .setIcon(R.drawable.bunny_sad)
            .setTitle(R.string.empty_list_title)
            .setMessage(R.string.empty_list_subtitle)
            .create().apply {
                setOnDismissListener { onBackPressed() }
            }
    }

    private fun consume(effect: LodgingListView.Effect) {
        when (effect) {
            is LodgingListView.Effect.Initialized -> {
                coordinator.lodgingListLaunched(showPreFilters)
                // Nothing is loaded when the extra is false or the effect carries no location.
                if (shouldRequestLodgings()) {
                    // The list loads for the location it was initialized with.
                    effect.location?.let { effect.loadData(guestCount.value, it, selectedDates.value) }
                }
            }
            is LodgingListView.Effect.ApiLodgingListLoaded -> {
                // The load is timed before the dialog is dismissed, since the elapsed time is read
                // from the dialog itself.
                supportFragmentManager.findFragmentByTag(LODGING_LIST_TAG)
                    ?.let { it as? RunningBunnyDialog }
                    ?.takeIf { !loadTimeTracked }
                    ?.let {
                        loadTimeTracked = true
                        lodgingsListTracker.loadedList(
                                timeToLoadMs = it.timeSinceDisplayMs,
                                hasDealOfTheDay = effect.hasDealOfTheDay
                        )
                    }
                dismissDialog(LODGING_LIST_TAG)
            }
            is LodgingListView.Effect.FilterClicked -> {
                lodgingsListTracker.tappedFilter()
                coordinator.openFilterScreenClicked(true)
            }
            is LodgingListView.Effect.SortClicked -> {
                sortingDialog.show()
                lodgingsListTracker.tappedSorting()
            }
            is LodgingListView.Effect.ResetToTop -> {
                // Returns the motion layout to its start state as well as scrolling the list to
                // the top.
                findViewById<MotionLayout>(R.id.lodgingsContainer).transitionToStart()
                findViewById<RecyclerView>(R.id.lodgingsRecycler).scrollToPosition(0)
            }
            is LodgingListView.Effect.WatchStatusChange -> {
                // An unknown id tracks nothing; only the non-null trackables are passed, spread
                // into the vararg.
                lodgingListManager.getLodgingById(effect.lodgingId)?.let {
                    lodgingsListTracker.trackWatchStateChanged(
                            watched = effect.added,
                            watchType = effect.watchType,
                            trackables = *listOfNotNull(
                                    it.lodgingTrackingData?.priceAndProviderTrackable,
                                    it.lodgingTrackingData?.comparePriceTrackable,
                                    it.lodgingTrackingData?.lodgingTrackable
                            ).toTypedArray()
                    )
                }
            }
            is LodgingListView.Effect.DealOfTheDayUnlocked -> {
                lodgingsListTracker.dealOfTheDayUnlocked(effect.dealsExpiresInSecs)
            }
            is LodgingListView.Effect.DailyDealClicked -> {
                // A daily deal click reuses the row click path, so it is tracked and selected just
                // like a tap on a row.
                adapter.listActionHandler?.onItemClicked(effect.item.lodgingModel, effect.item.watchViewModel)
            }
            is LodgingListView.Effect.AutoWatchTriggered -> {
                // The layout is inflated with the recycler as parent only for its layout params,
                // and is not attached. The popup spans the full width and closes on an outside
                // touch.
                val pw = PopupWindow(
                    layoutInflater.inflate(
                        R.layout.popup_autowatch,
                        findViewById<RecyclerView>(R.id.lodgingsRecycler),
                        false
                    ),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { isOutsideTouchable = true }
                // The popup anchors below the deal's watch button and aligns to its end edge.
                pw.showAsDropDown(watchButtonOnDeal, 0, 0, Gravity.END)
            }
            LodgingListView.Effect.LocationClicked -> coordinator.changeLocationClicked()
            LodgingListView.Effect.DateClicked -> coordinator.changeDatesClicked(true)
            LodgingListView.Effect.FiltersClearedAutomatically -> lodgingsListTracker.filtersClearedAutomatically()
            is LodgingListView.Effect.ActiveSmartFiltersUpdated -> {
                lodgingsListTracker.trackUpdatedSmartFilters(effect.filters)
            }
            is LodgingListView.Effect.SmartFilterSelectionChanged -> {
                lodgingsListTracker.trackSmartFilterSelectionChange(effect.filter)
            }
        }
        Unit
    }

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen;
         * if that instance is kept, the new extras arrive through onNewIntent.
         */
        fun intent(context: Context, shouldRequestLodgings: Boolean, showPreFilters: Boolean) =
            Intent(context, LodgingsListActivity::class.java).apply {
                putExtra(SHOULD_REQUEST_EXTRA, shouldRequestLodgings)
                putExtra(SHOW_PRE_FILTERS_EXTRA, showPreFilters)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

        private const val LODGING_LIST_TAG = "lodging_list_tag"
        /**
         * The extra keys are prefixed with the class name.
         */
        private val SHOULD_REQUEST_EXTRA = LodgingsListActivity::class.java.name + ".shouldRequest"
        private val SHOW_PRE_FILTERS_EXTRA = LodgingsListActivity::class.java.name + ".showPreFilters"
    }
}
