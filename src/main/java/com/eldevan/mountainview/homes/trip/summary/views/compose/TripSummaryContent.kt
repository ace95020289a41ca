/*
 * Shows trip reservation items as a lazily composed vertical list, choosing a row composable by
 * each item's subtype and giving each type its own padding. Carousel links, property details and
 * price details rows are each followed by a gray divider, while header and more-info rows are not.
 * Items of any other subtype produce no content.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.homes.trip.summary.views.compose.item.CarouselLinks
import com.eldevan.mountainview.homes.trip.summary.views.compose.item.Header
import com.eldevan.mountainview.homes.trip.summary.views.compose.item.MoreInfoSection
import com.eldevan.mountainview.homes.trip.summary.views.compose.item.PriceBreakdown
import com.eldevan.mountainview.homes.trip.summary.views.compose.item.PropertyDetails
import com.eldevan.mountainview.homes.trip.summary.views.model.TripReservationItem

/**
 * The modifier parameter is applied only to the LazyColumn. Each row builds a fresh Modifier, so
 * padding passed in by the caller does not reach the rows.
 */
@Composable
fun TripSummaryContent(
    items: List<TripReservationItem>,
    modifier: Modifier = Modifier,
) = LazyColumn(modifier = modifier) {
    // Each item gets one lazy entry, in list order. An empty list shows an empty column.
    items(items) { item ->
        when (item) {
            is TripReservationItem.Header -> Header(item, modifier = Modifier.padding(
                start = WIDE_MARGIN, top = NARROW_MARGIN, end = WIDE_MARGIN
            ))
            is TripReservationItem.CarouseLinks -> {
                CarouselLinks(item, Modifier.padding(horizontal = WIDE_MARGIN, vertical = NARROW_MARGIN))
                // The divider is composed inside the same lazy entry as its row, so the two scroll
                // together and are disposed together.
                Divider(color = GRAY_30)
            }
            is TripReservationItem.PropertyDetails -> {
                // Property details is padded with WIDE_MARGIN on all four sides. The other rows
                // use NARROW_MARGIN vertically.
                PropertyDetails(item, Modifier.padding(WIDE_MARGIN))
                Divider(color = GRAY_30)
            }
            is TripReservationItem.PriceDetails -> {
                PriceBreakdown(item, Modifier.padding(horizontal = WIDE_MARGIN, vertical = NARROW_MARGIN))
                Divider(color = GRAY_30)
            }
            is TripReservationItem.MoreInfoSection -> MoreInfoSection(item,
                modifier = Modifier.padding(horizontal = WIDE_MARGIN, vertical = NARROW_MARGIN)
            )
            else -> {}
        }
    }
}
