/*
 * Adapts a RebookingBookingClientExternalSyntheticLambda4 to RxJava's Function and Predicate,
 * casting its result to the type each interface needs.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class RebookingBookingClientExternalSyntheticLambda5(
    private val function: (Any) -> Any?,
) : Function<Any, RebookDetailsResponse.PollConfirmationDetails>, Predicate<Any> {

    /**
     * Throws ClassCastException unless the wrapped result is a PollConfirmationDetails.
     */
    override fun apply(o: Any): RebookDetailsResponse.PollConfirmationDetails {
        val lambda = function as RebookingBookingClientExternalSyntheticLambda4
        return lambda.invoke(o) as RebookDetailsResponse.PollConfirmationDetails
    }

    /**
     * Needs a Boolean result, which classId other than 0 gives.
     */
    override fun test(o: Any): Boolean {
        val lambda = function as RebookingBookingClientExternalSyntheticLambda4
        return lambda.invoke(o) as Boolean
    }
}
