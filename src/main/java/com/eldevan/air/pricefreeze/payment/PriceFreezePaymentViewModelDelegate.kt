/*
 * Tracks the payment-method choice for a price freeze and turns it into the screen's State. The
 * private InnerState starts empty. It is overwritten whenever the context's payment method id or
 * the manager's method list emits, after both have emitted once. mapState derives the header, item
 * list and callbacks from InnerState. Checking an item stores the new selection and emits
 * OnPaymentMethodSelected. Continuing saves the selection to the context manager and emits
 * OnPaymentMethodConfirmed.
 */
package com.eldevan.air.pricefreeze.payment

import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.R
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.payment.methods.PaymentMethodItem
import io.reactivex.rxkotlin.Observables
import org.joda.time.YearMonth

internal class PriceFreezePaymentViewModelDelegate(private val contextManager: PriceFreezeContextManager,
                                                   paymentMethodManager: PaymentMethodManager) :
    BaseMviDelegate<PriceFreezePaymentViewModelDelegate.InnerState, State, Effect>() {

    internal data class InnerState(val paymentMethodList: List<PaymentMethod>?,
                                   val selectedPaymentMethodId: PaymentMethod.Id?)

    override val initialChange: Change<InnerState, Effect> = asChange(InnerState(null, null))

    init {
        /**
         * combineLatest waits until both sources have emitted, then re-runs on every emission from
         * either. Each result overwrites both fields, so a fresh list or context id replaces a
         * selection made by checking an item.
         */
        enqueue(
            Observables.combineLatest(
                contextManager.paymentMethodId,
                paymentMethodManager
                    .paymentMethods
            ) { id, list -> consume(id.value, list) }
        )
    }

    /**
     * Returns a reducer instead of a change, so the copy is made from whatever inner state is
     * current when it runs. The copy arguments follow constructor order, list first.
     */
    private fun consume(paymentMethodId: PaymentMethod.Id?, paymentMethodList: List<PaymentMethod>?) =
        { innerState: InnerState -> asChange(innerState.copy(paymentMethodList, paymentMethodId)) }

    private val onPaymentMethodConfirmed = dispatch { innerState ->
        val selectedPaymentMethodId = innerState.selectedPaymentMethodId
        // With nothing selected this returns null instead of a change, so the context manager is
        // not updated and no effect is emitted.
        if (selectedPaymentMethodId == null) null else {
            contextManager.setPaymentMethod(selectedPaymentMethodId)
            withEffects(innerState, Effect.OnPaymentMethodConfirmed)
        }
    }

    private val onAddPaymentSelected = dispatch { innerState ->
        withEffects(innerState, Effect.OnAddPaymentMethodSelected)
    }

    /**
     * Exposed as onPaymentCheckedCallback, so each item the adapter checks lands here with a
     * non-null id.
     */
    private fun onPaymentMethodChecked(id: PaymentMethod.Id) = enqueue { innerState ->
        withEffects(innerState.copy(selectedPaymentMethodId = id), Effect.OnPaymentMethodSelected)
    }

    /**
     * A null list yields an empty item list. The selected id is passed through even if no listed
     * method has it.
     */
    override fun mapState(innerState: InnerState): State {

        val paymentMethodList = innerState.paymentMethodList

        // A null or empty list picks add_payment.
        val title = paymentMethodList?.takeIf { it.isNotEmpty() }?.let { R.string.choose_payment } ?: R.string.add_payment

        return State(
            headerTitle = TextState.Value(title),
            paymentMethodItemList = paymentMethodList.orEmpty().map { it.toPaymentMethodItem() },
            selectedPaymentMethodId = innerState.selectedPaymentMethodId,
            addPaymentCallback = onAddPaymentSelected,
            onPaymentCheckedCallback = this::onPaymentMethodChecked,
            `continue` = onPaymentMethodConfirmed
        )
    }

    // Cards whose expiration month is already past cannot be selected
    private fun PaymentMethod.toPaymentMethodItem() = PaymentMethodItem(
        paymentMethod = this,
        viewDetails = null,
        status = if (expirationDate.isBefore(YearMonth.now())) PaymentMethodItem.Status.Expired else PaymentMethodItem.Status.Selectable,
    )
}
