/*
 * Shows a blocking loader dialog that takes TravelDates, loads a LocationOption through an
 * injected view model, and passes a successful result into the hotel search flow. Each dependency
 * comes from a scoped injection delegate and is resolved on first access through the overrides the
 * base loader reads. On success it first rewrites any matching FetchLodgingsNearby navigation
 * interaction to carry the location and dates. It then stores both values in the selected-location
 * manager, the travel-dates manager and the search context, and only after that navigates to the
 * hotel list.
 */
package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragment
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.common.loader.LoaderViewModel
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader.Behavior
import com.eldevan.navigation.unsafeInjectScoped

/**
 * The type arguments set the loader's params to TravelDates, its result to LocationOption and its
 * domain effect to Nothing, so no domain effect can ever be produced.
 */
class LoadLodgingLocationDialog : LoaderFragmentThrowableError<TravelDates, LocationOption, Nothing>() {

    interface Tracker : LoaderFragmentThrowableError.Tracker

    override val loadingText: Int?
        get() = null

    private val trackerDelegate = unsafeInjectScoped<Tracker>()
    override val tracker: LoaderFragment.Tracker<Throwable> get() = trackerDelegate.value

    private val coordinatorDelegate = unsafeInjectScoped<LoaderCoordinator>()
    override val coordinator: LoaderCoordinator
        get() = coordinatorDelegate.value

    override val bunnyId = "loadLodgingLocation"
    override val loadingBehavior = Behavior.Blocking

    private val runningBunnyDialogFactoryDelegate = unsafeInjectScoped<RunningBunnyDialogFactory>()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory get() = runningBunnyDialogFactoryDelegate.value

    private val viewModelDelegate = unsafeInjectScoped<LoadLodgingLocationViewModel>()
    override val viewModel: LoaderViewModel<TravelDates, LocationOption, Throwable, Nothing> get() = viewModelDelegate.value

    private val searchHotelsCoordinatorDelegate = unsafeInjectScoped<SearchHotelsCoordinator>()
    private val selectedLocationManagerDelegate = unsafeInjectScoped<SelectedLocationManager>()
    private val travelDatesManagerDelegate = unsafeInjectScoped<TravelDatesManager>()
    private val interactionHandlerDelegate = unsafeInjectScoped<InteractionHandler>()
    /**
     * This reads the Parcelable under "refExtra" from the fragment arguments on first access. It
     * throws IllegalStateException with "Missing location reference" if the arguments are null or
     * the key is absent, so it must only be read once the arguments are set.
     */
    internal val reference by lazy { checkNotNull(arguments?.getParcelable<LoadLodgingLocationReference>("refExtra")) { "Missing location reference" } }

    /**
     * Nothing has no values, so this override can never actually be called.
     */
    override fun consume(domainEffect: Nothing) = Unit

    override fun onSuccess(params: TravelDates, result: LocationOption) {
        val interactionHandler = interactionHandlerDelegate.value
        // Only FetchLodgingsNearby interactions pass the predicate, and the else branch leaves any
        // other interaction unchanged. The new target identifier is Pair(result, params), with the
        // location first and the dates second.
        interactionHandler.updateInteraction({ it is Interaction.Navigation.FetchLodgingsNearby }) { interaction ->
            when (interaction) {
                is Interaction.Navigation.FetchLodgingsNearby -> interaction.copy(target = interaction.target.copy(identifier = Pair(result, params)))
                else -> interaction
            }
        }

        val coordinator = searchHotelsCoordinatorDelegate.value
        with(coordinator) {
            val locationWithType = LocationWithType(result, LocationType.Generic)
            // Both managers and searchHotelContext are written before goToHotelList, so the hotel
            // list sees the new location and dates. The location is typed as LocationType.Generic.
            selectedLocationManagerDelegate.value.setLocation(locationWithType)
            travelDatesManagerDelegate.value.setTravelDates(params)

            searchHotelContext.apply {
                selectedLocation = locationWithType
                selectedDayRange = params
            }
            goToHotelList(params)
        }
    }

    override fun onError(params: TravelDates, error: LoaderControlledError<out Throwable>) {
    }
}
