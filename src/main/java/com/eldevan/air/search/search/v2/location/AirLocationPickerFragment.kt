/*
 * Shows a Compose screen for picking flight locations, driven by an AirLocationPickerViewModel
 * built from the fragment's arguments and injected services. The view model's effects are
 * collected and turned into analytics calls, navigation through the search coordinators, or
 * finishing the host activity. When coarse location permission is already granted, device
 * locations are sent back into the view model as GPS input. The view model must exist before the
 * effect collection and the Compose content use it, so onCreateView creates it first.
 */
package com.eldevan.air.search.search.v2.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.AirLocationSearchInput.LocationType
import com.eldevan.air.search.search.AirLocationSearchTracker
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.air.search.search.v2.AirLocationUIState
import com.eldevan.air.search.search.v2.location.components.AirLocationPickerScreenVM
import com.eldevan.androidktx.hideSoftKeyboard
import com.eldevan.api.data.Region
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.AirLocationMultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchCoordinator
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.tordalia.common_location.LocationProvider
import io.reactivex.Observable
import org.joda.time.LocalDate
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.region.Regions
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AirLocationPickerFragment: Fragment() {

    /**
     * The fragment itself is passed as a Koin parameter to build the logger.
     */
    private val logger: Logger by inject { parametersOf(this) }
    private val coordinator by unsafeInjectScoped<AirLocationSearchCoordinator>()
    private val mcCoordinator by unsafeInjectScoped<AirLocationMultiCitySearchCoordinator>()
    private val tracker by unsafeInjectScoped<AirLocationSearchTracker>()
    private val airAutocompleteManager by unsafeInjectScoped<AirAutocompleteManager>()
    private val locationProvider by unsafeInjectScoped<LocationProvider>()
    private val airLocationSearchSettingsProvider by inject<AirLocationSearchSettingsProvider>()
    /**
     * Lazy, so the qualified Regions lookup runs on first use, which is when the view model
     * factory is built; the stream is mapped down to its id-to-region map.
     */
    private val regions: Observable<Map<Region.Id, Region>> by lazy { get<Observable<Regions>>(regionsQualifier).map { it.regions } }
    private val localeReader by inject<HopperLocaleReader>()

    /**
     * Assigned in onCreateView before any coroutine or composable reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AirLocationPickerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails early because the RecentSearchSelected branch later casts requireActivity() to
        // AppCompatActivity.
        if (requireActivity() !is AppCompatActivity) {
            throw Exception("Activity of ${AirLocationPickerFragment::class.simpleName} must be of type AppCompatActivity for recent searches navigation to work")
        }

        // Null when the key is missing; the -1 default applies only when the key exists but holds
        // no int.
        val sliceNumber = arguments
            ?.takeIf { it.containsKey("SLICE_NUMBER") }
            ?.getInt("SLICE_NUMBER", -1)
        // Null when no route was passed in.
        val existingRoute = arguments
            ?.takeIf { it.containsKey("EXISTING_ROUTE") }
            ?.getParcelable<SearchRoute>("EXISTING_ROUTE")

        val viewModelFactory = AirLocationPickerViewModelFactory(
            airAutocompleteManager,
            airLocationSearchSettingsProvider,
            regions,
            localeReader,
            sliceNumber,
            existingRoute,
            this,
            savedInstanceState
        )
        // Scoped to this fragment, so the same view model comes back after a configuration change
        // and the factory, with its savedInstanceState, is used only on first creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get()

        // Each effect gets its own launchWhenResumed coroutine, so tracking and navigation wait
        // until the fragment is resumed without blocking the collector from receiving later
        // effects.
        lifecycleScope.launchWhenCreated {
            viewModel.getEffects().collect { effect ->
                lifecycleScope.launchWhenResumed {
                    // The when covers every effect type; only location, recent-search, route and
                    // exit effects act here, the rest are ignored.
                    when (effect) {
                        is AirLocationSearchEffect.LocationSelected ->
                            tracker.trackSuggestionSelected(
                                effect.autocompleteSearchCount,
                                effect.location.name,
                                when (effect.locationType) {
                                    LocationType.Origin -> AirLocationSearchInput.LocationType.Origin
                                    LocationType.Destination -> AirLocationSearchInput.LocationType.Destination
                                }
                            )
                        is AirLocationSearchEffect.RecentSearchSelected -> {
                            // The keyboard is hidden before handing off to another screen.
                            activity?.hideSoftKeyboard()
                            tracker.trackRecentSearchSelected(effect.route, effect.travelDates, effect.travelersCount)
                            // The cast cannot fail here because of the activity type check at the
                            // top of onCreateView.
                            coordinator.recentSearchSelected(requireActivity() as AppCompatActivity, effect.route, effect.travelDates, effect.travelersCount)
                        }
                        is AirLocationSearchEffect.RouteSelected -> {
                            activity?.hideSoftKeyboard()
                            tracker.trackRouteSelected(effect.route)

                            // Unlike the value given to the factory, a missing key becomes 0 here.
                            // For example, SLICE_NUMBER 2 gives slice index 1, while a missing key
                            // gives index -1.
                            val sliceNumber = (arguments
                                ?.takeIf { it.containsKey("SLICE_NUMBER") }
                                ?.getInt("SLICE_NUMBER", -1) ?: 0)
                            // The stored long is read as epoch milliseconds by LocalDate; without
                            // the key, the picker starts at today's date in the default time zone.
                            val startingDate = if (arguments?.containsKey("STARTING_DATE") == true) {
                                LocalDate(arguments?.getLong("STARTING_DATE", 0) ?: 0L)
                            } else {
                                LocalDate()
                            }
                            // Making it zero based.
                            mcCoordinator.showMultiCityDatePicker(
                                sliceNumber - 1,
                                SearchRoute(
                                    sliceNumber - 1,
                                    effect.route.origin.regionType,
                                    effect.route.origin.code,
                                    effect.route.origin.name,
                                    effect.overrideDepartureName ?: effect.route.origin.name,
                                    effect.route.destination.regionType,
                                    effect.route.destination.code,
                                    effect.route.destination.name,
                                    effect.overrideDestinationName ?: effect.route.destination.name,
                                    null
                                ),
                                startingDate
                            )
                            // The activity is finished after the date picker is requested, so this
                            // picker is not left on the back stack.
                            requireActivity().finish()
                        }
                        // Exit closes the whole host activity, not just this fragment.
                        AirLocationSearchEffect.Exit ->
                            requireActivity().finish()
                        is AirLocationSearchEffect.OpenDatePicker -> Unit
                        is AirLocationSearchEffect.OpenFlightPicker -> Unit
                        // These effects need no action from this screen.
                        AirLocationSearchEffect.OpenPaxSelection -> Unit
                        is AirLocationSearchEffect.OpenMultiCityDatePicker,
                        is AirLocationSearchEffect.MultiCityRoutesSelectionComplete -> Unit
                        is AirLocationSearchEffect.SimpleRoutesSelectionComplete -> Unit
                        is AirLocationSearchEffect.RoutesSelectionComplete -> Unit
                        is AirLocationSearchEffect.IncludeBasicFaresFilterChanged -> Unit
                        is AirLocationSearchEffect.DirectFlightsFilterChanged -> Unit
                        is AirLocationSearchEffect.SearchTypeChanged -> Unit
                        is AirLocationSearchEffect.ScreenOpened -> Unit
                        is AirLocationSearchEffect.PassengersSelected -> Unit
                        // Empty blocks and Unit both leave the effect unhandled.
                        AirLocationSearchEffect.OnTapSwapRoutes -> {}
                        is AirLocationSearchEffect.FiltersChanged -> {}
                    }
                }
            }
        }

        // Only an already granted coarse location permission is checked; no permission is
        // requested here, so without it no GPS input ever reaches the view model.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            logger.d("Location permission is granted")
            // The location LiveData is collected as a flow that pauses whenever the fragment
            // leaves the resumed state.
            lifecycleScope.launchWhenResumed {
                locationProvider.location.asFlow()
                    .collect { location ->
                        viewModel.onInput(AirLocationSearchInput.GpsLocation(location))
                    }

            }
        }

        // MdcTheme carries the Material Components theme of the context over into the Compose
        // content.
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // The cast throws ClassCastException if the view model exposes any other
                    // AirLocationUIState subtype.
                    val uiState = viewModel.airUiState as AirLocationUIState.AirLocationPickerUIState
                    // User events go back through onInput, the same entry point used for GPS
                    // updates, so all input reaches the view model one way.
                    AirLocationPickerScreenVM(uiState, viewModel::onInput, viewModel.suggestionsType, logger)
                }
            }
        }
    }
}
