/*
 * Forwards range slider thumb events as actions. Each callback uses the bindings' Gson to turn the
 * value and a boolean into a SliderEventValue JSON tree, then sends it to the start or end action
 * of the KDE range selection. Placement callbacks clear the tracking interaction, while position
 * changes record a slide interaction carrying the value.
 */
package com.eldevan.remote_ui.android.views

import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.views.slider.OnRangeSliderMoveListener
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.models.components.Component

internal class RangeSliderMoveListener(
    private val callbacks: RemoteUiCallbackProvider,
    private val rangeSelection: Component.Primary.KDEChart.Selection.RangeSelection,
    private val bindings: RemoteUiBindings
) : OnRangeSliderMoveListener {

    /**
     * Start-thumb events always go to startAction. The explicit TypeToken fixes the type that is
     * serialised.
     */
    override fun onStartThumbPlaced(value: Long) {
        callbacks.onAction(
            rangeSelection.startAction,
            bindings.gson.toJsonTree(
                RemoteUiBindings.SliderEventValue(value, false),
                object : TypeToken<RemoteUiBindings.SliderEventValue>() {}.type
            ),
            callbacks.trackingContext.withInteraction(null)
        )
    }

    override fun onNewStartPosition(value: Long) {
        callbacks.onAction(
            rangeSelection.startAction,
            bindings.gson.toJsonTree(
                RemoteUiBindings.SliderEventValue(value, false),
                object : TypeToken<RemoteUiBindings.SliderEventValue>() {}.type
            ),
            callbacks.trackingContext.withInteraction(TrackingInteraction.slide(value))
        )
    }

    /**
     * Only this callback passes true as the second SliderEventValue argument. For example, placing
     * the end thumb at 40 sends SliderEventValue(40, true), while moving it to 40 sends
     * SliderEventValue(40, false).
     */
    override fun onEndThumbPlaced(value: Long) {
        callbacks.onAction(
            rangeSelection.endAction,
            bindings.gson.toJsonTree(
                RemoteUiBindings.SliderEventValue(value, true),
                object : TypeToken<RemoteUiBindings.SliderEventValue>() {}.type
            ),
            callbacks.trackingContext.withInteraction(null)
        )
    }

    override fun onNewEndPosition(value: Long) {
        callbacks.onAction(
            rangeSelection.endAction,
            bindings.gson.toJsonTree(
                RemoteUiBindings.SliderEventValue(value, false),
                object : TypeToken<RemoteUiBindings.SliderEventValue>() {}.type
            ),
            callbacks.trackingContext.withInteraction(TrackingInteraction.slide(value))
        )
    }
}
