/*
 * Draws the guests pill for one lazy list item of a wishlist header. Its icon, label and click
 * handler all come from the shared WishlistHeaderControlsData.
 */
package com.eldevan.mountainview.homes.wishlist.details.core.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.PillView
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData

class WishlistHeaderControlsGuestsItem(
    private val controls: WishlistHeaderControlsData,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        // Both a start margin of NARROW_MARGIN and an end margin of TINY_MARGIN are set. The dates
        // and settings items set only an end margin, so changing these values shifts spacing only
        // around this pill.
        PillView(
            icon = controls.guestsIcon,
            text = controls.guestsLabel,
            modifier = Modifier
                .padding(start = NARROW_MARGIN, end = TINY_MARGIN),
            onClick = controls.onGuestsClicked
        )
    }
}
