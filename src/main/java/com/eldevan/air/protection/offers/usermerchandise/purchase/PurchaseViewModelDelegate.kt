/*
 * Turns the latest purchase data and selected payment method into screen state and one-off
 * effects. Both streams are combined into a single update that stores the values in InnerState and
 * emits a screen-viewed effect. mapState then derives either a loading state or a fully loaded
 * screen. When a payment method is present, the loaded screen shows a swipe-to-pay button; without
 * one, it shows an add-payment button and a warning. The three tap handlers read the current
 * InnerState and only emit tracking effects; they never change the state.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase

import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.PurchaseData
import com.eldevan.air.protection.offers.SelectedPaymentMethodManager
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.views.drawableState
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.swipebutton.SwipeButton.State as SwipeButtonState
import com.eldevan.payment.PaymentMethod.Brand.drawableRes
import com.eldevan.payment.PaymentMethod.Brand.nameRes
import com.eldevan.payment.method.PaymentMethod
import io.reactivex.rxkotlin.Observables

class PurchaseViewModelDelegate internal constructor(
    userMerchManager: ProtectionUserMerchandiseManager,
    paymentMethodManager: SelectedPaymentMethodManager,
    logger: Logger
) : BaseMviDelegate<PurchaseViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Both fields start null, so mapState yields Loading until the combined stream first emits.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(null, null).asChange()

    init {
        // combineLatest emits only after both sources have produced a value. After that, it emits
        // again whenever either source does, so PurchaseScreenViewed is re-sent each time, for
        // example when the payment method changes.
        Observables.combineLatest(
            userMerchManager.purchaseData,
            paymentMethodManager.paymentMethod
        ).map { (purchaseData, selectedPaymentMethod) ->
            { innerState: InnerState ->
                innerState.copy(purchaseData = purchaseData, paymentMethod = selectedPaymentMethod.value)
                    .asChange()
                    .withEffects(Effect.PurchaseScreenViewed(purchaseData.headers.screenTitle, purchaseData.trackingProperties))
            }
        }.doOnError {
            // doOnError only logs the wrapped error and does not swallow it, so the error still
            // reaches the stream downstream.
            logger.e(Exception("Error loading purchase screen data", it))
        }.enqueue()
    }

    /**
     * Records whether a card was present at tap time. The tracking properties are null if the tap
     * happens before purchase data has arrived.
     */
    val onPaymentLinkTapped = dispatch {
        withEffects(
            Effect.PaymentLinkTapped(paymentMethod != null, purchaseData?.trackingProperties)
        )
    }

    val onCtaTapped = dispatch {
        withEffects(
            Effect.AddPaymentCta(purchaseData?.trackingProperties)
        )
    }

    /**
     * Yields null, meaning no effect, when there is no payment method. It also yields null when
     * purchase data is still missing, because let returns null on a null receiver.
     */
    val onSwipeCompleted = dispatch {
        if (hasPaymentMethod) {
            purchaseData?.let { purchaseData ->
                withEffects(Effect.ButtonSwiped(purchaseData.trackingProperties))
            }
        } else {
            null
        }
    }

    /**
     * The screen is Loaded as soon as purchase data exists, even if no payment method has been
     * selected yet.
     */
    override fun mapState(innerState: InnerState): State {
        val purchaseData = innerState.purchaseData
        return if (purchaseData != null) {
            val headers = purchaseData.headers
            State.Loaded(
                headerTitle = headers.headerTitle.htmlValue,
                headerSubtitle = headers.headerSubtitle.htmlValue,
                offer = OfferInfo(
                    illustration = purchaseData.offerIllustration.drawableState,
                    title = purchaseData.offerTitle.textValue,
                    subtitle = purchaseData.offerSubtitle.textValue,
                    price = purchaseData.offerPrice.textValue
                ),
                total = purchaseData.totalPrice.textValue,
                payment = PaymentInfo(
                    icon = innerState.paymentMethod?.brand.drawableRes.drawableValue(null),
                    title = (
                            innerState.paymentMethod?.last4digits
                                ?.let {
                                    // With last4digits such as 4242, the digits are formatted into
                                    // the payment-value string. If there is no method, or a method
                                    // without digits, the title falls back to the generic
                                    // payment-method label.
                                    R.string.user_merchandise_payment_value.textValue(
                                        TextResource.FormatArg.GeneralArg(it)
                                    )
                                }
                            ?: R.string.payment_method.textValue
                            ),
                    subtitle = innerState.paymentMethod?.brand.nameRes.textValue,
                    warning = if (innerState.paymentMethod == null) R.string.no_card_added.textValue else TextState.Gone,
                    link = Cta(
                        (if (innerState.paymentMethod != null) R.string.change else R.string.add).textValue,
                        onPaymentLinkTapped,
                        null
                    )
                ),
                addPaymentCta = if (!innerState.hasPaymentMethod) {
                    // The add-payment button and the swipe button are mutually exclusive:
                    // hasPaymentMethod shows exactly one of them.
                    Cta(
                        R.string.user_merchandise_add_payment_method.textValue,
                        onCtaTapped,
                        null
                    )
                } else null,
                swipeButtonState = if (innerState.hasPaymentMethod) {
                    // The subtext embeds the same totalPrice that is shown in the total field.
                    SwipeButtonState(
                        text = R.string.swipe_to_pay.textValue,
                        subtext = R.string.user_merchandise_swipe_total.textValue(
                            TextResource.FormatArg.GeneralArg(purchaseData.totalPrice)
                        ),
                        drawable = DrawableState.Value(R.drawable.ic_system_lock),
                        onSwipeCompleted = onSwipeCompleted
                    )
                } else SwipeButtonState.Gone
            )
        } else State.Loading
    }

    data class InnerState(
        val purchaseData: PurchaseData? = null,
        val paymentMethod: PaymentMethod? = null
    ) {
        /**
         * This is evaluated at construction, and copy builds a new instance, so the flag stays in
         * step with paymentMethod.
         */
        val hasPaymentMethod = paymentMethod != null
    }
}
