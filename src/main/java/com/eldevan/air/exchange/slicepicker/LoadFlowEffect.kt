/*
 * Loads a remote UI flow for a link and queues a state change that shows it.
 */
package com.eldevan.air.exchange.slicepicker

import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate.InnerState
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink

internal class LoadFlowEffect(private val delegate: ExchangeSliceFlightViewModelDelegate, private val link: RemoteUILink) :
    Function0<Unit> {
    override fun invoke() {
        // onErrorComplete turns a load failure into an empty completion, so nothing is queued on
        // error; each loaded flow becomes a function that adds Effect.ShowRemoteUIFlow to the
        // state.
        val loaded = InitialFlowDataLoader.loadFlow(link, delegate.gson, delegate.flowLoadingService)
            .onErrorComplete()
            .map { flow: Flow ->
                { state: InnerState -> with(delegate) { state.withEffects(Effect.ShowRemoteUIFlow(flow)) } }
            }
        // enqueue is resolved with the delegate as the receiver scope.
        with(delegate) { loaded.enqueue() }
    }
}
