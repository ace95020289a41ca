/*
 * Describes, as data, every action a remote UI description can carry, as a closed tree of Kotlin
 * types marked with the kotlin_serialization annotations and Gson names. Action is the sealed
 * root. Most branches are abstract classes that only declare read-only properties, so any instance
 * needs a subclass that supplies the values; the cases without data are objects, and a few cases
 * are data classes. Many branches hold List<Deferred<Action>> fields, which makes the tree
 * recursive: an action can carry follow-up actions. Native nests a second sealed hierarchy,
 * FlightsAction, which has sealed sub-trees of its own. The only behaviour is evaluate at the end,
 * which hands an Evaluator to _evaluate.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.PresentationStyle
import java.util.Currency
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * An exhaustive when expression over Action needs no else branch because the class is sealed.
 * Adding a direct subtype therefore makes each such when fail to compile until it handles the new
 * case. The nested sealed roots, such as Offline.Source, FlightsAction and OverlayAction, follow
 * the same rule at their own level.
 */
@SealedClassSerializable
sealed class Action {

    /**
     * Dismiss, Pop and Noop carry no fields, so each is a single shared instance, and any two
     * references to one of them are equal.
     */
    @SerializedClassName
    object Dismiss : Action()

    @SerializedClassName
    object Pop : Action()

    @SerializedClassName
    object Noop : Action()

    @SerializedClassName
    abstract class SetValues : Action() {
        /**
         * Values are typed Any?, so a reader must check each entry's runtime type and allow for
         * null. A key that is present with a null value is a different case from a missing key, as
         * Map.containsKey shows.
         */
        abstract val values: Map<String, Any?>
    }

    /**
     * Unlike most of its siblings, this is a concrete data class: it can be built directly and
     * compares by delayInSeconds. The delay is a whole number of seconds held in a Long, whereas
     * Perform.afterDelay is a Double with no unit fixed in this file.
     */
    data class DelayedAction(val delayInSeconds: Long) : Action()

    @SerializedClassName
    abstract class Offline : Action() {
        /**
         * source is either Register or Save, the two cases of the sealed Source below.
         */
        abstract val source: Source
        abstract val url: String

        @SealedClassSerializable
        sealed class Source {

            @SerializedClassName
            abstract class Register : Source() {
                /**
                 * current and update are required; update is an untyped JsonObject whose members
                 * are not fixed by this type.
                 */
                abstract val current: Boolean
                abstract val update: JsonObject
                /**
                 * shelfLife is nullable here but required in Save, so code that handles both
                 * sources must handle a missing shelf life for Register only.
                 */
                abstract val shelfLife: Double?
            }

            @SerializedClassName
            abstract class Save : Source() {
                abstract val shelfLife: Double
            }
        }
    }

    /**
     * Present and Push each declare a single required String identifier, so only the subtype tells
     * them apart.
     */
    @SerializedClassName
    abstract class Present : Action() {
        abstract val identifier: String
    }

    @SerializedClassName
    abstract class Push : Action() {
        abstract val identifier: String
    }

    @SerializedClassName
    abstract class Perform : Action() {
        /**
         * Each entry is wrapped in Deferred. Every nested action list in this file, including the
         * handler map values in Submit, uses the same List<Deferred<Action>> type, so follow-ups
         * are never stored as bare Action values.
         */
        abstract val action: List<Deferred<Action>>
        /**
         * Because this is a Double, a fractional delay such as 0.5 fits here. DelayedAction's Long
         * can only hold 0 or 1 for the same span.
         */
        abstract val afterDelay: Double
    }

    @SerializedClassName
    abstract class Submit : Action() {
        abstract val url: String
        /**
         * Only url is required. body, initialState, showLoadingOverlay, loadingMessage, handler,
         * idempotent and errorAction are all nullable, so each consumer must pick its own default
         * when one is absent. handler maps a String key to its own action list, and get on a
         * missing key returns null rather than an empty list.
         */
        abstract val body: JsonObject?
        abstract val initialState: JsonObject?
        abstract val showLoadingOverlay: Boolean?
        abstract val loadingMessage: String?
        abstract val handler: Map<String, List<Deferred<Action>>>?
        abstract val idempotent: Boolean?
        abstract val errorAction: List<Deferred<Action>>?
    }

    @SerializedClassName
    abstract class Specialize : Action() {
        abstract val id: String
        /**
         * value is an untyped JsonObject; this type does not fix its members, so readers must
         * check for each member they expect.
         */
        abstract val value: JsonObject
    }

    @SerializedClassName
    abstract class TrackingPing : Action() {
        abstract val url: String
    }

    @SerializedClassName
    abstract class Native : Action() {
        /**
         * value selects one branch of the FlightsAction tree below. Many of those branches wrap a
         * further action object that holds the fields and, often, a follow-up action list.
         */
        abstract val value: FlightsAction

        @SealedClassSerializable
        sealed class FlightsAction {
            /**
             * Permission, Screenshot, Recaptcha, JsonViewer, Toast, Share, InstagramStory,
             * SyncContacts and PlayIntegrity keep their fields in a plain nested abstract class
             * rather than on the branch itself. Reading them takes two steps, for example
             * value.action.permission.
             */
            @SerializedClassName
            abstract class Permission : FlightsAction() {
                abstract val action: PermissionAction

                abstract class PermissionAction {
                    abstract val permission: RequestedPermission
                    abstract val action: List<Deferred<Action>>

                    /**
                     * RequestedPermission implements SafeEnum. The Gson names are spelled as
                     * written, for example "Contacts" for CONTACTS and "ATT" for ATT. UNKNOWN has
                     * no SerializedName and carries the SafeEnum.UnknownMember annotation instead.
                     */
                    enum class RequestedPermission : SafeEnum {
                        @SerializedName("Notifications")
                        NOTIFICATIONS,

                        @SerializedName("Contacts")
                        CONTACTS,

                        @SerializedName("ATT")
                        ATT,

                        @SafeEnum.UnknownMember
                        UNKNOWN
                    }
                }
            }

            @SerializedClassName
            abstract class Screenshot : FlightsAction() {
                abstract val action: ScreenshotAction

                abstract class ScreenshotAction {
                    /**
                     * identifier and the follow-up list are both required.
                     */
                    abstract val identifier: String
                    abstract val action: List<Deferred<Action>>
                }
            }

            @SerializedClassName
            abstract class Authentication : FlightsAction() {
                abstract val action: AuthenticationAction

                @SealedClassSerializable
                sealed class AuthenticationAction {

                    @SerializedClassName
                    abstract class LogIn : AuthenticationAction() {
                        /**
                         * LogIn names its follow-ups successAction, while GoogleLogIn,
                         * FacebookLogIn, ProvideAuthToken and DeleteUser each call theirs action.
                         * Code that collects follow-ups from any AuthenticationAction must
                         * therefore switch on the subtype.
                         */
                        abstract val successAction: List<Deferred<Action>>
                    }

                    @SerializedClassName
                    abstract class GoogleLogIn : AuthenticationAction() {
                        abstract val action: List<Deferred<Action>>
                    }

                    @SerializedClassName
                    abstract class FacebookLogIn : AuthenticationAction() {
                        abstract val action: List<Deferred<Action>>
                    }

                    @SerializedClassName
                    abstract class ProvideAuthToken : AuthenticationAction() {
                        /**
                         * All six fields are non-null. accessTokenExpiration is a String rather
                         * than a date type, so any parsing, and any parse failure, is left to the
                         * code that reads it.
                         */
                        abstract val accessToken: String
                        abstract val refreshToken: String
                        abstract val action: List<Deferred<Action>>
                        abstract val userId: String
                        abstract val accessTokenExpiration: String
                        abstract val newUser: Boolean
                    }

                    @SerializedClassName
                    abstract class DeleteUser : AuthenticationAction() {
                        abstract val action: List<Deferred<Action>>
                    }
                }
            }

            @SerializedClassName
            sealed class Recaptcha : FlightsAction() {
                abstract val action: RecaptchaAction

                abstract class RecaptchaAction {
                    abstract val action: List<Deferred<Action>>
                    abstract val activity: String
                    /**
                     * errorAction is nullable while action is not, so a missing error list is a
                     * distinct case from an empty one.
                     */
                    abstract val errorAction: List<Deferred<Action>>?
                }
            }

            @SerializedClassName
            abstract class Subscription : FlightsAction() {
                abstract val action: SubscriptionAction

                @SealedClassSerializable
                sealed class SubscriptionAction {

                    @SerializedClassName
                    abstract class WebPurchase : SubscriptionAction() {
                        /**
                         * Both outcome lists are required, so a WebPurchase always names what
                         * follows a cancel and what follows a success, even when either list is
                         * empty.
                         */
                        abstract val cancelAction: List<Deferred<Action>>
                        abstract val successAction: List<Deferred<Action>>
                        abstract val webPurchaseLink: String
                    }
                }
            }

            @SerializedClassName
            abstract class JsonViewer : FlightsAction() {
                abstract val action: JsonViewerAction

                abstract class JsonViewerAction {
                    abstract val json: JsonObject
                    abstract val title: String
                }
            }

            @SerializedClassName
            abstract class Toast : FlightsAction() {
                abstract val action: ToastAction

                abstract class ToastAction {
                    /**
                     * The toast's content is a list of ComponentContainer values rather than text.
                     * duration is a Double with no unit fixed here.
                     */
                    abstract val components: List<ComponentContainer>
                    abstract val duration: Double
                }
            }

            @SerializedClassName
            abstract class Lodging : FlightsAction() {
                abstract val action: LodgingAction

                @SealedClassSerializable
                sealed class LodgingAction {

                    @SerializedClassName
                    abstract class Details : LodgingAction() {
                        abstract val lodgingId: String
                        /**
                         * dateRange is a raw JsonObject, as is the dateRange of Search.More below,
                         * so no date parsing happens in these types.
                         */
                        abstract val dateRange: JsonObject
                        abstract val lodgingFunnelType: String
                    }

                    @SerializedClassName
                    abstract class Search : LodgingAction() {
                        abstract val value: SearchValue

                        @SealedClassSerializable
                        sealed class SearchValue {
                            @SerializedClassName
                            abstract class More : SearchValue() {
                                abstract val groupingKey: String
                                abstract val featureEntryType: String
                                abstract val display: String
                                abstract val dateRange: JsonObject
                            }
                        }
                    }

                    @SerializedClassName
                    abstract class SaveTeamBuyDetails : LodgingAction() {
                        abstract val teamId: String
                    }

                    /**
                     * [expirationTime] is an ISO date-time string; the offset it carries is kept.
                     */
                    @SerializedClassName
                    abstract class SaveTeamBuyDetailsV2 : LodgingAction() {
                        /**
                         * V2 adds starterGivenName and expirationTime to the teamId that
                         * SaveTeamBuyDetails carries alone. The two are separate cases, so a when
                         * must handle each one.
                         */
                        abstract val teamId: String
                        abstract val starterGivenName: String
                        abstract val expirationTime: String
                    }

                    @SerializedClassName
                    abstract class ExerciseV2 : LodgingAction() {
                        abstract val voucherId: String
                        abstract val sessionId: String
                        abstract val quoteResponse: JsonObject
                        /**
                         * quoteResponse and cancellationLink are raw JsonObject values, but this
                         * field is typed by the sealed ExerciseSessionResponse below.
                         */
                        abstract val exerciseSessionResponse: ExerciseSessionResponse
                        abstract val cancellationLink: JsonObject
                        /**
                         * depositAmount is a String rather than a number, so any arithmetic needs
                         * parsing first. carrotCashOfferCopy is the only nullable field in
                         * ExerciseV2.
                         */
                        abstract val depositAmount: String
                        abstract val carrotCashOfferCopy: String?
                        abstract val bookingEntryType: String

                        @SealedClassSerializable
                        sealed class ExerciseSessionResponse {
                            /**
                             * Success and InexactMatch declare the same seven fields with the same
                             * types and nullability, with room nullable in both. Only the subtype
                             * tells them apart. NoAvailability carries no data.
                             */
                            @SerializedClassName
                            abstract class Success : ExerciseSessionResponse() {
                                abstract val room: JsonObject?
                                abstract val product: JsonObject
                                abstract val lodging: JsonObject
                                abstract val refundOptions: JsonObject
                                abstract val roomsCount: Int
                                abstract val trackingProperties: JsonObject
                                abstract val isPayLater: Boolean
                            }

                            @SerializedClassName
                            abstract class InexactMatch : ExerciseSessionResponse() {
                                abstract val room: JsonObject?
                                abstract val product: JsonObject
                                abstract val lodging: JsonObject
                                abstract val refundOptions: JsonObject
                                abstract val roomsCount: Int
                                abstract val trackingProperties: JsonObject
                                abstract val isPayLater: Boolean
                            }

                            @SerializedClassName
                            object NoAvailability : ExerciseSessionResponse()
                        }
                    }
                }
            }

            /**
             * Shares its simple name with Action.PublishValue further down. That one takes a
             * nullable JsonElement, while this one needs a non-null JsonObject, so imports and
             * when branches must qualify which one they mean.
             */
            @SerializedClassName
            abstract class PublishValue : FlightsAction() {
                abstract val command: String
                abstract val value: JsonObject
            }

            @SerializedClassName
            abstract class Share : FlightsAction() {
                abstract val action: ShareAction

                abstract class ShareAction {
                    /**
                     * text, image and url are each nullable, so a ShareAction may carry any mix of
                     * them, or none. Only the follow-up list is required.
                     */
                    abstract val text: String?
                    abstract val image: Image?
                    abstract val url: String?
                    abstract val action: List<Deferred<Action>>
                }
            }

            @SerializedClassName
            abstract class Funnel : FlightsAction() {
                abstract val action: JsonObject
                /**
                 * fromHomeScreen is a nullable Boolean, so absent, false and true are three
                 * distinct states.
                 */
                abstract val fromHomeScreen: Boolean?
            }

            @SerializedClassName
            abstract class Dranebex : FlightsAction() {
                abstract val action: DranebexAction

                @SealedClassSerializable
                sealed class DranebexAction {

                    @SerializedClassName
                    abstract class ContactSupport : DranebexAction() {
                        /**
                         * productKey is nullable in both ContactSupport and
                         * OpenConversationalAssistant, while funnelType and attributes are
                         * required in both.
                         */
                        abstract val productKey: ProductKey?
                        abstract val funnelType: String
                        abstract val attributes: JsonObject
                        abstract val initialMessages: List<String>
                    }

                    @SerializedClassName
                    abstract class OpenConversationalAssistant : DranebexAction() {
                        abstract val assistantId: String
                        abstract val attributes: JsonObject
                        abstract val productKey: ProductKey?
                        abstract val funnelType: String
                    }

                    @SerializedClassName
                    object OpenFAQ : DranebexAction()
                }

                /**
                 * Two ProductKey values are equal when productId and productType both match,
                 * because ProductKey is a data class. Its SerializedName values repeat the Kotlin
                 * names, so renaming a property leaves the Gson name unchanged.
                 */
                data class ProductKey(
                        @SerializedName("productId")
                        val productId: String,

                        @SerializedName("productType")
                        val productType: String
                )
            }

            /**
             * PurchaseComplete, ReloadTabBar, PublishState and PriceDropExplainer carry no fields,
             * and each is a single shared instance.
             */
            @SerializedClassName
            object PurchaseComplete : FlightsAction()

            @SerializedClassName
            object ReloadTabBar : FlightsAction()

            @SerializedClassName
            object PublishState : FlightsAction()

            @SerializedClassName
            object PriceDropExplainer : FlightsAction()

            @SerializedClassName
            abstract class Ground : FlightsAction() {
                abstract val action: GroundAction

                @SealedClassSerializable
                sealed class GroundAction {
                    @SerializedClassName
                    abstract class AutocompleteSelection : GroundAction() {
                        /**
                         * selectAction is the only required field; both initial queries may be
                         * null.
                         */
                        abstract val selectAction: List<Deferred<Action>>
                        abstract val initialPickupQuery: String?
                        abstract val initialDropOffQuery: String?
                    }

                    abstract class CondensedSearch : GroundAction() {
                        abstract val navigationTitle: String
                        abstract val onPerformSearch: List<Deferred<Action>>
                        abstract val tapCalendarFieldAction: List<Deferred<Action>>
                        abstract val presentStyle: PresentationStyle
                        abstract val hideAgeSelector: Boolean
                        /**
                         * initialPickupQuery and the four fields after it may each be null. The
                         * two date-times are joda LocalDateTime values, which hold no zone or
                         * offset.
                         */
                        abstract val initialPickupQuery: String?
                        abstract val initialDropOffQuery: String?
                        abstract val initialPickUpDateTime: LocalDateTime?
                        abstract val initialDropOffDateTime: LocalDateTime?
                        abstract val initialDriverAge: Int?
                    }

                    abstract class CondensedSearchDateSelection : GroundAction() {
                        /**
                         * Both dates are joda LocalDate values, with no time of day or zone.
                         * Nothing in this type requires dropOffDate to fall on or after
                         * pickUpDate.
                         */
                        abstract val pickUpDate: LocalDate
                        abstract val dropOffDate: LocalDate
                    }

                    abstract class SelectTimeAndAge : GroundAction() {
                        abstract val pickUpDate: LocalDate
                        abstract val dropOffDate: LocalDate
                        abstract val selectAction: List<Deferred<Action>>
                        abstract val presentStyle: PresentationStyle
                        /**
                         * The inputs use joda LocalTime, but SelectTimeAndAgeOutput below returns
                         * pickupTime and dropoffTime as Strings, spelled with a lower-case u.
                         * Mapping between them needs both a format and a name change.
                         */
                        abstract val pickUpTime: LocalTime?
                        abstract val dropOffTime: LocalTime?
                        abstract val driverAge: Int?
                        abstract val overrideTitle: String?
                        abstract val hideAgeSelector: Boolean?

                        abstract class SelectTimeAndAgeOutput {
                            abstract val pickupTime: String
                            abstract val dropoffTime: String
                            // age is a required Int in the output, while driverAge on the input
                            // may be null.
                            abstract val age: Int
                        }
                    }
                }
            }

            @SerializedClassName
            abstract class Passenger : FlightsAction() {
                abstract val action: PassengerAction

                @SealedClassSerializable
                sealed class PassengerAction {
                    @SerializedClassName
                    abstract class Select : PassengerAction() {
                        /**
                         * selectedPerson and dateForAge are nullable. requireDriverInfo is a
                         * required Boolean that HomesSelect does not have.
                         */
                        abstract val selectedPerson: String?
                        abstract val dateForAge: LocalDate?
                        abstract val requireDriverInfo: Boolean
                        abstract val action: List<Deferred<Action>>
                    }

                    @SerializedClassName
                    abstract class HomesSelect : PassengerAction() {
                        abstract val action: List<Deferred<Action>>
                        abstract val selectedPerson: String?
                        abstract val dateForAge: LocalDate?
                    }
                }
            }

            @SerializedClassName
            abstract class Payment : FlightsAction() {
                abstract val action: PaymentAction

                @SealedClassSerializable
                sealed class PaymentAction {
                    @SerializedClassName
                    abstract class Select : PaymentAction() {
                        /**
                         * Each Gson name here uses the get: use-site target, so the annotation
                         * sits on the generated getter. An abstract property has no backing field
                         * to carry it.
                         */
                        @get:SerializedName("selectedPaymentMethodId")
                        abstract val selectedPaymentMethodId: String?

                        @get:SerializedName("requireCvv")
                        abstract val requireCvv: Boolean?

                        @get:SerializedName("action")
                        abstract val action: List<Deferred<Action>>

                        /**
                         * bannerMessage is the one property in Select whose annotated name differs
                         * from its Kotlin name: its getter carries extraInfo.
                         */
                        @get:SerializedName("extraInfo")
                        abstract val bannerMessage: String?
                    }

                    @SerializedClassName
                    abstract class Create : PaymentAction() {
                        /**
                         * Declared as a function, so its JVM name is getCardAdded. The annotation
                         * names it paymentsModified, the same name View gives its own function
                         * below.
                         */
                        @SerializedName("paymentsModified")
                        abstract fun getCardAdded(): List<Deferred<Action>>
                    }

                    @SerializedClassName
                    abstract class View : PaymentAction() {
                        @SerializedName("paymentsModified")
                        abstract fun getPaymentsModified(): List<Deferred<Action>>
                    }
                }
            }

            @SerializedClassName
            abstract class HomesDatesAction : FlightsAction() {
                abstract val action: DatesAction

                @SealedClassSerializable
                sealed class DatesAction {
                    @SerializedClassName
                    abstract class HomesDatesSelect : DatesAction() {
                        abstract val action: List<Deferred<Action>>
                        /**
                         * checkIn and checkOut are required joda LocalDate values, and nothing in
                         * this type orders them.
                         */
                        abstract val checkIn: LocalDate
                        abstract val checkOut: LocalDate
                    }
                }
            }

            @SerializedClassName
            abstract class HomesGuestAction : FlightsAction() {
                abstract val action: GuestAction

                @SealedClassSerializable
                sealed class GuestAction {
                    @SerializedClassName
                    abstract class HomesSelect : GuestAction() {
                        abstract val action: List<Deferred<Action>>
                        /**
                         * guestsInfo may be null, but maxGuests and maxPets are required Ints.
                         */
                        abstract val guestsInfo: GuestInfo?
                        abstract val maxGuests: Int
                        abstract val maxPets: Int
                    }

                    /**
                     * GuestInfo is a data class compared by all four fields. Only adults is
                     * required; children, petfriendly and petsAllowed may each be null.
                     */
                    data class GuestInfo(
                            val adults: Int,
                            val children: Int?,
                            val petfriendly: Boolean?,
                            val petsAllowed: Boolean?
                    )
                }
            }

            @SerializedClassName
            abstract class InstagramStory : FlightsAction() {
                abstract val action: InstagramStoryAction

                abstract class InstagramStoryAction {
                    /**
                     * Both fields are nullable, so an InstagramStoryAction may carry neither.
                     */
                    abstract val background: Image?
                    abstract val referralUrl: String?
                }
            }

            @SerializedClassName
            abstract class ReadFromClipboard : FlightsAction() {
                abstract val action: List<Deferred<Action>>
            }

            @SerializedClassName
            abstract class SyncContacts : FlightsAction() {
                abstract val action: SyncContactsAction

                abstract class SyncContactsAction {
                    abstract val action: List<Deferred<Action>>
                }
            }

            @SerializedClassName
            abstract class PlayIntegrity : FlightsAction() {
                abstract val action: PlayIntegrityAction

                abstract class PlayIntegrityAction {
                    /**
                     * nonce is required, while timeout is an optional Double with no unit fixed
                     * here.
                     */
                    abstract val nonce: String
                    abstract val timeout: Double?
                    abstract val action: List<Deferred<Action>>
                }
            }
        }
    }

    /**
     * TrackUsage and ResetUsage each declare only a String key, so only the subtype tells them
     * apart.
     */
    @SerializedClassName
    abstract class TrackUsage : Action() {
        abstract val key: String
    }

    @SerializedClassName
    abstract class ResetUsage : Action() {
        abstract val key: String
    }

    @SerializedClassName
    abstract class OpenURL : Action() {
        abstract val url: String
    }

    @SerializedClassName
    abstract class UpdateFromUI : Action() {
        abstract val variable: String
    }

    /**
     * UpdateFromUI names only a variable. Update also carries a nullable JsonElement, so an Update
     * whose value is null is still a different case from UpdateFromUI.
     */
    @SerializedClassName
    abstract class Update : Action() {
        abstract val variable: String
        abstract val value: JsonElement?
    }

    @SerializedClassName
    abstract class TearDown : Action() {
        /**
         * url is nullable here, unlike OpenURL, TrackingPing and Submit, whose url is required.
         */
        abstract val url: String?
    }

    /**
     * OverlayAction is both a case of Action and a sealed root of its own. Unlike most branches,
     * its two cases are concrete: Hidden is a shared object, and Visible is a data class. Because
     * message is nullable, Visible(null) is a valid instance and equals any other Visible(null).
     */
    @SealedClassSerializable
    @SerializedClassName
    sealed class OverlayAction : Action() {
        @SerializedClassName
        object Hidden : OverlayAction()

        @SerializedClassName
        data class Visible(
                @SerializedName("message")
                val message: String?
        ) : OverlayAction()
    }

    @SerializedClassName
    abstract class PublishValue : Action() {
        abstract val command: String
        abstract val value: JsonElement?
    }

    @SerializedClassName
    abstract class UpdateAppPreferences : Action() {
        /**
         * currency is a java.util.Currency, the JDK type for an ISO 4217 currency, while language
         * is a plain String that is not checked here.
         */
        abstract val currency: Currency
        abstract val language: String
    }

    @SerializedClassName
    abstract class Analytics : Action() {
        abstract val event: String
        /**
         * properties may be null, which is a different case from an empty JsonObject.
         */
        abstract val properties: JsonObject?
    }

    @SerializedClassName
    abstract class ScrollTo : Action() {
        abstract val target: Target
        abstract val location: Location
        /**
         * All three fields are required. target is an Identifier, an Index or the Screen object,
         * and location is one of the three Location constants.
         */
        abstract val animated: Boolean

        /**
         * Location has no unknown member and does not implement SafeEnum, unlike
         * RequestedPermission. Its Gson names are capitalised, so "Bottom" maps to BOTTOM.
         */
        enum class Location {
            @SerializedName("Top")
            TOP,
            @SerializedName("Center")
            CENTER,
            @SerializedName("Bottom")
            BOTTOM
        }

        @SealedClassSerializable
        sealed class Target {
            @SerializedClassName
            abstract class Identifier : Target() {
                abstract val identifier: String
            }

            @SerializedClassName
            abstract class Index : Target() {
                /**
                 * index is a plain Int with no range check here, so negative or too-large values
                 * reach whatever reads it.
                 */
                abstract val index: Int
            }

            @SerializedClassName
            object Screen : Target()
        }
    }

    @SerializedClassName
    abstract class CopyToClipboard : Action() {
        abstract val value: String
    }

    /**
     * evaluate is the only behaviour in Action. It passes the evaluator unchanged to _evaluate and
     * returns the Action that call gives back, so its result comes entirely from _evaluate.
     */
    fun evaluate(evaluator: Evaluator): Action = _evaluate(evaluator)
}
