/*
 * Runs a one-step sign-up form. Raw field text, the chosen calling code and an overlay flag live
 * in InnerState, and mapState turns that into the screen State. Each user action (typing, picking
 * a country, opening or closing the country overlay, or receiving system credentials) goes through
 * enqueue or dispatch as a copy of InnerState. Validation uses userProfileManager and the phone is
 * formatted with the formatter. Submitting emits a RequestRegistration effect, and the
 * existing-user action emits ExistingUser.
 */
package com.eldevan.user.registration.onestep

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.phone.CallingCode
import com.eldevan.phone.CallingCodesManager
import com.eldevan.phone.PhoneNumberFormatter
import com.eldevan.user.R
import com.eldevan.user.profile.UserProfileManager
import com.eldevan.user.registration.ContactInfoForm

/**
 * copy is never read or changed here; it is handed as is into every State that mapState builds.
 */
class SignUpViewModelDelegate(
    callingCodesManager: CallingCodesManager,
    private val formatter: PhoneNumberFormatter,
    private val userProfileManager: UserProfileManager,
    private val copy: State.Copy
) : BaseMviDelegate<SignUpViewModelDelegate.InnerState, State, Effect>() {

    /**
     * The starting state holds every calling code from callingCodesManager with its default
     * preselected; all text fields are null and the overlay is closed.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(
        callingCodesManager.getCallingCodes(),
        callingCodesManager.defaultCallingCode
    ).asChange()

    override fun mapState(innerState: InnerState): State {
        // Each validity value is null while its field is still null (never entered), so such a
        // field shows no error and blocks submit. The phone is checked with a plus sign, the
        // calling code and the stored digits joined, e.g. code 44 and "7700900123" give
        // "+447700900123".
        val phoneNumberValid = innerState.phoneNumber?.let {
            userProfileManager.isPhoneNumberValid("+${innerState.callingCode.code}$it")
        }
        val firstName = innerState.firstName
        val firstNameValid = firstName?.let { userProfileManager.isNameValid(it) }
        val lastName = innerState.lastName
        val lastNameValid = lastName?.let { userProfileManager.isNameValid(it) }
        val emailAddressValid = innerState.emailAddress?.let { userProfileManager.isEmailAddressValid(it) }

        return State(
            contactInfoForm = ContactInfoForm(
                country = ContactInfoForm.Country(
                    label = textValue(
                        R.string.country_code_format,
                        TextResource.FormatArg.NumeralArg(innerState.callingCode.code)
                    ),
                    select = countryTapped
                ),
                phoneNumber = EditableTextState(
                    value = TextResource.Value(innerState.phoneNumber?.let {
                        // The stored number is displayed through formatter.format for the current
                        // calling code; a null number shows as an empty string.
                        formatter.format(
                            innerState.callingCode,
                            it
                        )
                    } ?: ""),
                    error = when (phoneNumberValid) {
                        // An error shows only when validation fails and the text is non-empty, so
                        // a field cleared to "" stays quiet even if "" is invalid; submit still
                        // stays disabled in that case.
                        false ->
                            if (innerState.phoneNumber.isNullOrEmpty()) null
                            else TextResource.Id(R.string.phone_number_error)
                        else -> null
                    },
                    visibility = Visibility.Visible,
                    update = ::updatePhoneNumber
                ),
                emailAddress = EditableTextState(
                    value = TextResource.Value(innerState.emailAddress ?: ""),
                    error = when (emailAddressValid) {
                        false ->
                            if (innerState.emailAddress.isNullOrEmpty()) null
                            else TextResource.Id(R.string.email_address_error)
                        else -> null
                    },
                    visibility = Visibility.Visible,
                    update = ::updateEmailAddress
                ),
                firstName = EditableTextState(
                    value = TextResource.Value(innerState.firstName ?: ""),
                    error = when (firstNameValid) {
                        false ->
                            if (innerState.firstName.isNullOrEmpty()) null
                            else TextResource.Id(R.string.first_name_error)
                        else -> null
                    },
                    visibility = Visibility.Visible,
                    update = ::updateFirstName
                ),
                lastName = EditableTextState(
                    value = TextResource.Value(innerState.lastName ?: ""),
                    error = when (lastNameValid) {
                        false ->
                            if (innerState.lastName.isNullOrEmpty()) null
                            else TextResource.Id(R.string.last_name_error)
                        else -> null
                    },
                    visibility = Visibility.Visible,
                    update = ::updateLastName
                ),
                overlay = if (innerState.displayCountrySelection) ContactInfoForm.SelectCountryOverlay(
                    countries = innerState.callingCodes.associate {
                        it.id.value to ContactInfoForm.Country(
                            label = textValue(
                                R.string.country_format,
                                TextResource.FormatArg.GeneralArg(it.country),
                                TextResource.FormatArg.NumeralArg(it.code)
                            ),
                            select = (::callingCodeSelected).runWith(it)
                        )
                    },
                    dismiss = overlayDismissed
                ) else null,
                obtainedSystemCredentials = ::onCredentialsObtained
            ),
            copy = copy,
            submit = if (
                (firstNameValid == true)
                && (lastNameValid == true)
                && (emailAddressValid == true)
                && (phoneNumberValid == true)
            ) submit else null,
            existingUserCta = existingUserTapped
        )
    }

    /**
     * Choosing a country sets the code and closes the overlay in a single change, so the overlay
     * cannot stay open after a selection.
     */
    private fun callingCodeSelected(countryCode: CallingCode) = enqueue {
        it.copy(callingCode = countryCode, displayCountrySelection = false).asChange()
    }

    /**
     * Text is stored as given, so an emptied field becomes "" rather than null and is validated
     * again by mapState.
     */
    private fun updatePhoneNumber(phoneNumber: CharSequence) = enqueue {
        it.copy(phoneNumber = phoneNumber.toString()).asChange()
    }

    private fun updateEmailAddress(emailAddress: CharSequence) = enqueue {
        it.copy(emailAddress = emailAddress.toString()).asChange()
    }

    private fun updateFirstName(firstName: CharSequence) = enqueue {
        it.copy(firstName = firstName.toString()).asChange()
    }

    private fun updateLastName(lastName: CharSequence) = enqueue {
        it.copy(lastName = lastName.toString()).asChange()
    }

    /**
     * Runs with InnerState as receiver. The null checks let the fields be used as non-null; if any
     * is missing it returns null instead of a change. The effect carries the code's id.value, not
     * its numeric code, and the number stripped back by formatter.raw.
     */
    private val submit = dispatch {
        if (phoneNumber != null
            && firstName != null
            && lastName != null
            && emailAddress != null
        )
            withEffects(
                this,
                Effect.RequestRegistration(
                    emailAddress = emailAddress,
                    firstName = firstName,
                    lastName = lastName,
                    countryCode = callingCode.id.value,
                    phoneNumber = formatter.raw(callingCode, phoneNumber)
                )
            )
        else null
    }

    /**
     * Leaves the state as it is and only emits the ExistingUser effect.
     */
    private val existingUserTapped = dispatch {
        withEffects(this, Effect.ExistingUser)
    }

    /**
     * Only opens the overlay; the calling codes it lists are already in the state.
     */
    private val countryTapped = dispatch {
        copy(displayCountrySelection = true).asChange()
    }

    /**
     * Closes the overlay without changing the selected calling code.
     */
    private val overlayDismissed = dispatch {
        copy(displayCountrySelection = false).asChange()
    }

    /**
     * Merges system-provided credentials: each non-null value replaces the current one, and each
     * null keeps what the user already has.
     */
    private fun onCredentialsObtained(systemCredentials: ContactInfoForm.SystemCredentials) = enqueue {
        val (callingCode, phoneNumber) =
            systemCredentials.phoneNumber
                ?.let { formatter.parse(it) }
                .let {
                    // Turns a nullable Pair into a Pair of nullables so it can be destructured.
                    // When there is no phone or parse returns null, both parts are null and the
                    // current code and number stay.
                    it?.first to it?.second
                }

        val emailAddress = systemCredentials.emailAddress ?: it.emailAddress
        val firstName = systemCredentials.firstName ?: it.firstName
        val lastName = systemCredentials.lastName ?: it.lastName

        it.copy(
            callingCode = callingCode ?: it.callingCode,
            phoneNumber = phoneNumber ?: it.phoneNumber,
            firstName = firstName,
            lastName = lastName,
            emailAddress = emailAddress
        ).asChange()
    }

    /**
     * Holds the form's raw values, where null means never entered. This is distinct from "", which
     * mapState validates.
     */
    data class InnerState(
        val callingCodes: List<CallingCode>,
        val callingCode: CallingCode,
        val phoneNumber: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val emailAddress: String? = null,
        val displayCountrySelection: Boolean = false
    )
}
