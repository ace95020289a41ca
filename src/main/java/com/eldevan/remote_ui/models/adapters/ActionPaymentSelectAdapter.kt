/*
 * Lets Gson read a payment Select action either in full form or as a shorthand object carrying
 * paymentVariable, and write it back. The element is parsed into a tree before binding so the key
 * can be tested first. Objects without the key bind straight to the concrete Expressible class.
 * Objects with it bind to V0 and build a Select whose first argument is a one-element list and
 * whose other three arguments are null.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI

internal class ActionPaymentSelectAdapter(
    private val gson: Gson
): TypeAdapter<Action.Native.FlightsAction.Payment.PaymentAction.Select>() {

    /**
     * Shorthand payload; the JSON key and the property name are both paymentVariable here.
     */
    data class V0(
        @SerializedName("paymentVariable") val paymentVariable: String,
    )

    override fun write(out: JsonWriter, select: Action.Native.FlightsAction.Payment.PaymentAction.Select?) {
        when(select){
            // JSON null for a null value. Otherwise Gson writes the value as the concrete
            // Expressible class, so any shorthand that was read comes back in whatever form that
            // class serializes to.
            null -> out.nullValue()
            else -> gson.toJson(select, ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect::class.java, out)
        }
    }

    override fun read(`in`: JsonReader): Action.Native.FlightsAction.Payment.PaymentAction.Select? {
        return when (val jsonElement = JsonParser.parseReader(`in`)) {
            is JsonNull -> null
            else -> {
                // Calling asJsonObject on an array or primitive throws, so only objects reach
                // either branch; any extra keys beside paymentVariable are ignored by V0.
                if (! jsonElement.asJsonObject.has("paymentVariable")) {
                    gson.fromJson<ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect>(jsonElement, ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect::class.java)
                } else {
                    // Shorthand form: a bare payment variable is wrapped into an update-from-UI action
                    val data = gson.fromJson<V0>(jsonElement, V0::class.java)
                    // Example: {"paymentVariable":"seat"} gives
                    // Select(listOf(Deferred.Value(ExpressibleActionUpdateFromUI("seat"))), null,
                    // null, null).
                    ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(listOf(Deferred.Value(ExpressibleActionUpdateFromUI(data.paymentVariable))), null, null, null)
                }
            }
        }
    }
}
