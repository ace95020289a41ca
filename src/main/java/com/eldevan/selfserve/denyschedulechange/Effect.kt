/*
 * One-shot outcomes of the deny flow, passed to the activity's consume: failure, success with a
 * pnr, submission flags, or changing dates.
 */
package com.eldevan.selfserve.denyschedulechange

sealed class Effect {
    object DenyFailed : Effect()
    object ChangeDates : Effect()
    data class DenySuccessful(val pnr: String) : Effect()

    data class DenySubmitted(
        val departureSelected: Boolean,
        val arrivalSelected: Boolean,
        val hasAdditionalInfo: Boolean
    ) : Effect()
}
