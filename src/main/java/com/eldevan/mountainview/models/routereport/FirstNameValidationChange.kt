/*
 * Stores the entered first name in the guest form state and picks its error message. The checks
 * run in order and the first match wins, so " " gives missing_first_name and "A" gives
 * first_name_too_short.
 */
package com.eldevan.mountainview.models.routereport

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModelDelegate

/** Stores the entered first name in the guest form state together with its validation error. */
internal class FirstNameValidationChange(
    private val delegate: GuestCrudViewModelDelegate,
    private val customError: String?,
) {
    operator fun invoke(previousState: GuestCrudViewModelDelegate.InnerState) =
        delegate.asChange(
            previousState.copy(
                firstName = customError,
                firstNameError = if (customError == null || customError.isBlank()) {
                    R.string.missing_first_name
                } else if (customError.length < 2) {
                    R.string.first_name_too_short
                } else if (delegate.iepExperimentsManager.iepEnableTravelerNameValidation &&
                    !GuestCrudViewModelDelegate.VALID_TRAVELER_NAME_LETTERS.matches(customError)
                ) {
                    // The character check applies only while the traveler-name experiment flag is
                    // on; with it off, any name of two or more non-blank characters passes.
                    R.string.invalid_first_name
                } else {
                    // A null error marks the first name as valid.
                    null
                }
            )
        )
}
