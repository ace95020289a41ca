/*
 * Ties the segment picker's State and SegmentPickerEffect types to LiveDataViewModel.
 */
package com.eldevan.air.exchange.segmentpicker

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ExchangeSegmentPickerViewModel : LiveDataViewModel<State, SegmentPickerEffect>
