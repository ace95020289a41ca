/*
 * Acts as a one-argument function chosen by classId: 0 pulls details from a confirmation-details
 * poll response; any other value checks whether a lodging selection was fetched by the user.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.utils.Option

class RebookingBookingClientExternalSyntheticLambda4(
    private val classId: Int,
) : (Any) -> Any? {
    override fun invoke(o: Any): Any? {
        return when (classId) {
            0 -> (o as RebookDetailsResponse.PollConfirmationDetailsResponse).details
            else -> {
                // An empty Option gives false rather than failing.
                val value = (o as Option<*>).value as LodgingRefinementSelections?
                value?.fetchInitiator == FetchInitiator.User
            }
        }
    }
}
