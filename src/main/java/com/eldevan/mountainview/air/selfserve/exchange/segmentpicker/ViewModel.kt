/*
 * Wraps a BaseMviViewModel in the Android view model base class, so callers can use it as an
 * ExchangeSegmentPickerViewModel.
 */
package com.eldevan.mountainview.air.selfserve.exchange.segmentpicker

import com.eldevan.air.exchange.segmentpicker.ExchangeSegmentPickerViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.exchange.segmentpicker.SegmentPickerEffect
import com.eldevan.air.exchange.segmentpicker.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, SegmentPickerEffect>(model), ExchangeSegmentPickerViewModel
