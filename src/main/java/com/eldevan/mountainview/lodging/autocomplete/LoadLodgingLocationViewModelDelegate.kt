/*
 * Starts the location search as soon as the delegate is constructed. The reference's label is
 * looked up in the store, only the first option of each response is kept, and the result goes to
 * process as loadable data tied to the reference's dates. The initial state is Loading for those
 * same dates.
 */
package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.mountainview.mvi.base.Change

class LoadLodgingLocationViewModelDelegate(
    autocompleteStore: LocationAutocompleteStore,
    reference: LoadLodgingLocationReference,
    logger: Logger
) : LoaderViewModelDelegateThrowableError<TravelDates, LocationOption, Nothing>(logger) {

    override val initialChange: Change<LoaderViewModelDelegate.InnerState<TravelDates, LocationOption, Throwable>, Effect<TravelDates, LocationOption, Throwable, Nothing>>

    init {
        // The same request object is passed to both toLoadableData and the initial Loading state,
        // so both carry the same dates.
        val request = TravelDates(reference.startDate, reference.endDate)

        val observableResponse = autocompleteStore.findLocationsByLabel(reference.label)
        // If a response list is empty, first() throws NoSuchElementException inside map, so "no
        // matches" comes out of this stream as an error rather than as an empty result.
        val observableFirstResponse = observableResponse.map { it.first() }
        process(observableFirstResponse.toLoadableData(request))

        initialChange = asChange(LoaderViewModelDelegate.InnerState(Loading(request)))
    }
}
