/*
 * Reuses the shared flight-list activity for picking a flight during a trip exchange, with banners
 * filled by Empty objects. The view model, adapter and tab listener come from this screen's scope.
 * On creation it closes when that scope is invalid, and otherwise fetches the exchange coordinator
 * from the scope named by its context id.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.search.flights.list.NGSFlightListFragmentAdapter
import com.eldevan.air.search.flights.list.NGSFlightListViewModel
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.hopper_ui.views.banners.EmptyBannersCoordinator
import com.eldevan.hopper_ui.views.banners.EmptyBannersTracker
import com.eldevan.hopper_ui.views.banners.EmptyBannersViewModel
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
internal class ExchangeSliceFlightActivity : NGSFlightListActivity() {

    override val runningBunnyId: String = "exchangeFlightList"

    /**
     * Banner support uses the shared Empty objects instead of injected instances.
     */
    override val bannersViewModel: BannersViewModel by lazy { EmptyBannersViewModel }
    override val bannersCoordinator: BannersCoordinator by lazy { EmptyBannersCoordinator }
    override val bannersTracker: BannersTracker by lazy { EmptyBannersTracker }

    /**
     * Requests the concrete ExchangeViewModel from the scope and exposes it under the base list
     * view-model type.
     */
    override val viewModel: NGSFlightListViewModel by unsafeInjectScoped<ExchangeViewModel>()

    override val adapter: NGSFlightListFragmentAdapter by unsafeInjectScoped()
    override val tabSelectedListener: TabLayout.OnTabSelectedListener by unsafeInjectScoped()

    /**
     * Null when the intent has no FareId extra, and otherwise the string wrapped in Fare.Id, read
     * on first access.
     */
    internal val fareId: Fare.Id? by lazy { intent.getStringExtra("FareId")?.let { Fare.Id(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs right after super.onCreate, so a dead scope ends the activity before any scoped
        // lookup below.
        if (isScopeInvalid()) {
            finish()
            return
        }

        // A valid scope without a context id counts as fatal, so this throws.
        val contextId = getContextId()
            ?: throw IllegalStateException("Missing contextId for ${ExchangeSliceFlightActivity::class}")
        // Passing this activity as the parameter lets the scope build a coordinator bound to this
        // screen.
        val tripExchangeCoordinator: TripExchangeCoordinator = getKoin().getScope(contextId).get {
            parametersOf(this)
        }
    }

}
