/*
 * Base activity for confirming an exchange itinerary. Subclasses supply the view model and handle
 * effects, while this class inflates the data-bound layout and pushes loaded state into it.
 */
package com.eldevan.air.exchange.itinerary

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.databinding.ActivityExchangeConfirmItineraryBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle

abstract class ExchangeConfirmItineraryActivity : HopperCoreActivity() {

    abstract val viewModel: ExchangeConfirmItineraryFlightViewModel

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    /**
     * Created in onCreate; onPostCreate reads it, so that order must hold.
     */
    lateinit var bindings: ActivityExchangeConfirmItineraryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_exchange_confirm_itinerary)
        bindings.setTimeFormatter(TimeFormatter(this))
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Lets LiveData expressions in the bound layout follow this activity's lifecycle.
        bindings.lifecycleOwner = this

        // Non-Loaded states map to null, so only Loaded values reach setState and the layout keeps
        // its last loaded content.
        viewModel.state.mapNotNull {
            when (it) {
                is State.Loaded -> it
                else -> null
            }
        }.observe(this) { loaded: State.Loaded ->
            bindings.setState(loaded)
        }

        // Every effect is handed to the subclass's consume.
        viewModel.effect.observe(this, ::consume)
    }

    abstract fun consume(effect: Effect)
}
