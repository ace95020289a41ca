/*
 * Loads the seat map for one itinerary and session. It starts in a loading state carrying Unit,
 * then hands the seat-map result to the loader base class, which reports failures as Throwable.
 */
package com.eldevan.mountainview.air.selfserve.seats.loader

import com.eldevan.air.models.Itinerary
import com.eldevan.air.seats.SeatMap
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.steps.seats.SeatsManager
import com.eldevan.mountainview.mvi.base.Change
import java.util.UUID

internal class PostBookingSeatsSelectionLoaderViewModelDelegate(
    itineraryId: Itinerary.Id,
    sessionId: UUID,
    seatsManager: SeatsManager,
    logger: Logger
) : LoaderViewModelDelegateThrowableError<Unit, SeatMap, Nothing>(logger) {

    /**
     * The state holds Unit, matching the Unit first type argument.
     */
    override val initialChange: Change<LoaderViewModelDelegate.InnerState<Unit, SeatMap, Throwable>, Effect<Unit, SeatMap, Throwable, Nothing>> =
        asChange(LoaderViewModelDelegate.InnerState(Loading(Unit)))

    init {
        // The request starts at construction and passes the session UUID as a string with the raw
        // itinerary id value.
        process(seatsManager.getSeatMap(sessionId.toString(), itineraryId.value).toLoadableData(Unit))
    }
}
