/*
 * Orders split chat messages by createdAt, ascending; compareValues puts a null createdAt before
 * any non-null one.
 */
package com.dranebex.ui.repository

import com.dranebex.ui.model.KusSplitChatMessage
import kotlin.comparisons.compareValues

internal class CreatedAtComparator : Comparator<KusSplitChatMessage> {
    override fun compare(first: KusSplitChatMessage, second: KusSplitChatMessage): Int {
        return compareValues(first.createdAt, second.createdAt)
    }
}
