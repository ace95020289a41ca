// Loopback stand-in for the app's travel backend, not the real server: the car rental results of the car search (ground shop remote UI), built from each request and the app's own remote-UI models.
package com.eldevan.stub.backend

import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassenger
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendar
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionDay
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionRange
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Car rental answers of the stand-in backend: POST /api/v2/ground/bff/searchParams answers the
 * rental dates calendar; POST /api/v2/ground/bff/shop with a
 * GroundShopAction.StartWithAvailability (the car search of the home screen) answers a remote-UI
 * flow whose one table screen lists the cars of [CARS] for the searched pick-up place, each with
 * its daily rate times the rental days of the asked dates, in the user's currency; a car's button
 * asks the app for the driver (Passenger.Select, the app's driver screens); POST /api/v2/ground/bookings
 * answers the user's car rentals (none are kept here).
 */
internal object CarsAnswers {

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val gson = GsonBuilder().registerRemoteUiAdapters(false).create()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/ground/bff/searchParams" -> dates()
        "POST" to "/api/v2/ground/bff/shop" -> shop(call)
        // The user's car rentals (GroundBookingsResponse.Bookings, tagged as the app reads it): no bookings are kept here.
        "POST" to "/api/v2/ground/bookings" -> JsonObject().apply {
            addProperty("AppBookingsResponse", "BookingsRS")
            add("bookings", JsonArray())
        }
        else -> null
    }

    private fun shop(call: BackendAnswers.Call): JsonElement? {
        val search = call.body.objectOrNull()?.get("search")?.objectOrNull() ?: return null
        val date = search.get("date")?.objectOrNull()
        val pickUpDate = date?.stringOrNull("pickUp")?.let(LocalDate::parse)
        val dropOffDate = date?.stringOrNull("dropOff")?.let(LocalDate::parse)
        val days = if (pickUpDate != null && dropOffDate != null) maxOf(1, Days.daysBetween(pickUpDate, dropOffDate).days) else 1
        val place = search.get("location")?.objectOrNull()?.get("pickUp")?.objectOrNull()?.let { it.stringOrNull("label") ?: it.stringOrNull("city") }
        val currency = call.currency ?: "USD"
        // Each car is a button that asks the app for the driver (the driver screens list the
        // user's stored travelers); the chosen driver goes into the flow's state.
        val rows = CARS.map { (model, category, daily) ->
            val chooseDriver = ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect(
                action = listOf(Deferred.Value<Action>(ExpressibleActionUpdateFromUI("driver"))),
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
        return flow("groundShop", results)
    }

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

    private fun button(identity: String, title: String, action: List<Deferred<Action>>) = ExpressibleComponentContainer(
        component = ExpressibleComponentPrimaryButton(
            _title = Expressible.Value(title), _image = Expressible.Value(null), _style = Expressible.Value(Shared.Button.Style.Strong),
            _margin = Expressible.Value(null), _action = Expressible.Value(action),
            _disabled = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _textColor = Expressible.Value(null),
            _border = Expressible.Value(null), _contentId = Expressible.Value(null)
        ),
        contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    private fun JsonElement.objectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null

    private fun JsonObject.stringOrNull(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private const val RESULTS = "results"
    private const val DATES = "dates"

    /** The cars each place offers: model, category and daily rate. */
    private val CARS = listOf(
        Triple("Fiat 500", "Mini", 28),
        Triple("Volkswagen Golf", "Compact", 39),
        Triple("Toyota RAV4", "SUV", 62)
    )
}
