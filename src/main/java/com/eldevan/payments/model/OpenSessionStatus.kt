/*
 * Holds the parameters sent when reporting a session's status and converts each one to its request
 * counterpart, copying fields one for one.
 */
package com.eldevan.payments.model

import com.google.gson.JsonElement
import com.eldevan.payments.api.model.OpenSessionStatusRequest

/**
 * Wrapper for the status of a session
 */
class OpenSessionStatus {

    sealed class Parameters {

        fun toApiParameters(): OpenSessionStatusRequest.Parameters {
            // The when has no else branch because Parameters is sealed, so adding a subclass fails
            // to compile until it gets a mapping here.
            return when (this) {
                is AdyenApmParameters -> {
                    OpenSessionStatusRequest.Parameters.AdyenApmParameters(
                        redirectDetails = redirectDetails,
                        paymentData = paymentData,
                    )
                }
                is SpreedlyCardParameters -> {
                    OpenSessionStatusRequest.Parameters.SpreedlyCardParameters(scaAuthenticationToken)
                }
            }
        }
        data class AdyenApmParameters(
            val redirectDetails: JsonElement,
            val paymentData: String?,
        ): Parameters()
        data class SpreedlyCardParameters(val scaAuthenticationToken: String) : Parameters()
    }

}
