/*
 * Predicate that is true only when offset is strictly below targetOffset, so ties return false.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

object FindNextIndexLess : Function2<Int, Int, Boolean> {
    override fun invoke(offset: Int, targetOffset: Int): Boolean {
        return offset < targetOffset
    }
}
