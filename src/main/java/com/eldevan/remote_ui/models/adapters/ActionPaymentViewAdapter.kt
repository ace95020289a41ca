/*
 * Lets Gson read a payment View action either in full form or as a shorthand object, and write it
 * back. Unlike the Create and Select adapters, the shorthand key here is paymentsVariable, with an
 * s. Reading builds a JSON tree, checks for that key, then either binds the tree to the concrete
 * Expressible class or binds it to V0 and wraps the variable into a one-element update-from-UI
 * list.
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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionView
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI

internal class ActionPaymentViewAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Payment.PaymentAction.View>() {

    /**
     * The JSON key paymentsVariable must match what the read check looks for, or shorthand input
     * would be bound as the full form.
     */
    data class V0(@SerializedName("paymentsVariable") val paymentsVariable: String)

    override fun write(out: JsonWriter, view: Action.Native.FlightsAction.Payment.PaymentAction.View?) {
        when (view) {
            // Null becomes JSON null; any other value is serialized as the concrete Expressible
            // class.
            null -> out.nullValue()
            else -> gson.toJson(view, ExpressibleActionNativeFlightsActionPaymentPaymentActionView::class.java, out)
        }
    }

    override fun read(`in`: JsonReader): Action.Native.FlightsAction.Payment.PaymentAction.View? {
        return when (val jsonElement = JsonParser.parseReader(`in`)) {
            is JsonNull -> null
            else -> {
                // A JSON object holding only paymentVariable, without the s, does not match here
                // and is bound as the full form.
                if (!jsonElement.asJsonObject.has("paymentsVariable")) {
                    gson.fromJson(jsonElement, ExpressibleActionNativeFlightsActionPaymentPaymentActionView::class.java)
                } else {
                    // Shorthand form: a bare payments variable is wrapped into an update-from-UI action
                    val data = gson.fromJson(jsonElement, V0::class.java)
                    // Example: {"paymentsVariable":"v"} yields
                    // View(listOf(Deferred.Value(ExpressibleActionUpdateFromUI("v")))).
                    ExpressibleActionNativeFlightsActionPaymentPaymentActionView(listOf(Deferred.Value(ExpressibleActionUpdateFromUI(data.paymentsVariable))))
                }
            }
        }
    }
}
