/*
 * Defines the contract for a guest create/edit screen as two nested types. Effect holds one-off
 * events such as opening a picker or reporting a save or removal. State is a full snapshot of the
 * form: field text, error markers and the callbacks for each user action.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import org.joda.time.LocalDate

interface GuestCrudViewModel {

    /**
     * Sealed, so a when over Effect can cover every case without an else branch.
     */
    sealed class Effect {
        data class OpenGenderPicker(val initialSelection: ViewGender?) : Effect()

        /**
         * Unlike the gender picker, the birth date picker always gets a concrete starting date.
         */
        data class OpenBirthDatePicker(val initialSelection: LocalDate) : Effect()

        data class OnEditCompleted(val successfulModification: Boolean) : Effect()

        object OnRemoveCompleted : Effect()

        object ModificationPending : Effect()
    }

    /**
     * The interface declares no methods of its own. Actions are exposed only as the function-typed
     * fields of State.
     */
    data class State(
            val isCreatingNewGuest: Boolean,
            val firstName: String,
            val middleName: String,
            val lastName: String,
            val birthDateString: String,
            val genderStringRes: Int?,
            val firstNameErrorStringRes: Int?,
            val lastNameErrorStringRes: Int?,
            val showBirthDateError: Boolean,
            val showGenderError: Boolean,
            val showSaveGuest: Boolean,
            val onFirstNameEdited: (String) -> Unit,
            val onMiddleNameEdited: (String) -> Unit,
            val onLastNameEdited: (String) -> Unit,
            val onBirthDateEdited: (LocalDate?) -> Unit,
            val onGenderEdited: (ViewGender?) -> Unit,
            val birthDateFieldClicked: () -> Unit,
            val genderFieldClicked: () -> Unit,
            val deleteTraveler: () -> Unit,
            val saveTraveler: () -> Unit
    )
}
