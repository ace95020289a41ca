/*
 * Lets Gson read a payment Create action either in full form or as a shorthand object carrying
 * paymentVariable, and write it back. Reading parses the whole element into a tree first, so the
 * key can be checked before choosing how to bind it. The full form is bound straight to the
 * concrete Expressible class. The shorthand is bound to V0 and wrapped into a one-element list.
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
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI

internal class ActionPaymentCreateAdapter(
    private val gson: Gson
): TypeAdapter<Action.Native.FlightsAction.Payment.PaymentAction.Create>() {

    /**
     * Shorthand payload: the JSON key is paymentVariable while the Kotlin property is
     * paymentsVariable, so only the annotation links them.
     */
    data class V0(
        @SerializedName("paymentVariable") val paymentsVariable: String,
    )

    override fun write(out: JsonWriter, create: Action.Native.FlightsAction.Payment.PaymentAction.Create?) {

        when(create){
            // A null value writes JSON null. A non-null value goes to Gson as the concrete
            // Expressible class, so this method does not reproduce the shorthand form.
            null -> out.nullValue()
            else -> gson.toJson(create, ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate::class.java, out)
        }
    }

    override fun read(`in`: JsonReader): Action.Native.FlightsAction.Payment.PaymentAction.Create? {
        return when (val jsonElement = JsonParser.parseReader(`in`)) {
            is JsonNull -> null
            else -> {
                // asJsonObject throws for arrays and primitives, so only objects and null get
                // through; an object without the key is taken to be the full form.
                if (! jsonElement.asJsonObject.has("paymentVariable")) {
                    gson.fromJson<ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate>(jsonElement, ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate::class.java)
                } else {
                    // Shorthand form: a bare payment variable is wrapped into an update-from-UI action
                    val data = gson.fromJson<V0>(jsonElement, V0::class.java)
                    // Example: {"paymentVariable":"cart"} becomes a Create whose list holds
                    // Deferred.Value(ExpressibleActionUpdateFromUI("cart")).
                    ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate(listOf(Deferred.Value(ExpressibleActionUpdateFromUI(data.paymentsVariable))))
                }
            }
        }
    }
}
