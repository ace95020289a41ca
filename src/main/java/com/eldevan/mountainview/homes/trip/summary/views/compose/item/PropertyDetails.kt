/*
 * Renders a trip's property section as two stacked rows, each an icon beside a bold title over a
 * body-style subtitle. PropertyDetails feeds the item's name and full address to the first row and
 * its guest labels to the second, while PropertyDetailItem lays out a single row.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose.item

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.trip.summary.views.R
import com.eldevan.mountainview.homes.trip.summary.views.model.TripReservationItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun PropertyDetailItem(@DrawableRes icon: Int, title: TextState, subTitle: TextState, modifier: Modifier = Modifier) {
    // Top alignment keeps the icon level with the title line, however tall the two text lines
    // become.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the texts.
        Icon(painter = painterResource(icon), null, modifier = Modifier.size(DEFAULT_ICON_SIZE), GRAY_80)
        Column(modifier = Modifier.padding(start = SMALL_MARGIN), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TextStateView(title, TextStyles.body2Bold, color = GRAY_80)
            // This TextStyles comes from a different package than the one imported for the title,
            // so the two names are not interchangeable.
            TextStateView(subTitle, com.eldevan.compose.style.TextStyles.body1, color = GRAY_80)
        }
    }
}

@Composable
fun PropertyDetails(item: TripReservationItem.PropertyDetails, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PropertyDetailItem(R.drawable.ic_system_location, item.name, item.fullAddress)
        // Only the second row gets top padding, so the first sits flush with the column's top
        // edge.
        PropertyDetailItem(R.drawable.ic_system_guest, item.totalGuestLabel, item.mainGuestLabel, Modifier.padding(top = NARROW_MARGIN))
    }
}
