/*
 * Renders a flight's price at the right end of a list row: a flow row that holds an optional
 * struck-through price and then the headline price. PricingComponent only delegates to
 * PriceOnlyWithOptionalStrikethrough. StrikethroughComponent fakes strikethrough by laying a 1dp
 * gray bar over gray text.
 */
package com.eldevan.air.search.flights.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.eldevan.air.search.common.PricingColoredWithDiscount
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.style.TextStyles

/**
 * FlowRow is marked experimental, so the opt-in is required.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun RowScope.PriceOnlyWithOptionalStrikethrough(
    price: PricingColoredWithDiscount,
) {
    // The weight takes the row's remaining width, spacedBy with Alignment.End packs children
    // against the right edge with MINI_MARGIN gaps, and children wrap onto a new line when they
    // don't fit.
    FlowRow(
        modifier = Modifier.weight(1f, fill = true),
        verticalArrangement = Arrangement.Center,
        horizontalArrangement = Arrangement.spacedBy(MINI_MARGIN, Alignment.End)
    ) {
        // When strikethroughPrice is null only the headline price is shown.
        price.strikethroughPrice?.let {
            // IntrinsicSize.Min makes the box as wide as the text, so the full-width bar spans
            // just the text.
            StrikethroughComponent(
                modifier = Modifier.width(IntrinsicSize.Min),
                text = it,
                textStyle = TextStyles.body2Bold
            )
        }
        // incrementalPrice wins over totalPrice when present, but the color always comes from
        // totalPriceColor.
        Text(
            text = price.incrementalPrice ?: price.totalPrice,
            modifier = Modifier,
            style = TextStyles.headline,
            color = Color(price.totalPriceColor),
        )
    }
}

@Composable
internal fun RowScope.PricingComponent(
    price: PricingColoredWithDiscount,
) {
    PriceOnlyWithOptionalStrikethrough(price)
}

@Composable
internal fun StrikethroughComponent(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
) {
    // Box stacks its children, so the bar is drawn on top of the text.
    Box(modifier = modifier) {
        // One line keeps the centered bar crossing the text exactly once.
        Text(
            text = text,
            style = textStyle.copy(color = GRAY_40),
            maxLines = 1,
        )
        // Thin line drawn across the middle of the text
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(1.dp)
                .background(GRAY_40, shape = RectangleShape)
                .align(Alignment.Center)
        )
    }
}
