/*
 * Orders conversations by unread message count, highest first, because b is compared against a.
 */
package com.dranebex.ui.ui.chathistory

import com.dranebex.core.models.chat.KusConversation

class UnreadCountComparator : Comparator<KusConversation> {

    override fun compare(a: KusConversation, b: KusConversation): Int {
        return compareValues(b.unreadMessageCount, a.unreadMessageCount)
    }
}
