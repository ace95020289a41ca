/*
 * Builds the search screen in onCreateView. It reads the arguments, creates the view model through
 * the factory, starts collecting its effects and wires up coarse location, then returns a Compose
 * view that draws ScreenContent. The host's route and date callbacks all act on viewModel, which
 * is assigned only in onCreateView, so none of them may arrive earlier. Both multi-city callbacks
 * copy the leg list, replace one entry, write the new state back and then refresh the search
 * button.
 */
package com.eldevan.air.search.search.v2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.air.search.calendar.SearchFilterTracker
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.AirLocationSearchInterface
import com.eldevan.air.search.search.AirLocationSearchTracker
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.api.data.Region
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.AirLocationMultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManager
import com.eldevan.mountainview.flight.search.SearchCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.tordalia.common_location.LocationProvider
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The flight search screen: origin, destination, trip type, dates, multi-city legs and filters.
 * The host activity hands it the context id, the exchange flag, an optional trip type and the
 * starting [Params] as arguments, and forwards route and date picks back through
 * [AirLocationSearchInterface].
 */
class AirLocationSearchFragment : Fragment(), AirLocationSearchInterface {

    /**
     * DETAILED is the full search screen; SIMPLE only picks a route and hands it on.
     */
    enum class ScreenType { DETAILED, SIMPLE }

    /**
     * The starting airports (codes or labels) and dates, any of which may be absent.
     */
    @Parcelize
    data class Params(
        val origin: String?,
        val destination: String?,
        val departureDate: LocalDate?,
        val returnDate: LocalDate?
    ) : Parcelable

    /**
     * These are the argument keys the host must use. A key that is missing, or that holds the
     * wrong type, falls back to the defaults read in onCreateView.
     */
    companion object {
        private const val IS_EXCHANGE_KEY = "IS_EXCHANGE"
        private const val TRIP_TYPE_KEY = "TRIP_TYPE"
        private const val PARAMS_KEY = "PARAMS"
        private const val SCREEN_TYPE_KEY = "SCREEN_TYPE"
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: AirLocationSearchViewModel

    /**
     * Resolved on first use, with this fragment passed as the injection parameter.
     */
    internal val logger: Logger by inject { parametersOf(this@AirLocationSearchFragment) }

    internal val coordinator: AirLocationSearchCoordinator by unsafeInjectScoped()
    internal val mcCoordinator: AirLocationMultiCitySearchCoordinator by unsafeInjectScoped()
    internal val tracker: AirLocationSearchTracker by unsafeInjectScoped()
    internal val locationProvider: LocationProvider by unsafeInjectScoped()
    internal val searchFilterTracker: SearchFilterTracker by inject()

    private val airAutocompleteManager: AirAutocompleteManager by unsafeInjectScoped()
    private val travelersCountManager: TravelersCountManager by unsafeInjectScoped()
    private val nearbyDatesFlexibilityManager: NearbyDatesFlexibilityManager by unsafeInjectScoped()
    private val flowCoordinator: FlowCoordinator by unsafeInjectScoped()
    private val airLocationSearchFilterManager: AirLocationSearchFilterManager by unsafeInjectScoped()
    private val airLocationSearchSettingsProvider: AirLocationSearchSettingsProvider by inject()
    private val airSearchExperimentsManager: AirSearchExperimentsManager by inject()
    /**
     * Built on first access: the Regions stream is fetched by its qualifier and mapped to its
     * id-to-region map.
     */
    private val regions: Observable<Map<Region.Id, Region>> by lazy { get<Observable<Regions>>(regionsQualifier).map { it.regions } }
    private val localeReader: HopperLocaleReader by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments and a missing flag both mean a normal, non-exchange search.
        val isExchange = arguments?.getBoolean(IS_EXCHANGE_KEY) ?: false
        // The safe cast leaves tripType null when it is absent or of another type.
        val tripType = arguments?.getSerializable(TRIP_TYPE_KEY) as? TripType
        // When params is null, every starting field passed to the factory is null.
        val params = arguments?.getParcelable<Params>(PARAMS_KEY)
        // The home screen's search card holds the dates and its own search button, so the search
        // it starts only picks the route; the coordinator then opens the dates and closes this screen.
        val screenType = arguments?.getSerializable(SCREEN_TYPE_KEY) as? ScreenType
            ?: if ((coordinator as? SearchCoordinator)?.searchFunnelContext?.startingPoint == SearchFunnelContext.StartingPoint.ExposedHomescreenSearch) ScreenType.SIMPLE else ScreenType.DETAILED

        // The factory arguments are positional, so their order must match the factory's
        // constructor. The fragment itself and the saved state are passed in too.
        val factory = AirLocationSearchViewModelFactory(
            airAutocompleteManager,
            travelersCountManager,
            airLocationSearchSettingsProvider,
            regions,
            localeReader,
            nearbyDatesFlexibilityManager,
            isExchange,
            params?.origin,
            params?.destination,
            params?.departureDate,
            params?.returnDate,
            // An exchange keeps the booked trip's shape, so it offers no multi-city tab.
            !isExchange,
            tripType,
            flowCoordinator,
            airLocationSearchFilterManager,
            airSearchExperimentsManager,
            this,
            savedInstanceState,
            screenType
        )
        // ViewModelProvider keeps one view model per fragment across configuration changes. The
        // factory therefore only runs when no view model exists yet, and a recreated view reuses
        // the earlier state.
        viewModel = ViewModelProvider(this, factory).get(AirLocationSearchViewModel::class.java)

        // Tied to the view lifecycle: collection stops when the view is destroyed and starts again
        // from the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Effects from the three emitters go to EffectCollector, which acts on this fragment.
            viewModel.getEffects(
                viewModel.openPaxEffectEmitter,
                viewModel.multiCityRouteSelectedEffectEmitter,
                viewModel.routeCompletionEffectEmitter
            ).collect(EffectCollector(this@AirLocationSearchFragment))
        }

        // GPS locations reach the view model only once coarse location is granted; when it is
        // denied the screen works without them.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            logger.d("Location permission is granted")
            // launchWhenResumed holds the location work until the fragment is resumed and suspends
            // it while paused.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed(LocationPermissionGranted(this))
        } else {
            // The launcher is registered and launched straight from onCreateView, which runs
            // before the fragment starts. The callback receives the user's grant result.
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    logger.d("Location permission request granted")
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed(LocationPermissionGranted(this))
                } else {
                    // A denial is only logged; no retry or rationale follows.
                    logger.d("Location permission request denied")
                }
            }.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // MdcTheme reads the context's Material Components theme so that Compose widgets
                // match it.
                MdcTheme {
                    // ScreenContent is built with this fragment and then invoked to emit its
                    // content.
                    ScreenContent(this@AirLocationSearchFragment)()
                }
            }
        }
    }

    /**
     * Writes the picked route and its texts into the multi-city leg at tripIndex.
     */
    override fun updateRoute(tripIndex: Int, selectedRoute: Route, originText: String, destinationText: String) {
        // Copying the list leaves the current uiState untouched until the new state is written. A
        // tripIndex outside the list throws IndexOutOfBoundsException, for example index 2 when
        // there are two legs.
        val routes = ArrayList(viewModel.uiState.multiCityRoutes)
        routes[tripIndex] = routes[tripIndex].copy(
            origin = selectedRoute.origin,
            originString = originText,
            destination = selectedRoute.destination,
            destinationString = destinationText
        )
        viewModel.airUiState = viewModel.uiState.copy(multiCityRoutes = routes)
        // The button is refreshed only after the new routes are written, so it sees the updated
        // leg.
        viewModel.updateSearchButton(viewModel.uiState.tripTypeSelected)
    }

    override fun updateDate(selectedTravelDates: TravelDates) {
        // These dates are left wholly to the view model, unlike the multi-city path below, which
        // edits the state here.
        viewModel.updateDate(selectedTravelDates)
    }

    /**
     * Writes the picked date into the multi-city leg at tripIndex.
     */
    override fun updateMultiCityDate(selectedTravelDates: LocalDate, tripIndex: Int) {
        val routes = ArrayList(viewModel.uiState.multiCityRoutes)
        // Only the leg's date changes; its route and texts stay as they were.
        routes[tripIndex] = routes[tripIndex].copy(date = selectedTravelDates)
        viewModel.airUiState = viewModel.uiState.copy(multiCityRoutes = routes)
        // As in updateRoute, the refresh comes after the write so that the new date is counted.
        viewModel.updateSearchButton(viewModel.uiState.tripTypeSelected)
    }
}
