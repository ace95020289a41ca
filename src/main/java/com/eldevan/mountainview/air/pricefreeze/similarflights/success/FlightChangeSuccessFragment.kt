/*
 * Subclasses the shared success fragment so that it uses a scoped view model and sends that view
 * model's effects to a frozen-flight change coordinator. Once the base view is created, effects
 * are observed, and only Acknowledged effects reach the coordinator, along with their frozen
 * price.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.success

import android.os.Bundle
import android.view.View
import com.eldevan.air.pricefreeze.similarflights.success.Effect
import com.eldevan.air.pricefreeze.similarflights.success.FlightChangeSuccessViewModel
import com.eldevan.mountainview.air.pricefreeze.similarflights.FrozenFlightChangeCoordinatorImpl
import com.eldevan.navigation.injectScoped

class FlightChangeSuccessFragment : com.eldevan.air.pricefreeze.similarflights.success.FlightChangeSuccessFragment() {

    override val viewModel by injectScoped<FlightChangeSuccessViewModel>()

    private val coordinator by injectScoped<FrozenFlightChangeCoordinatorImpl>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through viewLifecycleOwner ties the subscription to the view's lifecycle
        // instead of the fragment's.
        viewModel.effect.observe(viewLifecycleOwner, ::consume)
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.Acknowledged -> coordinator.onChangeAcknowledged(frozenPrice = effect.frozenPrice)
            else -> {}
        }
    }
}
