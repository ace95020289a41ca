/*
 * Pairs an inbox message with a funnel and its source, so the message topic supplies the id and
 * unread state that InboxFunnelPath requires.
 */
package com.eldevan.mountainview.models.inbox

import com.eldevan.funnel.FunnelSource
import com.eldevan.launch.singlePageLaunch.InboxFunnelPath
import com.eldevan.mountainview.models.routereport.Funnel

/**
 * Ugly data-class to connect a given [Funnel] to [InboxMessage]
 */
data class SourceInboxFunnel(val inboxMessage: InboxMessage, val funnel: Funnel, val funnelSource: FunnelSource) : InboxFunnelPath {

    /**
     * Unread when the topic status gives a non-empty unread value.
     */
    override val isUnread: Boolean get() = inboxMessage.topic.status().asUnread().isNotEmpty()
    override val id: String get() = inboxMessage.topic.id()

}
