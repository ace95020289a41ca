/*
 * Reducer that stores a profile picture response in state, then passes the updated state to the
 * delegate's setProfilePicture before returning it as a change.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.profilepicture.ProfilePictureResponse
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

class SetProfilePictureState(
    private val response: ProfilePictureResponse,
    private val delegate: SettingsViewModelDelegate
) : Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        val next = current.copy(
            profilePictureResponse = response
        )
        // Called with next rather than current, so the delegate sees the new response.
        delegate.setProfilePicture(next)
        return delegate.asChange(next)
    }

}
