/*
 * Draws one car rental entry of a lazy list through DataBindingAndroidView, pairing
 * CarRentalInflater with a CarRentalBinder over the item. It adds padding around the entry: the
 * narrow margin horizontally and the tiny margin vertically, both from dimension resources.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.eldevan.ground.api.R
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.composable.DataBindingAndroidView

class CarRentalItemContent(
    private val itemModifier: Modifier,
    private val item: SinglePageItem
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The dimensions are read during composition, so they follow the current configuration.
        val defaultMarginNarrow = dimensionResource(id = R.dimen.default_narrow_margin)
        val defaultTinyMargin = dimensionResource(id = R.dimen.default_tiny_margin)
        // The padding is chained after itemModifier, so it sits inside any size or background the
        // caller set.
        DataBindingAndroidView(
            factory = CarRentalInflater,
            update = CarRentalBinder(item),
            modifier = itemModifier.padding(horizontal = defaultMarginNarrow, vertical = defaultTinyMargin)
        )
    }
}
