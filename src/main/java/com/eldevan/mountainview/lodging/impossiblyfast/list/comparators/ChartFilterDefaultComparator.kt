/*
 * Decides whether a chart range filter is still at its default range. It resolves the selected
 * minimum and maximum tokens to point values and compares them with the points found for the
 * lowest and highest bucket values. The lower end counts as default when it is at or below the
 * default minimum, and the upper end when it is at or above the default maximum.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.views.slider.bucketed.EdgeMode
import com.eldevan.mountainview.lodging.views.slider.bucketed.find

class ChartFilterDefaultComparator(val content: FilterContent.ChartContent,
                                   override val identifier: String) : FilterDefaultComparator<FilterContent.ChartContent, FilterSelections.ChartFilterSelections>() {

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {
        val selection = getMatchingSelection(selections)

        val valueForMin = (selection?.minimumToken)?.let { token ->
            content.selectablePoints.find { point -> token == point.token }
        }?.value

        // minOf and maxOf throw NoSuchElementException when buckets is empty, so a chart needs at
        // least one bucket.
        val minimumInBuckets = content.buckets.minOf { it.value }
        val defaultSlideMin = content.selectablePoints.find(minimumInBuckets, EdgeMode.LeftEdge)?.value

        val valueForMax = (selection?.maximumToken)?.let { token ->
            content.selectablePoints.find { point -> token == point.token }
        }?.value

        val maximumInBuckets = content.buckets.maxOf { it.value }
        val defaultSlideMax = content.selectablePoints.find(maximumInBuckets, EdgeMode.RightEdge)?.value

        // A null at any step counts as default. For example, with a default minimum of 50, a
        // selected value of 40 or 50 is default but 60 is not.
        val isSlideMinDefault = defaultSlideMin?.let {
            valueForMin?.let { value -> value <= it } ?: true
        } ?: true

        val isSlideMaxDefault = defaultSlideMax?.let {
            valueForMax?.let { value -> value >= it } ?: true
        } ?: true

        return isSlideMinDefault && isSlideMaxDefault
    }
}
