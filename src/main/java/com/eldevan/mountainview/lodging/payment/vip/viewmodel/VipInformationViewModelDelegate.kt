/*
 * Drives the VIP-information screen by building its state from a fixed offer and turning each
 * click into effects. Confirm and cancel first record the user's choice in the context manager and
 * then emit the same AnswerSelected effect, so the choice itself has to be read from the manager.
 * Close and terms taps only emit effects.
 */
package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.lodging.payment.viewmodel.LodgingMoreVipData
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class VipInformationViewModelDelegate(
    private val offer: LodgingMoreVipData,
    private val contextManager: VipInformationContextManager
) :
    BaseMviDelegate<VipInformationViewModelDelegate.InnerState, VipInformationViewModel.State, VipInformationViewModel.Effect>() {

    data class InnerState(val selected: Boolean?)

    override val initialChange = InnerState(null).asChange()

    /**
     * The result depends only on the offer, never on innerState, so every mapping yields the same
     * formatted data and the same callback instances.
     */
    override fun mapState(innerState: InnerState): VipInformationViewModel.State {

        return VipInformationViewModel.State(
            offer.toLodgingMoreVipDataFormatted(onTermsAndConditions),
            onConfirm,
            onCancel,
            onClose
        )
    }

    private val onConfirm = dispatch {
        contextManager.setVipSupportState(VipSupportState.Selected)
        withEffects(VipInformationViewModel.Effect.AnswerSelected)
    }

    private val onCancel = dispatch {
        contextManager.setVipSupportState(VipSupportState.Declined)
        withEffects(VipInformationViewModel.Effect.AnswerSelected)
    }

    // No change is dispatched when the offer has no terms and conditions link.
    private val onTermsAndConditions = dispatch {
        offer.termsAndConditionsUrl?.let { termsAndConditionsUrl ->
            withEffects(
                VipInformationViewModel.Effect.TermsAndConditionsClick(termsAndConditionsUrl)
            )
        }
    }

    private val onClose = dispatch {
        withEffects(VipInformationViewModel.Effect.Close)
    }
}
