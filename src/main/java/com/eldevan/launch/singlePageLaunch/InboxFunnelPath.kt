/*
 * Inbox topic reference: its identifier and whether it is unread.
 */
package com.eldevan.launch.singlePageLaunch

interface InboxFunnelPath {
    val id: String
    val isUnread: Boolean
}
