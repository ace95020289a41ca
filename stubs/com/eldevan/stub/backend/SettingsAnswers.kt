// Loopback stand-in for the app's travel backend, not the real server: the settings screen's currencies, remote settings flow, profile pictures, stored payment methods, sign-in flow, sign-out and account deletion, built from the app's own models.
package com.eldevan.stub.backend

import com.eldevan.mountainview.models.v2.currency.SupportedCurrenciesResponse
import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.models.v2.profilepicture.ProfilePictureResponse
import com.eldevan.Either
import com.eldevan.notifications.api.UnreadStatusResponse
import com.eldevan.common.user.api.AgencyContactInfo
import com.eldevan.common.user.api.FixedAliases
import com.eldevan.common.user.api.User
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthentication
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser
import com.eldevan.mountainview.models.v2.auth.DeleteUserResponse
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionSubmit
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI
import com.eldevan.remote_ui.expressions.Expression
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionFunnel
import com.eldevan.remote_ui.models.actions.ExpressibleActionOpenURL
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryField
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryText
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.components.ComponentContainer
import org.joda.time.DateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Settings answers of the stand-in backend: GET /api/v2/currencies (SupportedCurrenciesResponse
 * of the short list [CURRENCIES]); POST /api/v2/stored/paymentMethods (a CrudRequest List: the
 * user has no stored payment methods here, so it is Listed with none); DELETE
 * /api/v2/users/sign_out (ends the session; nothing is kept per session here); GET
 * /api/v2/settings (the remote-UI Flow of the settings screen: no screens nor actions, and its
 * entry points [entryPoints]: the grid's tiles); GET /api/v2/profile/bunnies (ProfilePictureResponse: this backend has no profile
 * pictures, so the avatar placeholder stays); GET /api/v2/notifications/unread (UnreadStatusResponse:
 * no notifications are kept here); PUT /api/v2/auth with an AuthRequest.LoadRequest (the
 * sign-in flow [signIn]); PUT /api/v2/auth/update (the edit-profile flow [editProfile]) and POST [SAVE_PROFILE] (its Save,
 * [saveProfile]); PUT /api/v2/giftcards/landing (a one-screen flow [infoFlow]); DELETE /api/v2/users (DeleteUserResponse with a new user id);
 * GET /api/v2/users/me (the calling user, by id, with the name and email kept for it). The settings Flow is written as a JsonObject with its @SerializedName
 * field names.
 */
internal object SettingsAnswers {

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "GET" to "/api/v2/currencies" ->
            Gson().toJsonTree(SupportedCurrenciesResponse(CURRENCIES.map { (code, name) -> SupportedCurrency(code, name) }))
        "POST" to "/api/v2/stored/paymentMethods" -> paymentMethods(call)
        "DELETE" to "/api/v2/users/sign_out" -> JsonObject()
        // The settings bell: no notifications are kept here, so none is unread.
        "GET" to "/api/v2/notifications/unread" -> Gson().toJsonTree(UnreadStatusResponse(hasUnreadMessages = false))
        "GET" to "/api/v2/profile/bunnies" -> Gson().toJsonTree(ProfilePictureResponse(emptyList()))
        "PUT" to "/api/v2/auth" -> signIn(call)
        "PUT" to "/api/v2/auth/update" -> call.userId?.let { id -> editProfile(id) }
        "POST" to SAVE_PROFILE -> call.userId?.let { id -> saveProfile(id, call.body) }
        // Delete account: no accounts are kept here, so the device gets a new user id.
        "DELETE" to "/api/v2/users" -> Gson().toJsonTree(DeleteUserResponse(UUID.randomUUID().toString()))
        // Gift cards: none are sold or kept here.
        "PUT" to "/api/v2/giftcards/landing" -> infoFlow("giftCards", "Gift cards", "No gift cards")
        "GET" to "/api/v2/users/me" -> call.userId?.let { id ->
            val profile = profiles[id] ?: Profile("", "", "")
            Gson().toJsonTree(User(id, profile.email, "", profile.firstName, profile.lastName, "", AgencyContactInfo("", ""), "", FixedAliases(null)))
        }
        "GET" to "/api/v2/settings" -> JsonObject().apply {
            addProperty("identifier", "settings")
            add("data", JsonObject())
            add("screens", JsonArray())
            add("state", JsonObject())
            add("action", JsonArray())
            add("entryPoints", entryPoints())
            add("contentId", JsonNull.INSTANCE)
            add("trackingProperties", JsonNull.INSTANCE)
        }
        else -> null
    }

    /**
     * The settings flow's entry points: its grid (gridButtons), a button for each entry of the screen's
     * own grid, opening what that entry opens through the app's funnels (travellers, payment methods,
     * gift cards' remote-UI landing where this backend turns the GiftCardsSettings flag on, the user's
     * trips, the wallet, favourite hotels) and links; no streaks are kept here, so streaks is empty.
     */
    private fun entryPoints(): JsonObject {
        fun funnel(funnel: JsonObject) = listOf<Deferred<Action>>(Deferred.Value(ExpressibleActionNative(ExpressibleActionNativeFlightsActionFunnel(funnel, false))))
        fun funnel(name: String) = funnel(JsonObject().apply { addProperty("funnel", name) })
        fun link(url: String) = listOf<Deferred<Action>>(Deferred.Value(ExpressibleActionOpenURL(url)))
        fun tile(title: String, icon: String, action: List<Deferred<Action>>) = ExpressibleComponentPrimaryButton(
            _title = Expressible.Value(title), _image = Expressible.Value(ExpressibleImage(ExpressibleSharedSourceLocal(icon), null)),
            _style = Expressible.Value(Shared.Button.Style.Strong), _margin = Expressible.Value(null), _action = Expressible.Value(action),
            _disabled = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _textColor = Expressible.Value(null),
            _border = Expressible.Value(null), _contentId = Expressible.Value(null)
        )
        val giftCards = JsonObject().apply {
            addProperty("funnel", "remoteUI")
            add("link", Gson().toJsonTree(RemoteUILink("/api/v2/giftcards/landing", null, true, JsonObject().apply { addProperty("source", "settings_grid_layout") }, null)))
        }
        val first = listOfNotNull(
            tile("Traveler details", "traveler/details", funnel("openTravelerDetails")),
            tile("Payment methods", "payment/methods", funnel("openPaymentMethods")),
            if (BackendAnswers.ENABLED_FLAGS.any { it.first == "GiftCardsSettings" }) tile("Gift cards", "gift/cards/entry/point/settings", funnel(giftCards)) else null,
            tile("Your trips", "my/trips", funnel("openItineraries")),
            tile("Past trips", "my/trips", funnel("openItineraries"))
        )
        val second = listOf(
            tile("Wallet", "wallet", funnel("offersList")),
            tile("Favorite hotels", "favourite/hotels", funnel("openHotelFavorites")),
            tile("Freeze prices", "price/freeze", link("https://promo.example?notif=true")),
            tile("Mountain View trees", "hopper/trees", link("https://app.example/trees"))
        )
        val rows = (first + second).mapIndexed { i, tile -> container("settings-grid-$i", tile) }
        return JsonObject().apply {
            add("gridButtons", remoteUiGson.toJsonTree(rows, object : TypeToken<List<ComponentContainer>>() {}.type))
            add("streaks", JsonArray())
        }
    }

    private fun paymentMethods(call: BackendAnswers.Call): JsonElement? {
        val request = if (call.body.isJsonObject) call.body.asJsonObject else return null
        if (request.get("CrudRequest")?.asString != "List") return null
        return JsonObject().apply {
            addProperty("CrudResponse", "Listed")
            add("items", JsonArray())
            addProperty("opaqueProperties", "")
        }
    }

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(false).create()

    // PUT /api/v2/auth (AuthRequest.LoadRequest, sent from where the user asked to sign in): a
    // flow of one screen whose Continue button signs this device's user in. No accounts are kept
    // here, so the flow hands the app new tokens for the user id it calls with (a new one if that
    // is no UUID), publishes its state and closes (pops its one pushed screen).
    private fun signIn(call: BackendAnswers.Call): JsonElement? {
        if (!call.body.isJsonObject || !call.body.asJsonObject.has("source")) return null
        val userId = call.userId?.takeIf { runCatching { UUID.fromString(it) }.isSuccess } ?: UUID.randomUUID().toString()
        val done = listOf<Deferred<Action>>(
            Deferred.Value(ExpressibleActionNative(Action.Native.FlightsAction.PublishState)),
            Deferred.Value(Action.Pop)
        )
        val token = ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken(
            accessToken = UUID.randomUUID().toString(),
            accessTokenExpiration = DateTime.now().plusDays(1).toString(),
            action = done,
            newUser = false,
            refreshToken = UUID.randomUUID().toString(),
            userId = userId
        )
        val button = ExpressibleComponentPrimaryButton(
            _title = Expressible.Value("Continue"), _image = Expressible.Value(null), _style = Expressible.Value(Shared.Button.Style.Strong),
            _margin = Expressible.Value(null), _action = Expressible.Value(listOf<Deferred<Action>>(Deferred.Value(ExpressibleActionNative(ExpressibleActionNativeFlightsActionAuthentication(token))))),
            _disabled = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _textColor = Expressible.Value(null),
            _border = Expressible.Value(null), _contentId = Expressible.Value(null)
        )
        val text = ExpressibleComponentPrimaryText(
            alignment = HorizontalAlignment.Leading, color = null, content = "Sign in on this device",
            numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
        )
        val rows = listOf(container("sign-in-text", text), container("sign-in-continue", button))
        val screen = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = ExpressibleScreenNavigation(
                    _title = Expressible.Value("Sign in"), _left = Expressible.Value(null), _right = Expressible.Value(null),
                    _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                    _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                ),
                sections = listOf(ExpressibleScreenSection(rows, null)), trackingProperties = null
            ),
            identifier = "signIn"
        )
        return remoteUiGson.toJsonTree(
            Flow(
                identifier = "auth", data = JsonObject(), screens = listOf(screen), state = JsonObject(),
                action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(screen.identifier))))),
                entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    /** The user's name and email as kept here, by user id; empty until the user saves the edit-profile flow. */
    private data class Profile(val firstName: String, val lastName: String, val email: String)

    private val profiles = ConcurrentHashMap<String, Profile>()

    /** Where the edit-profile flow's Save sends the fields' values. */
    private const val SAVE_PROFILE = "/api/v2/auth/update/save"

    /** The edit-profile fields: the state variable each writes, its title and its input style. */
    private val PROFILE_FIELDS = listOf(
        Triple("firstName", "First name", Shared.FieldEntry.Text.InputStyle.GivenName),
        Triple("lastName", "Last name", Shared.FieldEntry.Text.InputStyle.FamilyName),
        Triple("email", "Email", Shared.FieldEntry.Text.InputStyle.EmailAddress)
    )

    // PUT /api/v2/auth/update (UpdateRequest.UpdateLoadRequest): the edit-profile flow. Its text fields
    // (first name, last name, email) show what is kept for the user; each edit goes into the flow's
    // state under the field's variable (the field's value event), which starts with the kept values.
    // Save sends those values to [SAVE_PROFILE]; Delete account asks the app to delete the user
    // (DELETE /api/v2/users), then closes the flow.
    private fun editProfile(id: String): JsonElement {
        val profile = profiles[id] ?: Profile("", "", "")
        val kept = listOf(profile.firstName, profile.lastName, profile.email)
        val fields = PROFILE_FIELDS.mapIndexed { i, (variable, title, style) ->
            container("editProfile-$variable", ExpressibleComponentPrimaryField(
                action = listOf(Deferred.Value<Action>(ExpressibleActionUpdateFromUI(variable))), contentId = null, disabled = null,
                entry = ExpressibleSharedFieldEntryText(null, Shared.FieldEntry.Text.ReturnKey.Next, style), error = null, helper = null,
                leadingIcon = null, placeholder = null, title = title, value = kept[i]
            ))
        }
        val body = JsonObject().apply {
            PROFILE_FIELDS.forEach { (variable) -> add(variable, remoteUiGson.toJsonTree(Expression.Variable(Expressible.Value("$variable.value")), Expression::class.java)) }
        }
        val save = listOf<Deferred<Action>>(Deferred.Value(ExpressibleActionSubmit(
            Expressible.Value(SAVE_PROFILE), Expressible.Value(null), Expressible.Value(false), Expressible.Value(body),
            Expressible.Value(null), Expressible.Value(null), Expressible.Value(null), Expressible.Value(null)
        )))
        val delete = listOf<Deferred<Action>>(Deferred.Value(ExpressibleActionNative(
            ExpressibleActionNativeFlightsActionAuthentication(ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser(done))
        )))
        val state = JsonObject().apply {
            PROFILE_FIELDS.forEachIndexed { i, (variable) -> add(variable, JsonObject().apply { addProperty("value", kept[i]) }) }
        }
        return screenFlow("editProfile", "Edit profile", fields + container("editProfile-save", button("Save", save)) +
            container("editProfile-delete", button("Delete account", delete)), state)
    }

    // POST [SAVE_PROFILE] (the edit-profile flow's Save, with the fields' values): keeps them for the
    // user, then answers the same flow, whose state says the user is updated; it publishes that state,
    // on which the app reads the user again (GET /api/v2/users/me), and closes.
    private fun saveProfile(id: String, body: JsonElement): JsonElement? {
        val values = body.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        fun value(variable: String) = values.get(variable)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
        profiles[id] = Profile(value("firstName"), value("lastName"), value("email"))
        return remoteUiGson.toJsonTree(
            Flow(
                identifier = "editProfile", data = JsonObject(), screens = emptyList(), state = JsonObject().apply { addProperty("userUpdated", true) },
                action = Expressible.Value(done), entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    /** Publishes the flow's state and closes it. */
    private val done = listOf<Deferred<Action>>(Deferred.Value(ExpressibleActionNative(Action.Native.FlightsAction.PublishState)), Deferred.Value(Action.Pop))

    private fun button(title: String, action: List<Deferred<Action>>) = ExpressibleComponentPrimaryButton(
        _title = Expressible.Value(title), _image = Expressible.Value(null), _style = Expressible.Value(Shared.Button.Style.Strong),
        _margin = Expressible.Value(null), _action = Expressible.Value(action),
        _disabled = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _textColor = Expressible.Value(null),
        _border = Expressible.Value(null), _contentId = Expressible.Value(null)
    )

    /** A flow of one screen: a title, a line of text and a Done button that publishes the flow's state and closes it. */
    private fun infoFlow(identifier: String, title: String, content: String): JsonElement {
        val text = ExpressibleComponentPrimaryText(
            alignment = HorizontalAlignment.Leading, color = null, content = content,
            numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
        )
        return screenFlow(identifier, title, listOf(container("$identifier-text", text), container("$identifier-done", button("Done", done))), JsonObject())
    }

    /** A flow that pushes its one screen: a title and [rows]; [state] is the flow's state. */
    private fun screenFlow(identifier: String, title: String, rows: List<ComponentContainer>, state: JsonObject): JsonElement {
        val screen = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = ExpressibleScreenNavigation(
                    _title = Expressible.Value(title), _left = Expressible.Value(null), _right = Expressible.Value(null),
                    _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                    _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                ),
                sections = listOf(ExpressibleScreenSection(rows, null)),
                trackingProperties = null
            ),
            identifier = identifier
        )
        return remoteUiGson.toJsonTree(
            Flow(
                identifier = identifier, data = JsonObject(), screens = listOf(screen), state = state,
                action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(screen.identifier))))),
                entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    private fun container(identity: String, component: com.eldevan.remote_ui.models.components.Component) = ExpressibleComponentContainer(
        component = component, contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    /** Currencies offered here: code to display name. */
    private val CURRENCIES = listOf(
        "USD" to "US Dollar",
        "CAD" to "Canadian Dollar",
        "EUR" to "Euro",
        "GBP" to "British Pound",
        "JPY" to "Japanese Yen"
    )
}
