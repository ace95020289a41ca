// Loopback stand-in for the app's travel backend, not the real server: the car rental search, booking and booked rentals (ground shop remote UI), built from each request and the app's own models.
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.ground.api.GroundBookingsResponse
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassenger
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPayment
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionSubmit
import com.eldevan.remote_ui.models.actions.ExpressibleActionTearDown
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendar
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionDay
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionRange
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import java.net.URI
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Car rental answers of the stand-in backend: POST /api/v2/ground/bff/searchParams answers the
 * rental dates calendar; POST /api/v2/ground/bff/shop with a
 * GroundShopAction.StartWithAvailability (the car search of the home screen) answers a remote-UI
 * flow whose one table screen lists the cars of [CARS] for the searched pick-up place, each with
 * its daily rate times the rental days of the asked dates, in the user's currency; a car's button
 * asks the app for the driver (Passenger.Select, the app's driver screens), then sends the car, the
 * search and the driver to [REVIEW]: the rental's review (car, dates, place, driver, total), whose
 * buttons ask the app for the payment method (Payment.Select and Payment.Create, the app's payment
 * screens) and send it back to [REVIEW]; once it names a card, Book sends all of it to [BOOK], which
 * keeps the rental for the user and confirms it. POST /api/v2/ground/bookings answers the user's
 * kept car rentals, as does the home screen's groundBookings section ([bookings]), and
 * PUT [POST_BOOKING] a kept rental's details.
 * The trips hub ([TripsAnswers]) lists the kept rentals too ([bookedRentals]).
 */
internal object CarsAnswers {

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val gson = GsonBuilder().registerRemoteUiAdapters(false).create()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/ground/bff/searchParams" -> dates()
        "POST" to "/api/v2/ground/bff/shop" -> shop(call)
        "POST" to REVIEW -> review(call)
        "POST" to BOOK -> book(call)
        "PUT" to POST_BOOKING, "POST" to POST_BOOKING -> postBooking(call)
        // The user's car rentals (GroundBookingsRequest.Upcoming; GroundBookingsResponse.Bookings, tagged as the app reads it).
        "POST" to "/api/v2/ground/bookings" -> bookings(call)
        else -> null
    }

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val appGson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The user's booked car rentals, in the order made. */
    private val rentals = ConcurrentHashMap<String, MutableList<GroundBookingsResponse.Itinerary>>()

    private fun rentals(call: BackendAnswers.Call): MutableList<GroundBookingsResponse.Itinerary> =
        rentals.getOrPut(call.userId ?: "") { Collections.synchronizedList(mutableListOf()) }

    /** The user's car rentals, in the order made (the trips hub's rows). */
    internal fun bookedRentals(call: BackendAnswers.Call): List<GroundBookingsResponse.Itinerary> = rentals(call).toList()

    /** The user's car rentals as GroundBookingsResponse.Bookings (the home screen's groundBookings result too). */
    fun bookings(call: BackendAnswers.Call): JsonObject =
        appGson.toJsonTree(GroundBookingsResponse.Bookings(rentals(call).toList()), GroundBookingsResponse::class.java).asJsonObject

    private fun shop(call: BackendAnswers.Call): JsonElement? {
        val search = call.body.objectOrNull()?.get("search")?.objectOrNull() ?: return null
        val date = search.get("date")?.objectOrNull()
        val pickUpDate = date?.stringOrNull("pickUp")?.let(LocalDate::parse)
        val dropOffDate = date?.stringOrNull("dropOff")?.let(LocalDate::parse)
        val days = if (pickUpDate != null && dropOffDate != null) maxOf(1, Days.daysBetween(pickUpDate, dropOffDate).days) else 1
        val place = search.get("location")?.objectOrNull()?.get("pickUp")?.objectOrNull()?.let { it.stringOrNull("label") ?: it.stringOrNull("city") }
        val currency = call.currency ?: "USD"
        // Each car is a button that asks the app for the driver (the driver screens list the
        // user's stored travelers); the chosen driver goes into the flow's state, and the car, the
        // search and that driver go on to the review.
        val rows = CARS.map { (model, category, daily) ->
            val review = JsonObject().apply { addProperty("car", category); add("search", search); add("driver", variable("driver")) }
            val chooseDriver = ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect(
                action = listOf(Deferred.Value<Action>(ExpressibleActionUpdateFromUI("driver")), Deferred.Value<Action>(submit(REVIEW, review))),
                dateForAge = pickUpDate, selectedPerson = null, requireDriverInfo = false
            )
            button("car-$category", "$model ($category): ${daily * days} $currency for $days day(s)",
                listOf(Deferred.Value<Action>(ExpressibleActionNative(ExpressibleActionNativeFlightsActionPassenger(chooseDriver)))))
        }
        val results = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = navigation(place), sections = listOf(ExpressibleScreenSection(rows, null)), trackingProperties = null
            ),
            identifier = RESULTS
        )
        return flow(SHOP_FLOW, results)
    }

    // POST [REVIEW] (a car's driver step, and each payment step after it): the car, the search and
    // the driver, and the payment method once one is chosen. The answer merges into the shop flow:
    // the review screen of the rental, pushed the first time and replaced in place once it names a
    // card. Its payment buttons hand the chosen or added card back into the flow's state and send
    // the review again with it; Book is there once a card is.
    private fun review(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.objectOrNull() ?: return null
        val rental = Rental.of(body, call.currency ?: "USD") ?: return null
        val payment = body.get("payment")?.objectOrNull()
        val withPayment = JsonObject().apply { body.entrySet().forEach { (k, v) -> if (k != "payment") add(k, v) }; add("payment", variable("payment")) }
        val paid = listOf(Deferred.Value<Action>(ExpressibleActionUpdateFromUI("payment")), Deferred.Value<Action>(submit(REVIEW, withPayment)))
        val rows = rental.lines().mapIndexed { index, text -> text("review-$index", text) } +
            listOfNotNull(payment?.let { text("review-payment", "Payment: ${it.stringOrNull("brand")} ending in ${it.stringOrNull("last4digits")}") }) +
            button("review-choose-payment", "Choose payment method", listOf(Deferred.Value<Action>(ExpressibleActionNative(ExpressibleActionNativeFlightsActionPayment(
                ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(paid, false, null, payment?.stringOrNull("id"))))))) +
            button("review-add-card", "Add a card", listOf(Deferred.Value<Action>(ExpressibleActionNative(ExpressibleActionNativeFlightsActionPayment(
                ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate(paid)))))) +
            listOfNotNull(payment?.let { button("review-book", "Book", listOf(Deferred.Value<Action>(submit(BOOK, body)))) })
        val screen = table(REVIEW_SCREEN, "Review your rental", rows)
        return gson.toJsonTree(
            Flow(
                identifier = SHOP_FLOW, data = JsonObject(), screens = listOf(screen), state = JsonObject(),
                action = Expressible.Value(if (payment == null) listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(REVIEW_SCREEN)))) else emptyList()),
                entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    // POST [BOOK] (the review's Book: car, search, driver and card): keeps the rental for the
    // user and answers its confirmation, whose Done refreshes the user's bookings in the app
    // (PurchaseComplete) and closes the flow. Without a driver or a card nothing is booked.
    private fun book(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.objectOrNull() ?: return null
        val rental = Rental.of(body, call.currency ?: "USD") ?: return null
        val payment = body.get("payment")?.objectOrNull()?.stringOrNull("id") ?: return null
        val location = GroundBookingsResponse.Location(rental.place, rental.place, rental.city, rental.country, null, null)
        val id = "car-rental-${UUID.randomUUID()}"
        rentals(call) += GroundBookingsResponse.Itinerary(
            groundBookingId = id,
            status = GroundBookingsResponse.Status.Confirmed,
            pickUp = GroundBookingsResponse.LocationTime(rental.pickUp, location),
            dropOff = GroundBookingsResponse.LocationTime(rental.dropOff, location),
            vehicle = GroundBookingsResponse.Vehicle(GroundBookingsResponse.Images(URI("$IMAGE_HOST/cars/${rental.category.lowercase()}.png")), rental.category, rental.model),
            vendor = GroundBookingsResponse.Vendor(VENDOR),
            supplier = GroundBookingsResponse.Supplier(VENDOR)
        )
        val done = listOf(Deferred.Value<Action>(ExpressibleActionNative(Action.Native.FlightsAction.PurchaseComplete)), Deferred.Value<Action>(ExpressibleActionTearDown(url = null)))
        val screen = table(BOOKED_SCREEN, "Booked", listOf(
            text("booked-0", "${rental.model} is booked for ${rental.driver}, ${rental.pickUp.toLocalDate()} to ${rental.dropOff.toLocalDate()} in ${rental.place}."),
            text("booked-1", "Paid with card $payment, booking $id."),
            button("booked-done", "Done", done)
        ))
        return gson.toJsonTree(
            Flow(
                identifier = SHOP_FLOW, data = JsonObject(), screens = listOf(screen), state = JsonObject(),
                action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(BOOKED_SCREEN))))),
                entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    // PUT [POST_BOOKING] (PostBookingAction.Load: a booked rental's id, where the
    // app shows a rental): the rental's details, or not found when the user has no such rental.
    private fun postBooking(call: BackendAnswers.Call): JsonElement? {
        val id = call.body.objectOrNull()?.stringOrNull("groundBookingId") ?: return null
        val rental = rentals(call).firstOrNull { it.groundBookingId == id } ?: return null
        val screen = table(RENTAL_SCREEN, "Your car rental", listOf(
            "${rental.vehicle.label} (${rental.vehicle.kind}), ${rental.vendor.name}",
            "Pick-up ${rental.pickUp.dateTime.toString(DATE_TIME)} at ${rental.pickUp.location.name}",
            "Drop-off ${rental.dropOff.dateTime.toString(DATE_TIME)} at ${rental.dropOff.location.name}",
            "Booking $id: ${rental.status.javaClass.simpleName}"
        ).mapIndexed { index, line -> text("rental-$index", line) })
        return flow("groundPostBooking", screen)
    }

    /** A rental as the review and the booking read it from their request (car, search, driver). */
    private data class Rental(
        val model: String, val category: String, val days: Int, val total: Int, val currency: String,
        val pickUp: LocalDateTime, val dropOff: LocalDateTime, val place: String, val city: String, val country: String, val driver: String
    ) {
        fun lines() = listOf(
            "$model ($category)",
            "Pick-up ${pickUp.toString(DATE_TIME)}, drop-off ${dropOff.toString(DATE_TIME)}",
            place,
            "Driver: $driver",
            "Total: $total $currency for $days day(s)"
        )

        companion object {
            fun of(body: JsonObject, currency: String): Rental? {
                val (model, category, daily) = CARS.firstOrNull { it.second == body.stringOrNull("car") } ?: return null
                val search = body.get("search")?.objectOrNull() ?: return null
                val date = search.get("date")?.objectOrNull()
                val pickUpDate = date?.stringOrNull("pickUp")?.let(LocalDate::parse) ?: return null
                val dropOffDate = date?.stringOrNull("dropOff")?.let(LocalDate::parse) ?: return null
                val time = search.get("time")?.objectOrNull()
                val pickUp = pickUpDate.toLocalDateTime(time?.stringOrNull("pickUp")?.let(LocalTime::parse) ?: LocalTime(10, 0))
                val dropOff = dropOffDate.toLocalDateTime(time?.stringOrNull("dropOff")?.let(LocalTime::parse) ?: LocalTime(10, 0))
                val location = search.get("location")?.objectOrNull()?.get("pickUp")?.objectOrNull() ?: return null
                val place = location.stringOrNull("label") ?: location.stringOrNull("name") ?: location.stringOrNull("city") ?: return null
                val driver = body.get("driver")?.objectOrNull() ?: return null
                val name = listOfNotNull(driver.stringOrNull("givenName"), driver.stringOrNull("surname")).joinToString(" ")
                val days = maxOf(1, Days.daysBetween(pickUpDate, dropOffDate).days)
                return Rental(model, category, days, daily * days, currency, pickUp, dropOff, place,
                    location.stringOrNull("city") ?: place, location.stringOrNull("country") ?: "", name)
            }
        }
    }

    /** The state variable [name] where the app evaluates the JSON it sends (a submit's body). */
    private fun variable(name: String): JsonElement = gson.toJsonTree(Expression.Variable(Expressible.Value(name)), Expression::class.java)

    /** A remote-UI submit of [body] to [url]; the answer is a flow the app merges or shows next. */
    private fun submit(url: String, body: JsonObject) = ExpressibleActionSubmit(
        Expressible.Value(url), Expressible.Value(null), Expressible.Value(false), Expressible.Value(body),
        Expressible.Value(null), Expressible.Value(null), Expressible.Value(null), Expressible.Value(null)
    )

    private fun table(identifier: String, title: String, rows: List<ExpressibleComponentContainer>) = Screen(
        content = ExpressibleScreenContentTable(
            backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
            navigation = navigation(title), sections = listOf(ExpressibleScreenSection(rows, null)), trackingProperties = null
        ),
        identifier = identifier
    )

    private fun text(identity: String, text: String) = container(identity, ExpressibleComponentPrimaryText(
        alignment = HorizontalAlignment.Leading, color = null, content = text, numberOfLines = null,
        style = Either.Left(Legacy.TextStyle.Regular)
    ))

    // The rental dates (SearchParamsFlowRequest.DateSelection): a calendar whose range goes into
    // the state the app handed in (SearchParamsFlowState.dateSelection), which is published back
    // to the app once the drop-off day is picked.
    private fun dates(): JsonElement {
        val calendar = Screen(
            content = ExpressibleScreenContentCalendar(
                colors = null, contentId = null, dayStyle = null, footer = null, header = null, icons = null,
                navigation = navigation("Pick-up and drop-off dates"),
                selection = ExpressibleScreenContentCalendarSelectionRange(
                    start = ExpressibleScreenContentCalendarSelectionDay(null, listOf(Deferred.Value<Action>(ExpressibleActionUpdateFromUI("dateSelection.pickUp")))),
                    end = ExpressibleScreenContentCalendarSelectionDay(null, listOf(
                        Deferred.Value<Action>(ExpressibleActionUpdateFromUI("dateSelection.dropOff")),
                        Deferred.Value<Action>(ExpressibleActionNative(Action.Native.FlightsAction.PublishState)),
                        Deferred.Value<Action>(Action.Pop)
                    ))
                ),
                tooltip = null, trackingProperties = null
            ),
            identifier = DATES
        )
        return flow("groundSearchParams", calendar)
    }

    /** A flow of one screen, which it opens. */
    private fun flow(identifier: String, screen: Screen): JsonElement = gson.toJsonTree(
        Flow(
            identifier = identifier,
            data = JsonObject(),
            screens = listOf(screen),
            state = JsonObject(),
            action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(screen.identifier))))),
            entryPoints = null,
            contentId = null,
            trackingProperties = null
        )
    )

    private fun navigation(title: String?) = ExpressibleScreenNavigation(
        _title = Expressible.Value(title), _left = Expressible.Value(null), _right = Expressible.Value(null),
        _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
        _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
    )

    private fun button(identity: String, title: String, action: List<Deferred<Action>>) = container(identity, ExpressibleComponentPrimaryButton(
        _title = Expressible.Value(title), _image = Expressible.Value(null), _style = Expressible.Value(Shared.Button.Style.Strong),
        _margin = Expressible.Value(null), _action = Expressible.Value(action),
        _disabled = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _textColor = Expressible.Value(null),
        _border = Expressible.Value(null), _contentId = Expressible.Value(null)
    ))

    private fun container(identity: String, component: Component) = ExpressibleComponentContainer(
        component = component,
        contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    private fun JsonElement.objectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null

    private fun JsonObject.stringOrNull(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private const val DATE_TIME = "yyyy-MM-dd HH:mm"
    private const val SHOP_FLOW = "groundShop"
    private const val RESULTS = "results"
    private const val DATES = "dates"
    private const val REVIEW_SCREEN = "carReview"
    private const val BOOKED_SCREEN = "carBooked"
    private const val RENTAL_SCREEN = "carRental"

    /** Where a car's driver step and the review's payment steps send the rental: its review. */
    private const val REVIEW = "/api/v2/ground/bff/review"

    /** Where the review's Book sends the rental: the booking. */
    private const val BOOK = "/api/v2/ground/bff/book"

    /** Where the app shows a booked rental (PostBookingAction.Load). */
    private const val POST_BOOKING = "/api/v2/ground/bff/postBooking"

    /** Who rents the cars out, and where their pictures are. */
    private const val VENDOR = "Loopback Car Rental"
    private const val IMAGE_HOST = "https://images.travel.example"

    /** The cars each place offers: model, category and daily rate. */
    private val CARS = listOf(
        Triple("Fiat 500", "Mini", 28),
        Triple("Volkswagen Golf", "Compact", 39),
        Triple("Toyota RAV4", "SUV", 62)
    )
}
