/*
 * Hosts the trip detail screen by inflating its data-bound layout, and exposes the binding, the
 * host scroll view and the coordinators and trackers that this package's bind actions and
 * listeners read. Activity-scoped services are resolved lazily from the hosting activity's scope
 * on first access, so they can only be read while the fragment is attached. The tracker, flow
 * starter and registry come from Koin injection instead. The screen name falls back to a fixed
 * name when the activity does not name itself.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import com.eldevan.ground.suggestion.CarSuggestionCoordinator
import com.eldevan.help.HelpCenter
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator
import com.eldevan.mountainview.air.selfserve.TripDetailTracker
import com.eldevan.mountainview.databinding.FragmentTripDetailBinding
import com.eldevan.mountainview.fragments.HopperFragment
import com.eldevan.mountainview.homes.cross.sell.views.HomesCrossSellQualifiers
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.hoppertrees.Tracker as HopperTreesTracker
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry as SpecializedRegistryViewModel
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.tracking.components.NamedScreen

import org.koin.android.ext.android.inject

class TripDetailFragment : HopperFragment(), NamedScreen {

    /**
     * Set only in onCreateView after the scope check; reading it earlier, or after that check
     * returned null, throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: FragmentTripDetailBinding

    // Scoped dependencies are resolved from the hosting activity's scope on first use.
    val tracker: TripDetailTracker by lazy { requireActivity().unsafeInjectScoped<TripDetailTracker>().value }

    /**
     * Assigned by TripSummaryBindAction from the activity's scroll_view, so it stays null until
     * that action runs.
     */
    var activityScrollView: NestedScrollView? = null

    val helpCenter: HelpCenter by lazy { requireActivity().unsafeInjectScoped<HelpCenter>().value }
    val selfServeCoordinator: SelfServeCoordinator by lazy { requireActivity().unsafeInjectScoped<SelfServeCoordinator>().value }
    val airXSellCoordinator: AirXSellCoordinator by lazy { requireActivity().unsafeInjectScoped<AirXSellCoordinator>().value }
    val tripDetailCoordinator: TripDetailCoordinator by lazy { requireActivity().unsafeInjectScoped<TripDetailCoordinator>().value }
    val homesFlightCrossSellCoordinator: HomesFlightCrossSellCoordinator by lazy {
        // The qualifier selects the flight trip summary variant among the registered cross-sell
        // coordinators.
        requireActivity().unsafeInjectScoped<HomesFlightCrossSellCoordinator>(qualifier = HomesCrossSellQualifiers.FLIGHT_TRIP_SUMMARY_COORDINATOR).value
    }

    val carSuggestionCoordinator: CarSuggestionCoordinator by lazy { requireActivity().unsafeInjectScoped<CarSuggestionCoordinator>().value }

    val hopperTreesTracker: HopperTreesTracker by inject()
    val flowCoordinatorStarter: FlowCoordinatorStarter by inject()
    val specializedRegistry: SpecializedRegistryViewModel by inject()

    /**
     * For example, an activity that is not a NamedScreen, or no attached activity, yields
     * "TripDetail".
     */
    override val screenName: String
        get() = (activity as? NamedScreen)?.screenName ?: "TripDetail"

    override val title: CharSequence?
        get() = activity?.title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null here leaves the fragment without a view and dataBinding unset, so no bind
        // action may run afterwards.
        if (isScopeInvalid()) return null
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_detail, container, false)
        return dataBinding.root
    }
}
