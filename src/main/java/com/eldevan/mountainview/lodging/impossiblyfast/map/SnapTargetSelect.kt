package com.eldevan.mountainview.lodging.impossiblyfast.map

// Keeps the first value when compare accepts it, otherwise the second.
object SnapTargetSelect : Function3<Int, Int, (Int, Int) -> Boolean, Int> {
    /**
     * With FindNextIndexLess this yields the minimum: (3, 8) gives 3.
     */
    override fun invoke(previousValue: Int, currentValue: Int, compare: (Int, Int) -> Boolean): Int {
        return if (compare(previousValue, currentValue)) previousValue else currentValue
    }
}
