/*
 * Holds everything one help center list row shows, plus an action callback for that row.
 */
package com.eldevan.helpcenter.views

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.illustrations.Illustrations

data class HelpCenterItem(
        val mainIllustration: Illustrations?,
        val centerIcon: DrawableState,
        val topRightIcon: DrawableState,
        val thumbnailOverlay: ColorResource?,
        val tags: List<ItemTag>,
        val title: TextState,
        val subtitle: TextState,
        val description: TextState,
        val depositDescription: TextState,
        val action: () -> Unit
) {
        /**
         * These ExpiryState values have the same names as the Active, Exchanged and Expired
         * constants in ItemTag.
         */
        enum class ExpiryState { Active, Exchanged, Expired }
}
