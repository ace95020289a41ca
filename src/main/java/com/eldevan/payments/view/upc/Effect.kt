package com.eldevan.payments.view.upc

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.payments.model.UnifiedPaymentMethod

/**
 * One-off events of the payment component; UPCActivity and UPCFragment handle each of them.
 */
sealed class Effect {

    /**
     * Opens the add-card screen. An empty brand set means every brand is accepted.
     */
    data class AddNewCard(
        val supportedBrands: Set<PaymentMethod.Brand>,
        val startWithCardScan: Boolean,
    ) : Effect()

    /**
     * Hands the chosen method to the host screen, which completes the purchase. The retry
     * callback is called with the action the payment error modal offers.
     */
    data class Pay(
        val unifiedPaymentMethod: UnifiedPaymentMethod,
        val chosenBankInstallmentPlanId: String?,
        val onPaymentErrorModalRetryAction: (PaymentErrorModalAction) -> Unit,
    ) : Effect()

    object CloseUPC : Effect()

    object ShowGenericError : Effect()

    data class ShowDetailedError(val title: String, val body: String) : Effect()

    /**
     * Opens an APM redirect page; the flow ends when the page reaches apmReturnUrl.
     */
    data class RedirectToApm(val url: String, val apmReturnUrl: String = APM_RETURN_URL) : Effect()

    object HideBottomSheet : Effect()

    object ShowBottomSheet : Effect()

    object CloseKeyboard : Effect()

    /**
     * Shows the card issuer's 3DS challenge. checkStatusPoller answers whether the challenge was
     * passed; onChallengeResult receives that answer.
     */
    data class ShowSpreedlyScaAuthenticationChallenge(
        val scaAuthenticationToken: String,
        val onChallengeResult: (Boolean) -> Unit,
        val checkStatusPoller: suspend () -> Boolean,
    ) : Effect()

    object OnClickOnDisclaimerText : Effect()

    data class OnLinkClicked(val url: String) : Effect()

    companion object {
        /**
         * Return URL given to Adyen when a session is opened (see UPCViewModelDelegate).
         */
        const val APM_RETURN_URL = "exampleapp://upc"
    }
}
