// Loopback stand-in for the app's travel backend, not the real server: the help center's content (PUT /api/v2/helpCenter/content), the trips tab's trips hub, the friends tab and the wallet (remote UI), the support chat's calls (chat JWT, chat info and properties), a booking's help decision tree and the concierge, built from the app's own help center, chat and remote-UI models.
package com.eldevan.stub.backend

import com.eldevan.helpcenter.api.HelpCenterContent
import com.eldevan.helpcenter.api.HelpCenterContentResponse
import com.eldevan.helpcenter.api.HelpCenterScreenHeader
import com.eldevan.helpcenter.api.HelpCenterSection
import com.eldevan.helpcenter.api.HelpCenterSectionItem
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.Either
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionFunnel
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.core.models.RemoteUIUrls
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.SchChangeUserAction
import com.eldevan.mountainview.models.v2.booking.itinerary.hasCHFAR
import com.eldevan.mountainview.models.v2.booking.itinerary.SupportLinks
import com.eldevan.mountainview.models.v2.booking.itinerary.TravelCredit
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.mountainview.common.selfserve.chat.ChatInfoResponse
import com.eldevan.mountainview.common.selfserve.chat.ChatPropertiesResponse
import com.eldevan.mountainview.common.selfserve.chat.NamedChatPropertiesRequest
import com.eldevan.mountainview.models.v2.auth.UserJwtResponse
import java.util.Base64

/**
 * Help center answers of the stand-in backend. The content is one header and one section of
 * support articles made from the short list [ARTICLES]; each article links to its page on the
 * placeholder help host. The request's action history changes nothing here. The trips hub
 * (POST /api/v2/prog-merch/storefronts/tripsHub, a TripsHubAction.Start) is a remote-UI flow whose
 * one table screen lists the user's trips; this backend keeps no bookings, so it says there are none.
 * The friends tab (PUT /api/v2/friends) and the wallet (GET or PUT /api/v2/incentives/wallet) are remote-UI
 * flows of one screen each; the user has no referrals and no credits here. The support chat's JWT
 * (POST /api/v2/kustomerJwt) is an unsigned token naming the user; chat info lists no chats and the
 * chat properties echo the request's user, itinerary and booking type. A booking's help link
 * ([supportLinks], PUT /api/v2/helpCenter/booking) opens the booking's help: what the help is about,
 * each choice what the booking allows, opened through the app's own funnel. The concierge (POST /api/v2/cx/product/contactConcierge)
 * is a one-screen flow that names the request's funnel.
 */
internal object HelpAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/helpCenter/content" -> gson.toJsonTree(HelpCenterContentResponse(content()))
        "POST" to "/api/v2/prog-merch/storefronts/tripsHub" -> tripsHub()
        "PUT" to "/api/v2/friends" -> textFlow("friends", "Friends", "No friends invited yet")
        "GET" to "/api/v2/incentives/wallet", "PUT" to "/api/v2/incentives/wallet" -> textFlow("wallet", "Wallet", "No credits in your wallet")
        "POST" to "/api/v2/kustomerJwt" -> gson.toJsonTree(UserJwtResponse(chatJwt(call.userId)))
        "GET" to "/api/v2/chatInfo" -> gson.toJsonTree(ChatInfoResponse(emptyList()))
        "POST" to "/api/v2/chatProperties" -> chatProperties(call)
        "PUT" to BOOKING_HELP -> bookingHelp(call)
        "POST" to RemoteUIUrls.Cx.CONTACT_CONCIERGE -> call.body.asJsonObject.get("funnelType")?.asString?.let { funnel ->
            textFlow("concierge", "Concierge", "A concierge will contact you about your search ($funnel)")
        }
        else -> null
    }

    private fun content() = HelpCenterContent(
        header = HelpCenterScreenHeader(
            illustration = Illustration(Illustration.Source.Local("system/help_solid"), Illustration.ContentMode.scaleToFit),
            title = "Help center",
            subtitle = "How can we help?",
            backgroundColor = "#FFFFFF"
        ),
        sections = listOf(
            HelpCenterSection(
                title = "Popular articles",
                items = ARTICLES.map { (title, slug) ->
                    HelpCenterSectionItem(title, Icon("system/chevron_right", null), "$HELP_HOST/articles/$slug")
                }
            )
        )
    )

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(false).create()

    private fun tripsHub(): JsonElement = textFlow(TRIPS, "Trips", "No upcoming trips", "tripsHub", "no-trips")

    /** A remote-UI flow of one table screen that shows [text] under the title [title]. */
    private fun textFlow(screenId: String, title: String, text: String, flowId: String = screenId, identity: String = "$screenId-text"): JsonElement {
        val screen = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = ExpressibleScreenNavigation(
                    _title = Expressible.Value(title), _left = Expressible.Value(null), _right = Expressible.Value(null),
                    _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                    _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                ),
                sections = listOf(ExpressibleScreenSection(listOf(
                    ExpressibleComponentContainer(
                        component = ExpressibleComponentPrimaryText(
                            alignment = HorizontalAlignment.Leading, color = null, content = text,
                            numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
                        ),
                        contentId = null, expansionContext = null, identity = identity, margin = null,
                        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
                    )
                ), null)),
                trackingProperties = null
            ),
            identifier = screenId
        )
        return remoteUiGson.toJsonTree(Flow(
            identifier = flowId,
            data = JsonObject(),
            screens = listOf(screen),
            state = JsonObject(),
            action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(screenId))))),
            entryPoints = null,
            contentId = null,
            trackingProperties = null
        ))
    }

    private const val TRIPS = "trips"

    /** Where a booking's help links lead: the decision tree of help for that booking. */
    private const val BOOKING_HELP = "/api/v2/helpCenter/booking"

    /** A booking's support links: its help center link opens the booking's help decision tree. */
    fun supportLinks(itineraryId: String) = SupportLinks(
        helpCenter = gson.toJsonTree(RemoteUILink(BOOKING_HELP, null, true, JsonObject().apply { addProperty("itineraryId", itineraryId) }, null)).asJsonObject,
        cancel = null, postBookingTipTakeover = null, tileFooter = emptyList(), summaryTop = emptyList()
    )

    // PUT /api/v2/helpCenter/booking: the help of one of the user's bookings ([TripsAnswers.bookedItinerary]). Its
    // screen asks what the help is about and offers what the booking allows, each a button whose tap hands the
    // app's own funnel on: a confirmed flight's change (through its change-for-any-reason cover where it has one) and cancel (airSelfServe), a cancelled flight's travel
    // credit (airSelfServe change, which the app turns into the credit), a moved flight's schedule change and,
    // where seats can still be chosen, the seat selection (itinerarySeats).
    private fun bookingHelp(call: BackendAnswers.Call): JsonElement? {
        val itineraryId = call.body.asJsonObject.get("itineraryId")?.asString ?: return null
        val booking = TripsAnswers.bookedItinerary(itineraryId, call) ?: return null
        val confirmed = booking.status == Itinerary.Status.Confirmed
        fun funnel(type: String, selfServeType: String? = null, selfServeMethod: String? = null) = JsonObject().apply {
            addProperty("funnel", type)
            addProperty("itinerary", itineraryId)
            selfServeType?.let { addProperty("selfServeType", it) }
            selfServeMethod?.let { addProperty("selfServeMethod", it) }
        }
        val answers = listOfNotNull(
            // A flight bought with change-for-any-reason is changed through that cover (new dates).
            Triple("change", "Change my flight", funnel("airSelfServe", "change", "chfar".takeIf { booking.hasCHFAR })).takeIf { confirmed },
            Triple("cancel", "Cancel my flight", funnel("airSelfServe", "cancel")).takeIf { confirmed },
            Triple("credit", "Use my travel credit", funnel("airSelfServe", "change"))
                .takeIf { booking.status == Itinerary.Status.Canceled && booking.travelCredit?.status == TravelCredit.Status.Available },
            Triple("scheduleChange", "Review my schedule change", funnel("airSelfServe", "scheduleChange")).takeIf { booking.scheduleChange?.userAction == SchChangeUserAction.Waiting },
            Triple("seats", "Choose seats", funnel("itinerarySeats")).takeIf { booking.seats?.seatsPostBookingAvailable == true }
        )
        val choices = answers.map { (id, title, funnel) ->
            container("help-$id", ExpressibleComponentPrimaryButton(
                action = listOf(Deferred.Value<Action>(ExpressibleActionNative(ExpressibleActionNativeFlightsActionFunnel(funnel, false)))),
                backgroundColor = null, border = null, contentId = id, disabled = null, image = null, margin = null,
                style = Shared.Button.Style.Strong, textColor = null, title = title
            ))
        }
        // Titled with the booking's cities as the trips hub names a flight (its first slice's), else with its id.
        val name = booking.itinerary.slices.firstOrNull()?.let { "${FlightsAnswers.cityOf(it.originIata)} to ${FlightsAnswers.cityOf(it.destinationIata)}" } ?: "booking $itineraryId"
        val screens = listOf(tableScreen("bookingHelp", "Help with $name", listOf(container("help-question", text("What do you need help with?"))) + choices))
        return remoteUiGson.toJsonTree(Flow(
            identifier = "bookingHelp", data = JsonObject(), screens = screens, state = JsonObject(),
            action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value("bookingHelp"))))),
            entryPoints = null, contentId = null, trackingProperties = null
        ))
    }

    private fun text(content: String) = ExpressibleComponentPrimaryText(
        alignment = HorizontalAlignment.Leading, color = null, content = content, numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
    )

    private fun container(identity: String, component: com.eldevan.remote_ui.models.components.Component) = ExpressibleComponentContainer(
        component = component, contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    private fun tableScreen(identifier: String, title: String, rows: List<ExpressibleComponentContainer>) = Screen(
        content = ExpressibleScreenContentTable(
            backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
            navigation = ExpressibleScreenNavigation(
                _title = Expressible.Value(title), _left = Expressible.Value(null), _right = Expressible.Value(null),
                _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
            ),
            sections = listOf(ExpressibleScreenSection(rows, null)), trackingProperties = null
        ),
        identifier = identifier
    )

    /** An unsigned JWT (header, payload, no signature) whose subject is the calling user. */
    private fun chatJwt(userId: String?): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        fun part(json: JsonObject) = encoder.encodeToString(json.toString().toByteArray(Charsets.UTF_8))
        return part(JsonObject().apply { addProperty("alg", "none") }) + "." +
            part(JsonObject().apply { addProperty("sub", userId.orEmpty()) }) + "."
    }

    /** The chat properties of one booking: the request's user, itinerary and booking type. */
    private fun chatProperties(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, NamedChatPropertiesRequest::class.java)
        val properties = mapOf("userIdStr" to request.userId, "itineraryIdStr" to request.itineraryId, "bookingTypeStr" to request.bookingType.name)
        return gson.toJsonTree(ChatPropertiesResponse(properties, null))
    }

    private const val HELP_HOST = "https://help.travel.example"

    private val ARTICLES: List<Pair<String, String>> = listOf(
        "Change or cancel a flight" to "change-or-cancel-a-flight",
        "Refunds and travel credits" to "refunds-and-travel-credits",
        "Manage a hotel reservation" to "manage-a-hotel-reservation"
    )
}
