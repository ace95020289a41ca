package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.lodging.model.Lodging

/**
 * Orders items ascending by their Lodging order value, with a null order sorting first.
 */
private class OrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Each argument must be a Lodging, or the cast throws ClassCastException.
        return compareValues((o1 as Lodging).order, (o2 as Lodging).order)
    }
}
