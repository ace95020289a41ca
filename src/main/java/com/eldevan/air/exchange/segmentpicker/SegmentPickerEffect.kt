/*
 * One-off events from the picker delegate: a leg toggle with its position and exchange option, a
 * confirmed submission, or a dismissal.
 */
package com.eldevan.air.exchange.segmentpicker

import com.eldevan.air.selfserve.TripExchangeManager

sealed class SegmentPickerEffect {
    data class SelectedOption(
        val position: OptionPosition,
        val exchangeOption: TripExchangeManager.ExchangeOption
    ) : SegmentPickerEffect()
    object SegmentsSelected : SegmentPickerEffect()
    object Dismiss : SegmentPickerEffect()
}
