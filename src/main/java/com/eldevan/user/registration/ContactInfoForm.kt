/*
 * Describes a contact-details form as immutable values: editable text fields, the chosen country,
 * an optional country-picker overlay, and callbacks the form calls on selection, on dismissal, or
 * when system-supplied credentials arrive.
 */
package com.eldevan.user.registration

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextState

data class ContactInfoForm(
        val country: Country,
        val phoneNumber: EditableTextState,
        val emailAddress: EditableTextState,
        val firstName: EditableTextState,
        val lastName: EditableTextState,
        val overlay: SelectCountryOverlay?,
        val obtainedSystemCredentials: (SystemCredentials) -> Unit
) {
    data class Country(
            val label: TextState,
            val select: () -> Unit
    )

    data class SelectCountryOverlay(
            val countries: Map<String, Country>,
            val dismiss: () -> Unit
    )

    /**
     * Every field is nullable, so the system may supply any subset of these values.
     */
    data class SystemCredentials(
            val emailAddress: String?,
            val firstName: String?,
            val lastName: String?,
            val phoneNumber: String?
    )
}
