/*
 * Checks on creation whether Google Pay is ready, by building an isReadyToPay request and sending
 * it through a Wallet PaymentsClient. The request JSON, at API version 2.0, allows one CARD method
 * limited to the auth methods and networks in the two fields, with a full billing address
 * required. The JSON object is serialized to a string and parsed back by
 * IsReadyToPayRequest.fromJson before the client call.
 */
package com.eldevan.mountainview.fragments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import org.json.JSONArray
import org.json.JSONObject

class TestGooglePayActivity : AppCompatActivity() {
    /**
     * These are built as JSONArrays so they nest directly into the parameters object.
     */
    val allowedCardAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
    val allowedCardNetworks = JSONArray(
        listOf(
            "AMEX",
            "DISCOVER",
            "INTERAC",
            "JCB",
            "MASTERCARD",
            "MIR",
            "VISA"
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isReadyToPayJson: JSONObject? = JSONObject()
        isReadyToPayJson?.put("apiVersion", 2)
        isReadyToPayJson?.put("apiVersionMinor", 0)
        val allowedPaymentMethods = JSONArray()

        val cardPaymentMethod = JSONObject()
        cardPaymentMethod.put("type", "CARD")
        cardPaymentMethod.put(
            "parameters",
            JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)
                put("billingAddressRequired", true)

                put(
                    "billingAddressParameters",
                    JSONObject().apply {
                        put("format", "FULL")
                    }
                )
            }
        )
        // The card method is the only entry in allowedPaymentMethods.
        allowedPaymentMethods.put(cardPaymentMethod)

        isReadyToPayJson?.put("allowedPaymentMethods", allowedPaymentMethods)
        isReadyToPayJson?.put("existingPaymentMethodRequired", true)

        val isReadyToPayJsonString = isReadyToPayJson.toString()
        val request: IsReadyToPayRequest = IsReadyToPayRequest.fromJson(isReadyToPayJsonString)
        val api: PaymentsClient = Wallet.getPaymentsClient(
            this,
            Wallet.WalletOptions.Builder().setEnvironment(1).build()
        )
        // isReadyToPay returns a Task, so the result arrives asynchronously in the listener.
        api.isReadyToPay(request).addOnCompleteListener { }
    }
}
