/*
 * Shows an air location search screen drawn with Compose and routes what the user does there to a
 * coordinator and an analytics tracker. onCreateView checks the host activity, builds the view
 * model from injected managers, then collects the view model's merged effect streams and handles
 * each one once the fragment is resumed. It then asks for coarse location permission if it is not
 * yet granted, and streams GPS locations into the view model's input. Last, it returns a
 * ComposeView whose screen reads uiState and sends user input back through onInput.
 */
package com.eldevan.air.search.search.v1

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.AirLocationSearchInterface
import com.eldevan.air.search.search.AirLocationSearchTracker
import com.eldevan.air.search.search.components.legacy.AirLocationSearchScreenLegacyVM
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.api.data.Region
import com.eldevan.androidktx.hideSoftKeyboard
import com.eldevan.logger.Logger
import com.eldevan.mountainview.coroutine.throttleFirst
import com.eldevan.mountainview.flight.search.AirLocationSearchCoordinator
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.navigation.unsafeInjectScoped
import com.tordalia.common_location.LocationProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.merge
import org.joda.time.LocalDate
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AirLocationSearchLegacyFragment : Fragment(), AirLocationSearchInterface {

    /**
     * Assigned in onCreateView before anything reads it; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AirLocationSearchLegacyViewModel

    /**
     * Koin passes the fragment itself as the parameter when it resolves this logger.
     */
    private val logger: Logger by inject<Logger> { parametersOf(this@AirLocationSearchLegacyFragment) }

    private val coordinator: AirLocationSearchCoordinator by unsafeInjectScoped<AirLocationSearchCoordinator>()

    private val tracker: AirLocationSearchTracker by unsafeInjectScoped<AirLocationSearchTracker>()

    private val airAutocompleteManager: AirAutocompleteManager by unsafeInjectScoped<AirAutocompleteManager>()

    private val travelersCountManager: TravelersCountManager by unsafeInjectScoped<TravelersCountManager>()

    private val locationProvider: LocationProvider by unsafeInjectScoped<LocationProvider>()

    private val airLocationSearchSettingsProvider: AirLocationSearchSettingsProvider by inject()

    /**
     * Not used directly here; it is only handed to the view model factory.
     */
    private val regions: Observable<Map<Region.Id, Region>> by inject()

    private val localeReader: HopperLocaleReader by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Checked up front because the RecentSearchSelected branch below casts requireActivity()
        // to AppCompatActivity, so a wrong host fails here rather than on first tap.
        if (requireActivity() !is AppCompatActivity) {
            throw Exception(
                "Activity of " + AirLocationSearchLegacyFragment::class.simpleName +
                        " must be of type AppCompatActivity for recent searches navigation to work"
            )
        }

        // A missing arguments bundle or a missing key both give false.
        val isExchange = arguments?.getBoolean("IS_EXCHANGE") ?: false

        // The fragment and savedInstanceState go in positionally after the named isExchange, which
        // Kotlin allows because they stay in their declared order.
        val factory =
            AirLocationSearchLegacyViewModelFactory(
                airAutocompleteManager, travelersCountManager,
                airLocationSearchSettingsProvider, regions, localeReader,
                isExchange = isExchange, this, savedInstanceState
            )
        // ViewModelProvider keeps the view model in the fragment's store, so the factory is only
        // used when no instance exists yet; later calls get the same instance back.
        viewModel =
            ViewModelProvider(this, factory).get(AirLocationSearchLegacyViewModel::class.java)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and a
        // new view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // effectsEmitter is merged as is, while exit, passenger, route and recent-search
            // effects each pass through throttleFirst(500) before merging.
            merge(
                viewModel.effectsEmitter,
                viewModel.exitEffectEmitter.throttleFirst(500),
                viewModel.openPaxEffectEmitter.throttleFirst(500),
                viewModel.routeSelectedEffectEmitter.throttleFirst(500),
                viewModel.recentSelectedEffectEmitter.throttleFirst(500)
            ).collect {
                // Each effect gets its own coroutine in the fragment's lifecycleScope and waits
                // until the fragment is resumed before it is handled.
                lifecycleScope.launchWhenResumed {
                    // Read once into a local because activity may be null after detach; the
                    // keyboard calls below use ?. and are skipped in that case.
                    val activity = activity
                    // Every effect type has a branch, and the effects this screen ignores share
                    // one explicit no-op branch at the end.
                    when (it) {
                        is AirLocationSearchEffect.Exit -> {
                            // Exit closes the whole host activity, not just this fragment.
                            requireActivity().finish()
                        }
                        AirLocationSearchEffect.OpenPaxSelection -> {
                            // Tracking comes first, then the keyboard is hidden, so the travelers
                            // selection opens without the keyboard over it.
                            tracker.trackPaxSelectionTapped()
                            activity?.hideSoftKeyboard()
                            coordinator.showTravelersCountSelection()
                        }
                        is AirLocationSearchEffect.PassengersSelected -> {
                            tracker.trackPaxSelectionCompleted(it.travelersCount)
                        }
                        is AirLocationSearchEffect.LocationSelected -> {
                            tracker.trackSuggestionSelected(
                                it.autocompleteSearchCount,
                                it.location.name,
                                it.locationType,
                            )
                        }
                        is AirLocationSearchEffect.RouteSelected -> {
                            // Hides the keyboard, tracks the route, and only then hands it to the
                            // coordinator.
                            activity?.hideSoftKeyboard()
                            tracker.trackRouteSelected(it.route)
                            coordinator.routeSelected(it.route)
                        }
                        is AirLocationSearchEffect.RecentSearchSelected -> {
                            activity?.hideSoftKeyboard()
                            tracker.trackRecentSearchSelected(
                                it.route,
                                it.travelDates,
                                it.travelersCount
                            )
                            // The cast holds because onCreateView throws at its start when the
                            // host is not an AppCompatActivity.
                            coordinator.recentSearchSelected(
                                requireActivity() as AppCompatActivity,
                                it.route,
                                it.travelDates,
                                it.travelersCount
                            )
                        }

                        is AirLocationSearchEffect.ScreenOpened -> {
                            // Only tracked; the screen-open event causes no navigation.
                            tracker.trackScreenOpened(
                                it.initialOriginQuery,
                                it.initialDestinationQuery,
                                it.travelDates,
                                it.tripType,
                                it.travelersCount,
                            )
                        }

                        is AirLocationSearchEffect.FiltersChanged,
                        is AirLocationSearchEffect.OpenDatePicker,
                        is AirLocationSearchEffect.RoutesSelectionComplete,
                        is AirLocationSearchEffect.SimpleRoutesSelectionComplete,
                        AirLocationSearchEffect.OnTapSwapRoutes,
                        is AirLocationSearchEffect.OpenFlightPicker,
                        is AirLocationSearchEffect.OpenMultiCityDatePicker,
                        is AirLocationSearchEffect.DirectFlightsFilterChanged,
                        is AirLocationSearchEffect.IncludeBasicFaresFilterChanged,
                        is AirLocationSearchEffect.SearchTypeChanged,
                        is AirLocationSearchEffect.MultiCityRoutesSelectionComplete -> {
                            /* no-op */
                        }
                    }
                }
            }
        }

        // Location input starts either at once or only after the user grants the permission.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Registering here, before the fragment is started, is allowed, and the launcher is
            // launched right away; if the user denies, the view model never gets GPS input.
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        // Each location the provider emits becomes one GpsLocation input,
                        // collected while the view is resumed.
                        locationProvider.location.asFlow()
                            .collect { viewModel.onInput(AirLocationSearchInput.GpsLocation(it)) }
                    }
                    logger.d("Location permission request granted ")
                } else {
                    logger.d("Location permission request denied")
                }
            }.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            logger.d("Location permission is granted")
            // Same collection as in the granted callback, started without asking because
            // permission is already held.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                locationProvider.location.asFlow()
                    .collect { viewModel.onInput(AirLocationSearchInput.GpsLocation(it)) }
            }
        }

        // The Compose view is the fragment's whole layout; MdcTheme makes the Compose screen use
        // the activity's Material theme.
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // onInput is the same entry point the GPS collectors use, so user input and
                    // location input reach the view model the same way.
                    AirLocationSearchScreenLegacyVM(
                        uiState = viewModel.uiState,
                        onInput = viewModel::onInput,
                        suggestionsType = viewModel.suggestionsType,
                        logger = logger,
                    )
                }
            }
        }
    }

    /**
     * Part of AirLocationSearchInterface; this screen ignores route updates passed in from
     * outside.
     */
    override fun updateRoute(
        requestCode: Int,
        route: Route,
        origin: String,
        destination: String,
    ) {
        /* no-op */
    }

    /**
     * Multi-city date updates passed in from outside are ignored.
     */
    override fun updateMultiCityDate(selectedTravelDates: LocalDate, tripIndex: Int) {
        /* no-op */
    }

    /**
     * Travel date updates passed in from outside are ignored.
     */
    override fun updateDate(travelDates: TravelDates) {
        /* no-op */
    }
}
