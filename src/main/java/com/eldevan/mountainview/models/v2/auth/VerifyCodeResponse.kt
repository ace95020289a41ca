/*
 * Models the outcomes of a code-verification call as a closed set of subtypes. Outcomes with no
 * data are singleton objects. Outcomes with fields are data classes whose JSON keys are fixed by
 * Gson's SerializedName. Unknown keeps a raw JsonElement as UnknownMember's value. Four member
 * helpers narrow an instance to one subtype as an Option for Java callers; only Verified,
 * Finalized, ExpiredCode and InvalidCode have helpers, so the other outcomes must be checked by
 * type.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.UnknownMember
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.toOption

sealed class VerifyCodeResponse {
    @Deprecated(
        message = "Use in Java only. Kotlin can use `as?` or `castOrNull` directly.",
        replaceWith = ReplaceWith(
            "castOrNull<Verified>()",
            "com.eldevan.ktx.castOrNull",
            "com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse.Verified"
        )
    )
    /**
     * The return type is inferred from toOption applied to Verified?, so any other instance, even
     * Finalized, passes null into it.
     */
    fun asVerified() = (this as? Verified).toOption()

    @Deprecated(
        message = "Use in Java only. Kotlin can use `as?` or `castOrNull` directly.",
        replaceWith = ReplaceWith(
            "castOrNull<Finalized>()",
            "com.eldevan.ktx.castOrNull",
            "com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse.Finalized"
        )
    )
    fun asFinalized() = (this as? Finalized).toOption()

    @Deprecated(
        message = "Use in Java only. Kotlin can use `as?` or `castOrNull` directly.",
        replaceWith = ReplaceWith(
            "castOrNull<ExpiredCode>()",
            "com.eldevan.ktx.castOrNull",
            "com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse.ExpiredCode"
        )
    )
    fun asExpiredCode() = (this as? ExpiredCode).toOption()

    @Deprecated(
        message = "Use in Java only. Kotlin can use `as?` or `castOrNull` directly.",
        replaceWith = ReplaceWith(
            "castOrNull<InvalidCode>()",
            "com.eldevan.ktx.castOrNull",
            "com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse.InvalidCode"
        )
    )
    fun asInvalidCode() = (this as? InvalidCode).toOption()

    /**
     * Verified carries no data, unlike Finalized, which holds the tokens.
     */
    object Verified : VerifyCodeResponse()
    data class Finalized(@SerializedName("authenticationTokens") val authenticationTokens: AuthenticationTokens) : VerifyCodeResponse()
    object ExpiredCode : VerifyCodeResponse()
    object InvalidCode : VerifyCodeResponse()
    object InvalidId : VerifyCodeResponse()
    object InvalidHash : VerifyCodeResponse()
    object TooManyUserForDevice : VerifyCodeResponse()
    object PhoneNumberInUse : VerifyCodeResponse()
    /**
     * Carries a code and a message from the payload, while the other error outcomes are singletons
     * without detail.
     */
    data class InvalidPhoneNumber(
        @SerializedName("code") val code: String,
        @SerializedName("message") val message: String
    ) : VerifyCodeResponse()

    /**
     * value overrides the UnknownMember property and keeps the payload untyped, so callers can
     * inspect it themselves.
     */
    data class Unknown(override val value: JsonElement) : VerifyCodeResponse(), UnknownMember
}
