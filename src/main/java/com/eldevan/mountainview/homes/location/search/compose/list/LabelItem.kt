/*
 * Draws a LocationPickerOptions.Label as subtitle text via TextStateView, spaced by its list
 * position.
 */
package com.eldevan.mountainview.homes.location.search.compose.list

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions

@Composable
fun LabelItem(index: Int, item: LocationPickerOptions.Label, modifier: Modifier = Modifier) = TextStateView(
    textState = item.label,
    textStyle = TextStyles.subtitle,
    modifier = modifier.padding(
        top = if (index > 0) MEDIUM_MARGIN else 0.dp,
        bottom = TINY_MARGIN
    )
)
