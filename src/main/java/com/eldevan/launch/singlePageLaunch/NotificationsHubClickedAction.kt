/*
 * Wraps the notifications hub link in a callback, and each call queues a new
 * NotificationsHubClickedMapper that carries that same link.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.remote_ui.core.models.RemoteUILink

// Click handler for the notifications hub entry
class NotificationsHubClickedAction(private val delegate: SinglePageViewModelDelegate, private val link: RemoteUILink) : () -> Unit {
    override fun invoke() {
        delegate.enqueue(NotificationsHubClickedMapper(delegate, link))
    }
}
