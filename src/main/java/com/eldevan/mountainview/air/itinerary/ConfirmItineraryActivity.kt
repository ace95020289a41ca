/*
 * Shows a flight itinerary for confirmation and connects a shared view model's effects and state
 * to tracking, navigation, sharing and a remote-UI entry point. Scoped dependencies come lazily
 * from unsafeInjectScoped, while the flow starter and registry come from Koin. onCreate closes the
 * screen when its scope is invalid. onPostCreate then observes state twice: once to start a
 * remote-UI flow when the loaded flow changes, and once to refresh the share action and the
 * options menu. The back button either exits directly or goes through a back-flow popup, depending
 * on an experiment flag and whether the user has advanced.
 */
package com.eldevan.mountainview.air.itinerary

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.itinerary.ConfirmItineraryTracker
import com.eldevan.air.itinerary.ConfirmItineraryViewModel
import com.eldevan.air.itinerary.Effect
import com.eldevan.air.itinerary.State
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.ShareCoordinator
import com.eldevan.air.search.flights.utils.processFlightsFlowBack
import com.eldevan.androidktx.mapNotNull
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.configureEntryPointLegacy
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import org.koin.android.ext.android.inject

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ConfirmItineraryActivity : com.eldevan.air.itinerary.ConfirmItineraryActivity(),
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    override val viewModel: ConfirmItineraryViewModel by unsafeInjectScoped()
    override val screenName: String
        get() = "Itinerary"
    override val priceFreezeEntryViewModel: PriceFreezeEntryViewModel by unsafeInjectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()
    override val tracker: ConfirmItineraryTracker by unsafeInjectScoped()
    val coordinator: ConfirmItineraryCoordinator by unsafeInjectScoped()
    val backFlowCoordinator: FlightsBackMenuCoordinator by unsafeInjectScoped()
    val experimentManager: BookingExperimentsManager by unsafeInjectScoped()
    val shareCoordinator: ShareCoordinator by unsafeInjectScoped()

    private val flowCoordinatorStarter: FlowCoordinatorStarter by inject()
    private val specializedRegistry: SpecializedRegistry by inject()

    /**
     * Runs during construction, before onCreate, passing this screen and a logger named after the
     * class's simple name.
     */
    init {
        initialize(this, getLogger(ConfirmItineraryActivity::class.java.simpleName))
    }

    /**
     * TripConfirmed reports whether a price-freeze entry view is currently shown, which is false
     * when that state is null, before handing off to the coordinator. Share forwards the effect's
     * fields unchanged.
     */
    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.TripConfirmed -> {
                tracker.onConfirmFullItinerary(priceFreezeEntryViewModel.state.value?.priceFreezeEntryView != null)
                coordinator.onItineraryConfirmed()
            }
            is Effect.Share -> {
                shareCoordinator.startShareLinkLoader(
                    effect.passengers,
                    effect.trip,
                    effect.shopId,
                    effect.userId,
                    effect.showMixMatch
                )
            }
            is Effect.VipSelected -> tracker.vipSupportSelected(VipSupportTracker.EntryType.CONFIRM_ITINERARY)
        }
    }

    /**
     * Holds the share action of the latest Loaded state. It is null when the state is not Loaded
     * or has no share, so a tap on the share item then does nothing.
     */
    var onActionShare: (() -> Unit)? = null
    /**
     * Every state emission replaces the cached share action and invalidates the menu, so
     * onCreateOptionsMenu decides again whether the share item appears.
     */
    val updateCallbacks = Observer<State> { state ->
        onActionShare = state?.let { it as? State.Loaded }?.share?.action

        invalidateOptionsMenu()
    }

    override fun consumePFEntryEffects(effect: com.eldevan.air.pricefreeze.entryPoint.Effect) {
        when (effect) {
            is com.eldevan.air.pricefreeze.entryPoint.Effect.PriceFreezeSelected -> {
                tracker.onViewPriceFreezeOffer(effect.trackingProperties)
                // This requires the effect to carry a remoteUILink, because a null link throws
                // here.
                coordinator.onItineraryConfirmationViewPriceFreezeOffer(effect.remoteUILink!!)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Inflates the menu only for a Loaded state with a non-null share. It still returns true
        // otherwise, leaving the menu empty.
        if (viewModel.state.value.let { it as? State.Loaded }?.share != null) {
            menuInflater.inflate(R.menu.menu_flight_list_activity, menu)
            menu.findItem(R.id.action_share).title = getString(R.string.share)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                // Reports the tap as handled even when no share action is cached.
                onActionShare?.invoke()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing and returning before the tracker call means an invalid scope never records a
        // view event.
        if (isScopeInvalid()) {
            finish()
            return
        }
        tracker.onViewFullItinerary()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Non-Loaded states and loaded states without a flow are dropped. distinctUntilChanged
        // then starts a flow only when it differs from the previous one, so repeated Loaded
        // emissions with the same flow do not restart it. The entry point renders into the
        // itinerary_entry_point RecyclerView.
        viewModel.state.mapNotNull { state -> (state as? State.Loaded)?.flow }
            .distinctUntilChanged()
            .observe(this) { flow ->
                flowCoordinatorStarter
                    .start(
                        this,
                        flow,
                        NoOpPublishStateHandler,
                        AnalyticsContext.empty,
                        LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
                    )
                    .configureEntryPointLegacy(
                        entryPointId = "confirmItineraryBelowPriceDetails",
                        container = findViewById<RecyclerView>(R.id.itinerary_entry_point),
                        specializedRegistry = specializedRegistry,
                    )
            }

        viewModel.state.observe(this, updateCallbacks)
    }

    /**
     * Returning to this screen clears the loaded state's advanced flag, so the next back press
     * takes the popup path again when the experiment is on.
     */
    override fun onRestart() {
        super.onRestart()

        (viewModel.state.value as? State.Loaded)?.resetAdvanced?.invoke()
    }

    override fun onBackPressed() {
        // process real back only if backflow is disabled or the user has advanced
        val state = viewModel.state.value as? State.Loaded
        // With the flag off, back exits directly. With the flag on and a Loaded state whose
        // hasAdvanced is true, the flag is reset and back exits. In every other case, including a
        // non-Loaded state, the press goes to processFlightsFlowBack.
        if (!experimentManager.backButtonGetConfirmPopup || (state != null && state.hasAdvanced)) {
            state?.resetAdvanced?.invoke()
            super.onBackPressed()
        } else {
            processFlightsFlowBack(
                "AirBackButtonFlowFragmentConfirmItinerary",
                "Itinerary",
                backFlowCoordinator
            ) {
                // Gives processFlightsFlowBack a way to perform the real back navigation.
                super.onBackPressed()
            }
        }
    }
}
