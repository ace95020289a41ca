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
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsListImpossiblyFastBinding
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.utils.checkExposed
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.inject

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
                // A layout manager that is not a LinearLayoutManager skips the whole check, so the
                // block is never called.
                val firstVisibleItemPosition = findFirstVisibleItemPosition()
                val lastVisibleItemPosition = findLastVisibleItemPosition()
                // With nothing laid out, the callback still fires, with the sentinel range -1..-1
                // and an empty list.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                    block.invoke(-1..-1, emptyList())
                } else {
                    (firstVisibleItemPosition..lastVisibleItemPosition).mapNotNull { position ->
                        val viewHolder = this@checkVisibleItems.findViewHolderForAdapterPosition(position)
                            as? DataBindingViewHolder
                        val item = viewHolder?.itemRef?.get() as ListViewItem?

                        if (viewHolder != null && item != null && checkExposed(viewHolder.itemView)) {
                            VisibleItem(position, item)
                        } else {
                            null
                        }
                    }.takeIf { it.isNotEmpty() }?.let { visibleItems ->
                        val start = visibleItems.minOf { it.position }
                        val end = visibleItems.maxOf { it.position }

                        // If no position qualified, the block is not called. The range spans only
                        // the exposed items: with positions 3..7 laid out but only 4..6 exposed,
                        // it reports 4..6.
                        block.invoke(start..end, visibleItems)
                    }
                }
            }
        }

        fun intent(context: Context, entryPoint: String?) =
            Intent(context, LodgingListActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of
                // this screen in the task.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("EXTRA_LAUNCH_ONBOARDING", false)
                putExtra("EXTRA_TRACKING_ENTRY_POINT", entryPoint)
            }
    }

    override val screenName: String = "collection_list"
    override val transitionStyle: TransitionStyle = TransitionStyle.Push
    val tracker: LodgingListTracker by unsafeInjectScoped()
    private val viewModel: LodgingListViewModel by unsafeInjectScoped()
    val coordinator: LocationPickerCoordinator by unsafeInjectScoped()
    private val hopperDebugModeCoordinator: HopperDebugModeCoordinator by unsafeInjectScoped()
    private val interactionHandler: InteractionHandler by inject()
    private val adapter: LodgingListAdapter by unsafeInjectScoped()
    private val flowCoordinatorStarter: FlowCoordinatorStarter by inject()
    private val flowCoordinator by lazy {
        RemoteUIFlowCoordinator(
            jsonMapper,
            flowCoordinatorStarter,
            reduxStore,
            TransitionStyle.FullPush,
            cakeFs,
            hopperDebugModeCoordinator
        )
    }

    /**
     * Runs during construction, before onCreate. The logger is created lazily, only on first use.
     */
    init {
        val logger: Logger by lazy { getLogger("LodgingListActivity") }
        initialize(this, logger)
    }

    private val noPriceFreezeFound by lazy {
        entryPointsTrackableProvider.trackable
    }

    lateinit var binding: ActivityLodgingsListImpossiblyFastBinding
    private var sortDialog: SortOptionsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishes before setContentView, so binding is never assigned on this path.
        if (this.isScopeInvalid()) {
            finish()
            return
        }

        // View binding
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_lodgings_list_impossibly_fast)
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.lodgingsContainer.lodgingsRecycler.adapter = adapter
        binding.lodgingsContainer.lodgingsRecycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // The vertical scroll delta is forwarded only while the state is Loaded. Scrolls
            // during Loading are ignored.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (viewModel.state.value as? LodgingListView.State.Loaded)?.onListScrolled?.invoke(dy)
            }
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, so binding and the adapter are already in place when the observers
        // start.
        initActivity()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of the intent see the new extras rather than
        // the original launch ones.
        setIntent(intent)
        initActivity()
    }

    fun initActivity() {
        viewModel.state.observe(this) { state: LodgingListView.State ->
            when (state) {
                is LodgingListView.State.Loaded -> {
                    binding.collectionTitle =
                        state.collection?.title ?: getString(R.string.collection_list_title)
                    adapter.submitList(state.viewItems)
                }
                is LodgingListView.State.Loading -> {
                    binding.collectionTitle = getString(R.string.collection_fetching_title)
                    // The white background and disabled clicks are only set here. The Loaded
                    // branch does not restore them.
                    binding.searchHeader.root.setBackgroundColor(Color.WHITE)
                    binding.lodgingsContainer.lodgingsRecycler.isClickable = false
                }
            }
        }
        viewModel.effect.observe(this) {
            handleEffects(it)
        }
    }

    private fun handleEffects(effect: LodgingListView.Effect) {
        when (effect) {
            LodgingListView.Effect.CloseWithData -> {
                lifecycleScope.closeWithData(
                    LodgingPickerCoordinator.SUCCESS_RESULT,
                    LodgingPickerCoordinator.extras(LocationItem())
                )
            }
            LodgingListView.Effect.EditSearch -> {
                binding.groupSearchHeader.toggleVisibility()
            }
            is LodgingListView.Effect.GotFirstListing -> interactionHandler.onInteractionFinished(effect) { interactionDuration, _ ->
                tracker.gotFirstListing(effect.pageCount, this, period = interactionDuration)
            }
            // Prices need no UI work in this screen.
            LodgingListView.Effect.GotPrices -> {}
            is LodgingListView.Effect.OpenOnMap -> {
                coordinator.start(
                    null,
                    effect.searchMapAction,
                    LocationPickerType.MAP,
                    entryPoint = TrackingEntryPoint.SEARCH_SUMMARY_EDIT_SEARCH,
                    shouldDisableLocationDropdown = true
                )
            }
            LodgingListView.Effect.RemoveMapFragment -> {
                // No-op.
            }
            LodgingListView.Effect.ShowSortSelection -> {
                sortDialog = SortOptionsDialog.newInstance().apply {
                    // The reference is cleared after a selection, so a later CloseSortSelection
                    // does nothing instead of dismissing a dialog that has already closed.
                    onSelectionChanged = { sortOptions ->
                        sortOptions.let {
                            viewModel.sortOrFilter { copy(sortType = Optional.of(it.sortType)) }
                        }
                        sortDialog = null
                    }
                }
                sortDialog?.showIt(this@LodgingListActivity)
            }
            is LodgingListView.Effect.GoToDetails -> {
                interactionHandler.sendPriceEstimateToLoyaltyType(effect.priceEstimate)
                val intent = LodgingDetailsActivity.createIntent(context = this, listingId = effect.lodgingId)

                startActivity(intent)
            }
            // A no-op when no sort dialog is currently held.
            LodgingListView.Effect.CloseSortSelection -> sortDialog?.dismiss()
            LodgingListView.Effect.CloseKeyboard -> {
                hideKeyboard()
            }
            is LodgingListView.Effect.Closed -> finish()
            is LodgingListView.Effect.EditPreference -> if ((viewModel.state.value as? LodgingListView.State.Loaded)?.collectionType == LodgingCollectionType.SingleDay) {
                interactionHandler.sendSingleDayPreferenceUpdated(this, effect.purchaseSession.purchaseSessionId)
            } else {
                // A missing night count defaults to one night.
                val details = LodgingCollectionDetails(nights = effect.purchaseSession.numNights ?: 1)

                val intent: Intent = PreferenceActivity.createIntent(this, details)

                startActivity(intent)
            }
            is LodgingListView.Effect.WatchStatusChange -> interactionHandler.onInteractionFinished(effect) { interactionDuration, _ ->
                tracker.onWatchStateChanged(
                    watchType = effect.watchType,
                    added = effect.added,
                    trackable = effect.trackable,
                    pricesTrackable = effect.pricesTrackable,
                    interaction = this,
                    period = interactionDuration
                )
            }
        }
    }

    override fun onBackPressed() {
        binding.toolbar.navigationIcon?.setTint(resources.getColor(R.color.accent_color))
        (viewModel.state.value as? LodgingListView.State)?.onBackPressed?.invoke() ?: super.onBackPressed()
    }
}
