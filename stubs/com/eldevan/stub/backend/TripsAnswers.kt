// Loopback stand-in for the app's travel backend, not the real server: the user's booked flight itineraries (POST /api/v2/itineraries/list) and the trips tab's trips hub (remote UI) that lists them, built from the app's own itinerary and remote-UI models.
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.api.booking.AppSlimPaymentMethod
import com.eldevan.api.booking.AppUnifiedSlimPayment
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.booking.covid19.email.ResendEmailRequest
import com.eldevan.mountainview.booking.paymentmethods.api.SlimPaymentMethod
import com.eldevan.mountainview.booking.covid19.email.ResendEmailResponse
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.models.v2.booking.itinerary.AdOffers
import com.eldevan.mountainview.models.v2.booking.itinerary.AppItineraryResult
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.MissedConnectionRebook
import com.eldevan.mountainview.air.selfserve.missedconnection.AppMissedConnectionFlight
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListResponse
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.models.v2.booking.itinerary.RecordLocator
import com.eldevan.mountainview.models.v2.booking.itinerary.DenyFlow
import com.eldevan.mountainview.models.v2.booking.itinerary.SchChangeUserAction
import com.eldevan.mountainview.models.v2.booking.itinerary.ScheduleChange
import com.eldevan.mountainview.models.v2.booking.itinerary.SliceTimezone
import com.eldevan.mountainview.models.v2.booking.itinerary.UserDenyFlow
import com.eldevan.mountainview.models.v2.booking.itinerary.SeatedPassengers
import com.eldevan.mountainview.models.v2.booking.itinerary.TravelCredit
import com.eldevan.air.seats.AppSeats
import java.math.BigDecimal
import com.eldevan.mountainview.models.v2.booking.selfserve.ActionsAvailability
import com.eldevan.mountainview.models.v2.booking.selfserve.Availability
import com.eldevan.mountainview.models.v2.selfserve.CancelFlow
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionFunnel
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.mountainview.lodging.api.reservations.GetLodgingReservationsResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppCheckInPolicy
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingPricing
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservedLodgingData
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingDetail
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingInformationSection
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.room.model.AppFee
import com.eldevan.mountainview.lodging.api.room.model.AppRooms
import com.eldevan.mountainview.lodging.api.room.model.AppTaxes
import com.eldevan.mountainview.lodging.api.room.model.RoomInfo
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SlimLodgingData
import com.eldevan.mountainview.lodging.traveler.model.Gender as GuestGender
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripReservation as HomesTripReservation
import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripSummaryResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.Period
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Trips answers of the stand-in backend. The user holds the booked one-way flights of [TRIPS]
 * (each departs [Trip.daysAhead] days from today; one was cancelled and left a travel credit, one was bought with change-for-any-reason); POST /api/v2/itineraries/list (an
 * ItineraryListRequest) answers them as upcoming itineraries, and those of [PAST_TRIPS] as past ones. The trips hub
 * (POST /api/v2/prog-merch/storefronts/tripsHub, a TripsHubAction.Start) is a remote-UI flow whose
 * one table screen lists these trips, each a button whose tap opens the app's itinerary funnel
 * (the trip's details); with no trips it says there are none. POST /api/v2/resendEmail (a
 * ResendEmailRequest) sends a trip's confirmation again to the given address. PUT
 * /api/v2/lodgings/reservations_v2 answers the user's hotel stays of [STAYS], each the hotel as the
 * hotel cover stand-in ([HotelcoverAnswers]) gives it; the trips hub lists them after the flights,
 * then the user's homes bookings ([HomesAnswers]), each a button whose tap opens the stay's trip summary.
 * Last come the user's car rentals ([CarsAnswers]), each a button whose tap opens the rental's details.
 * The flights a user books here (POST /api/v2/book/purchase, [keep]) stand among their upcoming itineraries and in the
 * trips hub after those of [TRIPS], under the id the purchase answered; the hotel stays they book here (POST
 * /api/v2/lodgings/book, [keepStay]) stand among their stays after those of [STAYS], under the reservation id the booking answered.
 * A flight a user cancels here (POST /api/v2/selfserve/cancel, [cancel]) is kept as Canceled among their itineraries and in its help.
 */
internal object TripsAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/itineraries/list" -> itineraries(call)
        "POST" to "/api/v2/prog-merch/storefronts/tripsHub" -> tripsHub(call)
        "POST" to "/api/v2/resendEmail" -> resendEmail(call)
        // The user's hotel reservations (the trips screen lists them beside the flights).
        "PUT" to "/api/v2/lodgings/reservations_v2" ->
            gson.toJsonTree(GetLodgingReservationsResponse.ReservationList(STAYS.mapNotNull { reservation(call, it) } + bookedStays(call)), GetLodgingReservationsResponse::class.java)
        else -> null
    }

    private fun itineraries(call: BackendAnswers.Call): JsonElement =
        itineraryList(call, call.body.objectOrNull()?.get("ItineraryListRequest")?.asString == "Past")

    /** The calling user's past or upcoming itineraries, as the list call answers them; the home screen's sections carry the same. */
    internal fun itineraryList(call: BackendAnswers.Call, past: Boolean): JsonElement {
        val response = if (past) ItineraryListResponse.Past(PAST_TRIPS.map { AppItineraryResult.ValidItinerary(itinerary(it)) })
        else ItineraryListResponse.Upcoming((TRIPS.map { rebookedAs(itinerary(it, call)) } + bookedFlights(call)).map { AppItineraryResult.ValidItinerary(cancelledAs(it, call)) })
        return gson.toJsonTree(response, ItineraryListResponse::class.java).apply { dropDelegates() }
    }

    /** The flights each user bought here, by user (X-User-Id) and itinerary id, in the order they were bought. */
    private val booked = ConcurrentHashMap<String, MutableMap<String, Itinerary>>()

    /** Keeps [itinerary], just bought by the calling user, among their upcoming trips. */
    internal fun keep(call: BackendAnswers.Call, itinerary: Itinerary) {
        booked.getOrPut(call.userId ?: "") { java.util.Collections.synchronizedMap(LinkedHashMap()) }[itinerary.id] = itinerary
    }

    private fun bookedFlights(call: BackendAnswers.Call): List<Itinerary> = booked[call.userId ?: ""]?.values?.toList().orEmpty()

    /** The flight bought here as [itineraryId], whoever bought it, or null. */
    private fun bought(itineraryId: String): Itinerary? = booked.values.firstNotNullOfOrNull { it[itineraryId] }

    /** Leaves out the models' lazy properties: their delegates are no fields of the answer. */
    internal fun JsonElement.dropDelegates() {
        if (isJsonArray) asJsonArray.forEach { it.dropDelegates() }
        if (isJsonObject) with(asJsonObject) {
            keySet().filter { it.endsWith("\$delegate") }.forEach { remove(it) }
            entrySet().forEach { it.value.dropDelegates() }
        }
    }

    /** Sends the booking's confirmation again when the locator (its "pnr") is one of the user's trips, those bought here too. */
    private fun resendEmail(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, ResendEmailRequest::class.java)
        val locators = (TRIPS + PAST_TRIPS).map { it.locator } + bookedFlights(call).map { it.itinerary.locator }
        return gson.toJsonTree(ResendEmailResponse(request.locator in locators && request.email.contains('@')))
    }

    /**
     * One booked, confirmed one-way itinerary of [trip] for one adult, paid in euros with the user's saved card ([PaymentAnswers]);
     * its schedule change carries the answer that the calling user ([call]) gave it, if any.
     */
    private fun itinerary(trip: Trip, call: BackendAnswers.Call? = null): Itinerary {
        val departure = LocalDate.now().plusDays(trip.daysAhead).toLocalDateTime(trip.departs)
        val arrival = departure.plus(trip.duration)
        /** The flight as scheduled, or as the airline moved it by [Trip.movedBy]. */
        fun segment(moved: Period?) = ItinerarySlices.Segment(
            arrivalPlusDays = 0, departurePlusDays = 0,
            destination = ItinerarySlices.AirportLocation(trip.to, null, null),
            marketingAirline = ItinerarySlices.Airline(trip.airline, trip.flightNumber, trip.locator),
            origin = ItinerarySlices.AirportLocation(trip.from, null, null),
            stops = 0, status = ItinerarySlices.SegmentStatus.Confirmed, elapsedTime = trip.duration,
            updatedArrival = moved?.let { arrival.plus(it) } ?: arrival, updatedDeparture = moved?.let { departure.plus(it) } ?: departure,
            scheduledArrival = arrival, scheduledDeparture = departure
        )
        val segment = segment(trip.movedBy)
        val tripInfo = ItinerarySlices.AppTripInfo(emptyList(), listOf(
            ItinerarySlices.SliceInfo("${trip.id}-0", emptyList(), listOf(ItinerarySlices.SegmentInfo("${trip.id}-0-0", null, null)))
        ))
        val total = ItineraryPricing.PricingInformation(
            currency = "EUR", base = trip.base, taxes = trip.taxes, subtotal = trip.total, discounts = emptyList(),
            commission = ItineraryPricing.AppCommission.HideAll, grandTotal = trip.total,
            // A fare bought with change-for-any-reason carries the cover among its ancillaries.
            ancillaries = ItineraryPricing.AppAncillaries(listOfNotNull(trip.chfar?.let {
                ItineraryPricing.AppAncillary("€$it", "Change", "Change for any reason", "New dates for any reason", ItineraryPricing.AppAncillaryType.Chfar)
            })), purchasedVipSupport = null, seats = null,
            postBookingAncillaries = null, hasMarkup = false
        )
        val person = Person(
            Gender.FEMALE, Gender.FEMALE.toInclusiveGender(), trip.givenName, null, trip.surname, LocalDate(1990, 1, 1),
            assistance = null, nationality = null, passport = null, nationalId = null,
            frequentFlyerMemberships = null, driverLicense = null
        )
        return Itinerary(
            id = trip.id, status = if (trip.credit != null) Itinerary.Status.Canceled else Itinerary.Status.Confirmed,
            itinerary = ItinerarySlices(
                locator = trip.locator,
                slices = listOf(ItinerarySlices.Slice(listOf(segment), "Economy", null)),
                warnings = tripInfo,
                airlineLocators = listOf(RecordLocator(trip.airline, trip.locator)),
                checkInLocators = listOf(RecordLocator(trip.airline, trip.locator))
            ),
            itineraryPricing = ItineraryPricing(
                pricing = ItineraryPricing.PricingSummary(total, listOf(ItineraryPricing.PassengerPricing(person, PassengerType.Adult, total, null)), emptyList()),
                userPricing = null, priceChange = null, vipSupport = null, userVipSupport = null,
                totals = emptyList(), chosenInstallmentPlan = null
            ),
            missedConnectionRebook = trip.missed?.let { MissedConnectionRebook(it, null, null, null) },
            passengers = SeatedPassengers(
                alone = listOf(SeatedPassengers.Passenger("1.1", SeatedPassengers.PassengerType.Adult, person)),
                withLapInfants = emptyList(),
                contact = SeatedPassengers.Contact("1.1", SeatedPassengers.ContactInfo(trip.email, "+351 210 000 000"))
            ),
            restrictions = null, remoteUILink = null, supportLinks = HelpAnswers.supportLinks(trip.id), payment = SlimPaymentMethod("1", DateTime.now().minusMonths(1), "XXXX-XXXX-XXXX-1111", "visa"),
            trackingProperties = JsonObject(), attributionProperties = null, availableSupportActions = emptyList(),
            banner = null, expiration = departure.toDateTime(), bookingDate = DateTime.now().minusDays(3),
            selfServe = ActionsAvailability(Availability.Available, CancelFlow.Native),
            isMultiTicket = false, seats = AppSeats(emptyList(), emptyList(), true, null).takeIf { trip.seatsAfterBooking }, illustration = null,
            // A cancelled flight's fare kept as travel credit, to rebook within a year.
            travelCredit = trip.credit?.let { credit ->
                TravelCredit(null, "€$credit", TravelCredit.Amount(BigDecimal(credit), "EUR"), null, null,
                    DateTime.now().plusYears(1), DateTime.now().plusYears(1), TravelCredit.Status.Available)
            },
            // A flight the airline moved: a major change the user has yet to accept or deny, or has answered (the app shows an accepted one's new times as the trip's).
            scheduleChange = trip.movedBy?.let { moved ->
                ScheduleChange(
                    previous = listOf(ItinerarySlices.Slice(listOf(segment(null)), "Economy", null)),
                    next = listOf(ItinerarySlices.Slice(listOf(segment(moved)), "Economy", null)),
                    nextWarnings = tripInfo, severity = ScheduleChange.Severity.Major,
                    created = DateTime.now().minusDays(1), expiry = departure.toDateTime().minusDays(1),
                    previousTimezone = listOf(SliceTimezone(DateTimeZone.forID("Europe/Lisbon"), DateTimeZone.forID(trip.timezone))), userAction = call?.let { answers[it.userId ?: ""]?.get(trip.id) } ?: SchChangeUserAction.Waiting,
                    userDenyFlow = UserDenyFlow(DenyFlow.MoveToQueue)
                )
            },
            vipSupportStatus = null, airXSellInfo = null, is24HourCancellable = false, _announcements = null,
            segmentsCabinClassNames = null, fareAnnouncementBanners = null, groundRequest = null,
            hasGroundBooking = false, multiTicketType = "Single", isCartFlow = false, isMultiCity = false,
            isHopperMoR = true, priceFreezeInfo = null, summaryCarousel = null, adOffers = AdOffers(null)
        )
    }

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(false).create()

    private fun tripsHub(call: BackendAnswers.Call): JsonElement {
        // Each trip is a button whose tap hands its funnel to the app: the itinerary funnel looks a flight up among the
        // user's itineraries and opens its details, the reservation funnel a hotel stay among the saved reservations and
        // the homes booking funnel a home's booking, each opening its trip summary; the booking funnel opens a car rental.
        val entries = TRIPS.map { trip ->
            Triple(trip.id, "${trip.fromCity} to ${trip.toCity}, ${rebookedAs(itinerary(trip)).itinerary.slices.joinToString(" – ") { it.departureTime.toLocalDate().toString() }}", JsonObject().apply {
                addProperty("funnel", "itinerary")
                addProperty("itinerary", trip.id)
                addProperty("refetch", false)
            })
        } + bookedFlights(call).map { flight ->
            // A bought flight: its first slice's cities, and each slice's day.
            val slices = flight.itinerary.slices
            Triple(flight.id, "${FlightsAnswers.cityOf(slices.first().originIata)} to ${FlightsAnswers.cityOf(slices.first().destinationIata)}, " +
                slices.joinToString(" – ") { it.departureTime.toLocalDate().toString() }, JsonObject().apply {
                addProperty("funnel", "itinerary")
                addProperty("itinerary", flight.id)
                addProperty("refetch", false)
            })
        } + (STAYS.mapNotNull { reservation(call, it) } + bookedStays(call)).map { stay ->
            Triple(stay.reservationId, "${stay.lodging.lodgingData?.name}, ${stay.checkInDate}", JsonObject().apply {
                addProperty("funnel", "reservation")
                addProperty("reservationId", stay.reservationId)
            })
        } + homesBookings(call).map { home ->
            Triple(home.reservationId, "${home.listingData.name}, ${home.stayPeriod.from}", JsonObject().apply {
                addProperty("funnel", "homesBooking")
                addProperty("bookingId", home.reservationId)
            })
        } + CarsAnswers.bookedRentals(call).map { rental ->
            Triple(rental.groundBookingId, "${rental.vehicle.label ?: rental.vehicle.kind}, ${rental.pickUp.dateTime.toLocalDate()}", JsonObject().apply {
                addProperty("funnel", "booking")
                addProperty("bookingId", rental.groundBookingId)
            })
        }
        val rows = entries.map<Triple<String, String, JsonObject>, Pair<String, Component>> { (id, title, funnel) ->
            id to ExpressibleComponentPrimaryButton(
                action = listOf(Deferred.Value<Action>(ExpressibleActionNative(ExpressibleActionNativeFlightsActionFunnel(funnel, true)))),
                backgroundColor = null, border = null, contentId = id, disabled = null, image = null, margin = null,
                style = Shared.Button.Style.Flat, textColor = null, title = title
            )
        }.ifEmpty {
            listOf("no-trips" to ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Leading, color = null, content = "No upcoming trips",
                numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
            ))
        }.map { (id, row) ->
            ExpressibleComponentContainer(
                component = row, contentId = null, expansionContext = null, identity = id,
                margin = null, onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
            )
        }
        val trips = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = ExpressibleScreenNavigation(
                    _title = Expressible.Value("Trips"), _left = Expressible.Value(null), _right = Expressible.Value(null),
                    _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                    _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                ),
                sections = listOf(ExpressibleScreenSection(rows, null)),
                trackingProperties = null
            ),
            identifier = HUB
        )
        return remoteUiGson.toJsonTree(Flow(
            identifier = "tripsHub",
            data = JsonObject(),
            screens = listOf(trips),
            state = JsonObject(),
            action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(HUB))))),
            entryPoints = null,
            contentId = null,
            trackingProperties = null
        ))
    }

    private const val HUB = "trips"

    /** The user's homes bookings, as the homes stand-in ([HomesAnswers]) lists them for the homes trip summary. */
    private fun homesBookings(call: BackendAnswers.Call): List<HomesTripReservation> =
        HomesAnswers.answer(call.copy(method = "PUT", path = "/api/v2/homes/trip_summary/reservations", body = JsonObject()))
            ?.let { gson.fromJson(it, TripSummaryResponse::class.java).reservations }.orEmpty()

    /** The booked stay of [stay]: the hotel as its cover gives it for the stay's dates (its policies are the cover's), one adult guest, paid in euros. */
    private fun reservation(call: BackendAnswers.Call, stay: Stay): AppReservation? {
        val checkIn = LocalDate.now().plusDays(stay.daysAhead)
        val checkOut = checkIn.plusDays(stay.nights)
        val coverCall = call.copy(method = "PUT", path = "/api/v2/lodgings/cover_view/fetch", body = JsonObject().apply {
            addProperty("lodgingId", stay.lodgingId)
            add("stayDates", gson.toJsonTree(StayDates(checkIn, checkOut)))
        })
        val cover = HotelcoverAnswers.answer(coverCall)?.objectOrNull() ?: return null
        // The cover names its images after the hotel's id, which may hold spaces: an image's URL has them encoded.
        cover.getAsJsonObject("lodging").getAsJsonArray("media")?.map { it.asJsonObject }?.forEach { it.addProperty("url", it.get("url").asString.replace(" ", "%20")) }
        val pricing = AppLodgingPricing("EUR", stay.total, stay.total, stay.total, stay.total, AppFee(null, null, null, null), AppTaxes(null, null, null), "", emptyList())
        val uuid = UUID.nameUUIDFromBytes("${stay.lodgingId}-$checkIn".toByteArray()).toString()
        val detail = gson.fromJson(cover.get("detail"), AppLodgingDetail::class.java)
        return AppReservation(
            reservationId = "H" + uuid.take(8).uppercase(), reservationUUID = uuid,
            lodging = AppReservedLodgingData(
                gson.fromJson(cover.get("lodging"), SlimLodgingData::class.java), detail, "+33 1 00 00 00 00"
            ),
            checkInDate = checkIn, checkOutDate = checkOut,
            guests = listOf(Guest("guest-1", DateTime.now().minusDays(3), stay.gender ?: GuestGender.FEMALE, stay.givenName, null, stay.surname, stay.dateOfBirth ?: LocalDate(1990, 1, 1), Guest.GuestType.Adult)),
            userPricing = null, pricing = pricing, payment = null, unifiedPayment = null, providerOverrideText = null,
            bedTypes = AppRooms(emptyList(), stay.bed, 2), paymentSchedule = null, paymentCurrency = "EUR",
            policies = detail.additionalInformation.filter { it.category == AppLodgingInformationSection.AppSectionCategory.Policy }.flatMap { it.items }.map { AppCheckInPolicy(it.title, it.text) },
            opaqueProperties = null, trackingProperties = null, roomInfo = stay.room, tipInfo = null, totalWithTip = null, insurance = null,
            vipSupport = null, vipSupportMenu = null, cancellationStatus = null, _savingsSummaryItems = null, tripConfirmationBanner = null,
            priceBreakdown = null, groupBooking = null, hotelConfirmationCode = uuid.takeLast(6).uppercase()
        )
    }

    /** A booked hotel stay: the listed hotel's id, check-in, nights, bed, total and guest (with the stored traveller's gender and birth date), and the booked room. */
    private data class Stay(
        val lodgingId: String, val daysAhead: Int, val nights: Int, val bed: String, val total: String,
        val givenName: String, val surname: String,
        val gender: GuestGender? = null, val dateOfBirth: LocalDate? = null, val room: RoomInfo? = null
    )

    private val STAYS = listOf(Stay("paris-france-grand palace", 30, 3, "1 king bed", "720.00", "Ana", "Silva"))

    /** The hotel stays each user booked here, by user (X-User-Id), in the order they were booked. */
    private val stays = ConcurrentHashMap<String, MutableList<AppReservation>>()

    /**
     * Keeps the stay that the calling user just booked (POST /api/v2/lodgings/book) as [reservationId] ([reservationUuid]) among
     * their stays: the room of [quote] (its quote request: hotel, stay dates, bed, total and room) for [guest] (a stored traveller: names, gender and date of birth), paid with [payment].
     */
    internal fun keepStay(call: BackendAnswers.Call, quote: JsonObject, reservationId: String, reservationUuid: String, guest: JsonObject?, payment: AppUnifiedSlimPayment?) {
        val dates = gson.fromJson(quote.get("stayDates"), StayDates::class.java) ?: return
        val total = gson.fromJson(quote.get("total"), com.eldevan.mountainview.lodging.api.lodging.model.Price::class.java) ?: return
        val stay = Stay(quote.get("lodgingId")?.asString ?: return, Days.daysBetween(LocalDate.now(), dates.from).days, Days.daysBetween(dates.from, dates.until).days,
            quote.get("bed")?.asString.orEmpty(), total.text, guest?.get("givenName")?.asString.orEmpty(), guest?.get("surname")?.asString.orEmpty(),
            guest?.get("gender")?.let { gson.fromJson(it, GuestGender::class.java) }, guest?.get("dateOfBirth")?.let { gson.fromJson(it, LocalDate::class.java) },
            gson.fromJson(quote.get("roomInfo"), RoomInfo::class.java))
        val pricing = AppLodgingPricing(total.currency, total.text, total.text, total.text, total.text, AppFee(null, null, null, null), AppTaxes(null, null, null), "", emptyList())
        val booked = reservation(call, stay)?.copy(reservationId = reservationId, reservationUUID = reservationUuid, pricing = pricing, unifiedPayment = payment,
            payment = (payment as? AppUnifiedSlimPayment.SlimCreditCard)?.let { AppSlimPaymentMethod(it.paymentId, it.numberDisplay, it.createdAt, it.slimPayment, it.cardType) },
            paymentCurrency = total.currency, hotelConfirmationCode = reservationUuid.takeLast(6).uppercase()) ?: return
        stays.getOrPut(call.userId ?: "") { java.util.Collections.synchronizedList(mutableListOf()) } += booked
    }

    private fun bookedStays(call: BackendAnswers.Call): List<AppReservation> = stays[call.userId ?: ""]?.let { synchronized(it) { it.toList() } }.orEmpty()

    private fun JsonElement.objectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null

    /** A booked one-way flight: its itinerary id, route, flight, departure, fare and traveller. */
    private data class Trip(
        val id: String, val from: String, val fromCity: String, val to: String, val toCity: String,
        val airline: String, val flightNumber: Int, val locator: String, val daysAhead: Int,
        val departs: LocalTime, val duration: Period, val base: String, val taxes: String, val total: String,
        val givenName: String, val surname: String, val email: String,
        /** How far the airline moved the flight (a schedule change), if it did. */
        val movedBy: Period? = null,
        /** The destination's time zone (a schedule change tells the slice's zones). */
        val timezone: String = "Europe/Paris",
        /** The flight of the trip the traveller missed the connection of, which the trip offers to rebook, if any. */
        val missed: AppMissedConnectionFlight? = null,
        /** Whether the airline lets the app shop the new flight of a change (the fare rules' mobile exchange). */
        val exchangesInApp: Boolean = false,
        /** Whether seats can still be chosen after the booking. */
        val seatsAfterBooking: Boolean = false,
        /** The travel credit, in euros, that the booking left when it was cancelled, if it was. */
        val credit: String? = null,
        /** The price, in euros, of the change-for-any-reason cover bought with the fare, if it was. */
        val chfar: String? = null
    )

    /** Whether [itineraryId] is one of the user's flights whose change is shopped in the app (answered by SelfserveAnswers). */
    internal fun exchangesInApp(itineraryId: String): Boolean = TRIPS.any { it.id == itineraryId && it.exchangesInApp }

    /** Whether [itineraryId] is one of the user's flights with a schedule change (answered by SelfserveAnswers). */
    internal fun hasScheduleChange(itineraryId: String): Boolean = TRIPS.any { it.id == itineraryId && it.movedBy != null }

    /** The booked slices of [itineraryId], one of the user's flights as it now stands (rebooked, if it was) or one bought here (for SelfserveAnswers' rebooking), or null. */
    internal fun bookedSlices(itineraryId: String): List<ItinerarySlices.Slice>? = TRIPS.find { it.id == itineraryId }?.let { rebookedAs(itinerary(it)).itinerary.slices }
        ?: bought(itineraryId)?.itinerary?.slices

    /** The booking [itineraryId], one of the user's flights (as [call]'s user answered its schedule change or cancelled it) or one bought here (for SelfserveAnswers' exchange price quote), or null. */
    internal fun bookedItinerary(itineraryId: String, call: BackendAnswers.Call? = null): Itinerary? =
        (TRIPS.find { it.id == itineraryId }?.let { rebookedAs(itinerary(it, call)) } ?: bought(itineraryId))?.let { cancelledAs(it, call) }

    /** The answers each user gave to their flights' schedule changes (SelfserveAnswers), by user (X-User-Id) and itinerary id. */
    private val answers = ConcurrentHashMap<String, MutableMap<String, SchChangeUserAction>>()

    /** Keeps [action], the calling user's accept or deny of the schedule change of their flight [itineraryId]: the change is no longer pending. */
    internal fun answerScheduleChange(call: BackendAnswers.Call, itineraryId: String, action: SchChangeUserAction) {
        answers.getOrPut(call.userId ?: "") { ConcurrentHashMap() }[itineraryId] = action
    }

    /** The flights each user cancelled (SelfserveAnswers), by user (X-User-Id): their itinerary ids. */
    private val cancelled = ConcurrentHashMap<String, MutableSet<String>>()

    /** Keeps the calling user's cancel of their flight [itineraryId]: it reads Canceled from then on. */
    internal fun cancel(call: BackendAnswers.Call, itineraryId: String) {
        cancelled.getOrPut(call.userId ?: "") { ConcurrentHashMap.newKeySet() } += itineraryId
    }

    /** [itinerary], Canceled with no seats left to choose if [call]'s user cancelled it here, rebooked or not. */
    private fun cancelledAs(itinerary: Itinerary, call: BackendAnswers.Call?): Itinerary =
        if (call?.let { cancelled[it.userId ?: ""] }?.contains(itinerary.id) == true)
            itinerary.copy(status = Itinerary.Status.Canceled, seats = itinerary.seats?.copy(seatsPostBookingAvailable = false)) else itinerary

    /**
     * The booking [itineraryId] (one of the user's flights) becomes when rebooked on [carrier]'s
     * flight [number] leaving at [departure] on the same route, or null for another itinerary.
     */
    internal fun rebookedItinerary(itineraryId: String, carrier: String, number: Int, departure: LocalDateTime): Itinerary? =
        TRIPS.find { it.id == itineraryId }?.let { trip ->
            itinerary(trip.copy(airline = carrier, flightNumber = number, departs = departure.toLocalTime(), movedBy = null, missed = null,
                daysAhead = Days.daysBetween(LocalDate.now(), departure.toLocalDate()).days))
        }

    /** The user's flights already flown (their [Trip.daysAhead] is negative). */
    private val PAST_TRIPS = listOf(
        Trip(
            UUID.nameUUIDFromBytes("LIS-LHR-TP1350".toByteArray()).toString(), "LIS", "Lisbon", "LHR", "London",
            "TP", 1350, "M4X8PL", -60, LocalTime(10, 40), Period.hours(2).plusMinutes(40),
            "98.00", "31.20", "129.20", "Ana", "Silva", "ana.silva@example.com"
        )
    )

    private val TRIPS get() = FIRST_TRIPS.map { changed[it.id] ?: it }

    private val FIRST_TRIPS = listOf(
        Trip(
            UUID.nameUUIDFromBytes("LIS-CDG-TP432".toByteArray()).toString(), "LIS", "Lisbon", "CDG", "Paris",
            "TP", 432, "K7Q2ZD", 30, LocalTime(8, 5), Period.hours(2).plusMinutes(35),
            "142.00", "38.50", "180.50", "Ana", "Silva", "ana.silva@example.com", missed = AppMissedConnectionFlight.Missed,
            seatsAfterBooking = true
        ),
        Trip(
            UUID.nameUUIDFromBytes("LIS-LHR-TP1352".toByteArray()).toString(), "LIS", "Lisbon", "LHR", "London",
            "TP", 1352, "R3W9NB", 45, LocalTime(7, 15), Period.hours(2).plusMinutes(40),
            "89.00", "27.40", "116.40", "Ana", "Silva", "ana.silva@example.com", movedBy = Period.hours(1).plusMinutes(45), timezone = "Europe/London",
            exchangesInApp = true
        ),
        Trip(
            UUID.nameUUIDFromBytes("LIS-YUL-TP259".toByteArray()).toString(), "LIS", "Lisbon", "YUL", "Montreal",
            "TP", 259, "J6T4XC", 60, LocalTime(12, 30), Period.hours(7).plusMinutes(15),
            "412.00", "96.60", "508.60", "Ana", "Silva", "ana.silva@example.com", credit = "508.60",
            exchangesInApp = true
        ),
        Trip(
            UUID.nameUUIDFromBytes("LIS-JFK-TP201".toByteArray()).toString(), "LIS", "Lisbon", "JFK", "New York",
            "TP", 201, "P2H8VS", 75, LocalTime(10, 50), Period.hours(8).plusMinutes(5),
            "388.00", "91.40", "527.40", "Ana", "Silva", "ana.silva@example.com", timezone = "America/New_York", chfar = "48.00"
        )
    )

    /** The user's flights as rebooked here (SelfserveAnswers' missed-connection rebooking), by itinerary id, as [changed] keeps changed ones. */
    private val rebooked = ConcurrentHashMap<String, Itinerary>()

    /** Keeps [itinerary], one of the user's flights as they just rebooked it, in place of the flight (among their itineraries and in the trips hub). */
    internal fun rebook(itinerary: Itinerary) {
        rebooked[itinerary.id] = itinerary
    }

    /**
     * Exchanges the user's flight [itineraryId] for the offered trip of [fareId] ([FlightsAnswers.itinerary]), paid as
     * [pricing] quoted: the booking, under its id, locators and traveller, is confirmed on the trip's flights and its travel
     * credit is redeemed; it stands in place of the flight as a rebooked one does. The booking as exchanged, or null for another itinerary or fare.
     */
    internal fun exchange(itineraryId: String, fareId: String, pricing: ItineraryPricing.PricingSummary): Itinerary? {
        val booking = TRIPS.find { it.id == itineraryId }?.let { rebookedAs(itinerary(it)) } ?: return null
        val trip = FlightsAnswers.itinerary(fareId, booking.passengers.alone.map { it.person }, booking.passengers.contact.contactInfo) ?: return null
        return booking.copy(status = Itinerary.Status.Confirmed,
            itinerary = trip.itinerary.copy(locator = booking.itinerary.locator, airlineLocators = booking.itinerary.airlineLocators, checkInLocators = booking.itinerary.checkInLocators),
            itineraryPricing = booking.itineraryPricing.copy(pricing = pricing), expiration = trip.itinerary.slices.first().departureTime.toDateTime(),
            travelCredit = booking.travelCredit?.copy(status = TravelCredit.Status.Redeemed)).also { rebook(it) }
    }

    /** [itinerary] as the user rebooked it, if they did. */
    private fun rebookedAs(itinerary: Itinerary): Itinerary = rebooked[itinerary.id] ?: itinerary

    /** The user's flights whose flight a change for any reason replaced (ChfarAnswers), by itinerary id. */
    private val changed = ConcurrentHashMap<String, Trip>()

    /**
     * Moves the user's flight [itineraryId] onto [carrier]'s flight [number] leaving at [departure] and arriving at [arrival]
     * (a change for any reason): the trip keeps its id, locator, fare and traveller. Its booking as it now stands, or null for another itinerary.
     */
    internal fun changeFlight(itineraryId: String, carrier: String, number: Int, departure: LocalDateTime, arrival: LocalDateTime): Itinerary? =
        TRIPS.find { it.id == itineraryId }?.let { trip ->
            trip.copy(airline = carrier, flightNumber = number, departs = departure.toLocalTime(), duration = Period(departure, arrival), movedBy = null, missed = null,
                daysAhead = Days.daysBetween(LocalDate.now(), departure.toLocalDate()).days).also { changed[itineraryId] = it }
        }?.let { itinerary(it) }
}
