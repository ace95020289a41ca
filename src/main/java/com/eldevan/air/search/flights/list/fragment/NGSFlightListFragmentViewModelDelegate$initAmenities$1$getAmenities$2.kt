/*
 * Maps any fare to a Loading placeholder with a Unit payload; the fare itself is ignored.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.Fare
import com.eldevan.loadable.Loading

object `NGSFlightListFragmentViewModelDelegate$initAmenities$1$getAmenities$2` : (Fare) -> Loading<Unit> {

    override fun invoke(fare: Fare) =
        Loading(Unit)

}
