/*
 * Holds shared seat-selection state: an observable selection and the available seat map, each
 * paired with a setter.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.utils.Option
import io.reactivex.Observable

interface SeatsSelectionContext {

    val seatsSelection: Observable<Option<SeatsSelection>>

    fun setSeatSelection(selection: Option<SeatsSelection>)

    /**
     * Typed as SeatMap.Available, so only that variant can be stored; null means none is set.
     */
    val seatMap: SeatMap.Available?

    fun setSeatMap(seatMap: SeatMap.Available?)
}
