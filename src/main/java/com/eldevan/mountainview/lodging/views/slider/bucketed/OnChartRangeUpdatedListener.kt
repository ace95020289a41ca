/*
 * Receives chart range updates (nullable start and end points plus change type) and slider
 * placement.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

interface OnChartRangeUpdatedListener {
    fun onChartRangeUpdated(
        startPoint: ChartSelectablePoint?,
        endPoint: ChartSelectablePoint?,
        changeType: SliderChangeType
    )
    fun onSliderPlaced()
}
