/*
 * Bundles an integer icon with title and description text states for one policy entry.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model

import com.eldevan.databinding.TextState

data class PolicyItem(
    val icon: Int,
    val title: TextState,
    val description: TextState
)
