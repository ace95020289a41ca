/*
 * Models a cancellation session reply as a closed set: a status carrying a token, an optional
 * failure message or unrecognised JSON, or a close signal.
 */
package com.eldevan.mountainview.lodging.api.cancel.models

import com.google.gson.JsonElement
import com.eldevan.kotlin_serialization.UnknownMember

sealed class AppCancellationSessionResponse {

    sealed class ResponseStatus : AppCancellationSessionResponse() {

        data class Success(
            val token: String,
        ) : ResponseStatus()

        data class Failure(
            val message: String?
        ) : ResponseStatus()

        data class Unknown(override val value: JsonElement) : ResponseStatus(), UnknownMember
    }

    object Close : AppCancellationSessionResponse()

}
