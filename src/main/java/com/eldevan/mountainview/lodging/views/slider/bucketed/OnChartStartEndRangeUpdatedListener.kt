/*
 * Chart range callback contract like OnChartRangeUpdatedListener, whose updates also say whether a
 * slider label position change is in progress.
 */
package com.eldevan.mountainview.lodging.views.slider.bucketed

interface OnChartStartEndRangeUpdatedListener {
    fun onChartRangeUpdated(
        startPoint: ChartSelectablePoint?,
        endPoint: ChartSelectablePoint?,
        changeType: SliderChangeType,
        sliderLabelPosChangeInProgress: Boolean
    )
    fun onSliderPlaced()
}
