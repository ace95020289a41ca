/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package com.eldevan.mountainview.booking.reviewdetails

object ReviewDetailsViewModelDelegateFloatingButtonState2 : () -> Unit {
    override fun invoke() = Unit
}
