/*
 * Maps each user update to a state mapper that resolves actions pending on login; the mapper is
 * built from the delegate alone and does not use the user.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.User

internal class UserLoggedInMapper(private val viewModelDelegate: HomesListDetailsViewModelDelegate) :
    (User) -> (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(user: User): (InnerState) -> Change<InnerState, Effect> =
        UserLoggedInStateMapper(viewModelDelegate)
}
