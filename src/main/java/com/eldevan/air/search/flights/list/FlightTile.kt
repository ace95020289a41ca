/*
 * Lays out one flight search result as a vertical stack of rows. The rows are: badges with an
 * optional promotion notice; the time, with an optional highlighted extra, next to the price; the
 * route and duration with a right-aligned price disclaimer; the airline icon with fare info and
 * stops; and an optional operated-by line. Every value arrives as a ready-made string or pricing
 * model, and this composable only styles and places them. The gaps between rows are fixed spacers,
 * except the gap under the badges, which appears only when there are badges.
 */
package com.eldevan.air.search.flights.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.eldevan.air.search.common.PricingColoredWithDiscount
import com.eldevan.air.views.getAirlineIconResourceName
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.RED_50
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.badge.BadgeViewCompose
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.views.badge.Badge

/**
 * The opt-in is needed because FlowRow, used twice below, belongs to the experimental Compose
 * layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlightTile(
    badges: List<Badge>,
    promotionNotice: String?,
    time: String,
    timeExtra: String?,
    price: PricingColoredWithDiscount,
    originDestination: String,
    duration: String,
    priceDisclaimer: String,
    airlineCode: String,
    fareInfo: String,
    stops: String,
    operatedBy: String?
) {
    // Each Text below copies one of these three base styles to override color or weight, so the
    // shared TextStyles values themselves are never changed.
    val captionStyle = TextStyles.caption1
    val priceFootnoteStyle = TextStyles.caption2
    val boldHeadingStyle = TextStyles.subheading1

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // A weight of 1f gives the badges all width not taken by the promotion notice, so
            // badges wrap inside that space and the notice stays at the row's end at its natural
            // width.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(MINI_MARGIN),
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f, fill = true)
            ) {
                badges.forEach {
                    BadgeViewCompose(it)
                }
            }
            if (promotionNotice != null) {
                Text(promotionNotice, style = captionStyle, color = GRAY_40)
            }
        }

        // This spacer is skipped when there are no badges, so an empty badge row adds no gap above
        // the time, even if a promotion notice is shown.
        if (badges.isNotEmpty()) {
            Spacer(Modifier.height(TINY_MARGIN))
        }

        // A FlowRow lets the price drop to a new line when the time and the price don't fit side
        // by side.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(MINI_MARGIN),
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The time and its optional extra share one line and are cut with an ellipsis if too
            // long. The extra follows a single space in a smaller red semibold span, while the
            // base style is a larger gray semibold heading.
            Text(
                text = buildAnnotatedString {
                    append(time)

                    if (timeExtra != null) {
                        append(" ")
                        withStyle(
                            priceFootnoteStyle
                                .copy(color = RED_50, fontWeight = FontWeight.SemiBold)
                                .toSpanStyle()
                        ) {
                            append(timeExtra)
                        }
                    }
                },
                style = boldHeadingStyle.copy(color = GRAY_80, fontWeight = FontWeight.SemiBold),
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.align(Alignment.CenterVertically),
                maxLines = 1
            )
            PricingComponent(price = price)
        }

        Spacer(Modifier.height(MINI_MARGIN))
        // Both texts align by baseline, so the smaller disclaimer sits on the same text line as
        // the route even though their font sizes differ.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                buildAnnotatedString {
                    append(originDestination)
                    // Two spaces separate the route from the duration, which is drawn in a lighter
                    // caption span inside the same Text.
                    append("  ")
                    withStyle(captionStyle.copy(color = GRAY_60).toSpanStyle()) {
                        append(duration)
                    }
                },
                style = priceFootnoteStyle.copy(color = GRAY_80, fontWeight = FontWeight.SemiBold),
                modifier = Modifier.alignByBaseline(),
            )
            Spacer(Modifier.width(MINI_MARGIN))
            // A weight of 1f gives the disclaimer the leftover width, End alignment pushes it to
            // the right edge, and it is cut to one line.
            Text(
                priceDisclaimer,
                modifier = Modifier
                    .weight(weight = 1f, fill = true)
                    .alignByBaseline(),
                style = captionStyle.copy(color = GRAY_60),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Spacer(Modifier.height(TINY_MARGIN))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is looked up by a resource name derived from the airline code. When no
            // painter results, nothing is drawn, but the 6dp spacer after it is still added.
            PainterDrawableState(
                DrawableState.Value(DrawableResource.Named(getAirlineIconResourceName(airlineCode)))
            ) { painter ->
                painter?.let { Image(painter = it, contentDescription = null) }
            }
            Spacer(Modifier.width(6.dp))
            // The fare info is weighted to take the remaining width, so the stops text always sits
            // at the row's right end.
            Text(
                fareInfo,
                style = captionStyle.copy(color = GRAY_60),
                modifier = Modifier.weight(1f, fill = true)
            )
            Spacer(Modifier.width(MINI_MARGIN))
            Text(
                stops,
                style = captionStyle.copy(color = GRAY_60)
            )
        }
        if (operatedBy != null) {
            // This line is indented 20dp from the tile's start and is added only when operatedBy
            // is present.
            Spacer(Modifier.height(2.dp))
            Text(
                operatedBy,
                modifier = Modifier.padding(start = 20.dp),
                style = captionStyle.copy(color = GRAY_60),
            )
        }
    }
}
