package com.eldevan.mountainview.composable.xml

import kotlin.comparisons.compareValues

/**
 * Orders bounded spans by their start index
 */
internal class AppendTextWithInlineContentComparator<T>() :
    Comparator<BoundedSpan<T>> {
    /**
     * Spans with the same start compare equal, leaving their order to the sort.
     */
    override fun compare(a: BoundedSpan<T>, b: BoundedSpan<T>): Int {
        return compareValues(a.start, b.start)
    }
}
