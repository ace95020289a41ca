/*
 * Base flight list screen that wires the view model's state and effect streams to a data-bound
 * layout, a tab pager, an error dialog, a share menu item and a Compose nearby dates row. onCreate
 * must run first because it sets bindings, and onPostCreate and setBannerStateBinding both read
 * bindings. State emissions feed the bindings, the shelf tabs, the error dialog and the share
 * callback. Effects go to consume, which either acts or leaves the effect to a subclass override.
 * The abstract members must be usable by the time onPostCreate runs.
 */
package com.eldevan.air.search.flights.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.ActivityFlightListBinding
import com.eldevan.air.search.databinding.FlightsSortingViewBinding
import com.eldevan.air.search.flights.FlightsSortingViewDialog
import com.eldevan.air.search.flights.SortCheckedChangeListener
import com.eldevan.air.search.nearbydates.components.NearbyDatesCarousel
import com.eldevan.air.search.nearbydates.tracking.NearbyDatesTracker
import com.eldevan.androidktx.mapNotNull
import com.eldevan.hopper_ui.views.banners.BannersStateCapable
import com.eldevan.hopper_ui.views.banners.State as BannersState
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen

/**
 * Shared flight list screen. Subclasses supply the view model, pager adapter, loader id and tab
 * listener, and may extend consume() for effects that this class ignores.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
internal abstract class NGSFlightListActivity : HopperCoreActivity(), NamedScreen, BannersStateCapable,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    init {
        // This runs at construction, before any lifecycle callback, with a logger named after the
        // runtime subclass, because javaClass is the concrete class.
        initialize(this, getLogger(javaClass.simpleName))
    }

    override val screenName: String = "Flight List"

    /**
     * It is final, so no subclass can change the screen transition.
     */
    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    abstract val viewModel: NGSFlightListViewModel

    abstract val adapter: NGSFlightListFragmentAdapter

    /**
     * The same id goes to both onLoaderOpened and onLoaderClosed, so each open is paired with its
     * close.
     */
    abstract val runningBunnyId: String

    abstract val tabSelectedListener: TabLayout.OnTabSelectedListener

    /**
     * It is set in onCreate, and reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindings: ActivityFlightListBinding

    private val runningBunnyTracker: Loader.LifecycleTracker by unsafeInjectScoped()
    private val nearbyDatesTracker: NearbyDatesTracker by unsafeInjectScoped()
    private val flowCoordinatorStarter: FlowCoordinatorStarter by unsafeInjectScoped()

    /**
     * Created on the first error and then reused. The try-again button only dismisses; the dismiss
     * listener set when an error arrives runs the error's onTryAgain.
     */
    val errorDialog: AlertDialog by lazy {
        ErrorDialog.Builder(this)
            .setTitle(R.string.default_error_alert_title)
            .setMessage(R.string.default_error_alert_body)
            .setIcon(R.drawable.bunny_sad)
            .setCancelable(true)
            .create().apply {
                // The dialog is cancelable, and a back press or outside touch also dismisses it,
                // so those fire the same dismiss listener as this button.
                setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.btn_try_again)
                ) { d, _ ->
                    d.dismiss()
                }
            }
    }

    /**
     * It holds the share callback of the latest Loaded state and is null for any other state,
     * which turns the share item into a no-op.
     */
    private var onActionShare: (() -> Unit)? = null

    /**
     * This runs on every state emission. For example, after a Loaded then an Error, onActionShare
     * becomes null, and the menu is rebuilt through onCreateOptionsMenu.
     */
    private val updateCallbacks = Observer<State> { state ->
        onActionShare = (state as? State.Loaded)?.share
        invalidateOptionsMenu()
    }

    final override fun setBannerStateBinding(state: BannersState) {
        bindings.setBanners(state.banners)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must stay in onCreate, because onPostCreate reads bindings without checking them.
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_flight_list)
    }

    /**
     * It reruns after each invalidateOptionsMenu from updateCallbacks, and the share item is
     * always inflated.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_flight_list_activity, menu)
        menu.findItem(R.id.action_share)
            .setTitle(getString(R.string.share))
        return true
    }

    /**
     * A share tap is consumed and returns true even when no callback is set, and every other item
     * goes to super.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_share) {
            onActionShare?.invoke()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    @Suppress("NestedLambdaShadowedImplicitParameter")
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The derived LiveData is built once and shared by the layout binding and the tab observer
        // below.
        val screenContent = viewModel.state.mapNotNull { NGSFlightListActivity_mapScreenContentState_1(it) as State.ScreenContent? }
        bindings.apply {
            setState(viewModel.state.mapNotNull(NGSFlightListActivity_onPostCreate_1_1))
            setScreenContent(screenContent)
            // Without a lifecycle owner, the LiveData bound into the layout would not update the
            // views.
            lifecycleOwner = this@NGSFlightListActivity
        }
        // The shelf tabs follow the shelf headers of the screen content.
        screenContent.map { it.shelfHeaders }.distinctUntilChanged().observe(this) { shelves ->
            adapter.currentList = shelves
            // TabLayoutMediator observes adapter data changes by default, so this refresh also
            // rebuilds the tabs from the new currentList.
            adapter.notifyDataSetChanged()
        }

        // Each error replaces the dismiss listener on the single lazy dialog before showing it, so
        // a dismissal acts on the most recent error.
        viewModel.state.mapNotNull(NGSFlightListActivity_onPostCreate_5).observe(this) { error ->
            errorDialog.setOnDismissListener(NGSFlightListActivity_showErrorDialog_1_onChanged_1(error))
            errorDialog.show()
        }

        // Effects are routed to consume, which subclasses may extend.
        viewModel.effect.observe(this, ::consume)

        viewModel.state.observe(this, updateCallbacks)

        // The Compose content reads viewModel.state itself, so it recomposes on each emission.
        bindings.nearbyDatesContainer.setContent {
            setupNearbyDatesContent()
        }
        observeForBannerCapability()

        // The adapter must be set before TabLayoutMediator.attach, which throws if the pager has
        // no adapter.
        bindings.flightListViewPager.adapter = adapter

        // Each tab position indexes adapter.currentList, and its title field is used as a string
        // resource id.
        TabLayoutMediator(
            bindings.shelfTabLayout,
            bindings.flightListViewPager
        ) { tab, position ->
            tab.text = getString(adapter.currentList[position].title)
        }.attach()
        // The subclass listener is added after attach, so it sees selections on the tabs the
        // mediator created.
        bindings.shelfTabLayout.addOnTabSelectedListener(tabSelectedListener)

    }

    /**
     * The nearby dates row of the current state; nothing is drawn until the state has a value.
     */
    @Composable
    private fun setupNearbyDatesContent() {
        // Nothing is composed until the state LiveData holds a value.
        val state = viewModel.state.observeAsState().value ?: return
        NearbyDatesCarousel(state)
    }

    /**
     * Every case either acts here or returns Unit, and a subclass override can call super and then
     * handle the Unit cases.
     */
    open fun consume(effect: Effect) {
        when (effect) {
            is Effect.OpenSortSelection -> effect.run {
                // A new bottom sheet and binding are built for each OpenSortSelection effect, so
                // nothing from a previous sheet carries over.
                val dialog = FlightsSortingViewDialog(
                    this@NGSFlightListActivity,
                    R.style.TransparentBottomSheetDialogTheme
                )
                // The view is inflated with a null parent and no attach, then set as the dialog
                // content.
                with(DataBindingUtil.inflate<FlightsSortingViewBinding>(dialog.layoutInflater, R.layout.flights_sorting_view, null, false)) {
                    setItem(currentSort)
                    setShowRecommended(showRecommendedSort)
                    closeButton.setOnClickListener { dialog.dismiss() }
                    // A sort other than the current one is reported and closes the sheet.
                    radioGroup.setOnCheckedChangeListener(SortCheckedChangeListener(currentSort, onSortSelected, dialog))
                    dialog.setContentView(root)
                }
                dialog.show()
            }
            is Effect.TryAgain -> finish()
            is Effect.LaunchedRunningBunny -> runningBunnyTracker.onLoaderOpened(
                runningBunnyId,
                false
            )
            is Effect.ShowedRunningBunny -> runningBunnyTracker.onLoaderClosed(
                runningBunnyId,
                false,
                false
            )
            is Effect.TappedNearbyDate -> nearbyDatesTracker.nearbyDateTapped(effect.properties, effect.tracking)
            is Effect.NearbyDateLoadComplete -> {
                // A completion without properties is not tracked.
                effect.properties?.let {
                    nearbyDatesTracker.nearbyDateFinishedLoad(it)
                }
            }
            is Effect.ConciergeCtaScrollEvent -> {
                // This forwards the scroll direction from the effect to the concierge
                // call-to-action layout.
                bindings.conciergeCtaLayout.onListScrolledEvent(effect.direction)
            }

            is Effect.ShowRemoteUIFlow ->
                flowCoordinatorStarter.start(
                    activity = this@NGSFlightListActivity,
                    flow = effect.flow,
                    publishStateHandler = NoOpPublishStateHandler
                )

            is Effect.OnShowTakeover -> Unit
            is Effect.OnSortChanged -> Unit
            is Effect.OpenDatesSelection -> Unit
            is Effect.OpenFiltersSelection -> Unit
            is Effect.ShowFrequentFlyerPopup -> Unit
            is Effect.ShowInfoMessage -> Unit
            is Effect.ShowExclusiveFaresTakeover -> Unit
            is Effect.ToggleWalletFilter -> Unit
            is Effect.LoadedFlightList -> Unit
            is Effect.ViewedFlightList -> Unit
        }
    }
}
