/*
 * Two preset State.Copy text sets for the sign-up screen, built from string resources on first
 * access to the object.
 */
package com.eldevan.mountainview.user.registration.onestep

import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.R
import com.eldevan.user.registration.onestep.State

object SignUpCopy {

    val priceFreeze = State.Copy(
        title = getTextValue(R.string.contact_info),
        header = getTextValue(R.string.price_freeze_signup_header),
        submitCta = getTextValue(R.string.price_freeze_signup_cta)
    )

    /**
     * Hides the header and reuses one string for both title and button.
     */
    val generic = State.Copy(
        title = getTextValue(R.string.sign_up),
        header = TextState.gone,
        submitCta = getTextValue(R.string.sign_up)
    )
}
