/*
 * Reducer step that stores the logged-in user and the guest's value in one copy, so both fields
 * change in the same state. The guest comes in as an Option and its value is stored as it stands;
 * no effects are emitted.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.User
import com.eldevan.utils.Option

class SetUserAndGuest(private val delegate: ReviewPaymentViewModelDelegate,
                      private val user: User.LoggedIn,
                      private val guest: Option<Guest>) : Function1<ReviewPaymentViewModelDelegate.InnerState, Change<ReviewPaymentViewModelDelegate.InnerState, Effect>> {
    override fun invoke(current: ReviewPaymentViewModelDelegate.InnerState): Change<ReviewPaymentViewModelDelegate.InnerState, Effect> {
        val state = current.copy(user = user, guest = guest.value)
        return delegate.asChange(state)
    }
}
