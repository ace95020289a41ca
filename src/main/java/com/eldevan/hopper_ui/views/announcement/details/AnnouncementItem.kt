/*
 * Describes one announcement entry as an icon, title, description and optional call to action,
 * plus shared hidden states.
 */
package com.eldevan.hopper_ui.views.announcement.details

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

data class AnnouncementItem(
        val icon: DrawableState.Value,
        val title: TextState,
        val description: TextState,
        val cta: Cta?
) {
    companion object {
        /**
         * Both constants are typed as the Value subtype, so IconHidden fits the icon field
         * directly.
         */
        val TextHidden: TextState.Value = TextState.Gone
        val IconHidden: DrawableState.Value = DrawableState.Gone
    }
}
