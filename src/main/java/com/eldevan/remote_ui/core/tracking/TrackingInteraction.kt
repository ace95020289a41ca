/*
 * Describes a single user interaction (a tap, swipe or slide) and turns it into flat analytics
 * properties. TrackingContext.withInteraction stores one, and trackingProperties merges the
 * content id, the interaction_type entry and any extra content properties into one object.
 */
package com.eldevan.remote_ui.core.tracking

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.eldevan.gson.ktx.addAll

class TrackingInteraction(
    private val interactionType: InteractionType,
    private val contentId: String? = null,
    private val contentTrackingProperties: JsonObject? = null
) {
    sealed class InteractionType(val type: String) {
        object Tap : InteractionType("tap")
        object Swipe : InteractionType("swipe")
        /**
         * Slide is a class rather than an object because it carries the slider amount, which is
         * reported as slider_value.
         */
        class Slide(val amount: Long) : InteractionType("slide")

        fun trackingProperties(): JsonObject {
            return JsonObject().apply {
                add("interaction_type", JsonPrimitive(type))
                if (this@InteractionType is Slide) {
                    add("slider_value", JsonPrimitive(this@InteractionType.amount))
                }
            }
        }
    }

    /**
     * contentTrackingProperties is merged last, after content_id and interaction_type.
     */
    fun trackingProperties(): JsonObject {
        val contentIdKey = "content_id"
        return JsonObject().apply {
            contentId?.let { add(contentIdKey, JsonPrimitive(it)) }
            addAll(interactionType.trackingProperties())
            contentTrackingProperties?.let { addAll(it) }
        }
    }

    /**
     * None of these factories passes contentTrackingProperties, so interactions built through them
     * omit that part.
     */
    companion object {
        fun tap(contentId: String? = null): TrackingInteraction {
            return TrackingInteraction(InteractionType.Tap, contentId)
        }

        fun swipe(contentId: String? = null): TrackingInteraction {
            return TrackingInteraction(InteractionType.Swipe, contentId)
        }

        fun slide(amount: Long, contentId: String? = null): TrackingInteraction {
            return TrackingInteraction(InteractionType.Slide(amount), contentId)
        }
    }
}
