/*
 * Turns homes-related remote UI side effects into native screens and sends what the user picks
 * back to the remote flow through the coordinator's performGson, together with the action's own
 * callback field and the tracking context. Driver selection runs through DriverCoordinatorImpl and
 * its result lambda. Guest and date selection share one Koin scope and follow the same order:
 * first write the starting values and a result callback into SearchConfigurationParameterProvider,
 * then open the matching SearchConfigurationPickerNavigator screen.
 */
package com.eldevan.mountainview.remoteui.homes

import android.app.Activity
import com.eldevan.mountainview.ground.driver.DriverCoordinatorImpl
import com.eldevan.mountainview.ground.driver.toApiModel
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerNavigator
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.HomesSideEffectHandler
import com.eldevan.traveler.SelectionMode
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The coordinator receives every result, the activity hosts the launched screens, and
 * remoteUIContextId is passed only to the driver flow.
 */
public class HomesSideEffectHandlerImpl(
    val coordinator: FlowCoordinator,
    val activity: Activity,
    val remoteUIContextId: String,
) : HomesSideEffectHandler() {

    override fun consume(
        action: FlowSideEffect.Homes,
        trackingContext: TrackingContext,
        onFailed: () -> Unit,
    ) {
        // No branch returns a value; each result comes back later through a callback that runs
        // after the user finishes in the native screen.
        when (action) {
            is FlowSideEffect.Homes.HomesSelect -> {
                action.apply {
                    // The trailing lambda runs with the chosen driver as ctx, and selectedPerson
                    // is passed in alongside SelectionMode.HOMES.
                    DriverCoordinatorImpl.startFromRemoteUI(
                        activity,
                        remoteUIContextId,
                        SelectionMode.HOMES,
                        false,
                        selectedPerson,
                    ) { ctx ->
                        // Look up the saved traveler matching the selected driver, if any
                        val traveler = SavedItem.Travelers.value.currentValue.orNull?.people?.find {
                            // When no saved traveler has this id, or the saved list is absent,
                            // traveler stays null and is still passed to toApiModel.
                            it.id == ctx.id
                        }
                        // Sends the converted driver back under the action's onMainGuestSelected
                        // field.
                        coordinator.performGson(
                            onMainGuestSelected,
                            ctx.toApiModel(traveler),
                            trackingContext,
                        )
                    }
                }
            }
            is FlowSideEffect.Homes.GuestSelect -> {
                action.apply {
                    // Koin's getOrCreateScope reuses an open scope with this id, so this branch
                    // and the dates branch resolve from the same scope.
                    val scope = GlobalContext.get().koin.getOrCreateScope("search-homes-scope", HomesScopes.searchHomes)
                    scope.get<SearchConfigurationParameterProvider>()
                        .apply {
                            this.adults = action.adults
                            this.children = action.children
                            this.isPetFriendly = action.petfirendly
                            this.maxGuests = action.maxGuests
                            this.maxPets = action.maxPets
                            // A null petFriendly becomes false and a null children becomes 0, so a
                            // callback of (2, null, null) posts Guests(2, false, 0).
                            this.onGuestSelected = { guests, children, petFriendly ->
                                coordinator.performGson(
                                    selectGuestsActions,
                                    Guests(
                                        guests,
                                        petFriendly ?: false,
                                        children ?: 0,
                                    ),
                                    trackingContext,
                                )
                            }
                        }
                    // The activity is passed as an injection parameter, and the navigator is
                    // opened only after the provider fields above are set; maxPets of 0 passes
                    // false, while 1 or more passes true.
                    scope.get<SearchConfigurationPickerNavigator> {
                        parametersOf(activity)
                    }
                        .openGuestSelectionTabFromRemoteUI(maxPets > 0)
                }
            }
            is FlowSideEffect.Homes.HomesDatesSelect -> {
                action.apply {
                    val scope = GlobalContext.get().koin.getOrCreateScope(
                        "search-homes-scope",
                        HomesScopes.searchHomes,
                    )
                    scope.get<SearchConfigurationParameterProvider>()
                        .apply {
                            // Seeds the picker's starting range with the action's checkIn and
                            // checkOut.
                            this.travelDates = TravelDates(
                                startDay = checkIn,
                                endDay = checkOut,
                            )
                            // Turns the chosen TravelDates into StayDates, keeping the same start
                            // and end days, before posting them to onDatesSelected.
                            this.onTravelDatesSelected = { dates: TravelDates ->
                                coordinator.performGson(
                                    onDatesSelected,
                                    StayDates(
                                        dates.startDay,
                                        dates.endDay,
                                    ),
                                    trackingContext,
                                )
                            }
                        }
                    scope.get<SearchConfigurationPickerNavigator> {
                        parametersOf(activity)
                    }
                        .openDatesSelectionFromRemoteUI()
                }
            }
        }
    }
}
