/*
 * Turns chosen travel dates into a details request for one home. It loads details through the
 * delegate's manager, using the captured home id, search token and guests plus the list index from
 * the search context. It then maps the result with HomesDetailsMapping, which receives requestId
 * and the dates.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.models.routereport.ConfirmItineraryErrorLambda

class LoadHomesDetailsOnDates(
    val delegate: HomesListDetailsViewModelDelegate,
    val homeId: String, val guests: HomesGuests,
    val searchToken: String, val requestId: String
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val dates = value as TravelDates
        // New TravelDates and HomesGuests objects with the same fields are passed, not the
        // incoming instances.
        return delegate.homesListDetailsManager.loadHomesDetails(
            homeId,
            searchToken,
            TravelDates(dates.startDay, dates.endDay),
            HomesGuests(guests.adults, guests.children, guests.isPetFriendly),
            indexInList = delegate.homesDetailsSearchContextManager.indexInList
        ).map(
            ConfirmItineraryErrorLambda(
                2,
                HomesDetailsMapping(
                    requestId,
                    delegate,
                    dates
                )
            )
        )
    }
}
