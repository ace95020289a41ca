/*
 * Builds the create-payment screen by queueing changes to a private InnerState, which mapState
 * turns into the public State. On construction it follows the user stream for the display name. It
 * also queues the startup effects. The view reports typing through the onChangeCardNumber callback
 * carried in State; a BIN lookup at certain lengths then fills in the country and tax ID flag.
 */
package com.eldevan.payments.view.create

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.managers.AddPaymentMethodManager
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.payments.model.BinServiceResult
import com.eldevan.payments.model.mapToBinResult
import com.eldevan.payments.view.regulation.IndiaRBIConsentSettingsProvider
import com.eldevan.user.User
import com.eldevan.user.UserManager

class CreatePaymentViewModelDelegate(
    userManager: UserManager,
    val addPaymentMethodManager: AddPaymentMethodManager,
    val paymentsExperimentsManager: PaymentsExperimentsManager,
    val indiaRBIConsentSettingsProvider: IndiaRBIConsentSettingsProvider
) : BaseMviDelegate<CreatePaymentViewModelDelegate.InnerState, State, Effect>() {

    init {
        // Each user emission becomes a change function; any user that is not LoggedIn resets the
        // name to null.
        userManager.user.map { user ->
            { innerState: InnerState ->
                innerState.copy(userFullName = (user as? User.LoggedIn)?.let { "${it.givenName} ${it.surname}" }).asChange()
            }
        }.enqueue()
        // The RBI guideline effect is queued only when consent is missing, and always ahead of the
        // card scan effect.
        if (!indiaRBIConsentSettingsProvider.isConsentReceived()) {
            enqueue { it.withEffects(Effect.ShowRBIGuideline) }
        }
        enqueue { it.withEffects(Effect.AttemptLaunchCardScanOnStart) }
    }

    // Countries in which the tax ID field is shown
    val taxIdCountries = setOf("BR")

    override val initialChange: Change<InnerState, Effect> get() = InnerState().asChange()

    override fun mapState(innerState: InnerState): State = with(innerState) {
        // Hands the view a bound reference so input comes back into this delegate; cardNumber
        // itself stays private.
        State(userFullName, countryCode, ::onChangeCardNumber, showTaxId)
    }

    data class InnerState(
        val userFullName: String? = null,
        val countryCode: String? = null,
        val showTaxId: Boolean = false,
        val cardNumber: String = ""
    )

    private fun onChangeCardNumber(cardNumber: String) {
        enqueue { state ->

            // Look up the card's country from its BIN at 8 or 16 entered digits
            if (cardNumber.length == 8 || cardNumber.length == 16) {
                // Only the first 8 digits are sent, so a 16-digit number repeats the 8-digit
                // lookup. An empty or failed lookup gives a null country, which clears countryCode
                // and hides the tax ID.
                addPaymentMethodManager.paymentsProvider.fetchCountryFromBin(cardNumber.take(8))
                    .map { it.mapToBinResult() }
                    .toSingle(BinServiceResult(null))
                    .onErrorReturn { BinServiceResult(null) }
                    .map { result ->
                        { innerState: InnerState ->
                            innerState.copy(
                                countryCode = result.country,
                                showTaxId = taxIdCountries.contains(result.country)
                            ).asChange()
                        }
                    }
                    .enqueue()
            }

            // The number is stored on every call, whatever its length; for example, 7 digits are
            // only stored, while the 8th digit also starts a lookup.
            state.copy(cardNumber = cardNumber).asChange()

        }
    }
}
