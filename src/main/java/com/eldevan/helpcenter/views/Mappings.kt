/*
 * Converts flight bookings, lodging reservations and car rentals into HelpCenterItem cards. Each
 * converter fills the title, subtitle, tags and VIP icon from its own model, sets unused slots to
 * Gone or null, and passes the caller's action through runWith with the source object. Past trips
 * get a past tag; other trips get a support level and a booking status.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.models.TripType
import com.eldevan.air.models.getTravelDates
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.views.getLongDates
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource.DateFormat
import com.eldevan.databinding.TextResource.FormatArg.DateArg
import com.eldevan.databinding.TextResource.FormatArg.GeneralArg
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.ground.model.CarRental
import com.eldevan.ground.model.Status
import com.eldevan.illustrations.Illustrations
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.mvi.utils.runWith
import java.net.URI
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

fun BookingDetails.toHelpCenterItem(
    action: (BookingDetails) -> Unit,
): HelpCenterItem {

    // The itinerary and VIP flag are read once here and reused for the title, description, tags
    // and icon.
    val itinerary = this.itinerary
    val hasActiveVipStatus = this.hasActiveVIPStatus

    // Multi-city trips get a fixed title, because a single origin-to-destination pair would not
    // describe them.
    val locationTitleTextState = if (itinerary.tripType == TripType.MultiCity) {
        textValue(R.string.multicity_trip)
    } else {
        textValue(
            R.string.generic_a_to_b,
            GeneralArg(itinerary.route.origin.name),
            GeneralArg(itinerary.route.destination.name)
        )
    }

    // Multi-city trips list the outbound origin, then every slice's destination joined by ", ".
    // For example, slices ending in X and Y give "X, Y".
    val locationDescriptionTextState = if (itinerary.tripType == TripType.MultiCity) {
        textValue(
            com.eldevan.air.views.R.string.multicity_trip_from_location_to_locations,
            GeneralArg(itinerary.outbound.route.origin.name),
            GeneralArg(
                itinerary.slices.joinToString(", ") {
                    it.route.destination.name
                }
            )
        )
    } else {
        TextState.Gone
    }

    // An expired booking that was canceled skips the past-flight tag and falls through to the
    // support and Canceled tags.
    val cardTextTags = if (expired && status != BookingDetails.Status.Canceled) {
        listOf(ItemTag.PastFlight)
    } else {
        // listOfNotNull drops a null status, so a booking without a status shows only its support
        // tag.
        listOfNotNull(
            if (hasActiveVipStatus) ItemTag.Vip else ItemTag.BasicSupport,
            status?.let {
                // Status is mapped by its declaration order
                when (it.ordinal) {
                    // Ordinals 1 and 2 both become Confirmed, and any ordinal above 3 throws, so
                    // adding a Status constant needs a matching branch here.
                    0 -> ItemTag.Pending
                    1, 2 -> ItemTag.Confirmed
                    3 -> ItemTag.Canceled
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        )
    }

    return HelpCenterItem(
        mainIllustration = illustrations,
        centerIcon = DrawableState.Gone,
        topRightIcon = if (hasActiveVipStatus)
            drawableValue(R.drawable.ic_support_vip, null) else DrawableState.Gone,
        thumbnailOverlay = null,
        tags = cardTextTags,
        title = locationTitleTextState,
        subtitle = itinerary.getTravelDates().getLongDates(),
        description = locationDescriptionTextState,
        depositDescription = TextState.Gone,
        action = action.runWith(this)
    )
}

/**
 * The same URI fills all three illustration slots. The URI constructor throws URISyntaxException
 * on a malformed string.
 */
fun String.toIllustrations(): Illustrations {
    return Illustrations(URI(this), URI(this), URI(this))
}

fun LodgingReservation.toHelpCenterItem(
    action: (LodgingReservation) -> Unit,
): HelpCenterItem {
    // A lodging with no image URLs gets a null main illustration.
    return HelpCenterItem(
        mainIllustration = lodgingData.imageUrls.firstOrNull()?.toIllustrations(),
        centerIcon = DrawableState.Gone,
        topRightIcon = if (vipSupportPrice != null)
            drawableValue(R.drawable.ic_support_vip, null) else DrawableState.Gone,
        thumbnailOverlay = null,
        tags = if (checkOutDate < LocalDate()) {
            // The comparison is strict, so a stay that checks out today still counts as upcoming.
            listOf(ItemTag.PastHotelBooking)
        } else {
            // A lodging that is not past is always tagged Confirmed, whatever its state.
            listOf(
                if (vipSupportPrice != null) ItemTag.Vip else ItemTag.BasicSupport,
                ItemTag.Confirmed
            )
        },
        title = TextState.Value(lodgingData.name),
        subtitle = textValue(
            com.eldevan.air.views.R.string.generic_a_dash_b,
            DateArg(checkInDate, DateFormat.DateLong),
            DateArg(checkOutDate, DateFormat.DateLong)),
        description = TextState.Gone,
        depositDescription = TextState.Gone,
        action = action.runWith(this)
    )
}

fun CarRental.toHelpCenterItem(
    action: (CarRental) -> Unit,
): HelpCenterItem {
    // Compares drop-off against the current local date and time, not just the date.
    val isPastCarRental = dropOffDateTime.isBefore(LocalDateTime())
    val isNotCanceled = status != Status.Cancelled

    return HelpCenterItem(
        mainIllustration = vehicle.images.illustrations.let { Illustrations(it, it, it) },
        centerIcon = DrawableState.Gone,
        topRightIcon = DrawableState.Gone,
        thumbnailOverlay = null,
        tags = listOf(
            when (status) {
                // A past rental ends up with Pending plus PastCarRental. A past Cancelled rental
                // keeps only Canceled. A past Confirmed rental keeps only PastCarRental.
                Status.Pending -> ItemTag.Pending
                Status.Confirmed -> if (isPastCarRental) null else ItemTag.Confirmed
                Status.Cancelled -> ItemTag.Canceled
                else -> null
            },
            if (isPastCarRental && isNotCanceled) ItemTag.PastCarRental else null
        ).filterNotNull(),
        title = getTextValue(vehicle.label ?: vehicle.kind),
        subtitle = textValue(
            com.eldevan.air.views.R.string.generic_a_dash_b,
            DateArg(
                pickUpDateTime.toLocalDate(),
                DateFormat.DateShort
            ),
            DateArg(
                dropOffDateTime.toLocalDate(),
                DateFormat.DateShort
            )
        ),
        description = TextState.Gone,
        depositDescription = TextState.Gone,
        action = action.runWith(this)
    )
}
