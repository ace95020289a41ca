/*
 * Shows a lodging list as an activity that binds a layout to a RecyclerView fed by an injected
 * adapter, with a view model's state and effect LiveData driving the screen. onCreate sets up the
 * binding and passes each vertical scroll delta to the loaded state's onListScrolled callback.
 * initActivity runs after creation and again for every new intent, registering observers that
 * render each state into the binding and send each effect to handleEffects. Effects go to the
 * location picker coordinator for navigation, the tracker for analytics, the interaction handler
 * for timed interactions, or local UI such as the sort dialog. The binding must be set in onCreate
 * before initActivity runs, because the observers write into it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.debug.HopperDebugModeCoordinator
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.impossiblyfast.pagination.DataBindingViewHolder
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.coloredcalendar.HotelsCalendarEntrySource
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListImpossiblyFastBinding
import com.eldevan.mountainview.lodging.databinding.DialogSortOptionsBinding
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.lodging.ui.interactions.InteractionKind
import com.eldevan.mountainview.lodging.ui.interactions.InteractionResult
import com.eldevan.mountainview.lodging.ui.interactions.InteractionTarget
import com.eldevan.mountainview.lodging.ui.interactions.InteractionTargetId
import com.eldevan.mountainview.lodging.ui.interactions.TargetType
import com.eldevan.mountainview.utils.checkExposed
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.inject

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingListActivity :
    HopperCoreActivity(),
    NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    companion object {

        /**
         * Reports the range of adapter positions whose items are exposed on screen, together with those items.
         */
        fun RecyclerView.checkVisibleItems(block: (IntRange, List<VisibleItem>) -> Unit) {
            (layoutManager as? LinearLayoutManager)?.run {
                // If the layout manager is not a LinearLayoutManager, the safe cast yields null
                // and block never runs. These two positions also count items that are only partly
                // on screen, so each one is filtered below with checkExposed.
                val firstVisibleItemPosition = findFirstVisibleItemPosition()
                val lastVisibleItemPosition = findLastVisibleItemPosition()
                // NO_POSITION at either end, as with an empty list or no layout yet, still invokes
                // the callback, passing the range -1..-1 and no items.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                    block.invoke(-1..-1, emptyList())
                } else {
                    (firstVisibleItemPosition..lastVisibleItemPosition).mapNotNull { position ->
                        val viewHolder = this@checkVisibleItems.findViewHolderForAdapterPosition(position)
                            // A position with no bound holder, or a holder of another type, gives
                            // null and is dropped from the result.
                            as? DataBindingViewHolder<*>
                        // A null item also drops the position, while a non-null item that is not a
                        // ListViewItem makes this cast throw.
                        val item = viewHolder?.itemRef?.get() as ListViewItem?

                        if (viewHolder != null && item != null && viewHolder.itemView.checkExposed()) {
                            VisibleItem(position, item)
                        } else {
                            null
                        }
                    }.takeIf { it.isNotEmpty() }?.let { visibleItems ->
                        val start = visibleItems.minOf { it.position }
                        // The range spans only positions that passed the filter, so it can be
                        // narrower than the first-to-last range. For positions 3..7 where 3 and 7
                        // are not exposed, it reports 4..6. If nothing passes, takeIf yields null
                        // and block is not called at all.
                        val end = visibleItems.maxOf { it.position }

                        block.invoke(start..end, visibleItems)
                    }
                }
            }
        }

        /**
         * CLEAR_TOP closes any activities stacked above an existing instance of this screen in the
         * task.
         */
        fun intent(context: Context, entryPoint: String?) =
            Intent(context, LodgingListActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // This launch always sets onboarding off, which matches the default that
                // launchOnboarding reads back.
                putExtra("EXTRA_LAUNCH_ONBOARDING", false)
                putExtra("EXTRA_TRACKING_ENTRY_POINT", entryPoint)
            }
    }

    override val screenName: String = "collection_list"
    override val transitionStyle: TransitionStyle = TransitionStyle.Push
    /**
     * These come from a navigation scope; onCreate finishes early when the scope is invalid,
     * before the adapter is attached.
     */
    internal val tracker: LodgingListTracker by unsafeInjectScoped()
    private val viewModel: LodgingListViewModel by unsafeInjectScoped()
    val coordinator: LocationPickerCoordinator by unsafeInjectScoped()
    private val hopperDebugModeCoordinator: HopperDebugModeCoordinator by unsafeInjectScoped()
    private val interactionHandler: InteractionHandler by inject()
    private val adapter: LodgingListAdapter by unsafeInjectScoped()
    private val flowCoordinatorStarter: FlowCoordinatorStarter by inject()
    /**
     * Starts a flow with no flow argument on first read. ShowRemoteUIFlow calls the starter
     * directly with its own flow instead of going through this property.
     */
    val flowCoordinator: FlowCoordinator by lazy {
        flowCoordinatorStarter.start(this, null)
    }

    /**
     * Read by the view model definition; the launch intent sets it to false.
     */
    val launchOnboarding: Boolean get() = intent.getBooleanExtra("EXTRA_LAUNCH_ONBOARDING", false)

    /**
     * Runs during construction, before onCreate; getLogger runs only once the lazy logger is first
     * read.
     */
    init {
        val logger: Logger by lazy { getLogger("LodgingListActivity") }
        initialize(this, logger)
    }

    private val noPriceFreezeFound by lazy {
        tracker.entryPointsTrackable
    }

    lateinit var binding: ActivityLodgingsListImpossiblyFastBinding
    /**
     * Holds the open sort dialog so that a later SortingOptionSelected effect can dismiss it.
     */
    private var sortDialog: SortOptionsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaves before inflating the layout or attaching the scoped adapter.
        if (this.isScopeInvalid()) {
            finish()
            return
        }

        // View binding
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_lodgings_list_impossibly_fast)
        // Lets LiveData used in the layout's binding expressions update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.lodgingsContainer.lodgingsRecycler.adapter = adapter
        binding.lodgingsContainer.lodgingsRecycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // dy is the vertical scroll change. Only a Loaded state receives it; while the state
            // is Loading or anything else, it is dropped.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (viewModel.state.value as? LodgingListView.State.Loaded)?.onListScrolled?.invoke(dy)
            }
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initActivity()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so extras read later, such as launchOnboarding, see the new
        // launch.
        setIntent(intent)
        initActivity()
    }

    fun initActivity() {
        // initActivity runs once after creation and again on each new intent. Removing the earlier
        // observers first keeps them from stacking, which would render every state and handle
        // every effect more than once.
        viewModel.state.removeObservers(this)
        viewModel.effect.removeObservers(this)
        viewModel.state.observe(this) { state: LodgingListView.State ->
            when (state) {
                is LodgingListView.State.Loaded -> {
                    binding.setState(state)
                    // The adapter diffs and shows the new lodgings.
                    adapter.submitList(state.lodgings)
                }
                is LodgingListView.State.Loading -> {
                    binding.setState(state)
                    // While loading, the toolbar is forced white and list clicks are turned off.
                    binding.toolbar.setBackgroundColor(Color.WHITE)
                    binding.lodgingsContainer.lodgingsRecycler.isClickable = false
                }
                else -> binding.setState(state)
            }
        }
        viewModel.effect.observe(this) {
            handleEffects(it)
        }
    }

    private fun handleEffects(effect: LodgingListView.Effect) {
        // For the first listing, the interaction target is keyed by location and travel dates, and
        // the callback passes the measured duration to the tracker. For a watch change, added
        // chooses AddWatchInList or RemoveWatchInList, and the lodging id with the flag identifies
        // the action.
        when (effect) {
            is LodgingListView.Effect.GotFirstListing -> interactionHandler.onInteractionFinished(
                InteractionResult.Navigated(
                    InteractionTarget(TargetType.LodgingList, effect.location to effect.travelDates, InteractionKind.Navigation)
                )
            ) { interaction, interactionDuration, _ ->
                tracker.gotFirstListing(effect.pageCount, interaction, respondedInTime = interactionDuration)
            }
            is LodgingListView.Effect.FinishNow -> {
                // Pending navigations to this list end with the screen, untracked.
                effect.clearInteractions?.let {
                    interactionHandler.clearInteractions(
                        InteractionTarget(TargetType.LodgingList, it.location to it.travelDates, InteractionKind.Navigation)
                    ) { _, _ -> }
                }
                // Closes the screen after any matching interactions have been cleared.
                finish()
            }
            is LodgingListView.Effect.WatchStatusChange -> interactionHandler.onInteractionFinished(
                InteractionResult.LocalizedActionFinished(
                    InteractionTarget(
                        if (effect.added) TargetType.AddWatchInList else TargetType.RemoveWatchInList,
                        InteractionTargetId.ActionId.AddRemoveFavorite(effect.lodging.id, effect.added),
                        InteractionKind.LocalAction
                    )
                )
            ) { interaction, interactionDuration, _ ->
                tracker.onWatchStateChanged(
                    watchType = effect.watchType,
                    enabled = effect.added,
                    checkInCheckOutTrackable = effect.trackable,
                    cardIds = effect.pricesTrackable,
                    watchState = interaction,
                    duration = interactionDuration
                )
            }
            // Navigation effects, from here through LodgingClicked, are passed to the location
            // picker coordinator.
            LodgingListView.Effect.ShowMap -> coordinator.openLodgingListMapScreenClicked(SearchScreen.List)
            LodgingListView.Effect.FiltersClicked -> coordinator.openFilterScreenClicked()
            LodgingListView.Effect.FavoritesClicked -> coordinator.openLodgingFavoritesScreen()
            LodgingListView.Effect.ViewHopperWalletClicked -> coordinator.onViewHopperWalletClicked()
            LodgingListView.Effect.DateClicked ->
                coordinator.changeDatesClicked(SearchTargetScreen.HotelsList, HotelsCalendarEntrySource.LIST)
            LodgingListView.Effect.StrikeThroughPriceClicked -> {
                // Records the click before the coordinator handles the price tap.
                tracker.onStrikeThroughPriceClicked()
                coordinator.onStrikeThroughPriceClicked()
            }
            is LodgingListView.Effect.PriceFreezeCtaClicked -> coordinator.onPriceFreezeCtaClicked(effect.priceFreezePurchaseLink)
            is LodgingListView.Effect.LodgingClicked ->
                coordinator.lodgingSelectedImpFast(effect.lodging, "list", effect.indexInList)
            // Both report the items now exposed, through the companion's checkVisibleItems.
            is LodgingListView.Effect.LodgingDataUpdated ->
                binding.lodgingsContainer.lodgingsRecycler.checkVisibleItems(effect.updateVisibleSection)
            is LodgingListView.Effect.PageScrolled ->
                binding.lodgingsContainer.lodgingsRecycler.checkVisibleItems(effect.updateVisibleSection)
            // Jumps to the first item without animating.
            LodgingListView.Effect.ResetToTop -> binding.lodgingsContainer.lodgingsRecycler.scrollToPosition(0)
            // The remaining tracker effects carry the page count and the minimum listing count
            // through to analytics unchanged.
            LodgingListView.Effect.ViewedScreen -> tracker.onLodgingListDisplayed()
            is LodgingListView.Effect.MinListingCountReached ->
                tracker.minListingCountReached(effect.pageCount, effect.minListingCount)
            is LodgingListView.Effect.ReachedEndWithoutMinimumListings ->
                tracker.reachedEndWithoutMinimumListings(effect.pageCount, effect.minListingCount)
            is LodgingListView.Effect.TooManyPagesPulledWithoutMinimumListings ->
                tracker.tooManyPagesPulledWithoutMinimumListings(effect.pageCount, effect.minListingCount)
            is LodgingListView.Effect.OnShowDebugTakeover -> hopperDebugModeCoordinator
                .createDebugModeTakeover(null, effect.debugJsonProperties)
                .show(supportFragmentManager, "DEBUG_TAKEOVER")
            is LodgingListView.Effect.ShowRemoteUIFlow -> flowCoordinatorStarter.start(this, effect.flow) // the concierge's flow
            is LodgingListView.Effect.SortClicked -> {
                // Each SortClicked builds a new dialog with its own binding, and its close button
                // dismisses that same dialog.
                sortDialog = SortOptionsDialog(this, R.style.TransparentBottomSheetDialogTheme).apply {
                    val sortBinding = DialogSortOptionsBinding.inflate(layoutInflater)
                    sortBinding.data = effect.sortingContent
                    // Applies the sorting content at once, so the views are filled before the
                    // dialog is shown.
                    sortBinding.executePendingBindings()
                    sortBinding.closeButton.setOnClickListener(DismissOnClickListener(this))
                    setContentView(sortBinding.root)
                }
                sortDialog?.show()
            }
            // The reference is cleared after a selection, so a later one does nothing to a dialog
            // that has already closed.
            is LodgingListView.Effect.SortingOptionSelected -> {
                // The dialog closes before onSortSelected runs the chosen sort.
                sortDialog?.dismiss()
                sortDialog = null
                effect.onSortSelected()
            }
            // Sends false along with the list as the target screen when the location is tapped.
            LodgingListView.Effect.LocationClicked -> coordinator.changeLocationClicked(false, SearchTargetScreen.HotelsList)
            // Effects this screen has no handler for are ignored.
            else -> {}
        }
    }

    /**
     * Delegates back presses to the current state when it has a handler.
     */
    override fun onBackPressed() {
        // The navigation icon is tinted with the accent color on every back press. If the state is
        // null or has no onBackPressed callback, default back handling runs instead.
        binding.toolbar.navigationIcon?.setTint(resources.getColor(R.color.accent_color))
        (viewModel.state.value as? LodgingListView.State)?.onBackPressed?.invoke() ?: super.onBackPressed()
    }
}
