/*
 * Drives the lodging insurance screen as an MVI delegate. An inner state holds the offer, the
 * user's yes/no choice and the login status, and is mapped to a Loaded or Error view state. User
 * actions and two observed streams queue state changes and effects. The initial change starts with
 * no selection and logged out, and emits Prepared with the offer. The init block also writes the
 * chosen offer and the residency into the shared booking context.
 */
package com.eldevan.mountainview.lodging.insurance.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.lodging_trip_insurance.R
import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceOffer
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel.ResidenceConfirmationContextManager
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceView.Effect
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.user.User
import com.eldevan.user.UserManager

class LodgingInsuranceViewModelDelegate(
    val offer: LodgingInsuranceOffer?,
    residenceConfirmationContextManager: ResidenceConfirmationContextManager,
    private val bookingContext: BookingHotelContext,
    userManager: UserManager
) : BaseMviDelegate<LodgingInsuranceViewModelDelegate.InnerState, LodgingInsuranceView.State, Effect>() {

    /**
     * selectedInsurance stays null until the user accepts or rejects; isUserLoggedIn starts false
     * and is set from the user stream in init.
     */
    data class InnerState(
        val lodgingInsuranceOffer: LodgingInsuranceOffer?,
        val selectedInsurance: Boolean?,
        val isUserLoggedIn: Boolean
    )

    override val initialChange: Change<InnerState, Effect>
        get() = InnerState(offer, null, false)
            .withEffects(Effect.Prepared(offer))

    /**
     * A null offer yields Error; otherwise the fields come from the offer and the callbacks are
     * wired to this delegate's handlers.
     */
    override fun mapState(innerState: InnerState): LodgingInsuranceView.State =
        if (innerState.lodgingInsuranceOffer != null) {
            innerState.lodgingInsuranceOffer.run {
                LodgingInsuranceView.State.Loaded(
                    id = id,
                    title = TextResource.Value(introTitle),
                    subtitle = TextResource.Value(introSubtitle),
                    detailText = extraDetailText.let { TextResource.Value(it) },
                    viewDetailsUrl = viewDetailsUrl,
                    benefits = benefits.map { it.toBenefitItem() },
                    pricePerPassenger = TextResource.Id(
                        R.string.choice_affirm_message,
                        TextResource.FormatArg.GeneralArg(price.text)
                    ),
                    banner = banner?.toFlatAnnouncement(),
                    selection = when (innerState.selectedInsurance) {
                        // Tri-state mapping: true gives AGREE, false gives DISAGREE, and null (no
                        // choice yet) gives UNSELECTED.
                        true -> InsuranceSelection.AGREE
                        false -> InsuranceSelection.DISAGREE
                        else -> InsuranceSelection.UNSELECTED
                    },

                    acceptInsurance = changeSelection.runWith(true),
                    rejectInsurance = changeSelection.runWith(false),
                    continueClicked = continueClicked,
                    onMoreInfo = onMoreInfo,
                    onViewDetails = onViewDetails

                )
            }
        } else {
            LodgingInsuranceView.State.Error
        }

    /**
     * Each call copies the state with the new choice and emits ChangedSelection, so
     * changeSelection(false) moves the selection to DISAGREE.
     */
    val changeSelection: (Boolean) -> Unit =
        { selectedInsurance: Boolean ->
            { state: InnerState ->
                state.copy(selectedInsurance = selectedInsurance)
                    .withEffects(Effect.ChangedSelection(selectedInsurance))
            }.enqueue()
        }

    /**
     * With no choice made, run is skipped and the lambda returns null, so no Continue effect is
     * produced.
     */
    private val continueClicked: () -> Unit = { state: InnerState ->
        state.selectedInsurance?.run {
            // Declining clears any offer and residency that the residence stream wrote earlier
            // into the shared booking context.
            if (!this) {
                bookingContext.acceptedInsuranceOffer = null
                bookingContext.confirmedResidency = null
            }

            state.withEffects(Effect.Continue(this, state.isUserLoggedIn))
        }
    }.dispatch()

    private val onMoreInfo: () -> Unit = {
        { state: InnerState -> state.withEffects(Effect.OnMoreInfo) }.enqueue()
    }

    /**
     * Produces no effect when the offer or its details URL is null.
     */
    private val onViewDetails: () -> Unit = { state: InnerState ->
        state.lodgingInsuranceOffer?.viewDetailsUrl?.run { state.withEffects(Effect.OnViewDetails(this)) }
    }.dispatch()

    init {
        userManager.user
            .map { user -> { state: InnerState ->
                state.copy(isUserLoggedIn = user is User.LoggedIn).asChange()
            } }
            .enqueue()

        // switchMap restarts the residence subscription on each user emission, so the effect
        // carries that user's login status; null residence values are dropped before the non-null
        // assertion.
        userManager.user.switchMap { user ->
            residenceConfirmationContextManager.residenceInUS
                .filter { it.value != null }
                .map { it.value!! }
                .map { isUSResident ->
                    { state: InnerState ->
                        if (isUSResident) {
                            // A US resident has this delegate's offer stored as accepted; anyone
                            // else has it cleared and residency set to false.
                            bookingContext.acceptedInsuranceOffer = offer
                            bookingContext.confirmedResidency = true
                        } else {
                            bookingContext.acceptedInsuranceOffer = null
                            bookingContext.confirmedResidency = false
                        }

                        state.withEffects(
                            if (isUSResident) Effect.AffirmUSResidency(user is User.LoggedIn)
                            else Effect.NotUSResident(user is User.LoggedIn)
                        )
                    }
                }
        }.enqueue()
    }
}
