/*
 * Reports whether the help center prompt should show and records when it has been shown.
 */
package com.eldevan.helpcenter

import io.reactivex.Maybe

interface HelpCenterPromptManager {

    data class HelpCenterPrompt(
            val shouldShow: Boolean,
            val hasUpcomingReservations: Boolean
    )

    val shouldShowHelpCenterPrompt: Maybe<HelpCenterPrompt>

    fun helpCenterPromptShown()
}
