/*
 * State mapper that passes the incoming state unchanged to the delegate's withEffects, together
 * with an OnNotificationsHubClicked effect for the link.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.launch.singlePageLaunch.SinglePageViewModelDelegate.InnerState
import com.eldevan.remote_ui.core.models.RemoteUILink

// Emits the effect that opens the notifications hub link
class NotificationsHubClickedMapper(private val delegate: SinglePageViewModelDelegate, private val link: RemoteUILink) : Function1<SinglePageViewModelDelegate.InnerState, Change<SinglePageViewModelDelegate.InnerState, Effect>> {
    /**
     * The link is fixed at construction, so every invocation produces the same effect.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> = delegate.withEffects(state, Effect.OnNotificationsHubClicked(link))
}
