/*
 * Models sign-up outcomes as a sealed hierarchy with typed views of it. Each asX method casts this
 * with as?, which yields null on a type mismatch, and hands the result to Option.of.
 */
package com.eldevan.mountainview.models.v2.auth

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.UnknownMember
import com.eldevan.mountainview.utils.Option
import java.util.UUID

sealed class SignUpResponse {
    /**
     * For a TooManyUserForDevice instance, this passes null to Option.of, while
     * asTooManyUserForDevice passes the object itself.
     */
    fun asNewUser(): Option<NewUser> = Option.of(this as? NewUser)
    fun asExistingUser(): Option<ExistingUser> = Option.of(this as? ExistingUser)
    fun asSendTextError(): Option<SendTextError> = Option.of(this as? SendTextError)
    fun asTooManyUserForDevice(): Option<TooManyUserForDevice> = Option.of(this as? TooManyUserForDevice)
    fun asUnknown(): Option<Unknown> = Option.of(this as? Unknown)

    /**
     * Every payload field in these cases is nullable, so callers must handle a missing userId or
     * countryCode.
     */
    data class NewUser(
        @SerializedName("userId")
        val userId: UUID?,
        @SerializedName("countryCode")
        val countryCode: String?
    ) : SignUpResponse()

    data class ExistingUser(
        @SerializedName("userId")
        val userId: UUID?,
        @SerializedName("redactedEmail")
        val redactedEmail: String?,
        @SerializedName("countryCode")
        val countryCode: String?
    ) : SignUpResponse()
    data class SendTextError(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("message")
        val message: String?
    ) : SignUpResponse()
    /**
     * Has no payload, so every match of this case is the same instance.
     */
    object TooManyUserForDevice : SignUpResponse()
    /**
     * Holds the raw JsonElement through UnknownMember.
     */
    data class Unknown(override val value: JsonElement) : SignUpResponse(), UnknownMember
}
