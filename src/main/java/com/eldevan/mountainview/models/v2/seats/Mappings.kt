/*
 * Converts seat data from the App-prefixed seat types into the app's seat models, and builds
 * price-detail sections and display rows from seat selections. The toManagerModel and toSeatsInfo
 * chains map lists element by element into new ArrayLists. They also copy each source's tracking
 * properties into a fresh trackable. The price builders show a free label whenever an amount is
 * zero. The two row builders group seats by route and render one line per route, falling back to a
 * not-picked message.
 */
package com.eldevan.mountainview.models.v2.seats

import android.content.Context

import com.eldevan.air.seats.AppSeat
import com.eldevan.air.seats.AppSeats
import com.eldevan.air.seats.AppSeatsInfo
import com.eldevan.air.seats.Seat
import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.Seats
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.ktx.isZero
import com.eldevan.mountainview.adapters.PriceDetail
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.cell.LineItem
import com.eldevan.tracking.event.trackable

/**
 * Selected and refunded seats are mapped separately, so each keeps its own list and order; the
 * post-booking flag passes through unchanged.
 */
fun AppSeats.toManagerModel() =
    Seats(
        ArrayList(selected.map(AppSeat::toManagerModel)),
        ArrayList(refunded.map(AppSeat::toManagerModel)),
        seatsPostBookingAvailable,
        trackable {
            putAll(trackingProperties)
        }
    )

fun AppSeat.toManagerModel() =
    Seat(
        Seat.Id(seatId),
        Seat.PassengerId(passengerId),
        origin,
        destination,
        trackable {
            putAll(trackingProperties)
        }
    )

/**
 * Builds a seat that carries only the segment's origin and destination location codes, with blank
 * seat and passenger ids and no tracking; in toView such a seat's route counts as not picked
 * because its id is empty.
 */
fun ItinerarySlices.Segment.toPostBookingSeats() =
    Seat(
        Seat.Id(""),
        Seat.PassengerId(""),
        origin().locationCode(),
        destination().locationCode(),
        null
    )

/**
 * Returns an item-less header section followed by one section per segment, in segment order. Each
 * section is titled like "AAA - BBB" and has one item per seat, labelled paxIndex and seat id, for
 * example "1: 14C". Each item shows the display price, or the free text when the amount is zero.
 */
internal fun SeatsSelection.toPriceDetailSections(context: Context): List<PriceDetail.Section> {
    val seatSelection = PriceDetail.Section(
        context.getString(R.string.seat_selection),
        emptyList()
    )

    val seatSelectionDetails = segments.map { segment ->
        PriceDetail.Section(
            "${segment.originCode} - ${segment.destinationCode}",
            segment.seats.map {
                val (paxIndex, _, price) = it
                PriceDetail.Item(
                    "$paxIndex: ${it.seatId}",
                    if (price.amount.isZero()) context.getString(R.string.seats_cost_free) else price.priceDisplay
                )
            }
        )
    }

    // The seat selection section has no items and goes before the per-segment sections.
    return listOf(seatSelection) + seatSelectionDetails
}

/**
 * Puts the total in a single untitled section with one bold item, kept apart from the per-segment
 * sections; a zero total shows the free text instead of a price.
 */
internal fun SeatsSelection.toPriceDetailTotalSection(context: Context) = listOf(
    PriceDetail.Section(
        null,
        listOf(
            PriceDetail.Item(
                context.getString(R.string.breakdown_total),
                if (totalPrice.amount.isZero()) context.getString(R.string.seats_cost_free) else totalPrice.priceDisplay,
                style = PriceDetail.Style.Bold
            )
        )
    )
)

fun AppSeatsInfo.toSeatsInfo() = SeatMap.Available.SeatsInfo(
    ArrayList(slices.map(AppSeatsInfo.AppSeatsSlice::toSeatsSlice)),
    trackable {
        putAll(trackingProperties)
    }
)

fun AppSeatsInfo.AppSeatsSlice.toSeatsSlice() =
    SeatMap.Available.SeatsSlice(
        ArrayList(segments.map(AppSeatsInfo.AppSeatsSegment::toSeatsSegments))
    )

internal fun AppSeatsInfo.AppSeatsSegment.toSeatsSegments() = SeatMap.Available.SeatsSegment(
    title = title,
    subtitle = subtitle,
    airlineCode = airlineCode,
    seatSelectionAvailable = seatSelectionAvailable,
    extraInfo = extraInfo,
    origin = origin,
    destination = destination
)

/**
 * Groups seats under an "origin - destination" key in first-seen order and keeps each group's seat
 * ids. A group with at least one non-empty id renders as, for example, "AAA - BBB: 12A, 12B". A
 * group whose ids are all empty fills the seats_picked_display template with the route and the
 * not-picked text. The edit call-to-action appears only when onEditSeatsClicked is non-null.
 */
internal fun List<Seat>.toView(onEditSeatsClicked: (() -> Unit)?): LineItem {
    val seatsMap = groupBy {
        "${it.origin} - ${it.destination}"
    }.mapValues { segment -> segment.value.map { it.seatId.value } }

    return LineItem(
        icon = DrawableState.Value(
            R.drawable.ic_system_seat_simple,
            ColorResource.Id(R.color.gray_30)
        ),
        title = TextState.Value(R.string.seat_selection),
        descriptionList = seatsMap.map {
            val firstPassengerSeat = it.value.find { paxSeat -> paxSeat.isNotEmpty() }
            if (firstPassengerSeat != null) {
                TextState.HtmlValue("${it.key}: ${it.value.joinToString()}")
            } else {
                TextState.HtmlValue(
                    R.string.seats_picked_display,
                    listOf(
                        TextResource.FormatArg.GeneralArg(it.key),
                        TextResource.FormatArg.ResourceArg(TextResource.Id(R.string.seats_not_picked))
                    )
                )
            }
        },
        cta = onEditSeatsClicked?.let {
            LineItem.PrimaryCta(
                DrawableState.Value(
                    R.drawable.action_swipe_arrow,
                    ColorResource.Attr(R.attr.colorAccent)
                ),
                it
            )
        }
    )
}

/**
 * Keys selections by origin plus destination with no separator, so "AAA" and "BBB" give "AAABBB".
 * Repeated routes each add their own seat list under that key, and the lists are later flattened
 * into one comma-joined line. A null receiver gives an empty map. Rows follow the order of the
 * segments argument, not the selection, and there is never a call-to-action.
 */
internal fun SeatsSelection?.toViewForSegments(segments: List<SeatMap.Available.SeatsSegment>): LineItem {
    val seatsSelectionSegmentMap = this?.segments.orEmpty()
        .fold(mutableMapOf<String, MutableList<List<String>>>()) { acc, seatsSegmentSelection ->
            val segmentKey: String =
                seatsSegmentSelection.originCode + seatsSegmentSelection.destinationCode
            val segmentSelectedSeats: MutableList<List<String>> =
                acc.getOrPut(segmentKey) { mutableListOf() }

            // Each selected segment keeps its seats as a separate list under its route key.
            segmentSelectedSeats.add(seatsSegmentSelection.seats.map { selectedSeat ->
                selectedSeat.seatId
            })

            acc
        }

    return LineItem(
        icon = DrawableState.Value(
            R.drawable.ic_system_seat_simple,
            ColorResource.Id(R.color.gray_30)
        ),
        title = TextState.Value(R.string.seat_selection),
        descriptionList = segments.map {
            val seatSelectionKey = it.origin + it.destination
            val flightSeatSelection =
                if (seatsSelectionSegmentMap[seatSelectionKey]?.isNotEmpty() == true) {
                    val flatSelection = seatsSelectionSegmentMap[seatSelectionKey]?.flatten()
                    TextState.HtmlValue(value = "${it.title}: ${flatSelection?.joinToString()}")
                } else {
                    TextState.HtmlValue(
                        R.string.seats_picked_display,
                        listOf(
                            TextResource.FormatArg.GeneralArg(it.title),
                            TextResource.FormatArg.ResourceArg(TextResource.Id(R.string.seats_not_picked))
                        )
                    )
                }
            flightSeatSelection
        },
        cta = null,
    )
}
