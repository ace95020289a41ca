// Loopback stand-in for the app's travel backend, not the real server: growth answers (onboarding, deals) built from the app's models.
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.growth.common.api.CDNImage
import com.eldevan.growth.onboarding.api.OnboardingResponse
import com.eldevan.growth.onboarding.api.OnboardingScreen
import com.eldevan.growth.onboarding.api.ValuePropItem
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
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
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Growth answers of the stand-in backend. GET /api/v2/onboarding lists the native onboarding
 * screens a new device is shown: a value-proposition screen made from [VALUE_PROPS] and the super-app
 * screen whose button opens the flash sale (api/v2/superapp/flashsale) when
 * [onboardingOffered] is on, else none (so a first launch goes on to the permission request and
 * takeovers). The remote-UI onboarding (/api/v2/onboarding/flow), the social onboarding
 * (/api/v2/social-onboarding), the Deals tab (api/v2/ads/deals), the flash sale, the gift
 * sending flow (/api/v2/social-campaigns/gift) and the voucher redemption
 * (/api/v2/apac/promoCodes, which knows no voucher and names the code it was sent) are flows of one table screen.
 */
object GrowthAnswers {

    /** Whether new devices are offered the onboarding; the onboarding job's test turns it on. */
    @Volatile
    var onboardingOffered: Boolean = false

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.path.trimEnd('/')) {
        "/api/v2/onboarding" -> onboarding()
        "/api/v2/onboarding/flow" -> textFlow("onboarding", "Welcome", VALUE_PROPS.first())
        "/api/v2/social-onboarding" -> textFlow("socialOnboarding", "Welcome", VALUE_PROPS.first())
        "/api/v2/ads/deals" -> textFlow("deals", "Deals", "No deals right now")
        "/api/v2/superapp/flashsale" -> textFlow("flashSale", "Flash sale", "No flash sale right now")
        "/api/v2/social-campaigns/gift" -> textFlow("gift", "Send a gift", "No gifts to send right now")
        "/api/v2/apac/promoCodes" -> textFlow("promoCodes", "Redeem a voucher", "No voucher with the code ${(call.body as? JsonObject)?.get("PromoCodeRequest")?.asString.orEmpty()}")
        else -> null
    }

    private fun onboarding(): JsonElement {
        val icon = CDNImage("system/bell", CDNImage.AspectRatio(1, 1), null)
        val screens = JsonArray()
        if (onboardingOffered) {
            val screen = OnboardingScreen.ValueProp(
                title = "Welcome", subtitle = "Travel for less",
                info = VALUE_PROPS.map { ValuePropItem(icon, it) }, image = icon, cta = "Continue", trackingProperties = null
            )
            val superApp = OnboardingScreen.SuperAppX(
                badgeText = "New", title = "Flights, hotels, homes and cars", subtitle = "All in one app",
                cardTitle = "Flash sale", cardSubtitle = "Deals for a few hours", cardIcon = icon, infoTitle = "What you get",
                infoItems = VALUE_PROPS.map { OnboardingScreen.InfoItem("New", it) }, primaryCtaUrl = "api/v2/superapp/flashsale",
                primaryCta = "See the flash sale", secondaryCta = "Not now", trackingProperties = null
            )
            screens.add(gson.toJsonTree(screen, OnboardingScreen.ValueProp::class.java).asJsonObject.apply { addProperty("OnboardingScreen", "ValueProp") })
            screens.add(gson.toJsonTree(superApp, OnboardingScreen.SuperAppX::class.java).asJsonObject.apply { addProperty("OnboardingScreen", "SuperAppX") })
        }
        return gson.toJsonTree(OnboardingResponse(emptyList())).asJsonObject.apply { add("orderedScreens", screens) }
    }

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(false).create()

    /** A remote-UI flow of one table screen that shows [text] under the title [title]. */
    private fun textFlow(screenId: String, title: String, text: String): JsonElement {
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
                        contentId = null, expansionContext = null, identity = "$screenId-text", margin = null,
                        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
                    )
                ), null)),
                trackingProperties = null
            ),
            identifier = screenId
        )
        return remoteUiGson.toJsonTree(Flow(
            identifier = screenId, data = JsonObject(), screens = listOf(screen), state = JsonObject(),
            action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(screenId))))),
            entryPoints = null, contentId = null, trackingProperties = null
        ))
    }

    /** What the onboarding tells a new traveller. */
    private val VALUE_PROPS = listOf("Watch prices and book when they drop", "Freeze a price while you decide")
}
