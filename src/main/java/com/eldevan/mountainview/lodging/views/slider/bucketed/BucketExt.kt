/*
 * Helpers that select chart points by value: one picks the closest point on a given side of a
 * target, and the others scan for the largest or smallest value, throwing on an empty list.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

import java.util.NoSuchElementException

fun List<ChartSelectablePoint>.find(value: Double, edgeMode: EdgeMode): ChartSelectablePoint? {

    val maxPossibleSelectablePoint: ChartSelectablePoint? = when (edgeMode) {
        EdgeMode.RightEdge -> this.filter { it.value >= value }.minByOrNull { Math.abs(it.value - value) }
        EdgeMode.LeftEdge -> this.filter { it.value <= value }.minByOrNull { Math.abs(it.value - value) }
    }

    // Example: with values 10, 20 and 30, target 25 gives 30 on RightEdge and 20 on LeftEdge;
    // target 35 on RightEdge has no candidate, so it falls back to 30; an empty list yields null.
    return maxPossibleSelectablePoint
            ?: when (edgeMode) {
                EdgeMode.RightEdge -> this.maxByOrNull { it.value }
                EdgeMode.LeftEdge -> this.minByOrNull { it.value }
            }

}

fun List<ChartSelectablePoint>.getMaxVal(): Int {
    if (isEmpty()) throw NoSuchElementException()
    var maxVal = this[0].value
    for (item in this) {
        if (item.value > maxVal) maxVal = item.value
    }
    return maxVal
}

fun List<ChartSelectablePoint>.getMinVal(): Int {
    if (isEmpty()) throw NoSuchElementException()
    var minVal = this[0].value
    for (item in this) {
        if (item.value < minVal) minVal = item.value
    }
    return minVal
}
