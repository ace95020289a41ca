/*
 * Builds, with Compose, the screen shown once a team purchase has started.
 * TeamBuyConfirmationScreen draws a heading, a hotel summary card and a share card over a blue
 * background. Both cards get the same TeamBuyStartConfirmation taken from the ViewState, and the
 * AppStateVerifier is passed through to ShareCard. A close button at the bottom calls the state's
 * onClose. With a null confirmation, the hotel card still draws, using a default name and no date
 * line, while the share card draws nothing.
 */
package com.eldevan.mountainview.lodging.views.payment.teambuy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.RED_60
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.model.TeamBuyStartConfirmation
import com.eldevan.mountainview.lodging.lodging.model.ShareCardInfo
import com.eldevan.mountainview.lodging.payment.confirmation.ViewState
import com.eldevan.mountainview.lodging.teambuy.ShareCard
import com.eldevan.mountainview.utils.AppStateVerifier
import org.joda.time.Days
import org.joda.time.format.ISODateTimeFormat

/**
 * Corner radius for the hotel thumbnail, the share card and the clipped box inside it;
 * HotelInfoCard's outer card uses its own 8.dp shape instead.
 */
val ROUNDED_CORNER_RADIUS = 12.dp

@Composable
fun HotelInfoCard(confirmation: TeamBuyStartConfirmation?) {
    // The context is used twice: to build the TimeFormatter for the date label, and by
    // Bindings.resolve to turn the plural resource into text.
    val context = LocalContext.current
    val timeFormatter = TimeFormatter(context)

    val shape = RoundedCornerShape(8.dp)
    // The fixed 115.dp height minus the Row's 20.dp padding on each side leaves 75.dp for the
    // content.
    Card(
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp)
            .height(115.dp)
            .fillMaxWidth(),
        shape = shape,
        backgroundColor = Color.White
    ) {
        Row(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // aspectRatio(1f, true) tries the height constraint first, so the thumbnail takes the
            // Row's 75.dp height and becomes a 75 by 75 square.
            Card(
                modifier = Modifier.aspectRatio(1f, true),
                shape = RoundedCornerShape(ROUNDED_CORNER_RADIUS)) {
                // Crop fills the square without distortion; the placeholder drawable shows while
                // the image loads, over a gray background.
                AsyncImage(
                    model = confirmation?.imageUrl,
                    contentDescription = "Hotel Image",
                    placeholder = painterResource(id = com.eldevan.mountainview.lodging.R.drawable.ic_loader_hotels_details),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.background(GRAY_80)
                )
            }
            // SpaceBetween pushes the first text to the top and the last to the bottom of the
            // 75.dp height, whether there are two texts or three.
            Column(
                modifier = Modifier
                    .padding(start = NARROW_MARGIN)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start) {
                // The status label always shows the pending string, whatever the confirmation
                // holds.
                Text(
                    text = stringResource(id = com.eldevan.mountainview.lodging.R.string.team_buy_pending),
                    style = TextStyle(
                        color = RED_60,
                        fontFamily = ProximaNova,
                        fontStyle = TextStyles.caption2.fontStyle,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )
                )
                // Falls back to the default booking name when the confirmation, or its
                // lodgingName, is null. Limiting it to one line with an ellipsis keeps long names
                // inside the fixed-height card.
                Text(
                    text = confirmation?.lodgingName ?: stringResource(id = com.eldevan.mountainview.lodging.R.string.team_hotel_booking_default),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = GRAY_80,
                        fontFamily = ProximaNova,
                        fontStyle = TextStyles.body2.fontStyle,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )
                )
                // The date and nights line exists only with a confirmation, since both values come
                // from its check-in and check-out dates.
                confirmation?.let {
                    val dateRange = timeFormatter.datesShortLabel(it.checkInDate, it.checkOutDate)
                    // daysBetween counts whole days, so a check-in two days before check-out gives
                    // nights = 2.
                    val nights = Days.daysBetween(it.checkInDate, it.checkOutDate).days

                    // nights is used twice: it picks the plural form and fills the numeral
                    // argument, while dateRange fills the first, general argument.
                    Text(
                        text = Bindings.resolve(TextResource.Quantity(R.plurals.date_range_and_nights, nights, TextResource.FormatArg.GeneralArg(dateRange), TextResource.FormatArg.NumeralArg(nights)), context).toStringOrEmpty(),
                        style = TextStyle(
                            color = GRAY_60,
                            fontFamily = ProximaNova,
                            fontStyle = TextStyles.caption1.fontStyle,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun ShareInfoCard(confirmation: TeamBuyStartConfirmation?, verifier: AppStateVerifier) {
    // With no confirmation, this composable emits nothing, so no share card, countdown or share
    // links appear.
    confirmation ?: return
    val shape = RoundedCornerShape(ROUNDED_CORNER_RADIUS)
    // The expiration is printed as an ISO 8601 date-time string. It is passed as the format
    // argument of the countdown HTML string rather than being formatted here.
    val countdownTextstateValue = TextState.HtmlValue(TextResource.Id(R.string.countdown, listOf(TextResource.FormatArg.GeneralArg(ISODateTimeFormat.dateTime().print(confirmation.expiration)))))
    // The share card data holds the confirmation's share links and an empty map as its second
    // argument.
    val appViewModel = ShareCardInfo(confirmation.shareLinks, mapOf())

    Card(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .fillMaxWidth(),
        shape = shape,
        backgroundColor = Color.White
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The intro text is centered and may wrap to four lines before it is cut off.
            HtmlText(text = TextState.HtmlValue(com.eldevan.mountainview.lodging.R.string.team_confirm_booking),
                color = GRAY_80, style = TextStyle(color = GRAY_80, fontFamily = ProximaNova, fontStyle = TextStyles.body2.fontStyle, fontSize = 16.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center, lineHeight = 17.sp),
                maxLines = 4, modifier = Modifier.padding(top = 20.dp))
            // The countdown is held to a single gray line, with 20.dp of space above and below it.
            HtmlText(text = countdownTextstateValue, style = TextStyles.caption1,
                maxLines = 1, modifier = Modifier.padding(vertical = 20.dp), color = GRAY_40)

            // clip comes before background, so the gray fill follows the rounded corners. In the
            // reverse order, the fill would be drawn as a square.
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier
                .padding(bottom = MEDIUM_MARGIN)
                .clip(RoundedCornerShape(ROUNDED_CORNER_RADIUS))
                .background(color = GRAY_10)
            ) {
                // The verifier is handed to ShareCard as its installChecker, and the card is
                // centered within the gray box.
                ShareCard(
                    modifier = Modifier
                        .background(GRAY_10)
                        .align(Alignment.Center),
                    data = appViewModel,
                    installChecker = verifier
                )
            }
        }
    }

}

@Composable
fun TeamBuyConfirmationScreen(state: ViewState, installChecker: AppStateVerifier) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = BLUE_50)
    ) {
        // The 100.dp bottom padding keeps the centered content clear of the close button, which
        // sits 30.dp above the bottom edge.
        Column(
            modifier = Modifier.align(Alignment.Center).padding(top = 20.dp, bottom = 100.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = com.eldevan.mountainview.lodging.R.string.started_team_purchase),
                style = TextStyle(
                    color = Color.White,
                    fontFamily = ProximaNova,
                    fontStyle = TextStyles.heading1.fontStyle,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )

            // The hotel card receives the confirmation even when it is null, and then shows its
            // default name.
            HotelInfoCard(state.teamBuyStartConfirmation)

            // The same confirmation goes to the share card, which returns early when it is null.
            ShareInfoCard(confirmation = state.teamBuyStartConfirmation, installChecker)
        }

        // state.onClose is passed straight in as the click handler, so closing is left entirely to
        // the ViewState.
        IconButton(
            onClick = state.onClose,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 30.dp),
        ) {
            // The icon is tinted white to match the heading on the blue background.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                tint = Color.White
            )
        }
    }
}
