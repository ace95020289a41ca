/*
 * Shows the payment methods for a post-booking seat purchase by connecting a view model's state
 * and effects to a list adapter and a data-bound layout. Each state emission supplies the
 * adapter's callbacks, items and checked id. Effects either start the coordinator's add-payment
 * flow or close the screen. Results from launched activities go to the coordinator, and a newly
 * created payment method id is passed to the current state's selection callback. onCreate must
 * assign bindings before onPostCreate uses them.
 */
package com.eldevan.mountainview.air.selfserve.seats.paymentmethod

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.Effect.OnAddPaymentMethodSelected
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.Effect.OnPaymentMethodConfirmed
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.Effect.OnPaymentMethodSelected
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodCoordinator.Result.CreatePaymentResult
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.databinding.ActivityPostBookingSeatsPaymentMethodBinding
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.ActivityResult
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.payment.methods.PaymentMethodsAdapter

class PostBookingSeatsPaymentMethodActivity
    : HopperCoreActivity() {

    override val transitionStyle = TransitionStyle.Push

    private val viewModel: PostBookingSeatsPaymentMethodViewModel by unsafeInjectScoped()
    private val coordinator: PostBookingSeatsPaymentMethodCoordinator by unsafeInjectScoped()

    private lateinit var bindings: ActivityPostBookingSeatsPaymentMethodBinding
    private val paymentsAdapter: PaymentMethodsAdapter by lazy { PaymentMethodsAdapter() }

    // Only RESULT_OK maps to Ok; every other code, including RESULT_CANCELED, becomes Cancel.
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val activityResult: ActivityResult =
            if (resultCode == RESULT_OK) ActivityResult.Ok(requestCode, intent) else ActivityResult.Cancel(requestCode, intent)
        val handled = coordinator.handlePaymentActivityResult(activityResult)
        when (handled) {
            is CreatePaymentResult -> {
                val state = viewModel.state.value
                // The new method is selected through the same callback the adapter uses for taps;
                // if no state has been emitted yet, nothing happens.
                state?.onPaymentCheckedCallback?.invoke(handled.paymentMethodId)
            }
            null -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the injection scope is invalid, the screen closes before the injected members or
        // bindings are touched.
        if (isScopeInvalid()) {
            finish()
            return
        }
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_post_booking_seats_payment_method)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        bindings.setAdapter(paymentsAdapter)
        bindings.setState(viewModel.state)
        // Setting the lifecycle owner lets the layout observe the LiveData passed to setState.
        bindings.lifecycleOwner = this

        viewModel.state.observe(this) { state ->
            paymentsAdapter.add = state.addPaymentCallback
            paymentsAdapter.onPaymentMethodSelected = state.onPaymentCheckedCallback
            paymentsAdapter.items = state.paymentMethodItemList
            paymentsAdapter.setCheckedId(state.selectedPaymentMethodId)
        }

        // A null effect makes the !! throw; OnPaymentMethodSelected triggers nothing on this
        // screen.
        viewModel.effect.observe(this) { effect: Effect? ->
            when (effect!!) {
                is OnPaymentMethodSelected -> {
                }
                is OnAddPaymentMethodSelected -> {
                    coordinator.startAddPaymentMethodProcess()
                }
                is OnPaymentMethodConfirmed -> {
                    // Closing here sets no activity result.
                    finish()
                }
            }
        }
    }
}
