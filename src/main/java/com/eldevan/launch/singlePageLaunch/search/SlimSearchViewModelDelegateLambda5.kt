/*
 * Runs one of four bodies chosen by classId: 0 pairs the search delegate's state with the
 * default-cars-flow effect, 1 maps an optional fare id to a stream, 2 requests the next homes list
 * page, and any other value binds a map state into a lodging cover fragment. Each branch casts
 * captured and input to its own types, so a mismatched pair throws ClassCastException.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.shopping.Fare
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeContextProviderImpl
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeContextProviderImplinboundPickableExchangeSliceinlinedcombineLatest1
import com.eldevan.mountainview.homes.search.list.views.model.HomesSearchNextPage
import com.eldevan.mountainview.homes.search.list.views.model.LoadingState
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingCoverMapFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingCoverMapView
import com.eldevan.utils.Option
import io.reactivex.Observable

class SlimSearchViewModelDelegateLambda5(val captured: Any?, val classId: Int) : Function1<Any?, Any?> {

    // classId selects which of the merged lambda bodies runs.
    override fun invoke(input: Any?): Any? {
        return when (classId) {
            0 -> {
                val delegate = captured as SlimSearchViewModelDelegate
                val state = input as SlimSearchViewModelDelegate.InnerState
                delegate.withEffects(state, Effect.OnStartDefaultCarsFlow)
            }
            1 -> {
                val impl = captured as TripExchangeContextProviderImpl
                val option = input as Option<*>
                // A none option or an absent value gives null here and selects the single-item
                // stream below.
                val fareId = option.value as Fare.Id?
                val observable: Observable<*> = if (fareId != null) {
                    // Emits only after response, carriers and regions have each emitted once, then
                    // again whenever any of them emits, combining the latest three through a
                    // combiner that holds the fare id.
                    Observable.combineLatest(
                        impl.response(),
                        impl.carriers,
                        impl.regions,
                        TripExchangeContextProviderImplinboundPickableExchangeSliceinlinedcombineLatest1(fareId)
                    )
                } else {
                    // Emitting Option.none, rather than an empty stream, gives subscribers an
                    // explicit no-selection value.
                    Observable.just(Option.none)
                }
                observable
            }
            2 -> {
                val delegate = captured as HomesListViewModelDelegate
                val state = input as HomesListViewModelDelegate.InnerState
                val homesSearchContextManager = delegate.homesSearchContextManager
                val travelDates = homesSearchContextManager.travelDates
                val guests = homesSearchContextManager.guests
                val nextPageToken = state.nextPageToken
                // Requests the next page unless one is already loading or the list ends with a load error.
                if (nextPageToken != null) {
                    val pageLoading = LoadingState.PAGE_LOADING
                    if (state.loadingState != pageLoading) {
                        val item = state.displayedItems.lastOrNull()
                        // An empty list makes lastOrNull return null, which passes the error
                        // check; missing travel dates or guests block the request and leave the
                        // state as is.
                        if (item?.id != "page_load_error" && travelDates != null && guests != null) {
                            delegate.homesSearchPageLoadingSubject.onNext(
                                HomesSearchNextPage(nextPageToken, state.sessionToken, travelDates, guests)
                            )
                            // Marking PAGE_LOADING here makes a second call before the page
                            // arrives fall through to the unchanged state, so two calls in a row
                            // send one request.
                            return delegate.asChange(state.copy(loadingState = pageLoading))
                        }
                    }
                }
                delegate.asChange(state)
            }
            else -> {
                val fragment = captured as LodgingCoverMapFragment
                val state = input as LodgingCoverMapView.State
                val binding = fragment.binding
                // The binding gets the state and the view lifecycle owner before the location is
                // stored and shown.
                binding.setState(state)
                binding.setLifecycleOwner(fragment.viewLifecycleOwner)
                val location = state.location
                fragment.lodgingLocation = location
                fragment.displayLocation(location)
                Unit
            }
        }
    }
}
