/*
 * Hosts the price breakdown screen. onCreate inflates the data-bound layout, and onPostCreate,
 * which needs those bindings, wires a list adapter and subscribes to the view model's state and
 * effect streams. Each state is pushed into the binding and its breakdown list handed to the
 * adapter, while each effect goes to the subclass's consume. Subclasses supply the view model and
 * the effect handling, and the screen uses a push transition.
 */
package com.eldevan.air.exchange.pricebreakdown

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.databinding.ActivityPriceBreakdownBinding
import com.eldevan.air.exchange.pricebreakdown.list.ExchangePriceBreakdownAdapter
import com.eldevan.air.exchange.pricebreakdown.list.ExchangePriceBreakdownItem
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle

abstract class ExchangePriceBreakdownActivity : HopperCoreActivity() {

    internal lateinit var bindings: ActivityPriceBreakdownBinding
    internal lateinit var adapter: ExchangePriceBreakdownAdapter
    abstract val viewModel: ExchangePriceBreakdownViewModel
    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_price_breakdown)
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindings.lifecycleOwner = this

        adapter = ExchangePriceBreakdownAdapter(
            callback = ExchangePriceBreakdownItem.diffCallback,
            component = null,
            owner = this
        )
        bindings.costList.adapter = adapter

        viewModel.state.observe(this, { render(it) })
        viewModel.effect.observe(this) { consume(it) }
    }

    private fun render(state: State) {
        bindings.setState(state)
        // A null list skips submission, so the adapter keeps showing the last list it received.
        if (state.breakdownList != null) {
            adapter.submitList(state.breakdownList)
        }
    }

    abstract fun consume(effect: Effect)
}
