/*
 * Applies a range selection to a RangeSliderView once, on its first layout change. The listener
 * unregisters itself, marks the slider ready to reconfigure, then passes the slider, its container
 * and the selection to RemoteUiBindings.
 */
package com.eldevan.remote_ui.android.views

import android.view.View
import com.eldevan.mountainview.views.slider.RangeSliderView
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Shared

class RangeSliderLayoutChangeListener(
    private val sliderView: RangeSliderView,
    private val slider: GenericComponentContainer<*>,
    private val rangeSelection: Shared.SliderSelection.RangeSelection
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself keeps this a one-shot listener.
        view.removeOnLayoutChangeListener(this)
        sliderView.setViewReadyToReconfigure(true)
        RemoteUiBindings.setRangeSliderValuesReconfigureView(sliderView, slider, rangeSelection)
    }
}
