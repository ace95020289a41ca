/*
 * Renders one past-trip card from a TripHolder, which may carry a flight itinerary, a hotel
 * reservation or a car rental. The card stacks an illustration header, a badge row with an
 * optional booking number, the destination, the date and a detail line whose wording depends on
 * which booking is present. A tap goes to at most one of the three callbacks. All text, colors and
 * images come from TripHolder properties read during composition, and the card keeps no state of
 * its own.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.style.TextStyles
import com.eldevan.ground.api.R
import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.play.R as PlayR
import com.eldevan.remote_ui.R as UIR

/**
 * Stateless composable: what a tap leads to is decided only by the three callbacks the caller
 * passes in.
 */
@Composable
fun TripComponent(
    tripHolder: TripHolder,
    onFlightClick: (Itinerary) -> Unit,
    onHotelClick: (AppReservation) -> Unit,
    onCarsClick: (GroundParcelable.CarRental) -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.default_narrow_margin),
                vertical = dimensionResource(id = R.dimen.default_tiny_margin)
            )
            .clickable {
                // The Elvis chain stops at the first non-null booking, because each callback
                // returns Unit, which is non-null. Flight wins over hotel, and hotel over car. So
                // a holder with both an itinerary and a car rental only calls onFlightClick, and a
                // holder with all three null makes the tap do nothing.
                tripHolder.itinerary?.let { onFlightClick(it) }
                    ?: tripHolder.appReservation?.let { onHotelClick(it) }
                    ?: tripHolder.carRental?.let { onCarsClick(it) }
            },
        shape = RoundedCornerShape(
            dimensionResource(id = PlayR.dimen.past_trips_section_card_corner)
        )
    ) {
        Column(
            modifier = Modifier.padding(
                bottom = dimensionResource(id = R.dimen.default_narrow_margin),
            )
        ) {
            // aspectRatio sets the height from the width, so a 300dp-wide header is about 112dp
            // tall. The padding comes before background, so the bottom tiny margin stays outside
            // the gray fill.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.6796875f)
                    .padding(bottom = dimensionResource(id = R.dimen.default_tiny_margin))
                    .background(
                        colorResource(id = R.color.gray_10),
                        RectangleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Flights and hotels get a remote illustration over a placeholder icon. Every
                // other holder, car rentals included, falls to the fixed local scene below.
                if (tripHolder.itinerary != null || tripHolder.appReservation != null) {
                    // The icon is drawn before the image, so it lies beneath it in the Box. It
                    // shows while the image loads, if loading fails, and wherever the image leaves
                    // the box uncovered.
                    Icon(
                        painter = painterResource(id = tripHolder.illustrationPlaceholder),
                        contentDescription = null,
                        modifier = Modifier
                            .width(dimensionResource(id = UIR.dimen.extra_big_icon_size))
                            .height(dimensionResource(id = UIR.dimen.extra_big_icon_size))
                            .align(Alignment.Center),
                        tint = colorResource(id = R.color.gray_40)
                    )
                    // The request uses the composition's Context, and crossfade fades the bitmap
                    // in once loaded. FillWidth scales the image to the box width, so a tall image
                    // is clipped and a wide one leaves bands where the gray background and icon
                    // show.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(tripHolder.illustrationUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillWidth,
                    )
                } else Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            colorResource(id = UIR.color.light_beige),
                            shape = RectangleShape
                        )
                ) {
                    // This drawable is fixed and ignores every TripHolder field, so all
                    // non-flight, non-hotel cards look the same here.
                    Image(
                        painter = painterResource(id = UIR.drawable.il_scene_cars_luxury),
                        contentDescription = null,
                        modifier = Modifier.align(
                            Alignment.Center
                        )
                    )
                }
            }

            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.default_narrow_margin)
                )
            ) {
                Row(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(id = R.dimen.default_tiny_margin)
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // badgeText and badgeBackgroundColor are resource ids, resolved here, and the
                    // text is always white on that color.
                    Text(
                        text = stringResource(id = tripHolder.badgeText),
                        modifier = Modifier
                            .background(
                                colorResource(id = tripHolder.badgeBackgroundColor),
                                shape = RoundedCornerShape(
                                    dimensionResource(id = PlayR.dimen.past_trips_section_badge_corner)
                                )
                            )
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.default_tiny_margin),
                                vertical = dimensionResource(id = UIR.dimen.default_micro_margin)
                            ),
                        color = colorResource(id = R.color.white),
                        style = TextStyles.caption2
                    )
                    // The spacer is added even when there is no booking number, so the badge
                    // always keeps this trailing gap.
                    Spacer(modifier = Modifier.width(dimensionResource(id = PlayR.dimen.past_trips_section_badge_right_space)))
                    // The booking number is shown only when it is non-null; otherwise the row
                    // holds just the badge.
                    tripHolder.bookingNumber?.let { bookingNumber ->
                        Text(
                            text = bookingNumber,
                            color = colorResource(id = R.color.gray_60),
                            style = TextStyles.body1
                        )
                    }
                }

                Text(
                    text = tripHolder.destination,
                    color = colorResource(id = R.color.gray_80),
                    style = TextStyles.heading2.copy(fontWeight = FontWeight.SemiBold)
                )

                // date needs a Context, so TripHolder formats it with resources from the current
                // composition.
                Text(
                    text = tripHolder.date(LocalContext.current),
                    modifier = Modifier.padding(
                        top = dimensionResource(id = UIR.dimen.default_mini_margin)
                    ),
                    color = colorResource(id = R.color.gray_60),
                    style = TextStyles.body1
                )

                // The detail line checks itinerary first, then carRental, and otherwise shows
                // origin as plain text.
                Text(
                    text = when {
                        // For flights, the resolved flightType label and the origin fill the
                        // trip_type_origin format string.
                        tripHolder.itinerary != null -> stringResource(
                            id = PlayR.string.trip_type_origin,
                            stringResource(id = tripHolder.flightType),
                            tripHolder.origin
                        )
                        // For car rentals, the origin and the seller fill car_rental_details, and
                        // a null seller becomes an empty string so the format never gets null.
                        tripHolder.carRental != null -> stringResource(
                            id = PlayR.string.car_rental_details,
                            tripHolder.origin,
                            tripHolder.seller.orEmpty()
                        )
                        else -> tripHolder.origin
                    },
                    modifier = Modifier.padding(
                        top = dimensionResource(id = UIR.dimen.default_mini_margin)
                    ),
                    color = colorResource(id = R.color.gray_60),
                    style = TextStyles.caption1
                )
            }
        }
    }
}
