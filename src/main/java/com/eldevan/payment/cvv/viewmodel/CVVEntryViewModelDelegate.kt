/*
 * Drives a CVV entry screen. On creation it loads one payment method by id, and `mapState` shows
 * Loading until that load lands; a missing or failed load becomes Error. Each edit enqueues a
 * change to the inner cvv, and `mapState` rebuilds Loaded, showing the booking button only when
 * the length fits the brand. Completing asks the manager to recache the CVV against the method's
 * token, then emits a success or failure effect.
 */
package com.eldevan.payment.cvv.viewmodel

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.utils.Option
import com.eldevan.utils.toOption

class CVVEntryViewModelDelegate(
    private val paymentMethodManager: PaymentMethodManager,
    paymentId: PaymentMethod.Id,
    private val ctaButtonTextResource: Int
) : BaseMviDelegate<CVVEntryViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val loading: Boolean,
        val paymentMethod: PaymentMethod?,
        val cvv: String,
        val ctaText: TextState
    )

    val onClose: () -> Unit = {
        enqueue { it.withEffects(Effect.OnClose) }
    }

    init {
        // Empty and failed loads both end as `Option.none`, so once loading is false `mapState`
        // turns them into Error; cvv is reset to empty.
        paymentMethodManager.getPaymentMethod(paymentId)
            .map { it.toOption() }
            .defaultIfEmpty(Option.none)
            .onErrorReturn { Option.none }
            .toObservable()
            .map { paymentMethodOption ->
                { innerState: InnerState ->
                    asChange(innerState.copy(loading = false, paymentMethod = paymentMethodOption.value, cvv = ""))
                }
            }
            .enqueue()
    }

    /**
     * Loading starts true, so the screen stays on Loading until the init load arrives.
     */
    override val initialChange: Change<InnerState, Effect> get() = asChange(
        InnerState(
            true,
            null,
            "",
            TextState.Value(ctaButtonTextResource)
        )
    )

    override fun mapState(innerState: InnerState): State =
        when {
            innerState.loading -> State.Loading
            innerState.paymentMethod == null -> State.Error()
            else -> {
                val paymentMethod = innerState.paymentMethod
                val cvv = innerState.cvv

                // American Express uses a four-digit security code, all other brands three
                val cvvLength = if (paymentMethod.brand == PaymentMethod.Brand.AmericanExpress) 4 else 3

                // The CTA binds the cvv and token of this mapping, so it is rebuilt on every
                // change; for example, American Express with "123" gives 3 against 4, and the
                // button stays hidden.
                State.Loaded(
                    paymentMethod = paymentMethod,
                    cvv = EditableTextState(TextResource.Value(cvv), null, Visibility.Visible, ::updateCvv),
                    maxLength = cvvLength,
                    showCompleteBookingButton = cvv.length == cvvLength,
                    cta = Cta(innerState.ctaText, ::onCompleteBooking.runWith(cvv, paymentMethod.token), null),
                    onClose = onClose
                )
            }
        }

    private fun updateCvv(cvv: CharSequence) {
        // The text is stored unfiltered; `maxLength` in the state is the only length limit.
        enqueue { asChange(it.copy(cvv = cvv.toString())) }
    }

    private fun onCompleteBooking(cvv: String, paymentId: String) {

        enqueue(
            paymentMethodManager.recacheCvv(cvv, paymentId)
                .onErrorReturn { throwable ->
                    throwable.printStackTrace()
                    // A thrown error counts as a failed recache, so it ends as
                    // `OnCompleteBookingFailed`.
                    false
                }
                .map { recached ->
                    { innerState: InnerState ->
                        if (recached) innerState.withEffects(Effect.OnCompleteBooking(innerState.paymentMethod?.last4digits))
                        else innerState.withEffects(Effect.OnCompleteBookingFailed(innerState.paymentMethod?.last4digits))
                    }
                })
    }
}
