/*
 * Backs a guest create-or-edit form as an MVI delegate. InnerState holds raw field values and
 * per-field validation errors, and each public handler enqueues a reducer that copies that state.
 * mapState turns the current state into the screen State, with callbacks bound back to these
 * handlers. Whether the form creates or edits depends on whether initialGuestState is null, which
 * decides how initialChange seeds the state, how mapState checks for changes and which
 * GuestListManager call saveTraveler makes. Save and delete return ModificationPending at once and
 * enqueue a second reducer that adds the result effect.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.experiments.IepExperimentsManager
import com.eldevan.mountainview.lodging.guests.viewmodel.GuestListManager
import com.eldevan.mountainview.lodging.traveler.model.Gender
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.lodging.traveler.model.InclusiveGender
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager
import org.joda.time.LocalDate

/**
 * userManager is read only while building initialChange, and only when there is no guest to edit;
 * the other dependencies serve validation, formatting and persistence.
 */
class GuestCrudViewModelDelegate(
    val initialGuestState: Guest?,
    val timeFormatter: TimeFormatter,
    userManager: UserManager,
    val guestListManager: GuestListManager,
    val iepExperimentsManager: IepExperimentsManager
) : BaseMviDelegate<GuestCrudViewModelDelegate.InnerState, GuestCrudViewModel.State, GuestCrudViewModel.Effect>() {

    companion object {
        /**
         * birthDateFieldClicked fills this in when no birth date is set yet, so the picker opens
         * on a date.
         */
        val DEFAULT_BIRTH_DATE: LocalDate = LocalDate(1990, 1, 1)

        /**
         * Used with the infix matches, which must cover the whole name: one or more ASCII letters,
         * digits, apostrophes or spaces. "O'Neil" passes, while "Jo-Ann" and "José" fail.
         */
        val VALID_TRAVELER_NAME_LETTERS = "[A-Za-z0-9' ]+".toRegex()
    }

    /**
     * The error fields hold string resource ids, with null meaning no error; the two show flags
     * are set true by the field-click handlers.
     */
    data class InnerState(
        val firstName: String? = null,
        val middleName: String? = null,
        val lastName: String? = null,
        val birthDate: LocalDate? = null,
        val gender: ViewGender? = null,

        val firstNameError: Int? = null,
        val lastNameError: Int? = null,
        val showBirthDateError: Boolean = false,
        val showGenderError: Boolean = false
    )

    /**
     * An edited guest is copied into the state with every error clear, so mapState reports no
     * changes until a field differs from that guest.
     */
    override val initialChange: Change<InnerState, GuestCrudViewModel.Effect> =
        if (initialGuestState != null) initialGuestState
            .let {
                InnerState(
                    firstName = it.givenName,
                    middleName = it.middleName,
                    lastName = it.surname,
                    birthDate = it.dateOfBirth,
                    gender = ViewGender.fromGender(it.gender)
                )
            }
            .asChange()
        else InnerState().asChange().also {
            // A new guest starts empty and follows the signed-in user
            userManager.user
                .map(LoggedInOptionMapper)
                .map<(InnerState) -> Change<InnerState, GuestCrudViewModel.Effect>> { user -> CrudUserPrefillReducer(user, this) }
                .enqueue()
        }

    override fun mapState(innerState: InnerState): GuestCrudViewModel.State {
        val isNew = initialGuestState == null

        // Null fields render as empty text, but the null itself still matters to validation and to
        // saveTraveler.
        val firstName = innerState.firstName ?: ""
        val middleName = innerState.middleName ?: ""
        val lastName = innerState.lastName ?: ""

        // Empty when no date is set, otherwise formatted by timeFormatter.
        val birthDateString = innerState.birthDate
            ?.let { timeFormatter.localDateToShortHumanString(it) }
            .orEmpty()
        val genderString = innerState.gender?.displayString

        // Save is shown only when no error is set, both pickers have a value and both names have
        // at least two characters. The checks run in order and the first failure wins; for
        // example, firstName "A" hides Save even when no firstNameError has been set.
        val hasChanges = when {
            innerState.firstNameError != null -> false
            innerState.lastNameError != null -> false
            innerState.showBirthDateError -> false
            innerState.showGenderError -> false
            innerState.birthDate == null -> false
            innerState.gender == null -> false
            innerState.firstName == null || innerState.firstName.length < 2 -> false
            innerState.lastName == null || innerState.lastName.length < 2 -> false
            // An edit also needs at least one field to differ from the stored guest, while a new
            // guest that passes the checks above always gets Save.
            initialGuestState != null -> {
                val directFieldChanges = innerState.firstName != initialGuestState.givenName
                        || innerState.middleName != initialGuestState.middleName
                        || innerState.lastName != initialGuestState.surname
                        || innerState.birthDate != initialGuestState.dateOfBirth

                // Compared as ViewGender so that the stored Gender and the picked value use the
                // same type.
                val genderChange =
                    ViewGender.fromGender(initialGuestState.gender) != innerState.gender

                directFieldChanges || genderChange
            }
            else -> true
        }

        return GuestCrudViewModel.State(
            isCreatingNewGuest = isNew,
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            birthDateString = birthDateString,
            genderStringRes = genderString,
            firstNameErrorStringRes = innerState.firstNameError,
            lastNameErrorStringRes = innerState.lastNameError,
            showBirthDateError = innerState.showBirthDateError,
            showGenderError = innerState.showGenderError,
            showSaveGuest = hasChanges,
            onFirstNameEdited = ::onFirstNameEdited,
            onMiddleNameEdited = ::onMiddleNameEdited,
            onLastNameEdited = ::onLastNameEdited,
            onBirthDateEdited = ::onBirthDateEdited,
            onGenderEdited = ::onGenderEdited,
            birthDateFieldClicked = ::birthDateFieldClicked,
            genderFieldClicked = ::genderFieldClicked,
            deleteTraveler = ::deleteTraveler,
            saveTraveler = ::saveTraveler
        )
    }

    /**
     * Validation runs in order: blank, then under two characters, then the regex only while the
     * experiment flag is on. "J" gives first_name_too_short, and "Jo-Ann" gives invalid_first_name
     * with the flag on and no error with it off.
     */
    fun onFirstNameEdited(newFirstName: String?) = enqueue { previousState ->
        previousState.copy(
            firstName = newFirstName,

            firstNameError = when {
                newFirstName.isNullOrBlank() -> R.string.missing_first_name
                newFirstName.length < 2 -> R.string.first_name_too_short
                iepExperimentsManager.iepEnableTravelerNameValidation -> {
                    when {
                        newFirstName matches VALID_TRAVELER_NAME_LETTERS -> null
                        else -> R.string.invalid_first_name
                    }
                }
                else -> null
            }
        ).asChange()
    }

    /**
     * The middle name is optional and never validated.
     */
    fun onMiddleNameEdited(newMiddleName: String?) = enqueue { previousState ->
        previousState.copy(middleName = newMiddleName).asChange()
    }

    /**
     * Same rules as the first name, with the last-name messages.
     */
    fun onLastNameEdited(newLastName: String?) = enqueue { previousState ->
        previousState.copy(
            lastName = newLastName,

            lastNameError = when {
                newLastName.isNullOrBlank() -> R.string.missing_last_name
                newLastName.length < 2 -> R.string.last_name_too_short
                iepExperimentsManager.iepEnableTravelerNameValidation -> {
                    when {
                        newLastName matches VALID_TRAVELER_NAME_LETTERS -> null
                        else -> R.string.invalid_last_name
                    }
                }
                else -> null
            }
        ).asChange()
    }

    fun onBirthDateEdited(newBirthDate: LocalDate?) = enqueue { previousState ->
        previousState.let(BirthDateEditedReducer(this@GuestCrudViewModelDelegate, newBirthDate))
    }

    fun onGenderEdited(newGender: ViewGender?) = enqueue { previousState ->
        previousState.let(GenderEditedReducer(this@GuestCrudViewModelDelegate, newGender))
    }

    /**
     * Clicking the picker makes the birth date error visible and fills in a missing date. It also
     * validates names the user has not edited, so their errors show too; a name error already set
     * is kept as is.
     */
    fun birthDateFieldClicked() = enqueue { previousState ->
        with(previousState) {
            copy(
                showBirthDateError = true,
                birthDate = birthDate ?: DEFAULT_BIRTH_DATE,

                firstNameError = firstNameError ?: when {
                    firstName == null -> R.string.missing_first_name
                    iepExperimentsManager.iepEnableTravelerNameValidation -> {
                        when {
                            firstName matches VALID_TRAVELER_NAME_LETTERS -> null
                            else -> R.string.invalid_first_name
                        }
                    }
                    firstName.length < 2 -> R.string.first_name_too_short
                    else -> null
                },

                lastNameError = lastNameError ?: when {
                    lastName == null -> R.string.missing_last_name
                    iepExperimentsManager.iepEnableTravelerNameValidation -> {
                        when {
                            lastName matches VALID_TRAVELER_NAME_LETTERS -> null
                            else -> R.string.invalid_last_name
                        }
                    }
                    lastName.length < 2 -> R.string.last_name_too_short
                    else -> null
                }
            ).let(BirthDateFieldClickedReducer(this@GuestCrudViewModelDelegate))
        }
    }

    /**
     * Same as birthDateFieldClicked, but for the gender picker, and no default gender is filled
     * in.
     */
    fun genderFieldClicked() = enqueue { previousState ->
        with(previousState) {
            copy(
                showGenderError = true,

                firstNameError = firstNameError ?: when {
                    firstName == null -> R.string.missing_first_name
                    iepExperimentsManager.iepEnableTravelerNameValidation -> {
                        when {
                            firstName matches VALID_TRAVELER_NAME_LETTERS -> null
                            else -> R.string.invalid_first_name
                        }
                    }
                    firstName.length < 2 -> R.string.first_name_too_short
                    else -> null
                },

                lastNameError = lastNameError ?: when {
                    lastName == null -> R.string.missing_last_name
                    iepExperimentsManager.iepEnableTravelerNameValidation -> {
                        when {
                            lastName matches VALID_TRAVELER_NAME_LETTERS -> null
                            else -> R.string.invalid_last_name
                        }
                    }
                    lastName.length < 2 -> R.string.last_name_too_short
                    else -> null
                }
            ).let(GenderFieldClickedReducer(this@GuestCrudViewModelDelegate))
        }
    }

    /**
     * A new guest has no id, so deleting it returns the state unchanged with no effect.
     */
    private fun deleteTraveler() = enqueue { innerState ->
        when (val guestId = initialGuestState?.id) {
            null -> innerState.asChange()
            else -> {
                // Each result becomes a reducer that adds its effect to whatever state is current
                // when it runs, not the state captured here.
                guestListManager.deleteGuest(guestId)
                    .map { success ->
                        { state: InnerState ->
                            state.asChange().withEffects(
                                if (success) GuestCrudViewModel.Effect.OnRemoveCompleted
                                else GuestCrudViewModel.Effect.OnEditCompleted(success)
                            )
                        }
                    }
                    .enqueue()

                // ModificationPending is emitted right away. OnRemoveCompleted follows once the
                // delete succeeds, or OnEditCompleted(false) once it fails.
                innerState.asChange().withEffects(GuestCrudViewModel.Effect.ModificationPending)
            }
        }
    }

    /**
     * Returns the state unchanged, with no effect, unless gender, both names and the birth date
     * are all set; error fields are not checked here.
     */
    private fun saveTraveler() = enqueue { innerState ->
        with(innerState) {
            // The local copy lets the null check below narrow gender, so gender.gender can be
            // read.
            val gender = gender
            when {
                gender == null -> asChange()
                firstName == null -> asChange()
                lastName == null -> asChange()
                birthDate == null -> asChange()
                else -> {
                    val target = when (initialGuestState) {
                        // A new guest passes the Gender and its matching InclusiveGender side by
                        // side, mapped case for case.
                        null -> guestListManager.createGuest(
                            gender.gender,
                            when (gender.gender) {
                                Gender.MALE -> InclusiveGender.MALE
                                Gender.FEMALE -> InclusiveGender.FEMALE
                                Gender.NONE -> InclusiveGender.NONE
                            },
                            firstName,
                            middleName,
                            lastName,
                            birthDate
                        )
                        else -> {
                            // An edit keeps id, createdAt and guestType from the stored guest and
                            // takes the rest from the form; middleName may be null.
                            guestListManager.editGuest(
                                Guest(
                                    id = initialGuestState.id,
                                    createdAt = initialGuestState.createdAt,
                                    gender = gender.gender,
                                    givenName = firstName,
                                    middleName = middleName,
                                    surname = lastName,
                                    dateOfBirth = birthDate,
                                    guestType = initialGuestState.guestType
                                )
                            )
                        }
                    }
                    // As in deleteTraveler, OnEditCompleted carries the success flag and is added
                    // when the mapped reducer runs, separately from the ModificationPending
                    // returned below.
                    target
                        .map { success ->
                            { state: InnerState ->
                                state.asChange().withEffects(GuestCrudViewModel.Effect.OnEditCompleted(success))
                            }
                        }
                        .enqueue()

                    asChange().withEffects(GuestCrudViewModel.Effect.ModificationPending)
                }
            }
        }
    }
}
