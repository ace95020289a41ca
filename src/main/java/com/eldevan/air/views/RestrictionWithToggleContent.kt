/*
 * Holds one toggleable restriction state. When invoked from composition, it renders that state by
 * passing its icon, title, subtitle, current toggle selection and toggle callback to
 * RestrictionWithToggleView.
 */
package com.eldevan.air.views

import androidx.compose.runtime.Composable
import com.eldevan.air.views.compose.RestrictionWithToggleView
import com.eldevan.air.views.restrictions.SliceRestrictionsState

class RestrictionWithToggleContent(
    private val restriction: SliceRestrictionsState.RestrictionWithToggle,
) {
    @Composable
    operator fun invoke(): Unit = RestrictionWithToggleView(
        restriction.icon,
        restriction.title,
        restriction.subtitle,
        restriction.toggle.selection,
        restriction.toggle.onToggled,
    )
}
