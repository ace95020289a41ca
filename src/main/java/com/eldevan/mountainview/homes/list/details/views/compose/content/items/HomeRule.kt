/*
 * Renders one home rule from a DetailsListItem.HomeRule as a top-aligned row, with the item's icon
 * on the left and a column holding its title above its description. It stores no state, and the
 * item's icon, title and description are its only inputs.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.compose.PainterDrawableState

@Composable
fun HomeRule(item: DetailsListItem.HomeRule, modifier: Modifier = Modifier) {

    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        PainterDrawableState(
            drawableState = item.icon
        ) { painter ->
            if (painter != null) Image(painter = painter, contentDescription = null)
        }
        Column(
            modifier = Modifier.padding(start = NARROW_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextStateView(
                textState = item.title,
                textStyle = TextStyles.subheading2Bold,
                color = GRAY_80,
            )
            TextStateView(
                textState = item.description,
                textStyle = com.eldevan.compose.style.TextStyles.body1,
                color = GRAY_60,
            )
        }
    }
}
