/*
 * Wraps the raw JSON of a funnel entry that the union deserializer did not match to a known type,
 * and keeps it parcelable through the JSON parceler. When asked for an intent, it logs an
 * exception that carries the raw value and returns an empty stream.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class UnknownFunnel(@TypeParceler<JsonElement, JsonElementParceler> val value: JsonElement) :
    Funnel(), UnionTypeGson.UnknownMember, Parcelable {

    /**
     * Always reads as null; assignments are discarded.
     */
    override var trackingContext: Map<String, String>?
        set(_) {}
        get() = null

    private val logger: Logger by lazy { getLogger("UnknownFunnel") }

    override fun value(): JsonElement = value

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        jsonObject: JsonObject?,
        source: FunnelSource,
        hasDeeplinkFlag: Boolean
    ): Observable<Intent> {

        // The exception is logged rather than thrown, so subscribers see no error.
        logger.e(UnknownFunnelException("Unknown funnel: $value"))

        // Completes without emitting, so no Intent is produced.
        return Observable.empty<Intent>()
    }

    class UnknownFunnelException(message: String) : Exception(message)
}
