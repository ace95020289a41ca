/*
 * Forwards the start/end chart slider's range updates as RangeSelection values to a function the
 * caller supplies, tagged with this filter's identifier.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint
import com.eldevan.mountainview.lodging.views.slider.bucketed.OnChartStartEndRangeUpdatedListener
import com.eldevan.mountainview.lodging.views.slider.bucketed.SliderChangeType

internal data class ChartStartEndRangeChangeListener(
    private val identifier: String,
    private val onChartSelectionChanged: (RangeSelection) -> Unit,
) : OnChartStartEndRangeUpdatedListener {

    /**
     * Does nothing, because placing the slider produces no selection.
     */
    override fun onSliderPlaced() {
    }

    override fun onChartRangeUpdated(
        start: ChartSelectablePoint?,
        end: ChartSelectablePoint?,
        changeType: SliderChangeType,
        endValueIncluded: Boolean,
    ) {
        // isFinalEvent is copied from endValueIncluded, so a callback with endValueIncluded true
        // yields a RangeSelection with isFinalEvent true.
        onChartSelectionChanged(
            RangeSelection(
                filterIdentifier = identifier,
                selectionStart = start,
                selectionEnd = end,
                changeType = changeType,
                isFinalEvent = endValueIncluded,
            )
        )
    }
}
