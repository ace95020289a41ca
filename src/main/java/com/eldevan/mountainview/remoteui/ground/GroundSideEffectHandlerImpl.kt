/*
 * Routes each ground side effect coming from remote UI to the matching flow: driver selection,
 * location autocomplete, time and age, condensed search, or a date update on an existing search.
 * Location, time-and-age and search each create a new Koin scope and fill scope-held providers
 * with the action's initial values and callbacks. Only then do they resolve a coordinator from
 * that scope and start it. Results return through callbacks that pass the action's follow-up
 * action and the tracking context to the FlowCoordinator, so the remote UI flow continues from the
 * user's choice.
 */
package com.eldevan.mountainview.remoteui.ground

import android.app.Activity
import com.eldevan.ground.api.SearchSelection
import com.eldevan.ground.api.toApiModel
import com.eldevan.ground.autocomplete.AutocompleteCoordinator
import com.eldevan.ground.autocomplete.InitialQueriesProvider
import com.eldevan.ground.autocomplete.RemoteuiFlowOnLocationSelectedProvider
import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.search.InitialSearchInfoProvider
import com.eldevan.ground.search.InitialSearchInfoProviderImpl
import com.eldevan.ground.search.OnSearchSelectionProvider
import com.eldevan.ground.search.OnSearchSelectionProviderImpl
import com.eldevan.ground.search.SearchCoordinator
import com.eldevan.ground.timeAge.TimeAgeProviderParametersImpl
import com.eldevan.mountainview.ground.GroundScopes
import com.eldevan.mountainview.ground.driver.DriverCoordinatorImpl
import com.eldevan.mountainview.ground.timeAge.TimeAgeCoordinatorImpl
import com.eldevan.mountainview.ground.timeAge.api.TimeAndAgeSelection
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.GroundSideEffectHandler
import com.eldevan.traveler.SelectionMode
import java.util.UUID
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** [GroundSideEffectHandlerImpl] starts the ground flows requested by remote UI side effects. */
internal class GroundSideEffectHandlerImpl(
    private val coordinator: FlowCoordinator,
    private val activity: Activity,
    private val remoteUIContextId: String,
    private val onSearchSelectionProvider: OnSearchSelectionProvider,
) : GroundSideEffectHandler() {

    override fun consume(action: FlowSideEffect.Ground, trackingContext: TrackingContext, onFailed: () -> Unit) {
        when (action) {
            is FlowSideEffect.Ground.SelectDriver -> DriverCoordinatorImpl.startFromRemoteUI(
                activity,
                remoteUIContextId,
                SelectionMode.DRIVER,
                action.requireDriverInfo,
                action.selectedPerson
            ) { traveler -> coordinator.performGson(action.onDriverSelected, traveler, trackingContext) }
            is FlowSideEffect.Ground.SelectLocation -> {
                // Each launch gets its own scope, named by a random UUID, so providers set up for
                // one launch are never shared with another.
                val remoteuiScope = GlobalContext.get().koin.createScope(
                    UUID.randomUUID().toString(),
                    GroundScopes.remoteuiAutocomplete
                )
                // The queries are set before the coordinator is resolved and started, so they are
                // in place when startAutocomplete runs.
                remoteuiScope.get<InitialQueriesProvider>().setLocationQueries(action.initialPickupQuery, action.initialDropOffQuery)
                // Both ends of the chosen route are converted to API models and wrapped in one
                // LocationSelection, which is sent as the payload of action.onLocationSelected.
                remoteuiScope.get<RemoteuiFlowOnLocationSelectedProvider>().setSelectionCallback { selection ->
                    coordinator.performGson(
                        action.onLocationSelected,
                        SearchSelection.LocationSelection(selection.pickUpLocation.toApiModel(), selection.dropOffLocation.toApiModel()),
                        trackingContext
                    )
                }
                // From here this local shadows the FlowCoordinator property. The callback above
                // was written before this declaration, so it still calls performGson on the
                // FlowCoordinator.
                val coordinator = remoteuiScope.get<AutocompleteCoordinator>(parameters = { parametersOf(activity, remoteUIContextId) })
                coordinator.startAutocomplete()
            }

            is FlowSideEffect.Ground.SelectTimeAndAge -> {
                val timeAgeScope = GlobalContext.get().koin.createScope(UUID.randomUUID().toString(), GroundScopes.timeAge)
                // The fields below are set on the instance held by this scope before the
                // coordinator is resolved from the same scope.
                val dependencies = timeAgeScope.get<TimeAgeProviderParametersImpl>()
                dependencies.pickUpDate = action.pickUpDate
                dependencies.dropOffDate = action.dropOffDate
                dependencies.pickUpTime = action.pickUpTime
                dependencies.dropOffTime = action.dropOffTime
                // A null flag becomes false, so the age selector is hidden only when the action
                // explicitly asks for it.
                dependencies.hideAgeSelector = action.hideAgeSelector ?: false
                dependencies.driverAge = action.driverAge
                dependencies.overrideTitle = action.overrideTitle
                // Times are formatted with the 24-hour "HH:mm" pattern, so 2:30 pm is sent as
                // "14:30". The driver age is passed through unchanged.
                dependencies.onTimeAndAgeSelected = { pickUpTime, dropOffTime, driverAge ->
                    coordinator.performGson(action.onTimeAndAgeSelected, TimeAndAgeSelection(
                        pickUpTime.toString("HH:mm"), dropOffTime.toString("HH:mm"), driverAge), trackingContext
                    )
                }
                // Shadows the FlowCoordinator property, as in the location branch. The callback
                // above still refers to the property.
                val coordinator = timeAgeScope.get<TimeAgeCoordinatorImpl> {
                    parametersOf(activity)
                }
                // Starts the flow through the coordinator's navigator, tagged with the remote UI
                // context id.
                coordinator.navigator.startTimeAndAge(remoteUIContextId)
            }

            is FlowSideEffect.Ground.CondensedSearch -> {
                val remoteuiScope = GlobalContext.get().koin.createScope(
                    UUID.randomUUID().toString(),
                    GroundScopes.search
                )
                // The safe cast means that if the scope binds a different implementation, none of
                // the initial values are applied. The search then starts without them.
                remoteuiScope.get<InitialSearchInfoProvider>()
                    .let { it as? InitialSearchInfoProviderImpl}
                    ?.let { provider ->
                        provider.navigationTitle = action.navigationTitle
                        provider.initialPickupQuery = action.initialPickupQuery
                        provider.initialDropOffQuery = action.initialDropOffQuery
                        // Only the time of day is taken here; the date parts of the same values go
                        // into the date selection below. A null date-time gives a null time.
                        provider.initialPickUpTime = action.initialPickUpDateTime?.toLocalTime()
                        provider.initialDropOffTime = action.initialDropOffDateTime?.toLocalTime()
                        provider.hideAgeSelector = action.hideAgeSelector
                        provider.initialDriverAge = action.initialDriverAge
                    }

                // Calendar taps send the current search parameters to tapCalendarFieldAction as
                // the payload. Performing a search triggers onPerformSearch with no payload.
                remoteuiScope.get<OnSearchSelectionProvider>()
                    .let { it as? OnSearchSelectionProviderImpl}
                    ?.let { provider ->
                        provider.onDateSelectionTapped = { searchSelectionParams ->
                            coordinator.performGson(action.tapCalendarFieldAction, searchSelectionParams.toApiModel(), trackingContext)
                        }
                        provider.onPerformSearch = {
                            coordinator.perform(action.onPerformSearch, trackingContext)
                        }
                        // Either date may be null when the matching initial date-time is missing.
                        provider.setDateSelection(DateSelection(action.initialPickUpDateTime?.toLocalDate(), action.initialDropOffDateTime?.toLocalDate()))
                    }

                // Shadows the FlowCoordinator property. The callbacks set above still use the
                // property.
                val coordinator = remoteuiScope.get<SearchCoordinator> { parametersOf(activity) }
                coordinator.startSearch(remoteUIContextId)
            }

            is FlowSideEffect.Ground.CondensedSearchDateSelection -> {
                // Uses the provider passed to the constructor rather than a new scope, so it
                // updates the date selection of an existing search without starting a flow.
                onSearchSelectionProvider.setDateSelection(DateSelection(action.pickUpDate, action.dropOffDate))
            }
        }
    }
}
