/*
 * Reducer that stores the given user, or null when the option is empty, and marks the state
 * authenticated whenever the credential store holds an access token.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.common.user.api.User
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState
import com.eldevan.mountainview.utils.Option

class SetUserState(private val user: Option<User>, private val delegate: SettingsViewModelDelegate) : Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        val next = current.copy(
            user = user.orNull,
            isAuthenticated = delegate.credentialStore.accessToken != null
        )
        // Runs after the copy, so the profile picture logic sees the new user.
        delegate.setProfilePicture(next)
        return delegate.asChange(next)
    }

}
