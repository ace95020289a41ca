/*
 * Draws a clickable orange banner with rounded corners. A white title and subtitle sit in the left
 * half, and two decorative images are placed with ConstraintLayout. The TextState values are shown
 * through TextStateView, and a tap anywhere on the banner calls onClick.
 */
package com.eldevan.wallet.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldevan.compose.colors.ORANGE_50
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.wallet.views.R
import com.eldevan.wallet.views.compose.theme.TextStyle

@Composable
fun ReferralBanner(
    title: TextState,
    subtitle: TextState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The clip comes before clickable and background, so both the ripple and the orange fill are
    // cut to the rounded corners. A height of IntrinsicSize.Min gives the coin_wave image's
    // fillMaxHeight a definite height to fill.
    ConstraintLayout(modifier = modifier
        .fillMaxWidth(1f)
        .height(IntrinsicSize.Min)
        .clip(RoundedCornerShape(TINY_MARGIN))
        .clickable(onClick = onClick)
        .background(color = ORANGE_50, shape = RectangleShape)
        .testTag("ReferralBanner")
    ) {
        // The ref named bunny is attached to the coin_wave image, and coins to the bun_coins
        // image.
        val (text, bunny, coins) = createRefs()

        // The padding is applied before the width fraction, so the column is half of the width
        // left after padding, plus the padding. For example, with a 360 width and a 16 margin:
        // half of 328 is 164, and 164 + 32 = 196.
        Column(modifier = Modifier
            .padding(horizontal = SMALL_MARGIN, vertical = TINY_MARGIN)
            .fillMaxWidth(0.5f)
                .constrainAs(text){
                    this.top.linkTo(parent.top)
                    this.start.linkTo(parent.start)
                },
            verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
            horizontalAlignment = Alignment.Start,
        ) {

            // Both texts are white over ORANGE_50, set TINY_MARGIN apart by the column's
            // arrangement.
            TextStateView(
                state = title,
                style = TextStyle.WalletBannerTitle,
                color = Color.White,
            )

            TextStateView(
                state = subtitle,
                style = TextStyle.WalletBannerSubtitle,
                color = Color.White,
            )
        }

        // This image fills the banner's height between the text's end and the parent's end. Crop
        // covers that box, CenterStart keeps the left edge of the image, and clipToBounds trims
        // the overflow.
        Image(
            painter = painterResource(id = R.drawable.coin_wave),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight(1f)
                .fillMaxWidth(0.5f)
                .constrainAs(bunny){
                    this.top.linkTo(parent.top)
                    this.start.linkTo(text.end)
                    this.end.linkTo(parent.end)
                    this.bottom.linkTo(parent.bottom)
                }
                .clipToBounds(),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Crop,
        )

        // With both start and end linked to the parent, this image is centered horizontally and
        // pinned to the bottom. The bunny_padding start offset shifts it. It is declared last, so
        // it draws over the other children.
        Image(
            painter = painterResource(id = R.drawable.bun_coins),
            contentDescription = null,
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.bunny_padding))
                .constrainAs(coins) {
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                    this.bottom.linkTo(parent.bottom)
                },
            alignment = Alignment.BottomStart
        )

    }
}
