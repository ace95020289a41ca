/*
 * Renders the trip summary header item as an outer Column holding a Row, with every shown value
 * read from one TripReservationItem.Header. Texts go through TextStateView in GRAY_80, and the
 * picture is loaded with Coil, cropped into a square of SMALL_ILLUSTRATION_SIZE with rounded
 * corners. NARROW_MARGIN separates the sections and MINI_MARGIN separates lines within a section.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ILLUSTRATION_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.badge.BadgeViewCompose
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.DrawableResource
import com.eldevan.mountainview.homes.trip.summary.views.model.TripReservationItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * Top of the trip summary: the reservation id, then the listing picture beside its status badge,
 * name and neighborhood, then the stay period, sleeps and guests lines. The placeholder shows while
 * the picture loads and when there is no picture url.
 */
@Composable
fun Header(item: TripReservationItem.Header, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // This file uses two TextStyles: the imported name is the mountainview core one, and the
        // fully qualified name is the compose.style one, so check which is meant before changing a
        // style.
        TextStateView(item.reservationIdLabel, com.eldevan.compose.style.TextStyles.caption1, color = GRAY_80)
        Row(
            modifier = Modifier.padding(top = NARROW_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only a resource id can be drawn as the placeholder; other placeholder kinds leave the
            // slot empty until the picture loads.
            val placeholder = (item.imagePlaceHolder.image as? DrawableResource.Id)?.let { painterResource(it.value) }
            // The same placeholder serves for loading, failed loads and a null url, so with a
            // non-Id placeholder a failed load also leaves only the clipped empty square.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(item.imageUrl).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier.size(SMALL_ILLUSTRATION_SIZE).clip(RoundedCornerShape(TINY_MARGIN)),
                placeholder = placeholder,
                error = placeholder,
                fallback = placeholder,
                contentScale = ContentScale.Crop
            )
            // The Row's vertical centering lines this text block up against the middle of the
            // picture, and SMALL_MARGIN keeps it off the picture's edge.
            Column(
                modifier = Modifier.padding(start = SMALL_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The badge has no top padding; only the name below it is spaced down by
                // MINI_MARGIN.
                BadgeViewCompose(item.status)
                TextStateView(item.name, TextStyles.heading2Bold, Modifier.padding(top = MINI_MARGIN), color = GRAY_80)
                TextStateView(item.neighborhood, com.eldevan.compose.style.TextStyles.body1, color = GRAY_80)
            }
        }
        // These three lines sit in the outer Column, so they run below both the picture and the
        // texts, not under the texts only.
        TextStateView(item.periodLabel, TextStyles.body2Bold, Modifier.padding(top = NARROW_MARGIN), color = GRAY_80)
        TextStateView(item.sleepsLabel, com.eldevan.compose.style.TextStyles.body1, Modifier.padding(top = MINI_MARGIN), color = GRAY_80)
        TextStateView(item.guestsLabel, com.eldevan.compose.style.TextStyles.body1, Modifier.padding(top = MINI_MARGIN), color = GRAY_80)
    }
}
