/*
 * Renders a flight price, optionally preceded by a crossed-out earlier price, and picks a stacked
 * or side-by-side layout from the width it is given. PriceCompose reads strikethroughPrice,
 * totalPrice and totalPriceColor from PricingColoredWithDiscount and does not use
 * incrementalPrice. Three previews render it with short and long currency strings.
 */
package com.eldevan.air.search.flights.list.models

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldevan.air.search.R
import com.eldevan.air.search.common.PricingColoredWithDiscount
import com.eldevan.compose.colors.GRAY_50
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.style.TextStyles

@Composable
fun PriceCompose(price: PricingColoredWithDiscount) {
    // The strikethrough style is a smaller gray body style with a line-through, while the total
    // uses the larger headline style.
    val strikethroughStyle = TextStyles.body2Bold.copy(
        color = GRAY_50,
        textDecoration = TextDecoration.LineThrough
    )
    val priceStyle = TextStyles.headline

    // BoxWithConstraints exposes the incoming maxWidth. A width of exactly 240.dp is not below the
    // threshold, so it gets the Row.
    BoxWithConstraints {
        // On narrow widths the prices are stacked instead of placed side by side
        if (maxWidth < 240.dp) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                // The earlier price is optional. When it is null, only the total is shown.
                price.strikethroughPrice?.let {
                    Text(
                        text = it,
                        style = strikethroughStyle
                    )
                }
                // totalPriceColor is a color resource id that colorResource resolves, so it must
                // name a color resource.
                Text(
                    text = price.totalPrice,
                    style = priceStyle,
                    color = colorResource(price.totalPriceColor)
                )
            }
        } else {
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                price.strikethroughPrice?.let {
                    // alignByBaseline on both texts lines up their text baselines despite the
                    // different font sizes, instead of their tops as Alignment.Top would.
                    Text(
                        text = it,
                        style = strikethroughStyle,
                        modifier = Modifier.alignByBaseline()
                    )
                    // The Spacer is inside let, so no leading gap appears when there is no
                    // strikethrough price.
                    Spacer(modifier = Modifier.width(MINI_MARGIN))
                }
                Text(
                    text = price.totalPrice,
                    style = priceStyle,
                    color = colorResource(price.totalPriceColor),
                    modifier = Modifier.alignByBaseline()
                )
            }
        }
    }

}





/**
 * At widthDp 240 the width is not below 240.dp, so this preview shows the Row layout.
 */
@Preview(
    showBackground = true,
    widthDp = 240,
)
@Composable
fun PriceComponentPreviewSmallScreen() {
    PriceCompose(
        PricingColoredWithDiscount(
            totalPrice = "$184",
            totalPriceColor = R.color.green_50,
            incrementalPrice = null,
            strikethroughPrice = "$194"

        )
    )
}

@Preview(
    showBackground = true,
)
/**
 * No widthDp is set here, so the preview uses its default width with long currency strings.
 */
@Composable
fun PriceComponentPreviewLargeCurrencySmallScreen() {
    PriceCompose(
        PricingColoredWithDiscount(
            totalPrice = "COP 2.141,11",
            totalPriceColor = R.color.green_50,
            incrementalPrice = null,
            strikethroughPrice = "COP 2.141,11"

        )
    )
}

@Preview(
    showBackground = true,
)
@Composable
fun PriceComponentPreviewLargeCurrency() {
    PriceCompose(
        PricingColoredWithDiscount(
            totalPrice = "COP 2.141,11",
            totalPriceColor = R.color.green_50,
            incrementalPrice = null,
            strikethroughPrice = "COP 2.141,11"

        )
    )
}
