/*
 * Declares the Retrofit endpoints for the signed-in user's account: profile reads and edits,
 * sign-out and deletion, push and preference settings, profile pictures, sign-up by phone code,
 * and changing the phone number. Each method maps one HTTP call to an RxJava Maybe or Completable,
 * so the request goes out only when the returned source is subscribed. Sign-up is spread over
 * signUp, verifyCode, resendCode and finalize, and a phone change over startPhoneNumberChange and
 * finalizePhoneNumberChange.
 */
package com.eldevan.mountainview.user

import com.eldevan.common.user.api.UpdateUserRequest
import com.eldevan.common.user.api.UpdateUserResponse
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.models.device.GcmPushSettings
import com.eldevan.mountainview.models.v2.auth.AppResendCodeRequest
import com.eldevan.mountainview.models.v2.auth.DeleteUserResponse
import com.eldevan.mountainview.models.v2.auth.ResendCodeResponse
import com.eldevan.mountainview.models.v2.auth.FinalizeSignUpRequest
import com.eldevan.mountainview.models.v2.auth.FinalizeSignUpResponse
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeRequest
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeVerifyCodeRequest
import com.eldevan.mountainview.models.v2.auth.SignUpRequest
import com.eldevan.mountainview.models.v2.auth.SignUpResponse
import com.eldevan.mountainview.models.v2.auth.UserJwtResponse
import com.eldevan.mountainview.models.v2.auth.VerifyCodeRequest
import com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse
import com.eldevan.mountainview.models.v2.profilepicture.ProfilePictureResponse
import com.eldevan.mountainview.utils.settings.UserPreferences
import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * ignores any path the base URL carries.
 */
interface UserApi {

    @GET("/api/v2/users/me")
    fun me(): Maybe<User>

    @POST("/api/v2/kustomerJwt")
    fun jwtToken(): Maybe<UserJwtResponse>

    @GET("/api/v2/profile/bunnies")
    fun fetchProfilePictures(): Maybe<ProfilePictureResponse>

    /**
     * Sign-out returns no body, only completion or an error.
     */
    @DELETE("/api/v2/users/sign_out")
    fun logout(): Completable

    /**
     * Deletion targets the users collection itself, the same path that modify writes to with PUT.
     */
    @DELETE("/api/v2/users")
    fun delete(): Maybe<DeleteUserResponse>

    @PUT("/api/v2/users")
    fun modify(@Body request: UpdateUserRequest): Maybe<UpdateUserResponse>

    @POST("/api/v2/users/send_code_new_phone_number")
    fun startPhoneNumberChange(@Body request: PhoneNumberChangeRequest): Maybe<PhoneNumberChangeResponse>

    /**
     * Answers with the same VerifyCodeResponse type that sign-up verification uses.
     */
    @POST("/api/v2/users/verify_code_new_phone_number")
    fun finalizePhoneNumberChange(@Body request: PhoneNumberChangeVerifyCodeRequest): Maybe<VerifyCodeResponse>

    @POST("/api/v2/pushSettings")
    fun setPushSettings(@Body wrapper: GcmPushSettings.Wrapper): Completable

    @GET("/api/v2/preferences")
    fun getPreferences(): Maybe<UserPreferences.Response>

    /**
     * The PUT yields no body, so reading the stored preferences back needs a separate
     * getPreferences call.
     */
    @PUT("/api/v2/preferences")
    fun setPreferences(@Body request: UserPreferences.Request): Completable

    /**
     * One-step sign-up: sends a verification code to the phone number.
     */
    @POST("/api/v2/users/sign_up")
    fun signUp(@Body request: SignUpRequest): Maybe<SignUpResponse>

    @POST("/api/v2/users/verify_code")
    fun verifyCode(@Body request: VerifyCodeRequest): Maybe<VerifyCodeResponse>

    @POST("/api/v2/users/resend_code")
    fun resendCode(@Body request: AppResendCodeRequest): Maybe<ResendCodeResponse>

    /**
     * Completes a verified sign-up with the user's name and email address.
     */
    @POST("/api/v2/users/finalize")
    fun finalize(@Body request: FinalizeSignUpRequest): Maybe<FinalizeSignUpResponse>
}
