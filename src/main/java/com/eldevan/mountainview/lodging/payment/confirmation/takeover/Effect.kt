/*
 * Closed set of one-shot actions the takeover sheet asks its host to perform.
 */
package com.eldevan.mountainview.lodging.payment.confirmation.takeover

sealed class Effect {
    object Dismiss : Effect()
    object OnCallSupport : Effect()
    object OnAppReview : Effect()
}
