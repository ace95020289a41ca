/*
 * Defines an analytics event for a choice made in a modal alert; its event, encodable and
 * trackable go straight to AnalyticsEventV2, and its Properties serialize themselves to JSON with
 * a Gson taken from Koin.
 */
package com.eldevan.mountainview.utils.mixpanel

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.get

class ModalAlertChoiceEvent(
        event: MixpanelEvent,
        encodable: JsonEncodable,
        trackable: Trackable
) : AnalyticsEventV2(event, encodable, trackable) {

    data class Properties(
            val type: ModalType,
            val screen: String,
            val button: String
    ) : JsonEncodable, KoinComponent {

        /**
         * Uses the global Koin context, so Koin must be started before toJsonObject calls
         * get<Gson>().
         */
        override fun getKoin(): Koin = GlobalContext.get().koin

        override fun toJsonObject(): JsonObject {
            // Serializes type, screen and button; the cast throws ClassCastException if Gson
            // returns a non-object tree.
            val element: JsonElement = get<Gson>().toJsonTree(this, Properties::class.java)
            return element as JsonObject
        }
    }
}
