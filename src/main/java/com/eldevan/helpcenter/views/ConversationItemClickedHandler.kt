/*
 * Enqueues a new OnConversationItemClicked on the delegate every time it is invoked, taking no
 * arguments.
 */
package com.eldevan.helpcenter.views

import kotlin.Unit

class ConversationItemClickedHandler(private val receiver: HelpCenterViewModelDelegate) : () -> Unit {
    override fun invoke() {
        receiver.enqueue(OnConversationItemClicked(receiver))
    }
}
