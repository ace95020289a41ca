/*
 * Describes the stretch of list items that is visible: NotReady before any range is known, or
 * Ready with positions, items and optional dates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

sealed class VisibleSection {
    abstract val range: IntRange
    abstract val items: List<VisibleItem>

    object NotReady: VisibleSection() {
        // -1..-1 is not an empty range; it holds the single value -1.
        override val range: IntRange = -1..-1
        override val items: List<VisibleItem> = emptyList()
    }

    data class Ready(
        override val range: IntRange,
        val date: TravelDates?,
        override val items: List<VisibleItem>
    ): VisibleSection() {
        override fun toString() = "${Ready::class.java.simpleName}/range: $range/items: ${items.size}"
    }
}
