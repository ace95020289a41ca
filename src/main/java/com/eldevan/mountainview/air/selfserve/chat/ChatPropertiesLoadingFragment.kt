/*
 * Shows a modal loading dialog while a view model resolves chat properties, then opens a Dranebex
 * chat and closes itself. The companion's factory methods store a ChatRequestOrigin parcelable
 * under "ORIGIN" in the fragment arguments; the product variant also stores extra properties as
 * JSON text and the source screen name. The view model gets this fragment as a parameter and emits
 * Effect values, which are observed on the view lifecycle. LoadComplete passes user attributes and
 * an OpenChatCallback to describeCustomer, and every effect ends in dismiss().
 */
package com.eldevan.mountainview.air.selfserve.chat

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.eldevan.mountainview.services.DranebexService
import com.eldevan.mountainview.services.OpenChatCallback
import com.eldevan.mountainview.services.PendingChat
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.dranebex.ui.Dranebex
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ChatPropertiesLoadingFragment : RunningBunnyDialog("chatProperties", null, false, Loader.Behavior.Modal) {

    /**
     * The tracker is scoped by context id and resolved lazily, so a missing id throws
     * IllegalStateException on first use rather than at construction.
     */
    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped(
        Loader.LifecycleTracker::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for ${javaClass}") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    /**
     * parametersOf(this) hands this fragment to the view model's injected definition.
     */
    private val viewModel: ChatPropertiesLoadingViewModel by inject { parametersOf(this) }
    private val dranebexService: DranebexService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.LoadComplete -> {
                    val service = dranebexService
                    // Chat can only be opened once the Dranebex SDK has been initialized
                    if (service.initialized) {
                        // A null productId sets pendingChat to null, replacing any earlier pending
                        // chat rather than keeping it.
                        service.listener.pendingChat = effect.productId?.let {
                            PendingChat(it, effect.productType, effect.bookingType)
                        }
                        Dranebex.getInstance().describeCustomer(
                            DranebexService.toDranebexUserAttributes(effect.user),
                            OpenChatCallback(
                                service,
                                effect.dranebexDescriptionProperties,
                                effect.trackingProperties,
                                effect.existingChatId,
                                effect.assistantId,
                                effect.initialMessage,
                                effect.eventName,
                            )
                        )
                    }
                    // Runs even when the SDK is not initialized, so in that case the dialog closes
                    // without opening a chat.
                    dismiss()
                }
                Effect.LoadFailed -> dismiss()
            }
        }
    }

    companion object : Navigator {
        fun forAirItinerary(
            itineraryId: String,
            eventName: String,
            initialMessage: String
        ) = ChatPropertiesLoadingFragment().arguments {
            putParcelable(
                "ORIGIN",
                ChatRequestOrigin.Air(itineraryId, eventName, initialMessage)
            )
        }

        fun forProduct(
            dranebexAdditionalProperties: JsonObject,
            productKey: FlowSideEffect.Dranebex.ProductKey?,
            eventName: String,
            initialMessage: String,
            fromScreenName: String,
            assistantId: String?
        ) = ChatPropertiesLoadingFragment().arguments {
            // Named is used only when productKey is present; otherwise Default is stored, with no
            // product type or id.
            putParcelable(
                "ORIGIN",
                if (productKey != null)
                    ChatRequestOrigin.Named(
                        productKey.productType,
                        productKey.productId,
                        eventName,
                        initialMessage,
                        assistantId,
                    )
                else
                    ChatRequestOrigin.Default(eventName, initialMessage, assistantId),
            )
            // The JsonObject is stored as its string form, so whoever reads this key must parse it
            // back.
            putString("DRANEBEX_ADDITIONAL_PROPERTIES", dranebexAdditionalProperties.toString())
            putString("FROM_SCREEN_NAME", fromScreenName)
        }
    }
}
