/*
 * Renders a right-aligned price block of up to three stacked lines: a nightly price, a total price
 * and a fixed taxes-and-fees label. Each price line picks between a row that pairs a
 * struck-through amount with the current amount, and the current amount alone. The choice depends
 * only on whether the struck-through state equals TextState.Gone.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.R

/**
 * Callers pass four independent states; the two strike-through states act as switches, so passing
 * TextState.Gone for one of them collapses its line to the plain current price.
 */
@Composable
fun PriceView(
    modifier: Modifier,
    pricePerNight: TextState,
    strikeThroughPricePerNight: TextState,
    totalPrice: TextState,
    strikeThroughTotalPrice: TextState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Price per night line item
        if (strikeThroughPricePerNight != TextState.Gone) {
            // Bottom alignment lines up the bottoms of the smaller body1 struck-through text and
            // the larger headline price beside it.
            Row(verticalAlignment = Alignment.Bottom) {
                TextStateView(
                    text = strikeThroughPricePerNight,
                    style = TextStyles.body1,
                    color = GRAY_60,
                    decoration = TextDecoration.LineThrough
                )
                // The start padding separates the current price from the struck-through one; the
                // single-text branch below needs none.
                TextStateView(
                    text = pricePerNight,
                    style = TextStyles.headline,
                    color = GRAY_90,
                    modifier = Modifier.padding(start = MINI_MARGIN)
                )
            }
        } else {
            TextStateView(
                text = pricePerNight,
                style = TextStyles.headline,
                color = GRAY_90
            )
        }

        // Total price line item
        if (strikeThroughTotalPrice != TextState.Gone) {
            // The top padding sits on the Row here but on the lone text in the else branch, so
            // both layouts keep the same gap below the nightly line.
            Row(
                modifier = Modifier.padding(top = MICRO_MARGIN),
                verticalAlignment = Alignment.Bottom
            ) {
                TextStateView(
                    text = strikeThroughTotalPrice,
                    style = TextStyles.caption1,
                    color = GRAY_60,
                    decoration = TextDecoration.LineThrough
                )

                // The current total uses the same caption style as the struck-through total but a
                // darker gray.
                TextStateView(
                    text = totalPrice,
                    style = TextStyles.caption1,
                    color = GRAY_80,
                    modifier = Modifier.padding(start = MINI_MARGIN)
                )
            }
        } else {
            TextStateView(
                text = totalPrice,
                style = TextStyles.caption1,
                color = GRAY_80,
                modifier = Modifier.padding(top = MICRO_MARGIN)
            )
        }

        // Taxes line item
        Text(
            modifier = Modifier.padding(top = MINI_MARGIN),
            text = stringResource(id = R.string.item_homes_search_tile_taxes_and_fee_label),
            style = TextStyles.caption1
        )
    }
}
