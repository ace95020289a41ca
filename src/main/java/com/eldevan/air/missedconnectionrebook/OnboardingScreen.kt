package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.IconizedListItem
import java.io.Serializable

/**
 * The first screen of a missed-connection rebooking: the same title, message, items and footer as
 * the other info screens, plus the label of the button that continues to rebooking.
 */
data class OnboardingScreen(
        override val title: String,
        override val message: String?,
        override val items: List<IconizedListItem>?,
        override val footer: String?,
        val cta: String?,
) : RebookingManager.InfoScreen, Serializable
