/*
 * Backs the residence question shown with a lodging insurance offer: each of the two answer
 * callbacks stores in the shared context manager whether the guest lives in the US and then emits
 * AnswerSelected, and the rendered state carries just those two callbacks.
 */
package com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceOffer
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class ResidenceConfirmationViewModelDelegate(
        private val offer: LodgingInsuranceOffer?,
        private val residenceConfirmationContextManager: ResidenceConfirmationContextManager
) : BaseMviDelegate<ResidenceConfirmationViewModelDelegate.InnerState, ResidenceConfirmationViewModel.State, ResidenceConfirmationViewModel.Effect>() {

    data class InnerState(
        val lodgingInsuranceOffer: LodgingInsuranceOffer?,
        val selectedInsurance: Boolean?
    )

    /**
     * Confirming records residence as true before the effect is emitted, so whoever handles
     * AnswerSelected can already read the stored answer.
     */
    private val onConfirm: () -> Unit = dispatch {
        residenceConfirmationContextManager.setResidenceInUS(true)
        withEffects(ResidenceConfirmationViewModel.Effect.AnswerSelected)
    }

    private val onCancel: () -> Unit = dispatch {
        residenceConfirmationContextManager.setResidenceInUS(false)
        withEffects(ResidenceConfirmationViewModel.Effect.AnswerSelected)
    }

    override fun mapState(innerState: InnerState): ResidenceConfirmationViewModel.State {
        return ResidenceConfirmationViewModel.State(
                onConfirm,
                onCancel
        )
    }

    /**
     * Starts from the offer passed in, which may be null, with no insurance selection yet.
     */
    override val initialChange: Change<InnerState, ResidenceConfirmationViewModel.Effect> get() {
        return InnerState(offer, null).asChange()
    }
}
