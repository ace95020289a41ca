/*
 * Sets out the residence confirmation screen's contract: a State with continue and cancel
 * callbacks, and a one-off AnswerSelected effect.
 */
package com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ResidenceConfirmationViewModel : LiveDataViewModel<ResidenceConfirmationViewModel.State, ResidenceConfirmationViewModel.Effect> {

    sealed class Effect {
        object AnswerSelected : Effect()
    }

    data class State(val continueClicked: () -> Unit,
                     val cancelClicked: () -> Unit
    )

}
