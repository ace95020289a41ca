/*
 * Transformer that fills the display name and country code from the captured user. The result
 * depends on the user's subtype: a logged-in user gives a copied state with "givenName surname"
 * and its country code, and a loading user leaves the state as it is. Any other user also keeps
 * the state, but the delegate attaches the Login effect.
 */
package com.eldevan.payments.view.create

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.view.create.CreatePaymentViewModelDelegate.InnerState
import com.eldevan.user.User

internal class LoggedInNameChange(
    private val user: User,
    private val viewModelDelegate: CreatePaymentViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        return if (user is User.LoggedIn) {
            viewModelDelegate.asChange(
                state.copy(
                    userFullName = "${user.givenName} ${user.surname}",
                    countryCode = user.countryCode
                )
            )
        } else if (user is User.Loading) {
            viewModelDelegate.asChange(state)
        } else {
            viewModelDelegate.withEffects(state, Effect.Login)
        }
    }
}
