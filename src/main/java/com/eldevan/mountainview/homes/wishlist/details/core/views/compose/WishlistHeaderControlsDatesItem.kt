/*
 * Draws the dates pill for one lazy list item of a wishlist header. It takes its label and click
 * handler from the shared WishlistHeaderControlsData and passes DrawableState.Gone as the icon.
 */
package com.eldevan.mountainview.homes.wishlist.details.core.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.homes.ui.core.compose.views.pill.PillView
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData

class WishlistHeaderControlsDatesItem(
    private val controls: WishlistHeaderControlsData,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        PillView(
            icon = DrawableState.Gone,
            text = controls.datesLabel,
            modifier = Modifier
                .padding(end = TINY_MARGIN),
            onClick = controls.onDatesClicked
        )
    }
}
