/*
 * Asks the Google Pay wallet once, at construction, whether the device is ready to pay by card,
 * and stores the answer in a mutable flag. The init block builds a version 2.0 IsReadyToPay JSON
 * request from the card auth methods and networks, and sends it through a production payments
 * client. A completion listener then writes the result into the flag. Until that asynchronous
 * check finishes, or if it fails, the flag stays false.
 */
package com.eldevan.mountainview.utils.android

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.eldevan.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class GooglePayInfoProviderImpl(
    context: Context,
    private val logger: Logger
) : GooglePayInfoProvider {
    /**
     * These lists must stay declared above the init block, because property initializers and init
     * blocks run in source order and the request reads them.
     */
    private val allowedCardAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
    private val allowedCardNetworks =
        JSONArray(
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

    /**
     * This is a var so that the completion listener can set it later, even though the interface
     * exposes only a getter.
     */
    override var googlePayEnabled: Boolean = false

    init {
        val isReadyToPay = IsReadyToPayRequest.fromJson(
            JSONObject()
                .apply {
                    put("apiVersion", 2)
                    put("apiVersionMinor", 0)
                    put("allowedPaymentMethods", JSONArray().also {
                        it.put(JSONObject().apply {
                            put("type", "CARD")
                            put("parameters", JSONObject().apply {
                                put("allowedAuthMethods", allowedCardAuthMethods)
                                put("allowedCardNetworks", allowedCardNetworks)
                                put("billingAddressRequired", true)
                                put("billingAddressParameters", JSONObject().apply {
                                    put("format", "FULL")
                                })
                            })
                        })
                    })
                    put("existingPaymentMethodRequired", true)
                }
                .toString()
        )

        // Production environment means the check runs against the live wallet rather than the test
        // one.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()

        // The call is asynchronous, so the constructor returns before the listener runs and
        // googlePayEnabled can change after construction.
        Wallet.getPaymentsClient(context, walletOptions)
            .isReadyToPay(isReadyToPay)
            .addOnCompleteListener { task ->
                try {
                    // getResult throws when the task failed, as an ApiException or as a runtime
                    // wrapper, and both reach the catch below; a null Boolean leaves the flag
                    // unchanged.
                    task.getResult(ApiException::class.java)?.let { googlePayEnabled = it }
                } catch (e: Exception) {
                    // Failures are only logged, and the flag keeps its value of false.
                    logger.e("Exception received while checking for Google Pay Information", e)
                }
            }
    }
}
