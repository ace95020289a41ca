/*
 * Shows the payment methods for a price freeze and wires them to a view model that a subclass
 * supplies. onCreate inflates the data-binding layout. onPostCreate then binds the adapter and
 * state and starts observing the view model, so viewModel must be usable by that point. Each state
 * emission refreshes the adapter's items, checked id and callbacks, and each effect goes to
 * consume.
 */
package com.eldevan.air.pricefreeze.payment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.databinding.ActivityPriceFreezePaymentBinding
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.payment.methods.PaymentMethodsAdapter

abstract class PriceFreezePaymentActivity: HopperCoreActivity() {

    abstract val viewModel: PriceFreezePaymentViewModel
    private lateinit var bindings: ActivityPriceFreezePaymentBinding
    private val paymentsAdapter: PaymentMethodsAdapter by lazy { PaymentMethodsAdapter() }

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_price_freeze_payment)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindings.adapter = paymentsAdapter
        bindings.state = viewModel.state
        // Setting the lifecycle owner lets the bound LiveData state update the layout without
        // manual refreshes.
        bindings.lifecycleOwner = this

        viewModel.state.observe(this) { state ->
            paymentsAdapter.add = state.addPaymentCallback
            // A null id from the adapter is dropped rather than passed to the state's callback.
            paymentsAdapter.onPaymentMethodSelected = { id -> id?.let(state.onPaymentCheckedCallback) }
            paymentsAdapter.items = state.paymentMethodItemList
            paymentsAdapter.setCheckedId(state.selectedPaymentMethodId)
        }

        viewModel.effect.observe(this) { effect -> consume(effect) }

    }

    /**
     * Does nothing by default, so effects are ignored unless a subclass overrides this.
     */
    protected open fun consume(effect: Effect) {}

}
