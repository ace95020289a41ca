/*
 * Defines the contract between the guest-selection screen and its view model: State is the
 * snapshot to render, while Effect lists one-off events such as loading start and finish, a
 * loading error, an empty list, choosing or editing a guest, calling a phone number and showing a
 * Flow.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.guests.model.SelectGuestModel
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.remote_ui.core.flow.Flow

interface SelectGuestView {

    sealed class Effect {

        object LoadingStarted : Effect()

        object LoadingFinished : Effect()

        object ErrorLoading : Effect()

        data class ChooseGuestAndContinue(val guest: Guest?) : Effect()

        object AddANewGuest : Effect()

        data class EditGuestSelected(val guest: Guest?) : Effect()

        data class CallHotel(val phoneNumber: String) : Effect()

        object EmptyGuestList : Effect()

        data class TrackSelectedGuest(val guest: Guest) : Effect()

        data class ShowPrizeFreezeFlow(val flow: Flow) : Effect()
    }

    /**
     * selectedID and warning are nullable, so a state may have no selected guest and no warning;
     * the lambdas carry user actions back out.
     */
    data class State(
        val guests: List<SelectGuestModel>,
        val selectedID: String?,
        val warning: Warning?,
        val title: TextState,
        val onSelectGuest: () -> Unit,
        val onAddANewGuest: () -> Unit,
        val onResumed: () -> Unit
    )
}
