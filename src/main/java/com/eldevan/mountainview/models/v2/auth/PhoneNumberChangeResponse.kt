/*
 * Models the outcomes of a phone number change as a sealed hierarchy. Success carries hash and
 * salt, PhoneNumberAlreadyRegistered has no fields, the two error cases carry a code and message,
 * and Unknown keeps raw JSON. The as* helpers cast this to one case and pass the result to
 * toOption. A mismatch gives null there rather than throwing.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.UnknownMember
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.extensions.toOption

sealed class PhoneNumberChangeResponse {

    data class Success(
        @SerializedName("hash") val hash: String,
        @SerializedName("salt") val salt: String
    ) : PhoneNumberChangeResponse()

    /**
     * A single shared instance with no fields, so any two references to it are equal.
     */
    object PhoneNumberAlreadyRegistered : PhoneNumberChangeResponse()

    /**
     * LookupError and SendTextError have the same fields but are distinct types, so callers tell
     * them apart by class, not by code.
     */
    data class LookupError(
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String
    ) : PhoneNumberChangeResponse()

    data class SendTextError(
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String
    ) : PhoneNumberChangeResponse()

    /**
     * Keeps the unparsed JsonElement as UnknownMember's value, so a payload that matches no other
     * case stays available.
     */
    data class Unknown(override val value: JsonElement) : PhoneNumberChangeResponse(), UnknownMember

    /**
     * Java has no as? operator, so these helpers let Java callers test for one case; Kotlin
     * callers are pointed to castOrNull.
     */
    @Deprecated("Use in Java only. Kotlin can use `as?` or `castOrNull` directly.", ReplaceWith("castOrNull<Success>()", "com.eldevan.ktx.castOrNull", "com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse.Success"))
    fun asSuccess(): Option<Success> = (this as? Success).toOption()
    @Deprecated("Use in Java only. Kotlin can use `as?` or `castOrNull` directly.", ReplaceWith("castOrNull<SendTextError>()", "com.eldevan.ktx.castOrNull", "com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse.SendTextError"))
    fun asSendTextError(): Option<SendTextError> = (this as? SendTextError).toOption()
    @Deprecated("Use in Java only. Kotlin can use `as?` or `castOrNull` directly.", ReplaceWith("castOrNull<LookupError>()", "com.eldevan.ktx.castOrNull", "com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse.LookupError"))
    fun asLookupError(): Option<LookupError> = (this as? LookupError).toOption()
    @Deprecated("Use in Java only. Kotlin can use `as?` or `castOrNull` directly.", ReplaceWith("castOrNull<PhoneNumberAlreadyRegistered>()", "com.eldevan.ktx.castOrNull", "com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered"))
    fun asPhoneNumberAlreadyRegistered(): Option<PhoneNumberAlreadyRegistered> = (this as? PhoneNumberAlreadyRegistered).toOption()
}
