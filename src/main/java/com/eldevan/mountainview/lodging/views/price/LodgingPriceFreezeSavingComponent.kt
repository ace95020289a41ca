/*
 * Builds a Compose card that presents a price-freeze saving from a
 * LodgingPriceFreezeExerciseSavingDetails. LodgingPriceFreezeSavingComponent is the entry point.
 * It places a teal header with TitleSection above a white rounded panel holding an optional
 * subtitle, two PriceDetailsRow lines, an optional CelebrationBanner, a divider and
 * TermsAndConditions, and it closes the card with a teal-tinted wave image. The composables hold
 * no state. The caller's click callback for the terms text is the only interaction.
 */
package com.eldevan.mountainview.lodging.views.price

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.eldevan.compose.dimens.DEFAULT_CARD_CORNER_RADIUS
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.HAIRLINE_HEIGHT
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.modifier.height
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.composable.theme.DefaultTextStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceFreezeExerciseSavingDetails
import com.eldevan.mountainview.ui.html.ColorMode

/**
 * Draws a full-width row with a light teal fill, a thin darker teal border, a party icon and rich
 * text rendered by HopperXmlText. The fill and the border use the same corner radius, so the
 * outline follows the filled shape.
 */
@Composable
fun CelebrationBanner(modifier: Modifier, celebrationText: String) {
    // The 14sp size applies only to the banner text. The shared DefaultTextStyle is copied, not
    // changed.
    val defaultTextStyle = DefaultTextStyle.copy(fontSize = 14.sp)
    // Modifier order matters here. The background and border are drawn on the row's full bounds,
    // and the padding that comes after them insets only the icon and text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.teal_20),
                shape = RoundedCornerShape(DEFAULT_CARD_CORNER_RADIUS),
            )
            .border(
                HAIRLINE_HEIGHT, colorResource(R.color.teal_40),
                shape = RoundedCornerShape(DEFAULT_CARD_CORNER_RADIUS)
            )
            .padding(TINY_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = R.drawable.ic_tada),
            contentDescription = "Your Image",
            modifier = Modifier.size(DEFAULT_ICON_SIZE)
        )
        // Start padding separates the text from the fixed-size icon.
        HopperXmlText(
            text = celebrationText,
            colorMode = ColorMode.ArgbAndroid,
            modifier = Modifier.padding(start = TINY_MARGIN),
            style = defaultTextStyle
        )
    }
}

/**
 * The subtitle and explanationText fields are optional, and each hides its own block when null.
 * Title and both price strings are always shown. termsAndConditionsCtaClick runs when the terms
 * text is tapped.
 */
@Composable
fun LodgingPriceFreezeSavingComponent(
    lodgingPriceFreezeExerciseDetails: LodgingPriceFreezeExerciseSavingDetails,
    termsAndConditionsCtaClick: () -> Unit
) {
    // Each child of the white panel receives this one horizontal-padding modifier so their left
    // and right edges line up. Because modifiers are immutable, PriceDetailsRow and
    // TermsAndConditions add to their own copy without affecting the others.
    val modifier = Modifier.padding(horizontal = NARROW_MARGIN)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The teal header has no bottom padding, so the white panel ends flush with the bottom
        // edge of the teal area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(R.color.teal_50))
                .padding(start = NARROW_MARGIN, end = NARROW_MARGIN, top = NARROW_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleSection(title = lodgingPriceFreezeExerciseDetails.title)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(R.color.white),
                        shape = RoundedCornerShape(DEFAULT_CARD_CORNER_RADIUS)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top spacer sits inside the white panel, so content starts SMALL_MARGIN below
                // the panel's rounded top.
                Spacer(modifier = Modifier.size(SMALL_MARGIN))
                // When subtitle is null, the subtitle text and its TINY_MARGIN spacer are both
                // skipped. The current-price row then follows the top spacer directly.
                if (lodgingPriceFreezeExerciseDetails.subtitle != null) {
                    Text(
                        text = lodgingPriceFreezeExerciseDetails.subtitle,
                        modifier = modifier,
                        color = MaterialTheme.colors.onBackground,
                        style = DefaultTextStyle.copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(id = R.color.gray_80)
                        )
                    )
                    Spacer(modifier = Modifier.size(TINY_MARGIN))
                }
                PriceDetailsRow(
                    modifier = modifier,
                    label = stringResource(id = R.string.current_price),
                    price = lodgingPriceFreezeExerciseDetails.currentPriceRow
                )
                Spacer(modifier = Modifier.size(TINY_MARGIN))
                PriceDetailsRow(
                    modifier = modifier,
                    label = stringResource(id = R.string.held_price),
                    price = lodgingPriceFreezeExerciseDetails.frozenPriceRow
                )
                Spacer(modifier = Modifier.size(NARROW_MARGIN))
                // When explanationText is null, only the banner is dropped. The spacers before and
                // after it stay, so the gap above the divider becomes two NARROW_MARGINs.
                if (lodgingPriceFreezeExerciseDetails.explanationText != null) {
                    CelebrationBanner(
                        modifier = modifier,
                        celebrationText = lodgingPriceFreezeExerciseDetails.explanationText
                    )
                }
                Spacer(modifier = Modifier.size(NARROW_MARGIN))
                // The divider is not given the shared padding, so it spans the panel's full width.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(HAIRLINE_HEIGHT)
                        .background(colorResource(id = R.color.gray_30)),
                    color = colorResource(id = R.color.gray_30)
                )
                Spacer(modifier = Modifier.size(NARROW_MARGIN))
                TermsAndConditions(modifier = modifier, termsAndConditionsCtaClick)
                Spacer(modifier = Modifier.size(NARROW_MARGIN))
            }
        }
        // This image sits outside the teal column and is tinted with the same teal_50 as the
        // header. It is scaled to the full card width, so the teal area seems to continue into the
        // wave shape below the panel.
        Image(
            painter = painterResource(id = R.drawable.ic_wave),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.teal_50))
        )
    }
}

/**
 * Shows a label on the left and a price string on the right in one row. Top alignment keeps both
 * top edges level when the label wraps onto several lines.
 */
@Composable
fun PriceDetailsRow(modifier: Modifier, label: String, price: String) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the label all width the price does not use. The price keeps its natural
        // width, and a long label wraps rather than pushing the price off the row.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(end = TINY_MARGIN),
            style = DefaultTextStyle.copy(
                fontSize = 15.sp,
                color = colorResource(id = R.color.gray_80)
            )
        )
        HopperXmlText(text = price, colorMode = ColorMode.ArgbAndroid, modifier = modifier)
    }
}

/**
 * The whole full-width line is the click target, not just the visible words. Tapping anywhere on
 * it calls urlOpen.
 */
@Composable
fun TermsAndConditions(modifier: Modifier, urlOpen: () -> Unit) {
    Text(
        text = stringResource(id = R.string.terms_and_conditionsv2),
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = urlOpen),
        textAlign = TextAlign.Center,
        style = DefaultTextStyle.copy(
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.sky_blue)
        )
    )
}

/**
 * Shows a white title beside a circular badge icon on the teal header. The bottom padding
 * separates the title from the white panel below it.
 */
@Composable
fun TitleSection(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SMALL_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding comes before size, so it spaces the badge from the title and is not part
        // of the circle. The circle is WIDE_MARGIN wide and filled after clipping. The final
        // MINI_MARGIN padding shrinks the white glyph inside the circle.
        Icon(
            modifier = Modifier
                .padding(end = SMALL_MARGIN)
                .size(WIDE_MARGIN)
                .clip(CircleShape)
                .background(colorResource(id = R.color.teal_200))
                .padding(MINI_MARGIN),
            painter = painterResource(id = R.drawable.ic_price_freeze),
            contentDescription = "Your Image",
            tint = colorResource(id = R.color.white)
        )
        Text(
            text = title,
            modifier = Modifier.padding(end = NARROW_MARGIN),
            color = MaterialTheme.colors.onPrimary,
            style = DefaultTextStyle.copy(
                fontSize = 19.sp,
                color = colorResource(id = R.color.white)
            ),
        )
    }
}
