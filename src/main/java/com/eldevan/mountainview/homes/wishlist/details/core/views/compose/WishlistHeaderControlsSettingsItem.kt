/*
 * Draws the settings pill for one lazy list item of a wishlist header. It takes the icon and click
 * handler from WishlistHeaderControlsData and passes TextState.Gone as the text.
 */
package com.eldevan.mountainview.homes.wishlist.details.core.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.PillView
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData

class WishlistHeaderControlsSettingsItem(
    private val controls: WishlistHeaderControlsData,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // End padding is NARROW_MARGIN, wider than the TINY_MARGIN end padding used by the dates
        // and guests pills.
        PillView(
            icon = controls.settingsIcon,
            text = TextState.Gone,
            modifier = Modifier
                .padding(end = NARROW_MARGIN),
            onClick = controls.onSettingsClicked
        )
    }
}
