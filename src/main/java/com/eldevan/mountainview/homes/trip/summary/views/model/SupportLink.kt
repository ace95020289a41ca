/*
 * Pairs an icon and title with a no-argument callback, so this model carries behavior as well as
 * data.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class SupportLink(
    val icon: DrawableState,
    val title: TextState,
    val onLinkClicked: () -> Unit
)
