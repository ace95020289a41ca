/*
 * Runs one of two functions picked by classId, with the captured BaseMviDelegate cast to the
 * delegate that branch needs. Branch 0 pairs the settings delegate with incoming Itineraries in a
 * PredictionAPIExternalSyntheticLambda22. Any other classId takes a pair of sort-filter settings
 * and a Trackable, gets a sorted flight list observable from the exchange flight manager, and maps
 * each emitted value with both parts of the pair. A delegate or input of the wrong type throws
 * ClassCastException.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate
import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegateExternalSyntheticLambda16
import com.eldevan.ground.rental.GroundRentalViewModelDelegateExternalSyntheticLambda3
import com.eldevan.mountainview.air.search.PredictionAPIExternalSyntheticLambda22
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.tracking.event.Trackable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.plugins.RxJavaPlugins

// Several merged lambda bodies; classId selects which one runs.
class SettingsViewModelDelegateExternalSyntheticLambda25(val delegate: BaseMviDelegate<*, *, *>, val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (classId) {
            0 -> {
                val settingsDelegate = delegate as SettingsViewModelDelegate
                val itineraries = o as Itineraries
                // Nothing runs here yet; the result is a new lambda that holds the delegate and
                // the itineraries.
                PredictionAPIExternalSyntheticLambda22(1, settingsDelegate, itineraries)
            }
            else -> {
                val exchangeDelegate = delegate as ExchangeSliceFlightViewModelDelegate
                // The manager is read once per call, and both sorted-list requests below use it.
                val exchangeFlightManager = exchangeDelegate.exchangeFlightManager
                val pair = o as Pair<*, *>
                val first = pair.first as ExchangeSliceFlightViewModelDelegate.SortFiltersCredit
                val second = pair.second as Trackable
                val sort = first.sort
                val filters = first.filters
                // outboundFareId is read from the delegate at call time, so whether outbound or
                // inbound flights are listed depends on the delegate's state at that moment.
                val outboundFareId = exchangeDelegate.outboundFareId
                // Without a chosen outbound fare the outbound list is shown, otherwise the inbound one.
                val sortedFlights = if (outboundFareId == null) {
                    // For example, with outboundFareId null this asks for sorted outbound flights
                    // using first.sort and first.filters.
                    exchangeFlightManager.getSortedOutboundFlightsList(sort, filters, false)
                } else {
                    // With an outboundFareId set, say "F1", the same sort and filters are used for
                    // inbound flights that go with that fare.
                    exchangeFlightManager.getSortedInboundFlightsList(sort, outboundFareId, filters, false)
                }
                // The mapper closes over both the sort-filter settings and the Trackable, so every
                // emitted list is mapped with them.
                val lambda = GroundRentalViewModelDelegateExternalSyntheticLambda3(1, first, second)
                val mapper = ExchangeSliceFlightViewModelDelegateExternalSyntheticLambda16(lambda)
                // Going through onAssembly passes the map through RxJava's assembly hook, as
                // Observable.map would. The result emits one mapped value for each value the
                // sorted-list observable emits.
                RxJavaPlugins.onAssembly(ObservableMap(sortedFlights, mapper))
            }
        }
    }
}
