/*
 * Turns a rebooking confirmation response into the RebookingConfirmationDetails model for the
 * missed-connection flow. mapConfirmation waits for the first Regions and Carriers values. Inside
 * a single zip function it then builds the itinerary, the passengers, the first slice with
 * per-segment details, and the display content. Carriers supply airline names and regions supply
 * route data. The returned Maybe fails if any step inside the zip throws.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.api.solutions.route
import com.eldevan.air.api.solutions.toWarnings
import com.eldevan.air.missedconnectionrebook.RebookingConfirmItinerary
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationDetails
import com.eldevan.air.missedconnectionrebook.RebookingManager.FlightConfirmScreen.Banner as ReturnFlightBanner
import com.eldevan.air.missedconnectionrebook.RebookingManager.ReturnFlightInfoScreen as ReturnFlightInfo
import com.eldevan.air.missedconnectionrebook.RebookingPassenger
import com.eldevan.air.missedconnectionrebook.RebookingSliceDetails
import com.eldevan.air.missedconnectionrebook.UserDisplay.MissedConnection
import com.eldevan.air.missedconnectionrebook.UserDisplay.StepHeader
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Segment
import com.eldevan.ktx.replaceNewlineWithHtmlBreak
import com.eldevan.mountainview.air.asManagerModel
import com.eldevan.mountainview.air.selfserve.toItinerary
import com.eldevan.mountainview.air.selfserve.toSlice
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.TrackingProperties
import com.eldevan.air.search.models.toManagerModel
import com.eldevan.mountainview.models.v2.carrier.Carriers
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Locale
import org.joda.time.LocalDate

internal class ConfirmationDetailsResponseMapper(private val regions: Observable<Regions>, private val carriers: Observable<Carriers>) : RebookingBookingClient.ConfirmationDetailsMapper {

    /**
     * The zip emits only after both firstElement sources emit; if either stream completes without
     * a value, the result completes empty.
     */
    override fun mapConfirmation(details: RebookingConfirmationResponse): Maybe<RebookingConfirmationDetails> {
        return Maybe.zip(
                regions.firstElement(),
                carriers.firstElement(),
                BiFunction { regions, carriers ->
                    val itinerary = details.itinerary.toItinerary(carriers)
                    // Stays null when the response carries no restrictions.
                    val restrictions = details.itinerary.restrictions?.toManagerModel()
                    // Builds one RebookingPassenger per pricing entry, in the same order.
                    val passengers = details.itinerary.itineraryPricing.pricing.pricingByPassenger.map {
                        // The gender name is lowercased and then capitalized with the default
                        // locale, so a constant named FEMALE becomes Female. The passenger type is
                        // computed against today's date, so it can differ depending on when
                        // mapping runs.
                        with(it.person) { RebookingPassenger(name, dateOfBirth, gender.name.lowercase(Locale.getDefault()).capitalize(Locale.getDefault()), LocalDate().let { date -> Passenger(this, date).passengerType.asManagerModel() }) }
                    }

                    // Only the first slice is mapped. An empty slice list throws
                    // NoSuchElementException, which reaches subscribers as a Maybe error.
                    val slice = details.itinerary.itinerary.slices().first()
                    val info = details.itinerary.itinerary.warnings()
                    val sliceDetails = with(slice) {
                        val newSlice = toSlice(carriers)
                        // The index i lines each segment up with its entry in segmentInfos.
                        val segments = segments().mapIndexed { i, segment ->
                            val sliceInfo = info.sliceInfos().first()
                            val route = regions.regions.route(
                                    segment.origin().locationCode(),
                                    segment.destination().locationCode()
                            )
                            // The airline name comes from carriers by marketing code and falls
                            // back to the code itself. segmentInfos must have at least as many
                            // entries as there are segments, or the index lookup throws.
                            Segment(
                                    route = route,
                                    departure = segment.scheduledDeparture(),
                                    arrival = segment.scheduledArrival(),
                                    departurePlusDays = segment.departurePlusDays(),
                                    arrivalPlusDays = segment.arrivalPlusDays(),
                                    airline = (segment.marketingAirline().let { airline ->
                                        Airline(name = carriers.carriers[airline.code()]?.name ?: airline.code(), code = airline.code())
                                    }),
                                    flightNumber = "${segment.marketingAirline().flightNumber()}",
                                    duration = segment.elapsedTime().toString(),
                                    layoverDuration = sliceInfo.segmentInfos()[i].readableLayover(),
                                    // Segment warnings are taken from the whole slice info
                                    warnings = sliceInfo.warnings().toWarnings(),
                                    airlineRelatedWarnings = emptyList(),
                                    cabinClassName = null
                            )
                        }
                        // Slice-level warnings come from the overall warnings, not from the slice
                        // info that each segment uses.
                        RebookingSliceDetails(
                                slice = newSlice,
                                brand = brandName(),
                                segments = segments,
                                warnings = info.warnings().toWarnings(),
                        )
                    }

                    // userDisplay must be the MissedConnection subtype. Any other subtype makes
                    // the cast throw, which becomes a Maybe error.
                    val content = (details.userDisplay as ConfirmUserDisplay.MissedConnection).let { confirmation ->
                        MissedConnection(
                                thirdStep = confirmation.thirdStep.let {
                                    StepHeader(
                                            title = it.title,
                                            subTitle = it.subTitle
                                    )
                                },
                                returnFlightBanner = confirmation.returnFlightDisplay?.banner?.let {
                                    // The banner is set only when both returnFlightDisplay and its
                                    // banner are present; otherwise it is null.
                                    ReturnFlightBanner(
                                            header = it.header,
                                            body = it.body,
                                            cta = it.cta
                                    )
                                },
                                returnFlightInfo = confirmation.returnFlightDisplay?.infoScreen?.let {
                                    // The info screen's header becomes the title, newlines in
                                    // message become HTML breaks, and its items are converted
                                    // through toIconizedListItem.
                                    ReturnFlightInfo(
                                            title = it.header,
                                            message = it.message?.replaceNewlineWithHtmlBreak(),
                                            items = it.items.map(IconizedItem::toIconizedListItem),
                                            footer = it.footer
                                    )
                                },
                                button = confirmation.button
                        )
                    }

                    // trackingProperties is wrapped from the response's JSON object, which is null
                    // when the response has none.
                    RebookingConfirmationDetails(
                            itinerary = RebookingConfirmItinerary(
                                    itinerary = itinerary,
                                    passengers = passengers,
                                    rebookedSlice = sliceDetails,
                                    restrictions = restrictions,
                            ),
                            userDisplay = content,
                            trackingProperties = TrackingProperties(details.trackingProperties?.asJsonObject),
                    )
                }
        )
    }
}
