/*
 * Performs one-time setup for a two-dimensional KDE range slider after a layout change. It
 * detaches itself, turns on throttling for the slider's cached graph when a lifecycle owner is
 * found, marks the slider ready, then reconfigures its range selection values through
 * RemoteUiBindings.
 */
package com.eldevan.remote_ui.android.views

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView
import com.eldevan.mountainview.views.slider.RangeSlider2dView
import com.eldevan.remote_ui.models.components.Component

class RangeSelectionKdeLayoutChangeListener(
    private val sliderView: RangeSlider2dView,
    private val component: Component.Primary.KDEChart,
    private val rangeSelection: Component.Primary.KDEChart.Selection.RangeSelection
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first so that later layout passes do not repeat this setup.
        view.removeOnLayoutChangeListener(this)
        ViewTreeLifecycleOwner.get(sliderView)?.let { lifecycle ->
            sliderView.findViewById<CachedKdeSliderFunctionGraphView>(R.id.range_slider_graph)?.let { graphView ->
                // Turns throttling on and observes the graph's configuration updates.
                graphView.switchOnThrottle(lifecycle)
            }
        }
        // This step and the reconfigure call run even when no lifecycle owner or graph view is
        // found.
        sliderView.setViewReadyToReconfigure(true)
        RemoteUiBindings.setRangeSelectionKDESliderValuesReconfigureView(sliderView, component, rangeSelection)
    }
}
