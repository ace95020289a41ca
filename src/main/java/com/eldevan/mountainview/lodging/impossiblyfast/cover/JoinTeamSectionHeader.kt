/*
 * Holds the header's title and view-all texts plus the view-all click action.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.TextState

data class JoinTeamSectionHeader(
    val title: TextState,
    val viewAll: TextState,
    val onViewAllClick: () -> Unit
)
