/*
 * Defines the contract for a VIP-information screen. Its state carries optional formatted offer
 * data and three click callbacks, and its one-off effects report a terms link tap, a chosen
 * answer, or a close.
 */
package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface VipInformationViewModel : LiveDataViewModel<VipInformationViewModel.State, VipInformationViewModel.Effect> {

    data class State(
        val data: LodgingMoreVipDataFormatted?,
        val continueClicked: () -> Unit,
        val cancelClicked: () -> Unit,
        val onCloseClicked: () -> Unit
    )

    sealed class Effect {
        data class TermsAndConditionsClick(val url: String) : Effect()
        object AnswerSelected : Effect()
        object Close : Effect()
    }
}
