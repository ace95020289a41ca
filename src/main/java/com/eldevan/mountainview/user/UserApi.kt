package com.eldevan.mountainview.user

import com.eldevan.common.user.api.User
import com.eldevan.mountainview.models.device.GcmPushSettings
import com.eldevan.mountainview.models.v2.auth.DeleteUserResponse
import com.eldevan.mountainview.models.v2.auth.UserJwtResponse
import com.eldevan.mountainview.models.v2.profilepicture.ProfilePictureResponse
import com.eldevan.mountainview.utils.settings.UserPreferences
import io.reactivex.Completable
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserApi {

    @GET("/api/v2/users/me")
    fun me(): Maybe<User>

    @POST("/api/v2/kustomerJwt")
    fun jwtToken(): Maybe<UserJwtResponse>

    @GET("/api/v2/profile/bunnies")
    fun fetchProfilePictures(): Maybe<ProfilePictureResponse>

    /**
     * Sign-out uses DELETE and returns no body, so callers see only completion or an error.
     */
    @DELETE("/api/v2/users/sign_out")
    fun logout(): Completable

    @DELETE("/api/v2/users")
    fun delete(): Maybe<DeleteUserResponse>

    @POST("/api/v2/pushSettings")
    fun setPushSettings(@Body wrapper: GcmPushSettings.Wrapper): Completable

    /**
     * Preferences are read and written at one path: GET returns a Response model, while PUT takes
     * a Request model.
     */
    @GET("/api/v2/preferences")
    fun getPreferences(): Maybe<UserPreferences.Response>

    @PUT("/api/v2/preferences")
    fun setPreferences(@Body request: UserPreferences.Request): Completable
}
