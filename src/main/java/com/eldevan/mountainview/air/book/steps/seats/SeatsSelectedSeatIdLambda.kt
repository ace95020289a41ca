/*
 * Exposes reading the seat id of a selected seat as a function value typed Any?.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.air.seats.SeatsSelection

class SeatsSelectedSeatIdLambda : (SeatsSelection.Selected) -> Any?{

    override fun invoke(selected: SeatsSelection.Selected) = selected.seatId

}
