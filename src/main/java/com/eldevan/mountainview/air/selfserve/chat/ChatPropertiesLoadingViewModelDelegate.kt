/*
 * Loads everything a support chat needs for a given ChatRequestOrigin and reports it as one
 * effect. The init block builds one Maybe per input: chat properties, the first user, saved
 * itineraries, saved chat mappings, existing conversations and the booking locator. It zips them
 * into an Effect.LoadComplete that carries merged chat properties, tracking properties, a reusable
 * conversation id and the assistant id. State is Unit throughout, so only effects leave the
 * delegate. Errors are logged and become Effect.LoadFailed, and the chain is enqueued as soon as
 * the delegate is constructed.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.air.models.Itinerary
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.helpcenter.views.interfaces.DranebexChatProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.SelfServeBookingsManager
import com.eldevan.mountainview.common.selfserve.chat.ChatPropertiesResponse
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.booking.itinerary.selfServeTrackable
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.selfserve.api.ChatInfoMapping
import com.eldevan.mountainview.selfserve.api.ProductType
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.utils.sanitize
import com.eldevan.user.User
import com.eldevan.user.UserManager
import com.dranebex.core.models.chat.KusConversation
import io.reactivex.Maybe
import io.reactivex.rxkotlin.Maybes

/**
 * All loading starts in init, so constructing the delegate triggers the work; only
 * propertiesProvider and bookingsManager are kept as fields.
 */
class ChatPropertiesLoadingViewModelDelegate(
    private val propertiesProvider: ChatPropertiesProvider,
    dranebexProvider: DranebexChatProvider,
    private val bookingsManager: SelfServeBookingsManager,
    userManager: UserManager,
    origin: ChatRequestOrigin,
    logger: Logger,
    dranebexChatAdditionalProperties: Map<String, Any>,
    additionalTrackingProperties: LinkedHashMap<String, Any>
) : BaseMviDelegate<Unit, Unit, Effect>() {

    /**
     * The state type is Unit, so the initial change carries no data and results arrive only as
     * effects.
     */
    override val initialChange = asChange(Unit)

    /**
     * Serves only as a carrier that hands cartMap, as its context, to trackingArgs in the Air cart
     * branch below.
     */
    data class EventShell(override val context: MutableMap<String, Any?> = mutableMapOf()) :
        ContextualEventShell() {
        override val eventName: String = ""
    }

    init {
        // Remapped once and reused by every branch below, so the properties call, locator lookup,
        // tracking maps and effect all see the same origin.
        val remappedOrigin = origin.remap()

        // Hotel and Default use dedicated provider calls and Named passes its own name, while the
        // rest pass the class simple name, e.g. "Air" for ChatRequestOrigin.Air.
        val chatProperties = when (val mappedOrigin = remappedOrigin) {
            is ChatRequestOrigin.AirPriceFreeze -> {
                propertiesProvider.getChatProperties(
                    mappedOrigin.id,
                    mappedOrigin::class.java.simpleName
                )
            }
            is ChatRequestOrigin.Air -> {
                propertiesProvider.getChatProperties(
                    mappedOrigin.id,
                    mappedOrigin::class.java.simpleName
                )
            }
            is ChatRequestOrigin.Ground -> {
                propertiesProvider.getChatProperties(
                    mappedOrigin.id,
                    mappedOrigin::class.java.simpleName
                )
            }
            is ChatRequestOrigin.Hotel -> {
                propertiesProvider.getChatPropertiesForHotelBooking(
                    mappedOrigin.id,
                    mappedOrigin::class.java.simpleName
                )
            }
            is ChatRequestOrigin.Default -> {
                propertiesProvider.getChatPropertiesForDefault(
                    mappedOrigin::class.java.simpleName
                )
            }
            is ChatRequestOrigin.Named -> {
                propertiesProvider.getChatProperties(mappedOrigin.id, mappedOrigin.name)
            }
            is ChatRequestOrigin.HotelSearchSalesChat -> {
                propertiesProvider.getChatProperties(
                    mappedOrigin.id,
                    mappedOrigin::class.java.simpleName
                )
            }
            is ChatRequestOrigin.HotelDetailsSalesChat -> {
                propertiesProvider.getChatProperties(
                    mappedOrigin.id,
                    mappedOrigin::class.java.simpleName
                )
            }
        }

        // firstElement takes only the first emission, so later user updates do not rerun the load;
        // an empty source leaves the zip below empty.
        val user: Maybe<User> = userManager.user.firstElement()
        val itineraryOption: Maybe<Option<Itineraries>> =
            SavedItem.Itineraries.value.latestOption.firstElement()
        val chatInfoMapping = SavedItem.ChatMappings.value.latestOption.firstElement()
        val existingConversations = dranebexProvider.getAllConversations()
        // Locator of the booking the chat refers to, none when there is no booking
        val productIdMaybe = when (val mappedOrigin = remappedOrigin) {
            is ChatRequestOrigin.AirPriceFreeze -> bookingsManager.getAirPriceFreezeItineraryLocator(
                FrozenPrice.Id(mappedOrigin.id)
            )
            is ChatRequestOrigin.Air -> bookingsManager.getAirItineraryLocator(Itinerary.Id(mappedOrigin.id))
            is ChatRequestOrigin.Ground -> Maybe.just(mappedOrigin.id)
            is ChatRequestOrigin.HotelDetailsSalesChat -> Maybe.just(mappedOrigin.id)
            is ChatRequestOrigin.HotelSearchSalesChat -> Maybe.just(mappedOrigin.id)
            is ChatRequestOrigin.Named -> Maybe.just(mappedOrigin.id)
            is ChatRequestOrigin.Default -> Maybe.empty<String>()
            is ChatRequestOrigin.Hotel -> bookingsManager.getHotelsBookingLocator(mappedOrigin.id)
        }.map { com.eldevan.utils.Option(it) }.defaultIfEmpty(com.eldevan.utils.Option.none())

        // Maybes.zip emits only when every source emits, and if any completes empty no effect is
        // produced at all. For this reason productIdMaybe is padded with defaultIfEmpty, so the
        // Default origin, whose locator is Maybe.empty, still loads.
        val propertiesLoadingMaybe =
            Maybes.zip<ChatPropertiesResponse, User, Option<Itineraries>, Option<ChatInfoMapping>,
                    List<KusConversation>, com.eldevan.utils.Option<String>, (Unit) -> Change<Unit, Effect>>(
                chatProperties, user, itineraryOption, chatInfoMapping, existingConversations,
                productIdMaybe
            ) { response, user, airItineraries, chatInfoMappingOption, allConversations,
                productIdOption ->
                val productId = productIdOption.value
                // chatInfoId is the conversation id saved for this product type and locator, or
                // null when no chat mappings are saved.
                val chatInfoMapping = chatInfoMappingOption.orNull
                val chatInfoId = chatInfoMapping?.forProductId(remappedOrigin.getProductType(), productId)
                val conversation = allConversations.find {
                    it.id == chatInfoId
                }
                // A saved conversation is reused only if it is still among the current
                // conversations and is neither closed nor deleted; with chatInfoId null the result
                // is null either way.
                val conversationId: String? =
                    if (conversation != null && !conversation.isConversationClosed() && !conversation.isConversationDeleted()) {
                        chatInfoId
                    } else null

                // On duplicate keys the passed-in additional properties win over the response's,
                // because the right-hand map of + overrides.
                val propertiesPlusAdditional = response.properties + dranebexChatAdditionalProperties

                // With no saved itineraries this falls back to Itineraries.EMPTY, so the Air cart
                // lookup below simply finds nothing.
                val itineraries = airItineraries.getOrElse(Itineraries.EMPTY)

                // Copies one request-type string into request_type. The source key is
                // airPfRequestTypeStr for price freeze, hotelsUserRequestTypeStr for Hotel and
                // requestTypeStr otherwise, and the map is null when the key is absent.
                val typeMap: Map<String, Any>? = when (remappedOrigin) {
                    is ChatRequestOrigin.Air ->
                        propertiesPlusAdditional["requestTypeStr"]?.let {
                            mapOf(
                                "request_type" to it
                            )
                        }
                    is ChatRequestOrigin.AirPriceFreeze ->
                        propertiesPlusAdditional["airPfRequestTypeStr"]?.let {
                            mapOf(
                                "request_type" to it
                            )
                        }
                    is ChatRequestOrigin.Ground ->
                        propertiesPlusAdditional["requestTypeStr"]?.let {
                            mapOf(
                                "request_type" to it
                            )
                        }
                    is ChatRequestOrigin.Hotel ->
                        propertiesPlusAdditional["hotelsUserRequestTypeStr"]?.let {
                            mapOf(
                                "request_type" to it
                            )
                        }
                    is ChatRequestOrigin.HotelDetailsSalesChat ->
                        propertiesPlusAdditional["requestTypeStr"]?.let {
                            mapOf(
                                "request_type" to it
                            )
                        }
                    is ChatRequestOrigin.HotelSearchSalesChat ->
                        propertiesPlusAdditional["requestTypeStr"]?.let {
                            mapOf(
                                "request_type" to it
                            )
                        }
                    is ChatRequestOrigin.Default ->
                        propertiesPlusAdditional["requestTypeStr"]?.let {
                            mapOf(
                                "request_type" to it
                            )
                        }
                    is ChatRequestOrigin.Named ->
                        propertiesPlusAdditional["requestTypeStr"]?.let {
                            mapOf(
                                "request_type" to it
                            )
                        }
                }

                // booking_type is added only for Air, Ground and Hotel; the other origins
                // contribute nothing here.
                val productTypeMap: Map<String, String>? = when (remappedOrigin) {
                    is ChatRequestOrigin.Air ->
                        mapOf("booking_type" to "Air")
                    is ChatRequestOrigin.Ground ->
                        mapOf("booking_type" to "Ground")
                    is ChatRequestOrigin.Hotel ->
                        mapOf("booking_type" to "Hotel")
                    is ChatRequestOrigin.AirPriceFreeze -> null
                    is ChatRequestOrigin.Default -> null
                    is ChatRequestOrigin.HotelDetailsSalesChat -> null
                    is ChatRequestOrigin.HotelSearchSalesChat -> null
                    is ChatRequestOrigin.Named -> null
                }

                // Only Air origins get cart data, read from the saved itinerary whose id is the
                // origin's id.
                val cartMap = when (val mappedOrigin = remappedOrigin) {
                    is ChatRequestOrigin.Air -> {
                        mutableMapOf<String, Any?>().also { cartMap ->
                            val itinerary = itineraries.get(mappedOrigin.id)
                            if (itinerary?.vipSupportStatus != null) {
                                cartMap["air_vip_support"] = true
                            }
                            // EventShell wraps cartMap itself as its context, so whatever
                            // trackingArgs writes into that context ends up in cartMap.
                            itinerary
                                ?.selfServeTrackable
                                ?.trackingArgs(EventShell(cartMap))

                            // Each value is sanitized and stored only when the result is non-null,
                            // overwriting any key already set by trackingArgs.
                            itinerary?.trackingProperties
                                ?.entrySet()
                                ?.forEach { entry ->
                                    entry.value.sanitize()?.let { value ->
                                        cartMap[entry.key] = value
                                    }
                                }
                            // Drops entries with null values so that the cast to
                            // MutableMap<String, Any> below holds.
                            cartMap.values.removeAll(listOf(null))
                        } as MutableMap<String, Any>
                    }
                    else -> null
                }

                // Later maps override earlier ones on the same key, in this order: merged chat
                // properties, request_type, booking_type, cart data, then
                // additionalTrackingProperties. For example, a request_type already present in the
                // chat properties is replaced by the one from typeMap.
                val trackingProps = propertiesPlusAdditional +
                        ((typeMap ?: mapOf()) + (productTypeMap ?: mapOf()) + (cartMap ?: mapOf())) +
                        additionalTrackingProperties
                // The zip yields a state-to-change function, so the effect is attached to whatever
                // state the base delegate supplies; the response's assistant id wins over the
                // origin's default.
                return@zip { state: Unit ->
                    state.withEffects(
                        Effect.LoadComplete(remappedOrigin.eventName,
                            remappedOrigin.initialMessage,
                            propertiesPlusAdditional,
                            trackingProps,
                            conversationId,
                            user,
                            productId,
                            remappedOrigin::class.java.simpleName,
                            remappedOrigin.getProductType(),
                            response.conversationalAssistantId ?: remappedOrigin.assistantId)
                    )
                }
            }.onErrorReturn {
                // Catches errors from any source and from the zip function itself, including a
                // failed cast above, and turns them into LoadFailed.
                logger.e(it)
                return@onErrorReturn { state: Unit -> state.withEffects(Effect.LoadFailed) }
            }

        // Hands the chain to the base delegate, so it is queued during construction.
        propertiesLoadingMaybe.enqueue()
    }

    /**
     * There is no inner state to expose, so the mapped state is always Unit.
     */
    override fun mapState(innerState: Unit): Unit = Unit

    /**
     * Used both for the chat mapping lookup and in LoadComplete, so both must see the same type;
     * Named carries its own name.
     */
    private fun ChatRequestOrigin.getProductType(): ProductType = when (this) {
        is ChatRequestOrigin.Air -> ProductType.Air
        is ChatRequestOrigin.AirPriceFreeze -> ProductType.AirPriceFreeze
        is ChatRequestOrigin.Ground -> ProductType.Ground
        is ChatRequestOrigin.Hotel -> ProductType.Hotel
        is ChatRequestOrigin.HotelDetailsSalesChat -> ProductType.HotelDetailsSalesChat
        is ChatRequestOrigin.HotelSearchSalesChat -> ProductType.HotelSearchSalesChat
        is ChatRequestOrigin.Named -> ProductType.Named(name)
        is ChatRequestOrigin.Default -> ProductType.Default
    }
}
