/*
 * Defines a private singleton no-argument callback that does nothing when invoked.
 */
package com.eldevan.mountainview.booking.reviewdetails

private object CreditBannerOnClick1 : () -> Unit {
    override fun invoke() {}
}
