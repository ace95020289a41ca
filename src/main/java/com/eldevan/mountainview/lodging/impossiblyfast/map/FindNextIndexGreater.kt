/*
 * Predicate that is true only when offset is strictly above targetOffset, so equal values give
 * false.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

public object FindNextIndexGreater: (Int, Int) -> Boolean {
    override fun invoke(offset: Int, targetOffset: Int): Boolean = offset > targetOffset
}
