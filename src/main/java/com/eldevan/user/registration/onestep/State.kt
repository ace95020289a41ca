/*
 * Screen state for one-step sign-up: the contact form, display copy, and actions. submit is
 * nullable, while existingUserCta is always present.
 */
package com.eldevan.user.registration.onestep

import com.eldevan.databinding.TextState
import com.eldevan.user.registration.ContactInfoForm

data class State(
    val contactInfoForm: ContactInfoForm,
    val copy: Copy,
    val submit: (() -> Unit)?,
    val existingUserCta: () -> Unit
) {

    data class Copy(
        val title: TextState,
        val header: TextState,
        val submitCta: TextState
    )
}
