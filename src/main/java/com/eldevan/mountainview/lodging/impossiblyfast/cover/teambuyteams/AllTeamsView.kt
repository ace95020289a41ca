/*
 * Defines the all-teams screen's render state and the one-off effects it emits.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import com.eldevan.mountainview.lodging.impossiblyfast.cover.TeamBuyTeamRow
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.Price

class AllTeamsView {
    sealed class Effect {
        object CloseClicked : Effect()
        /**
         * Holds the chosen team, both nightly prices and a callback that takes a team.
         */
        data class JoinClicked(
            val team: Team,
            val teamBuyNightlyPrice: Price,
            val savingsNightlyPrice: Price,
            val onParticipateClicked: (Team) -> Unit
        ) : Effect()

        object AllTeamsExpired : Effect()
    }

    /**
     * Only the module can construct State or read its rows.
     */
    data class State internal constructor(
        internal val teamRows: List<TeamBuyTeamRow>,
        val onCloseClicked: () -> Unit
    )
}
