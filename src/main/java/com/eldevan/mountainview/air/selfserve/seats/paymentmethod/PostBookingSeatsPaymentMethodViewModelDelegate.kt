/*
 * Presents the payment-method picker in the post-booking seats flow. The seats selection context's
 * chosen payment id and the manager's payment-method list are combined into an inner state.
 * mapState turns that state into a header, one item per method marked expired or selectable, and
 * callbacks. Checking an item changes only the local selection and emits an effect. Confirming
 * writes the selection back to the context before signalling completion.
 */
package com.eldevan.mountainview.air.selfserve.seats.paymentmethod

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.payment.methods.PaymentMethodItem
import com.eldevan.remote_ui.R
import io.reactivex.rxkotlin.Observables
import org.joda.time.YearMonth

class PostBookingSeatsPaymentMethodViewModelDelegate(
    private val seatsSelectionContext: PostBookingSeatsSelectionContext,
    paymentMethodManager: PaymentMethodManager
) : BaseMviDelegate<PostBookingSeatsPaymentMethodViewModelDelegate.InnerState, State, Effect>() {
    /**
     * Both fields start null and are only filled by consume.
     */
    data class InnerState(
        val paymentMethodList: List<PaymentMethod>? = null,
        val selectedPaymentMethodId: PaymentMethod.Id? = null
    )

    override fun mapState(innerState: InnerState): State {
        /**
         * The list is null only until both sources have emitted once. A loaded but empty list
         * shows the add-payment title.
         */
        val headerTitleResId = if (innerState.paymentMethodList.isNullOrEmpty()) R.string.add_payment else R.string.choose_payment
        val headerTitle = TextState.Value(headerTitleResId)
        return State(
            headerTitle = headerTitle,
            paymentMethodItemList = innerState.paymentMethodList?.map {
                PaymentMethodItem(
                    it,
                    null,
                    when {
                        // isBefore is strict: with the current month at 2024-05, a card expiring
                        // 2024-04 is Expired but one expiring 2024-05 stays Selectable.
                        it.expirationDate.isBefore(YearMonth()) -> PaymentMethodItem.Status.Expired
                        else -> PaymentMethodItem.Status.Selectable
                    }
                )
            } ?: emptyList(),
            selectedPaymentMethodId = innerState.selectedPaymentMethodId,
            addPaymentCallback = onAddPaymentSelected,
            onPaymentCheckedCallback = this::onPaymentMethodChecked,
            `continue` = onPaymentMethodConfirmed
        )
    }

    init {
        // combineLatest waits for one emission from each source, then re-runs consume on every
        // later emission from either.
        Observables.combineLatest(seatsSelectionContext.paymentMethodId, paymentMethodManager.paymentMethods) { paymentMethodId, paymentMethodList ->
            consume(paymentMethodId.value, paymentMethodList)
        }
        .enqueue()
    }

    /**
     * The context is written only here; with no selected id the block calls neither
     * setPaymentMethod nor withEffects.
     */
    private val onPaymentMethodConfirmed = dispatch {
        selectedPaymentMethodId?.let { id ->
            seatsSelectionContext.setPaymentMethod(id)
            withEffects(Effect.OnPaymentMethodConfirmed)
        }
    }

    private val onAddPaymentSelected = dispatch {
        withEffects(Effect.OnAddPaymentMethodSelected)
    }

    /**
     * With the list null, the first rendered state has the add-payment title and no items.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    /**
     * A locally checked id can be replaced when either source next emits, because consume
     * overwrites selectedPaymentMethodId.
     */
    private fun onPaymentMethodChecked(id: PaymentMethod.Id?) {
        enqueue { state: InnerState ->
            state.copy(selectedPaymentMethodId = id).withEffects(Effect.OnPaymentMethodSelected)
        }
    }

    // Replaces both the selected id and the list with the latest values from the sources.
    private fun consume(
        paymentMethodId: PaymentMethod.Id?,
        paymentMethodList: List<PaymentMethod>
    ): (InnerState) -> Change<InnerState, Effect> = { state: InnerState ->
        state.copy(selectedPaymentMethodId = paymentMethodId, paymentMethodList = paymentMethodList).asChange()
    }
}
