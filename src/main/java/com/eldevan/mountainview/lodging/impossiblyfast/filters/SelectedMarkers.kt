/*
 * Each variant holds the current selection of one kind of filter control as an immutable value.
 * Because the class is sealed, a `when` over SelectedMarkers can cover every variant without an
 * else branch.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint

sealed class SelectedMarkers {
    data class ListMarkers(
        val selectedTokens: List<String>,
        val expanded: Boolean
    ) : SelectedMarkers()

    data class RadioMarkers(
        val selectedToken: String
    ) : SelectedMarkers()

    /**
     * Either endpoint may be null, so consumers must handle a chart range that is open at one or
     * both ends.
     */
    data class ChartMarkers(
        val selectionStart: ChartSelectablePoint?,
        val selectionEnd: ChartSelectablePoint?,
        val isFinalEvent: Boolean
    ) : SelectedMarkers()

    data class StepperMarkers(
        val current: Int
    ) : SelectedMarkers()

    data class SliderMarkers(
        val from: Int,
        val to: Int
    ) : SelectedMarkers()

    data class ChoiceMarkers(
        val selectedChoice: SingleChoice?
    ) : SelectedMarkers()
}
