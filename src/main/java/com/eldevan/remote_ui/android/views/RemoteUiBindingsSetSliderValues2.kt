/*
 * Turns slider movement into actions for a shared single-selection slider. Each intermediate
 * position is posted to the shared LiveData with the placed flag false, and its observer acts on
 * it. A final placement calls callbacks.perform at once, with a slide tracking interaction and the
 * value flagged true.
 */
package com.eldevan.remote_ui.android.views

import androidx.lifecycle.MutableLiveData
import com.eldevan.mountainview.views.slider.OnSliderMoveListener
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.models.components.Shared

class RemoteUiBindingsSetSliderValues2(
    private val onSliderMoved: MutableLiveData<RemoteUiBindings.SliderEventValue>,
    private val callbacks: RemoteUiCallbackProvider,
    private val singleSelection: Shared.SliderSelection.SingleSelection,
    private val bindings: RemoteUiBindings
) : OnSliderMoveListener {
    override fun onNewPosition(newValue: Long) = onSliderMoved.postValue(
        RemoteUiBindings.SliderEventValue(
            newValue,
            false
        )
    )

    override fun onSliderPlaced(newValue: Long) {
        callbacks.perform(
            singleSelection.action,
            TrackingInteraction.slide(newValue),
            bindings.gson.toJsonTree(RemoteUiBindings.SliderEventValue(newValue, true))
        )
    }
}
