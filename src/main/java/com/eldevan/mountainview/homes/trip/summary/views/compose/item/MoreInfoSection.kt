/*
 * Renders a trip reservation's "more info" block: a heading, then two tappable link rows separated
 * by a divider. MoreInfoSection takes each row's icon and click callback from a
 * TripReservationItem.MoreInfoSection and passes them to LinkButton, which lays out an
 * accent-colored title with a trailing icon. The caller supplies click handling, clipping and
 * spacing through the modifier, so LinkButton has no click behavior of its own.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.homes.trip.summary.views.R
import com.eldevan.mountainview.homes.trip.summary.views.model.TripReservationItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles as HomesTextStyles

/**
 * Lays out one row with the title text from the string resource on the left and the icon on the
 * right, both vertically centered.
 */
@Composable
fun LinkButton(
    titleRes: Int,
    icon: DrawableState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 with fill makes the title take all the width the icon leaves, which pushes the
        // icon to the row's end edge.
        Text(
            stringResource(titleRes),
            modifier = Modifier
                .weight(
                    weight = 1f,
                    fill = true
                )
                .padding(
                    vertical = TINY_MARGIN
                ),
            color = ACCENT,
            style = TextStyles.body1
        )
        // When the painter passed to the lambda is null, nothing is drawn and the row shows only
        // the title.
        PainterDrawableState(icon) { painter ->
            if (painter != null) Image(painter = painter, contentDescription = null)
        }
    }
}

@Composable
fun MoreInfoSection(
    item: TripReservationItem.MoreInfoSection,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.more_info_section_title),
            color = GRAY_80,
            style = HomesTextStyles.heading2Bold,
        )
        // Padding comes before clip and clickable, so the top gap stays outside the rounded,
        // tappable area; clipping before clickable keeps the press feedback inside the rounded
        // corners.
        LinkButton(
            R.string.view_property_button_title,
            icon = item.viewPropertyIcon,
            modifier = Modifier
                .padding(
                    top = NARROW_MARGIN
                )
                .clip(RoundedCornerShape(MINI_MARGIN))
                .clickable(onClick = item.viewPropertyClicked)
        )
        Divider(
            modifier = Modifier
                .padding(
                    vertical = MINI_MARGIN
                )
        )
        // This row has no top padding because the divider's vertical padding already separates it
        // from the first row.
        LinkButton(
            R.string.view_property_info_button_title,
            icon = item.viewPropertyInfoIcon,
            modifier = Modifier
                .clip(RoundedCornerShape(MINI_MARGIN))
                .clickable(onClick = item.viewPropertyInfoClicked)
        )
    }
}
