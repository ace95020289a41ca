/*
 * Immutable display data for one team-buy team row, carrying its own join-click callback.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.TextState

data class TeamBuyTeamRow(
    val image: String,
    val id: String,
    val name: String,
    val joinText: TextState,
    val countdown: TextState.HtmlValue,
    val onJoinClick: () -> Unit
)
