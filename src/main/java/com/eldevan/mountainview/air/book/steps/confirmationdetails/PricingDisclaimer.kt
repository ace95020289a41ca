/*
 * Wraps one disclaimer string in a value with structural equality.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

data class PricingDisclaimer(val text: String)
