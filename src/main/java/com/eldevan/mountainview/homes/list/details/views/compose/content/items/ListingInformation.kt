/*
 * Lays out the summary block of a listing's details header as a full-width white row. Its left
 * column stacks the neighborhood, the guest limit, an optional rating bar and any highlights. Its
 * right side shows either prices or an unavailable label. The caller passes every value already
 * built as a TextState or model object, and this composable only decides which optional parts
 * appear and in what order.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.YELLOW_40
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.ui.core.compose.views.price.PriceView
import com.eldevan.mountainview.homes.ui.core.compose.views.rating.RatingBar
import com.eldevan.mountainview.homes.ui.core.model.RatingPM

@Composable
fun ListingInformation(
    modifier: Modifier = Modifier,
    neighborhood: TextState,
    guestsLimit: TextState,
    highlights: List<TextState>,
    rating: RatingPM?,
    prices: DetailsListItem.Header.Prices?,
    showUnavailableLabel: Boolean,
) {
    // Padding comes after background, so the white fill also covers the padded area. No top
    // padding is set, so the MINI_MARGIN tops on the first text lines give the only gap above
    // them.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(color = Color.White, shape = RectangleShape)
            .padding(start = NARROW_MARGIN, end = NARROW_MARGIN, bottom = NARROW_MARGIN),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextStateView(
                textState = neighborhood,
                textStyle = TextStyles.caption1,
                modifier = Modifier.padding(top = MINI_MARGIN),
                color = GRAY_80,
            )
            TextStateView(
                textState = guestsLimit,
                textStyle = TextStyles.caption1,
                modifier = Modifier.padding(top = MINI_MARGIN),
                color = GRAY_80,
            )
            // A null rating leaves out the bar and its NARROW_MARGIN top gap. Otherwise the rating
            // value is passed to RatingBar as a Float, together with its label.
            rating?.let {
                RatingBar(
                    rating = it.value.toFloat(),
                    label = it.label,
                    tint = YELLOW_40,
                    modifier = Modifier.padding(top = NARROW_MARGIN)
                )
            }
            // Highlights follow in list order, one line each with its own MINI_MARGIN top gap, and
            // an empty list adds nothing.
            highlights.forEach { highlight ->
                TextStateView(
                    textState = highlight,
                    textStyle = TextStyles.caption2,
                    color = GRAY_80,
                    modifier = Modifier.padding(top = MINI_MARGIN)
                )
            }
        }
        // Prices take precedence, so when they are present showUnavailableLabel is ignored. When
        // prices are null and the flag is false, the right side stays empty.
        if (prices != null) {
            PriceView(
                modifier = Modifier.padding(top = MINI_MARGIN),
                pricePerNight = prices.prominentPrice,
                strikeThroughPricePerNight = prices.strikeThroughProminentPrice,
                totalPrice = prices.smallPrice,
                strikeThroughTotalPrice = prices.strikeThroughSmallPrice,
            )
        } else if (showUnavailableLabel) {
            Text(
                text = stringResource(id = R.string.unavailable),
                color = GRAY_60,
                style = TextStyles.headline,
            )
        }
    }
}
