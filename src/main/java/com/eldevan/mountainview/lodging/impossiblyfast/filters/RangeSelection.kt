/*
 * Immutable record of one slider range change for a filter, with optional start and end points.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint
import com.eldevan.mountainview.lodging.views.slider.bucketed.SliderChangeType

/**
 * Either endpoint may be null, and data-class equality compares all five fields, so events
 * differing only in isFinalEvent are unequal.
 */
data class RangeSelection(
    val filterIdentifier: String,
    val selectionStart: ChartSelectablePoint?,
    val selectionEnd: ChartSelectablePoint?,
    val changeType: SliderChangeType,
    val isFinalEvent: Boolean
)
