/*
 * Defines a modal-alert analytics event whose properties record a modal type, always MultiTicket,
 * and the screen name. Properties serializes itself with a Gson instance fetched from Koin and is
 * handed to AnalyticsEventV2, which merges it into the Mixpanel payload.
 */
package com.eldevan.mountainview.utils.mixpanel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable
import org.koin.core.KoinComponent
import org.koin.core.get

class ModalAlertEvent(event: MixpanelEvent, encodable: JsonEncodable, trackable: Trackable) :
    AnalyticsEventV2(event, encodable, trackable) {

    class Properties(screen: String) : JsonEncodable, KoinComponent {
        @JvmField
        val type: ModalType = ModalType.MultiTicket

        @JvmField
        val screen: String = screen

        /**
         * Needs Koin started with a Gson binding; a plain object serializes to a JSON object tree,
         * which the cast relies on.
         */
        override fun toJsonObject(): JsonObject = get<Gson>().toJsonTree(
            this,
            ModalAlertEvent.Properties::class.java
        ) as JsonObject

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Properties) return false
            if (type != other.type) return false
            return screen == other.screen
        }

        /**
         * Kept in step with equals: both fields feed the hash, with type weighted by 31.
         */
        override fun hashCode(): Int = type.hashCode() * 31 + screen.hashCode()

        override fun toString(): String = "Properties(type=$type, screen=$screen)"
    }
}
