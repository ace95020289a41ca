/*
 * Shows a modal loading dialog until the view model emits LoadComplete, then passes an itinerary
 * to the coordinator to open help center or VIP chat, and dismisses itself. Each factory sets
 * exactly one argument: a plain itinerary id or a Parceler-wrapped flow link JSON. The id argument
 * is checked first. If neither yields an id, the dialog closes without opening anything.
 */
package com.eldevan.mountainview.air.selfserve.chat

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.gson.JsonObject
import com.eldevan.androidktx.arguments
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.DranebexConversationLoadingCoordinator
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.navigation.injectScoped
import org.parceler.Parcels

class ConversationSyncLoadingFragment : RunningBunnyDialog(null, false, Behavior.Modal) {

    private val viewModel: ConversationSyncLoadingViewModel by injectScoped()
    private val coordinator: DranebexConversationLoadingCoordinator by injectScoped()

    private val itineraryId: String?
        get() = arguments?.getString(ITIN_ID_KEY)

    /**
     * Gives null when the argument is missing or the unwrapped value is not a JsonObject.
     */
    private val flowLink: JsonObject?
        get() = arguments?.getParcelable<Parcelable?>(FLOW_LINK_KEY)?.let { Parcels.unwrap<Any>(it) } as? JsonObject

    override val tracker: Tracker by injectScoped()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so effects arriving after the view is destroyed are not
        // consumed.
        viewModel.effect.observe(viewLifecycleOwner) { this.consume(it) }
    }

    private fun consume(effect: ConversationSyncEffect) = when (effect) {
        is ConversationSyncEffect.LoadComplete -> {
            when (val itinId = itineraryId) {
                // No itinerary id argument: read it from the flow link body
                null -> {
                    // Null when there is no flow link or its body lacks an itineraryId; in that
                    // case no chat is opened.
                    val flowIdentifier =
                        flowLink?.let { getItineraryId(it) }
                    if (flowIdentifier != null) {
                        coordinator.openHelpCenterOrVipChat(getItinerary(flowIdentifier))
                    }
                }
                else -> coordinator.openHelpCenterOrVipChat(getItinerary(itinId))
            }

            // Runs on every LoadComplete, whether or not a chat was opened.
            dismiss()
            Unit
        }
    }

    private fun getItineraryId(jsonObject: JsonObject): String? {
        // For a flow link like {"body":{"itineraryId":"abc"}} this returns "abc"; a missing or
        // non-object body gives null.
        return (jsonObject.get("body") as? JsonObject)?.get("itineraryId")?.asString
    }

    companion object {
        private const val ITIN_ID_KEY = "ITIN_ID_KEY"
        private const val FLOW_LINK_KEY = "FLOW_LINK_KEY"

        fun newInstance(itinerary: Itinerary) =
            ConversationSyncLoadingFragment().arguments {
                putString(ITIN_ID_KEY, itinerary.id)
            }

        fun newInstance(flowLink: JsonObject) =
            ConversationSyncLoadingFragment().arguments {
                putParcelable(FLOW_LINK_KEY, Parcels.wrap(flowLink))
            }
    }
}
