/*
 * A closed hierarchy of immutable side-effect values that a flow hands to whatever consumes them.
 * Each value only carries data and runs no logic of its own. Related effects are grouped under
 * nested sealed families such as Authentication, Ground or Payment, so a consumer can match a
 * whole family or each member. Many variants carry lists of Deferred<Action> for the consumer to
 * run later, for example after a selection, a success or an error. Data classes compare by value,
 * while singleton objects compare by identity.
 */
package com.eldevan.remote_ui.core.navigation

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Image
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import java.util.Currency

sealed class FlowSideEffect {

    data class Analytics(
        val event: String,
        val properties: JsonObject?,
    ) : FlowSideEffect()

    /**
     * Because the family is sealed, a `when` over Authentication can be exhaustive, and adding a
     * subtype forces every such exhaustive `when` to handle it.
     */
    sealed class Authentication : FlowSideEffect() {

        data class GoogleLogIn(
            val action: List<Deferred<Action>>,
        ) : Authentication()

        data class FacebookLogIn(
            val action: List<Deferred<Action>>,
        ) : Authentication()

        data class LogIn(
            val flowIdentifier: String,
            val successAction: List<Deferred<Action>>,
        ) : Authentication()

        /**
         * The access token expiration is kept as a raw String and is not parsed into a time type.
         */
        data class ProvideAuthToken(
            val action: List<Deferred<Action>>,
            val refreshToken: String,
            val accessToken: String,
            val userId: String,
            val newUser: Boolean,
            val accessTokenExpiration: String,
        ) : Authentication()

        data class DeleteUser(
            val action: List<Deferred<Action>>,
        ) : Authentication()
    }

    sealed class BackgroundAction: FlowSideEffect() {
        /**
         * Here errorAction is nullable but action is not, so a consumer must handle a missing
         * error path separately from an empty list.
         */
        data class RecaptchaAction(
            val activity: String,
            val action: List<Deferred<Action>>,
            val errorAction: List<Deferred<Action>>?
        ): BackgroundAction()

        /**
         * The timeout is optional, and this class gives no unit for it.
         */
        data class PlayIntegrityAction(
            val nonce: String,
            val action: List<Deferred<Action>>,
            val timeout: Double?
        ): BackgroundAction()
    }

    /**
     * Only the delay length is carried, with no action list attached to this value.
     */
    data class DelayedAction(
        val delayInSeconds: Long
    ): FlowSideEffect()

    /**
     * Dismiss and FlowTerminated are single instances, so `is` and `==` checks on them behave the
     * same.
     */
    object Dismiss: FlowSideEffect()

    object FlowTerminated: FlowSideEffect()

    data class Funnel(
        val action: JsonObject,
        val fromHomeScreen: Boolean
    ): FlowSideEffect()

    sealed class Ground: FlowSideEffect() {

        /**
         * Every initial value is nullable, so the search can open partly filled or empty. The two
         * action lists are kept apart: one for tapping the calendar field and one for performing
         * the search.
         */
        data class CondensedSearch(
            val presentStyle: Presentation,
            val tapCalendarFieldAction: List<Deferred<Action>>,
            val navigationTitle: String,
            val initialPickupQuery: String?,
            val initialDropOffQuery: String?,
            val initialPickUpDateTime: LocalDateTime?,
            val initialDropOffDateTime: LocalDateTime?,
            val initialDriverAge: Int?,
            val hideAgeSelector: Boolean,
            val onPerformSearch: List<Deferred<Action>>
        ): Ground()

        data class CondensedSearchDateSelection(
            val pickUpDate: LocalDate,
            val dropOffDate: LocalDate,
        ) : Ground()

        /**
         * Both dates are required, while the times, driver age, title override and hideAgeSelector
         * may be null.
         */
        data class SelectTimeAndAge(
            val presentStyle: Presentation,
            val hideAgeSelector: Boolean?,
            val driverAge: Int?,
            val overrideTitle: String?,
            val pickUpDate: LocalDate,
            val dropOffDate: LocalDate,
            val pickUpTime: LocalTime?,
            val dropOffTime: LocalTime?,
            val onTimeAndAgeSelected: List<Deferred<Action>>
        ) : Ground()

        data class SelectLocation(
            val initialPickupQuery: String?,
            val initialDropOffQuery: String?,
            val onLocationSelected: List<Deferred<Action>>
        ) : Ground()

        /**
         * Choose a driver. [requireDriverInfo] tells whether driver info is required.
         */
        data class SelectDriver(
            val dateForAge: LocalDate?,
            val selectedPerson: String?,
            val requireDriverInfo: Boolean,
            val onDriverSelected: List<Deferred<Action>>,
        ) : Ground()

    }

    sealed class Homes : FlowSideEffect() {

        /**
         * The counts and their limits are stored as given. The constructor checks neither that
         * adults plus children stay within maxGuests nor that any value is non-negative.
         */
        data class GuestSelect(
            val adults: Int,
            val children: Int,
            val petfirendly: Boolean,
            val maxGuests: Int,
            val maxPets: Int,
            val selectGuestsActions: List<Deferred<Action>>,
        ) : Homes()

        data class HomesSelect(
            val dateForAge: LocalDate?,
            val selectedPerson: String?,
            val onMainGuestSelected: List<Deferred<Action>>,
        ) : Homes()

        data class HomesDatesSelect(
            val checkIn: LocalDate,
            val checkOut: LocalDate,
            val onDatesSelected: List<Deferred<Action>>,
        ) : Homes()

    }

    /**
     * Because this is a data class, copy and the component functions are still generated, while
     * equals, hashCode and toString below replace the generated versions.
     */
    data class JsonViewer(val title: String, val json: JsonObject) : FlowSideEffect() {

        /**
         * Two viewers are equal only when both title and json match, with the JsonObject compared
         * through its own equals. A different title returns false before json is examined.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JsonViewer) return false

            if (title != other.title) return false
            if (json != other.json) return false

            return true
        }

        /**
         * This uses the usual 31-multiplier combination: a title "a" with hash 97 and a json hash
         * h gives 31 * 97 + h = 3007 + h. This keeps the hash consistent with equals above.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + json.hashCode()
            return result
        }

        /**
         * The whole JsonObject is interpolated, so the string grows with the size of the json.
         */
        override fun toString(): String {
            return "JsonViewer(title=$title, json=$json)"
        }
    }

    sealed class Lodging : FlowSideEffect() {

        data class Details(
            val lodgingId: String,
            val dateRange: JsonObject,
            val lodgingFunnelType: String,
        ) : Lodging()

        /**
         * The payload stays an untyped JsonObject, so its structure is checked by whoever reads
         * it, not here.
         */
        data class ExerciseV2(
            val value: JsonObject
        ) : Lodging()

        data class SaveTeamBuyDetails(
            val teamId: String,
        ) : Lodging()

        /**
         * [expirationTime] is the parsed expiry of the team offer.
         */
        data class SaveTeamBuyDetailsV2(
            val teamId: String,
            val starterGivenName: String,
            val expirationTime: DateTime,
        ) : Lodging()

        data class Search(
            val dateRange: JsonObject,
            val display: String,
            val groupingKey: String,
            val featureEntryType: String,
        ) : Lodging()
    }

    sealed class Dranebex : FlowSideEffect() {

        /**
         * This has no payload, unlike the other two Dranebex subtypes, which carry a funnel type,
         * attributes and an optional ProductKey.
         */
        object OpenFAQ : Dranebex()

        data class ContactSupport(
            val funnelType: String,
            val dranebexAttributes: JsonObject,
            val initialMessages: List<String>,
            val productKey: ProductKey?,
        ) : Dranebex()

        data class OpenConversationalAssistant(
            val funnelType: String,
            val dranebexAttributes: JsonObject,
            val assistantId: String,
            val productKey: ProductKey?,
        ) : Dranebex()

        /**
         * Plain value holder, not a Dranebex subtype, so it is never itself emitted as a side
         * effect.
         */
        data class ProductKey(
            val productId: String,
            val productType: String,
        )
    }

    // Flow declaration & Screen navigation

    data class Push(val identifier: String, val layout: Layout) : FlowSideEffect()
    /**
     * Push and Present have the same fields, so only their type distinguishes the two navigation
     * styles.
     */
    data class Present(val identifier: String, val layout: Layout) : FlowSideEffect()
    /**
     * Pop and PopAllFlowScreens carry no data; which screens are affected depends only on the type
     * matched.
     */
    object Pop : FlowSideEffect()
    object PopAllFlowScreens : FlowSideEffect()
    data class OpenURL(val url: String) : FlowSideEffect()

    // Publishing state and values
    data class PublishState(val state: JsonObject) : FlowSideEffect()
    /**
     * The value is a JsonElement rather than a JsonObject, so it can also be a primitive, an array
     * or a JSON null.
     */
    data class PublishValue(val command: String, val value: JsonElement) : FlowSideEffect()

    // Payment navigation
    sealed class Payment: FlowSideEffect() {
        /**
         * Each payment variant carries a flowIdentifier together with the actions to run when its
         * step completes.
         */
        data class SelectPaymentMethod(
            val successAction: List<Deferred<Action>>,
            val requireCvv: Boolean,
            val bannerMessage: String?,
            val selectedPaymentMethodId: String?,
            val flowIdentifier: String
        ): Payment()
        data class CreatePaymentMethod(
            val cardAdded: List<Deferred<Action>>,
            val flowIdentifier: String
        ): Payment()
        data class ViewPaymentMethods(
            val paymentsModified: List<Deferred<Action>>,
            val flowIdentifier: String
        ): Payment()
    }

    sealed class OverlayAction: FlowSideEffect() {
        /**
         * Hide needs no data, while Show's message may be null.
         */
        object Hide: OverlayAction()
        data class Show(val message: String?): OverlayAction()
    }

    /**
     * Only url and loadingConfiguration are non-null here. The handler map, keyed by String, and
     * errorAction may both be absent, so a consumer must handle the case where no follow-up
     * actions exist at all.
     */
    data class Submit(
        val url: String,
        val loadingMessage: String?,
        val idempotent: Boolean?,
        val body: JsonObject?,
        val initialState: JsonObject?,
        val loadingConfiguration: LoadingConfiguration,
        val handler: Map<String, List<Deferred<Action>>>?,
        val errorAction: List<Deferred<Action>>?
    ) : FlowSideEffect()

    data class Specialize(
        val id: String,
        val value: JsonObject
    ) : FlowSideEffect()

    sealed class SocialAction : FlowSideEffect() {
        data class Share(
            val text: String?,
            val url: String?,
            val image: Image?,
            val action: List<Deferred<Action>>
        ) : SocialAction()

        data class InstagramStoryShare(
            val referralUrl: String?,
            val background: Image?
        ) : SocialAction()

        data class PermissionPrompt(
            val permission: Action.Native.FlightsAction.Permission.PermissionAction.RequestedPermission,
            val action: List<Deferred<Action>>
        ) : SocialAction()

        data class Screenshot(
            val identifier: String?,
            val action: List<Deferred<Action>>
        ) : SocialAction()

        data class SyncContacts(
            val action: List<Deferred<Action>>
        ) : SocialAction()
    }

    /**
     * This pairs the Flow itself with a single Action.Offline rather than a deferred list.
     */
    data class RegisterOffline(
        val flow: Flow,
        val action: Action.Offline
    ) : FlowSideEffect()

    /**
     * The currency uses java.util.Currency, so only codes that the JDK recognises can be built
     * into a value, while the language stays a free-form String.
     */
    data class UpdateAppPreferences(
        val language: String,
        val currency: Currency
    ) : FlowSideEffect()

    data class TrackingPing(
        val rawUrl: String
    ) : FlowSideEffect()

    /**
     * The duration is a Double, and this class gives no unit for it.
     */
    data class ToastNavigationAction(
        val components: List<ComponentContainer>,
        val duration: Double,
    ) : FlowSideEffect()

    sealed class SystemActions : FlowSideEffect() {
        data class CopyToClipboard(val value: String) : SystemActions()
        data class ReadFromClipboardAction(val action: List<Deferred<Action>>) : SystemActions()
        /**
         * A scroll request is described by three parts: where to scroll (target), how to align it
         * (location) and whether to animate.
         */
        data class ScrollTo(val target: Target, val location: Location, val animated: Boolean) : SystemActions() {
            enum class Location { TOP, CENTER, BOTTOM }
            /**
             * The target is either the whole screen, a position by index or an element by
             * identifier. The Index variant does no bounds check on its Int.
             */
            sealed class Target {
                object Screen : Target()
                data class Index(val index: Int) : Target()
                data class Identifier(val identifier: String) : Target()
            }
        }
        object ReloadTabBar : SystemActions()
    }

    sealed class SubscriptionAction : FlowSideEffect() {
        /**
         * A web purchase carries separate action lists for success and cancellation, and both are
         * required even when empty.
         */
        data class WebPurchase(val webPurchaseLink: String, val successAction: List<Deferred<Action>>, val cancelAction: List<Deferred<Action>>) : SubscriptionAction()
    }
}
