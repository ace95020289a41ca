/*
 * Renders a reservation's price breakdown: a title, one PriceBreakdownRow per line item, a gray
 * divider, a total row laid out the same way, and then banners. All data comes from a
 * TripReservationItem.PriceDetails, and the line items appear top to bottom in list order.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.trip.summary.views.R
import com.eldevan.mountainview.homes.trip.summary.views.model.TripReservationItem
import com.eldevan.mountainview.homes.ui.core.compose.price.breakdown.PriceBreakdownRow
import com.eldevan.mountainview.homes.ui.core.compose.views.banners.BannersView

@Composable
fun PriceBreakdown(
    item: TripReservationItem.PriceDetails,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.price_breakdown_dialog_title),
            color = GRAY_80,
            style = TextStyles.heading1,
        )
        // An empty priceDetails list draws no item rows, but the divider and total still appear
        // directly under the title.
        item.priceDetails.forEach {
            PriceBreakdownRow(
                it,
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(
                        top = TINY_MARGIN
                    )
            )
        }
        // The divider has only top padding; the total row's own top padding provides the gap below
        // it.
        Divider(
            color = GRAY_30,
            modifier = Modifier
                .padding(
                    top = TINY_MARGIN
                ),
        )
        PriceBreakdownRow(
            item.total,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(
                    top = TINY_MARGIN
                )
        )
        // The item's banners are passed with an empty list as the second argument and appear below
        // the total.
        BannersView(
            item.banners,
            listOf(),
        )
    }
}
