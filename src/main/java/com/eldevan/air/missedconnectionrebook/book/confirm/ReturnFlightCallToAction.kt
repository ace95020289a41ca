/*
 * Pairs a button label with the callback to run for it.
 */
package com.eldevan.air.missedconnectionrebook.book.confirm

data class ReturnFlightCallToAction(val ctaLabel: String, val ctaAction: () -> Unit)
