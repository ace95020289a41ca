/*
 * Renders the price-freeze footer as a composable function object. A padded row puts the title and
 * gray subtitle stacked on the left and a call-to-action button on the right. Every text, the
 * button color and the click handler come from the one State.PriceFreezeCopy passed in. The footer
 * keeps no state of its own and shows whatever copy it was built with.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.CTA_BUTTON_HEIGHT
import com.eldevan.compose.modifier.size
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView

internal class PriceFreezeFooterContent(
    private val priceFreezeCopy: State.PriceFreezeCopy
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight(1f, true), the text column is measured after the button and takes all
            // the width left over, so long copy wraps inside the column instead of pushing the
            // button out of the row.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextStateView(
                    textState = priceFreezeCopy.title,
                    textStyle = TextStyles.body2,
                )
                TextStateView(
                    textState = priceFreezeCopy.subtitle,
                    textStyle = TextStyles.label2,
                    textColor = GRAY_70,
                )
            }
            // heightIn sets only a minimum of CTA_BUTTON_HEIGHT, so larger content can make the
            // button taller. The background comes from ctaBackGroundColor through Color(...), and
            // the 4dp vertical content padding keeps the icon and label close to that minimum
            // height.
            Button(
                modifier = Modifier.heightIn(min = CTA_BUTTON_HEIGHT),
                onClick = priceFreezeCopy.onCtaClicked,
                shape = RoundedCornerShape(CORNER_RADIUS_LARGE),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(priceFreezeCopy.ctaBackGroundColor)
                ),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = 4.dp,
                    bottom = 4.dp
                )
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null content description makes accessibility services skip the icon and
                    // read only the CTA text beside it. Both are drawn white against the copy's
                    // background color.
                    Icon(
                        painter = painterResource(R.drawable.ic_price_freeze),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.White
                    )
                    // maxLines = 1 keeps the label on a single line inside the button. The 8dp
                    // start padding separates it from the 16dp icon.
                    TextStateView(
                        modifier = Modifier.padding(start = 8.dp),
                        textState = priceFreezeCopy.ctaText,
                        textStyle = TextStyles.body2,
                        textColor = Color.White,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
