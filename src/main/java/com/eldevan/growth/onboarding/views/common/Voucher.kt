/*
 * Lays out one to three promotional voucher cards for onboarding screens. MultiVoucher picks a
 * layout from the list size and hands the entries to SingleVoucher, DoubleVoucher or
 * TripleVoucher. SingleVoucher maps a voucher's image, icon and texts onto the Voucher card. The
 * double and triple layouts stack cards in a Box, shifting them sideways and tilting them by
 * ±3.5°. The shift and card width come from a third of the screen width.
 */
package com.eldevan.growth.onboarding.views.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.platform.LocalConfiguration

import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.R
import com.eldevan.growth.onboarding.views.common.theme.OnboardingTextStyles
import com.eldevan.mountainview.composable.CDNImage

@Composable
fun DoubleVoucher(
    modifier: Modifier = Modifier,
    first: OnboardingView.Voucher,
    second: OnboardingView.Voucher
) {
    // The width is divided as integers before conversion, so the remainder is dropped: a 360dp
    // screen gives 120, a 400dp screen gives 133.
    val screenWidth = (LocalConfiguration.current.screenWidthDp / 3).toFloat()
    // Each card is shifted sideways by 45% of the card width: 54dp for a 120dp card. `remember`
    // has no key, so the value is computed on first composition and kept on later recompositions.
    val offset = remember { 0.45f * screenWidth.dp }

    Box(
        modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // The first card goes left and tilts counter-clockwise. It is composed before the second
        // card, so the second one draws on top where they overlap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(
                    x = -offset, y = 0.dp
                )
                .rotate(degrees = -3.5f),
            contentAlignment = Alignment.Center
        ) {
            SingleVoucher(
                modifier = Modifier
                    .width(screenWidth.dp),
                voucher = first,
                titleStyle = OnboardingTextStyles.VoucherTitleMulti,
                subtitleStyle = OnboardingTextStyles.VoucherSubtitleMulti,
            )
        }
        // The second card goes right, tilts clockwise and drops by the wide margin, so the pair
        // reads as a staggered fan.
        Box(modifier = Modifier
            .fillMaxWidth()
            .rotate(degrees = 3.5f)
            .offset(x = offset, y = dimensionResource(R.dimen.default_wide_margin)),
            contentAlignment = Alignment.Center
        ) {
            SingleVoucher(
                modifier = Modifier
                    .width(screenWidth.dp)
                    .padding(bottom = dimensionResource(R.dimen.default_wide_margin)),
                voucher = second,
                titleStyle = OnboardingTextStyles.VoucherTitleMulti,
                subtitleStyle = OnboardingTextStyles.VoucherSubtitleMulti,
            )
        }
    }
}

@Composable
fun MultiVoucher(
    modifier: Modifier = Modifier,
    vouchers: List<OnboardingView.Voucher>
) {
    val nbVouchers = vouchers.size
    // An empty list matches no branch, so nothing is drawn. With four or more vouchers only the
    // first three are shown.
    when {
        nbVouchers == 1 -> {
            SingleVoucher(modifier = modifier, vouchers[0])
        }
        nbVouchers == 2 -> {
            DoubleVoucher(modifier = modifier, vouchers[0], vouchers[1])
        }
        nbVouchers >= 3 -> {
            TripleVoucher(modifier = modifier, vouchers[0], vouchers[1], vouchers[2])
        }
    }
}

@Composable
fun SingleVoucher(
    modifier: Modifier = Modifier,
    voucher: OnboardingView.Voucher,
    titleStyle: TextStyle = OnboardingTextStyles.VoucherTitleSingle,
    subtitleStyle: TextStyle = OnboardingTextStyles.VoucherSubtitleSingle,
) {
    // The 225dp and 170dp caps limit a card that has no fixed size. When the caller has already
    // set a width, that earlier modifier fixes the constraints, and the cap does not shrink it
    // below that width.
    Voucher(
        modifier = modifier
            .heightIn(max = 225.dp)
            .widthIn(max = 170.dp),
        image = CDNImageData(voucher.image.asset, tint = voucher.image.tint),
        icon = CDNImageData(voucher.icon.asset, tint = voucher.icon.tint),
        title = voucher.title,
        subtitle = voucher.subtitle,
        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle
    )
}

@Composable
fun TripleVoucher(
    modifier: Modifier = Modifier,
    first: OnboardingView.Voucher,
    second: OnboardingView.Voucher,
    third: OnboardingView.Voucher
) {
    val screenWidth = (LocalConfiguration.current.screenWidthDp / 3).toFloat()
    // The side cards sit farther out than in the double layout, at 80% of the card width: 96dp for
    // a 120dp card. This leaves room for the centred card between them.
    val offset = remember { 0.80f * screenWidth.dp }

    Box(
        modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // The first voucher goes on the left, dropped by the narrow margin and tilted
        // counter-clockwise.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(
                    x = -offset, y = dimensionResource(R.dimen.default_narrow_margin)
                )
                .rotate(degrees = -3.5f),
            contentAlignment = Alignment.Center
        ) {
            SingleVoucher(
                modifier = Modifier
                    .width(screenWidth.dp)
                    .padding(bottom = dimensionResource(R.dimen.default_narrow_margin)),
                voucher = first,
                titleStyle = OnboardingTextStyles.VoucherTitleMulti,
                subtitleStyle = OnboardingTextStyles.VoucherSubtitleMulti,
            )
        }
        // The third voucher is placed before the second, on the right, mirroring the first card.
        Box(modifier = Modifier
            .fillMaxWidth()
            .rotate(degrees = 3.5f)
            .offset(x = offset, y = dimensionResource(R.dimen.default_narrow_margin)),
            contentAlignment = Alignment.Center
        ) {
            SingleVoucher(
                modifier = Modifier
                    .width(screenWidth.dp)
                    .padding(bottom = dimensionResource(R.dimen.default_narrow_margin)),
                voucher = third,
                titleStyle = OnboardingTextStyles.VoucherTitleMulti,
                subtitleStyle = OnboardingTextStyles.VoucherSubtitleMulti,
            )
        }
        // The second voucher is composed last and has no offset or tilt. It sits centred on top of
        // both side cards.
        Box(modifier = Modifier
            .fillMaxWidth(), contentAlignment = Alignment.Center
        ) {
            SingleVoucher(
                modifier = Modifier
                    .width(screenWidth.dp),
                voucher = second,
                titleStyle = OnboardingTextStyles.VoucherTitleMulti,
                subtitleStyle = OnboardingTextStyles.VoucherSubtitleMulti,
            )
        }
    }
}

@Composable
fun Voucher(
    modifier: Modifier = Modifier,
    image: CDNImageData,
    icon: CDNImageData,
    @Suppress("SameParameterValue") title: String,
    subtitle: String,
    titleStyle: TextStyle = OnboardingTextStyles.VoucherTitleSingle,
    subtitleStyle: TextStyle = OnboardingTextStyles.VoucherSubtitleSingle,
) {
    // The padding comes before Surface's shape and background, so it acts as an outer margin
    // around the rounded card. The elevation reuses the same mini-margin dimension.
    Surface(
        modifier = modifier.padding(dimensionResource(R.dimen.default_mini_margin)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_background_radius)),
        elevation = dimensionResource(R.dimen.default_mini_margin)
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The bottom narrow-margin padding reserves space for the icon's downward offset. An
            // offset does not change the measured size, so without this padding the icon would
            // overlap the title.
            Box(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.default_narrow_margin)),
                contentAlignment = Alignment.TopStart
            ) {
                // With FillWidth the image scales to the Box width, and its height is capped at
                // 145dp. It is anchored to the top centre.
                CDNImage(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .heightIn(max = 145.dp),
                    contentDescription = null,
                    asset = image.asset,
                    contentScale = ContentScale.FillWidth,
                )
                // The icon is anchored to the Box's bottom centre and pushed down by the narrow
                // margin. It straddles the lower edge of the image.
                CDNImage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .size(dimensionResource(R.dimen.big_icon_size))
                        .offset(y = dimensionResource(R.dimen.default_narrow_margin)),
                    contentDescription = null,
                    asset = icon.asset
                )
            }
            Text(
                text = title,
                style = titleStyle,
                textAlign = TextAlign.Center
            )
            // The subtitle always uses the gray colour resource, whatever colour subtitleStyle
            // sets. Its bottom padding keeps the text off the card's bottom edge.
            Text(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.default_mini_margin)),
                text = subtitle,
                style = subtitleStyle,
                color = colorResource(R.color.gray),
                textAlign = TextAlign.Center
            )
        }
    }
}
