/*
 * Wires a KDE chart's single selection to a slider once the view has been laid out. On its first
 * layout callback the listener removes itself, then sets the slider's range and thumb from the
 * component's values and routes slider movement to callbacks.onAction. Intermediate positions
 * travel through a MutableLiveData that is observed under the view tree's lifecycle owner. The
 * final placement is sent directly, with a slide tracking interaction. Each call then rebuilds
 * histogram data and pushes it into the slider's graph view.
 */
package com.eldevan.remote_ui.android.views

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView
import com.eldevan.mountainview.views.kdehistogram.SwitchOnThrottleFunction
import com.eldevan.mountainview.views.kdehistogram.SwitchOnThrottleObserver
import com.eldevan.mountainview.views.kdehistogram.model.Bandwidth
import com.eldevan.mountainview.views.kdehistogram.model.Kernel
import com.eldevan.mountainview.views.kdehistogram.model.XAxis
import com.eldevan.mountainview.views.kdehistogram.model.YAxis
import com.eldevan.mountainview.views.slider.OnSliderMoveListener
import com.eldevan.mountainview.views.slider.Slider2dView
import com.eldevan.mountainview.views.slider.getHistogramData
import com.eldevan.remote_ui.android.views.RemoteUiBindings.SliderEventValue
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.models.components.Component

class RemoteUiBindingsSetSimpleSelectionKDESliderValuesDoOnNextLayout1(
    private val component: Component.Primary.KDEChart,
    private val sliderView: Slider2dView,
    private val callbacks: RemoteUiCallbackProvider,
    private val bindings: RemoteUiBindings
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first makes it one-shot, so later layout passes neither
        // reconfigure the slider nor redraw the graph.
        view.removeOnLayoutChangeListener(this)
        // A fresh LiveData is created on every call, and it only gets an observer when the setup
        // block below runs and a lifecycle owner is found.
        val onSliderMoved = MutableLiveData<SliderEventValue>()
        // Any other selection type leaves the slider untouched and also skips the graph update.
        val selection = component.selection as? Component.Primary.KDEChart.Selection.SingleSelection
        selection?.let { singleSelection ->
            with(sliderView) {
                // The slider range, listeners and observers are set up only once
                if (!isThumbsPositionReady) {
                    isThumbsPositionReady = true
                    // With empty values the range falls back to 0 to 1. For values [2.7, 9.4] the
                    // range is 2 to 9, because toLong truncates toward zero.
                    val min = component.values.minOrNull() ?: 0.0
                    val max = component.values.maxOrNull() ?: 1.0
                    reconfigure(min.toLong(), max.toLong())
                    // The selected value is truncated the same way, so 5.8 places the thumb at 5.
                    repositionThumb(singleSelection.value.toLong())
                    onSliderMoveListener = (object : OnSliderMoveListener {
                        override fun onNewPosition(newValue: Long) {
                            // postValue hands the value to the main thread and can merge rapid
                            // moves, so the observer may see only the latest of several positions.
                            // These events carry false and get no tracking interaction.
                            onSliderMoved.postValue(SliderEventValue(newValue, false))
                        }

                        override fun onSliderPlaced(newValue: Long) {
                            // A placed event is flagged true and reaches onAction at once, along
                            // with a slide interaction that carries the position.
                            val eventValue = SliderEventValue(newValue, true)
                            val interaction = TrackingInteraction.slide(newValue)
                            val type = object : TypeToken<SliderEventValue>() {}.type
                            val trackingContext = callbacks.trackingContext.withInteraction(interaction)
                            callbacks.onAction(
                                singleSelection.action,
                                bindings.gson.toJsonTree(eventValue, type),
                                trackingContext
                            )
                        }
                    })
                    // Without a lifecycle owner, moving events are never observed and graph
                    // throttling stays off, but placement still reaches onAction.
                    findViewTreeLifecycleOwner()?.run {
                        onSliderMoved.observe(this,
                            Observer<SliderEventValue> { newValue: SliderEventValue ->
                                val type = object : TypeToken<SliderEventValue>() {}.type
                                val trackingContext = callbacks.trackingContext.withInteraction(null)
                                callbacks.onAction(
                                    singleSelection.action,
                                    bindings.gson.toJsonTree(newValue, type),
                                    trackingContext
                                )
                            })
                        // Turns throttling on in the graph view and feeds its function
                        // configuration changes to a SwitchOnThrottleObserver built around that
                        // same view.
                        findViewById<CachedKdeSliderFunctionGraphView>(R.id.slider_graph)?.let { view ->
                            view.throttleOn = true
                            view.functionConfigurationLiveData.observe(this,
                                SwitchOnThrottleObserver(SwitchOnThrottleFunction(view))
                            )
                        }
                    }
                }
                // This runs on every call, even when setup was skipped, and spans the slider's
                // current minValue to maxValue.
                val histogramData = axisDistributionOption.getHistogramData(
                    minValue,
                    maxValue,
                    component.values
                )
                // The bandwidth is a fraction of the range scaled by the component's coefficient,
                // with a Gaussian kernel and linear axes. If no slider_graph view is found, this
                // step is silently skipped.
                findViewById<CachedKdeSliderFunctionGraphView>(R.id.slider_graph)?.setValues(
                    histogramData,
                    thumbWidth,
                    Bandwidth.FractionOfRange(component.bandwidthScalingCoefficient),
                    Kernel.Guassian,
                    XAxis.Linear,
                    YAxis.Linear
                )
            }
        }
    }
}
