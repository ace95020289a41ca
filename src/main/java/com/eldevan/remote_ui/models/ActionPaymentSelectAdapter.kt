/*
 * Gson adapter for the payment Select action that accepts two JSON shapes and writes one. Writing
 * serializes a non-null value as ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect.
 * Reading parses the whole element first. An object with a paymentVariable key is read through the
 * V0 shape and rebuilt as a Select. Any other object goes to Gson's normal mapping for the
 * expressible class.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI

internal class ActionPaymentSelectAdapter(private val gson: Gson): TypeAdapter<Action.Native.FlightsAction.Payment.PaymentAction.Select>() {

    override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Payment.PaymentAction.Select?) {
        if (value == null) {
            out.nullValue()
            return
        }
        gson.toJson(value, ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect::class.java, out)
    }

    override fun read(`in`: JsonReader?): Action.Native.FlightsAction.Payment.PaymentAction.Select? {
        val json = JsonParser.parseReader(`in`)
        if (json.isJsonNull) {
            return null
        }
        // A non-null element that is not a JSON object makes asJsonObject throw before the key
        // check.
        return if (json.asJsonObject.has("paymentVariable")) {
            val version = gson.fromJson<V0>(json, V0::class.java)
            // For example, {"paymentVariable":"card"} becomes a Select whose first argument is
            // listOf(Deferred.Value(ExpressibleActionUpdateFromUI("card"))) and whose other three
            // arguments are null.
            ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(listOf(Deferred.Value(ExpressibleActionUpdateFromUI(version.paymentVariable))), null, null, null)
        } else  {
            gson.fromJson<ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect>(json, ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect::class.java)
        }
    }

    private data class V0(
        @SerializedName("paymentVariable") val paymentVariable: String
    )
}
