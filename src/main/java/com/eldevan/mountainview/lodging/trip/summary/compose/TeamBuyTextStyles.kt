package com.eldevan.mountainview.lodging.trip.summary.compose

import androidx.compose.ui.text.TextStyle
import com.eldevan.compose.style.TextStyles

/**
 * Third title step (17 sp) of the title scale, below headline (22 sp) and heading2 (19 sp); it
 * reuses subheading2, so it follows that style's changes. Used for the team-buy button labels.
 */
internal val TextStyles.title3: TextStyle
    get() = TextStyles.subheading2
