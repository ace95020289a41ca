/*
 * Shows a bold, localized heading with top spacing as an item inside a lazy list.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable.guests

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.mountainview.homes.search.configuration.picker.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * The LazyItemScope receiver allows calls only from a lazy list item block; the body itself never
 * uses the scope.
 */
@Composable
fun LazyItemScope.TravelingWithPetsLabel() {
    // Padding is on top only, separating the heading from the item above it.
    Text(
        text = stringResource(id = R.string.traveling_with_pets),
        modifier = Modifier.padding(top = MEDIUM_MARGIN),
        style = TextStyles.heading2Bold
    )
}
