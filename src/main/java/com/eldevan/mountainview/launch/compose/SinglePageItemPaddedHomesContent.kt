/*
 * Renders one homes-reservation entry of a lazy list as a data-binding Android view.
 * HomesReservationInflater builds the row, HomesReservationUpdate binds the held item, and the
 * caller's modifier gets padding added.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.composable.DataBindingAndroidView

class SinglePageItemPaddedHomesContent(
    private val itemModifier: Modifier,
    private val item: SinglePageItem,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Both margins come from shared dimension resources and are read during composition, so
        // they follow the current configuration. The narrow margin sets the horizontal inset and
        // the tiny margin sets the vertical inset.
        val narrowMargin = dimensionResource(com.eldevan.ground.api.R.dimen.default_narrow_margin)
        val tinyMargin = dimensionResource(com.eldevan.ground.api.R.dimen.default_tiny_margin)

        DataBindingAndroidView(
            factory = HomesReservationInflater,
            modifier = itemModifier.padding(horizontal = narrowMargin, vertical = tinyMargin),
            update = HomesReservationUpdate(
                item = item
            )
        )
    }
}
