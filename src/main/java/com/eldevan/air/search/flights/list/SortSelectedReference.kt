/*
 * Forwards a chosen sort to the receiver's changedSortSubject, wrapped in Option, so subscribers
 * to that subject get the new sort.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.utils.Option

class SortSelectedReference(private val receiver: NGSFlightListViewModelDelegate) :
    Function1<SortedFlightsManager.Sort, Unit> {
    override fun invoke(sort: SortedFlightsManager.Sort) = receiver.changedSortSubject.onNext(Option(sort))
}
