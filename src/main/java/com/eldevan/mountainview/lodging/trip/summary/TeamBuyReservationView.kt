/*
 * Models the two display states of a team-buy reservation summary. The sealed base fixes the
 * time-remaining HTML, share links and dismiss callback that both states carry, so callers can
 * read them without checking the variant.
 */
package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.databinding.TextState

sealed class TeamBuyReservationView {
    abstract val timeRemaining: TextState.HtmlValue
    abstract val shareLinks: Map<String, String>
    abstract val onTeamShareDialogDismiss: () -> Unit

    data class TeamRequirementsPending(
        override val timeRemaining: TextState.HtmlValue,
        override val shareLinks: Map<String, String>,
        val onInviteButtonClicked: () -> Unit,
        override val onTeamShareDialogDismiss: () -> Unit,
        val onAboutTeamClicked: () -> Unit,
    ) : TeamBuyReservationView()

    /**
     * Same as the pending state, plus a second time-remaining text that includes the team count.
     */
    data class TeamRequirementsMet(
        override val timeRemaining: TextState.HtmlValue,
        val timeRemainingWithTeamCount: TextState.HtmlValue,
        override val shareLinks: Map<String, String>,
        val onInviteButtonClicked: () -> Unit,
        override val onTeamShareDialogDismiss: () -> Unit,
        val onAboutTeamClicked: () -> Unit,
    ) : TeamBuyReservationView()
}
