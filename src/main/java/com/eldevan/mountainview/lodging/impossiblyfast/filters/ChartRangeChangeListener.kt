/*
 * Turns the chart slider's range callback into a RangeSelection for a function the caller
 * supplies, tagged with this filter's identifier.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint
import com.eldevan.mountainview.lodging.views.slider.bucketed.OnChartRangeUpdatedListener
import com.eldevan.mountainview.lodging.views.slider.bucketed.SliderChangeType

internal data class ChartRangeChangeListener(
    private val identifier: String,
    private val onChartSelectionChanged: (RangeSelection) -> Unit,
) : OnChartRangeUpdatedListener {

    /**
     * Does nothing, because only range updates reach the callback.
     */
    override fun onSliderPlaced() {
    }

    override fun onChartRangeUpdated(
        start: ChartSelectablePoint?,
        end: ChartSelectablePoint?,
        changeType: SliderChangeType,
    ) {
        // Each update goes out with isFinalEvent false, because this callback has no parameter
        // that marks a selection as finished.
        onChartSelectionChanged(
            RangeSelection(
                filterIdentifier = identifier,
                selectionStart = start,
                selectionEnd = end,
                changeType = changeType,
                isFinalEvent = false,
            )
        )
    }
}
