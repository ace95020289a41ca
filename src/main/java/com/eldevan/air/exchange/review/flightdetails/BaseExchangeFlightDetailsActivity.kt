/*
 * Sets up the data-bound flight details screen of the exchange review flow and connects it to a
 * view model that each subclass supplies. onCreate inflates the layout and gives it a time
 * formatter. onPostCreate cannot be overridden; it sends effects to consume and passes the layout
 * only Loaded states.
 */
package com.eldevan.air.exchange.review.flightdetails

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.databinding.ActivityExchangeFlightDetailsBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle

abstract class BaseExchangeFlightDetailsActivity : HopperCoreActivity() {
    final override val transitionStyle: TransitionStyle = TransitionStyle.Push
    lateinit var bindings: ActivityExchangeFlightDetailsBinding

    abstract val viewModel: ExchangeFlightDetailsViewModel

    abstract fun consume(effect: Effect)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_exchange_flight_details)
        bindings.setTimeFormatter(TimeFormatter(this))
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // onPostCreate runs after onCreate has finished, including a subclass's onCreate, so the
        // subclass's viewModel can be set up there.
        viewModel.effect.observe(this, ::consume)

        // A Loading state maps to null, so only Loaded states reach the layout.
        bindings.setState(viewModel.state.mapNotNull {
            when (it) {
                is State.Loaded -> it
                is State.Loading -> null
            }
        })

        // Without a lifecycle owner, the binding would not observe the LiveData it was given.
        bindings.lifecycleOwner = this
    }
}
