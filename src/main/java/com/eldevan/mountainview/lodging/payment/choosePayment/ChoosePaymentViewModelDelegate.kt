/*
 * Holds the stored payment methods and the selected one, and turns user actions into effects for
 * the screen. Two streams started in init feed reducers that copy InnerState, and mapState turns
 * each state into a ViewState whose callbacks call back into this delegate. Selecting a method
 * writes it to the shared lodging payment context before emitting OnSelectPayment.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.mountainview.lodging.payment.LodgingPaymentContextManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.payment.methods.PaymentMethodItem
import com.eldevan.utils.Option
import com.eldevan.utils.toOption
import io.reactivex.Maybe

class ChoosePaymentViewModelDelegate(
    paymentMethodManager: PaymentMethodManager,
    private val context: LodgingPaymentContextManager,
) : BaseMviDelegate<ChoosePaymentViewModelDelegate.InnerState, ViewState, Effect>() {

    /**
     * Kept in a field so each ViewState reuses the same callback, which only emits OnAddPayment.
     */
    private val onChoosePayment = dispatch {
        withEffects(this, Effect.OnAddPayment)
    }

    data class InnerState(
        val items: List<PaymentMethod>,
        val selectedMethodId: PaymentMethod.Id?,
    )

    init {
        // Resolve the currently selected payment method id into the full method, if any
        context.paymentMethodId
            .switchMap { id ->
                (id.value?.let(paymentMethodManager::getPaymentMethod) ?: Maybe.empty())
                    .map(PaymentMethod::toOption)
                    .defaultIfEmpty(Option.none)
                    .onErrorReturn { Option.none }
                    .toObservable()
            }
            .map { onFetchSelectedPaymentMethod(it.value?.id) }
            .enqueue()

        paymentMethodManager.paymentMethods
            .map { onFetchPaymentMethods(it) }
            .enqueue()
    }

    override val initialChange: Change<InnerState, Effect> =
        asChange(InnerState(items = emptyList(), selectedMethodId = null))

    private fun onFetchSelectedPaymentMethod(id: PaymentMethod.Id?): InnerState.() -> Change<InnerState, Effect> = {
        asChange(copy(selectedMethodId = id))
    }

    private fun onFetchPaymentMethods(items: List<PaymentMethod>): InnerState.() -> Change<InnerState, Effect> = {
        asChange(copy(items = items))
    }

    /**
     * A null id skips the context write but still emits OnSelectPayment, so the screen reacts
     * either way.
     */
    private fun onSelectPayment(id: PaymentMethod.Id?) {
        if (id != null) {
            context.setPaymentMethod(id)
        }
        enqueue { withEffects(this, Effect.OnSelectPayment) }
    }

    /**
     * Each item's edit callback captures its own method, so OnEditPayment carries the method as
     * shown in that state.
     */
    override fun mapState(innerState: InnerState) =
        ViewState(
            items = innerState.items.map { method ->
                PaymentMethodItem(
                    method,
                    { enqueue { withEffects(this, Effect.OnEditPayment(method)) } },
                    PaymentMethodItem.Status.Selectable,
                )
            },
            selectedItemId = innerState.selectedMethodId,
            onChooseAddPayment = onChoosePayment,
            onSelectPaymentMethod = ::onSelectPayment,
        )
}
