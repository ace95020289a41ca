/*
 * Hosts the price freeze payment screen on top of a base activity, taking its view model,
 * coordinator and tracker from the navigation scope. Effects from the view model drive tracking,
 * starting the add-payment-method flow and closing the screen after confirmation. Results from
 * launched activities are wrapped and passed to the coordinator, and a created payment method id
 * goes back through the current state's callback.
 */
package com.eldevan.mountainview.air.pricefreeze.payment

import android.content.Intent
import android.os.Bundle
import com.eldevan.air.pricefreeze.payment.Effect
import com.eldevan.air.pricefreeze.payment.PriceFreezePaymentViewModel
import com.eldevan.mountainview.utils.ActivityResult
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class PriceFreezePaymentActivity : com.eldevan.air.pricefreeze.payment.PriceFreezePaymentActivity() {

    override val viewModel: PriceFreezePaymentViewModel by injectScoped()

    private val coordinator: PriceFreezePaymentCoordinator by injectScoped()

    private val tracker: Tracker by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the scope is invalid the screen closes before tracking, so the view event is only
        // recorded for a usable scope.
        if (isScopeInvalid()) {
            finish()
            return
        }

        tracker.onViewPayment()
    }

    override fun consume(effect: Effect) {
        // The base class handles the effect first; this only adds the extra reactions below.
        super.consume(effect)

        when (effect) {
            is Effect.OnPaymentMethodSelected -> tracker.onChoosePayment()
            is Effect.OnAddPaymentMethodSelected -> coordinator.startAddPaymentMethodProcess()
            is Effect.OnPaymentMethodConfirmed -> {
                tracker.onPaymentConfirmation()
                finish()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Propagate result to coordinator and update model if needed
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any code other than RESULT_OK becomes Cancel, so RESULT_CANCELED (0) and custom codes
        // are treated alike.
        val activityResult = if (resultCode == RESULT_OK) ActivityResult.Ok(requestCode, data) else ActivityResult.Cancel(requestCode, data)
        // The callback runs only when both the state and its callback are non-null; a null
        // coordinator result leaves the model unchanged.
        when (val result = coordinator.handlePaymentActivityResult(activityResult)) {
            is PriceFreezePaymentCoordinator.Result.CreatePaymentResult -> viewModel.state.value?.onPaymentCheckedCallback?.invoke(result.paymentMethodId)
            null -> Unit
        }
    }

    /**
     * Receives one call per tracked step: screen shown, method chosen and payment confirmed.
     */
    interface Tracker {

        fun onViewPayment()

        fun onChoosePayment()

        fun onPaymentConfirmation()
    }
}
