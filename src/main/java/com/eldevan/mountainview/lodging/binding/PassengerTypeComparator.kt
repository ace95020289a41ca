/*
 * Sorts passenger-count entries by the enum declaration order of their passenger type; counts are
 * ignored, so entries of one type compare as equal.
 */
package com.eldevan.mountainview.lodging.binding

import com.eldevan.mountainview.lodging.calendar.model.PassengerType

class PassengerTypeComparator : Comparator<Map.Entry<PassengerType, Int>> {
    override fun compare(o1: Map.Entry<PassengerType, Int>, o2: Map.Entry<PassengerType, Int>) : Int {
        return compareValues(o1.key.ordinal, o2.key.ordinal)
    }
}
