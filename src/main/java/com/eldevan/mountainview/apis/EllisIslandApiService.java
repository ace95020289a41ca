/*
 * Declares the identity-service HTTP calls the app uses: sign-in, a registration flow (begin, send
 * or resend a code, verify, modify, finalize), password change, third-party OAuth login, token
 * refresh, phone and email verification codes, and profile fetch, edit, sign-out and deletion.
 * Retrofit builds the implementation from the annotations, and each path is appended to the
 * endpoint that EllisIslandService sets. Calls made on behalf of a signed-in user carry the access
 * token in the X-User-Token header, not as a form field. Registration calls are addressed by an id
 * in the registrations path, and user calls by an id in the users path.
 */
package com.eldevan.mountainview.apis;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.auth.api.AuthOptions;
import com.eldevan.mountainview.auth.api.AuthenticationTokens;
import com.eldevan.mountainview.auth.api.LoginRegistrationCallback;
import com.eldevan.mountainview.auth.api.LoginResult;
import com.eldevan.mountainview.auth.api.Registration;
import com.eldevan.mountainview.auth.api.User;
import com.eldevan.mountainview.auth.edit.EditProfileFragment;
import com.eldevan.mountainview.auth.oauth.ThirdPartyLogin;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Retrofit 1 interface for the identity service. Methods taking a trailing Callback run
 * asynchronously and report on it, Observable methods run when subscribed, and the one method
 * returning a LoginResult directly blocks the calling thread.
 */
public interface EllisIslandApiService {

    /**
     * AuthOptions goes out as a JSON body through the adapter's Gson converter, not as form
     * fields.
     */
    @POST("/api/v1/users/sign_in")
    void signIn(@Body AuthOptions options, LoginRegistrationCallback callback);

    @FormUrlEncoded
    @POST("/api/v1/registrations")
    void beginRegistration(@Field("email") String email, @Field("password") String password,
                           @Field("phone_number") String phoneNumber, @Field("device_id") String deviceId,
                           Callback<Registration> user);

    /**
     * Sends no body, so the path id alone selects which registration to finalize; on success the
     * callback receives the tokens.
     */
    @POST("/api/v1/registrations/{id}/finalize")
    void finalizeRegistration(@Path("id") String registrationObjectId,
                              Callback<AuthenticationTokens> authenticationTokens);

    /**
     * The reply is decoded as IgnoredContent, so callers only learn whether the send succeeded or
     * failed.
     */
    @POST("/api/v1/registrations/{id}/send_code")
    void resendCode(@Path("id") String registrationUuid,
                    Callback<IgnoredContent> user);

    /**
     * Posts the entered code for the id in the path; success yields a LoginResult.
     */
    @FormUrlEncoded
    @POST("/api/v1/registrations/{id}/verify")
    void verifyCode(@Path("id") String userId,
                    @Field("code") String code,
                    Callback<LoginResult> user);

    @PUT("/api/v1/registrations/{id}")
    void modifyRegistration(@Path("id") String registrationId,
                                    @Body Registration toModify,
                                    Callback<Registration> user);

    /**
     * Uses the same PUT users/{id} path as modifyUser, but sends a single form field instead of a
     * JSON User body.
     */
    @FormUrlEncoded
    @PUT("/api/v1/users/{id}")
    void updatePassword(@Path("id") String userId,
                                @Header("X-User-Token") String token,
                                @Field("password") String password,
                                Callback<IgnoredContent> authCallback);

    /**
     * This overload returns its result directly, so it blocks the calling thread; Android forbids
     * network calls on the main thread.
     */
    @POST("/api/v1/users/auth/{provider}/callback")
    LoginResult beginOAuth(@Path("provider") String provider, @Body ThirdPartyLogin.ThirdPartyLoginWrapper authData);

    /**
     * This is the asynchronous twin of the call above, with the same path and body; the result
     * arrives on the callback.
     */
    @POST("/api/v1/users/auth/{provider}/callback")
    void beginOAuth(@Path("provider") String provider, @Body ThirdPartyLogin.ThirdPartyLoginWrapper authData, Callback<LoginResult> beginOAuthCallback);

    /**
     * Authenticates with the refresh token as a form field, not with the X-User-Token header, and
     * emits only the Credentials part.
     */
    @FormUrlEncoded
    @POST("/api/v1/tokens/refresh")
    Observable<AuthenticationTokens.Credentials> refresh(@Field("refresh_token") String refreshToken);

    /**
     * Four methods post to send_code and differ only in the fields they send: this one sends
     * phone_number, one sends email, and two send new_phone_number, id and through.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/send_code")
    void sendVerificationSms(@Field("phone_number") String phoneNumber, Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/api/v1/users/send_code")
    void sendCodeForPhoneChange(@Field("new_phone_number") String phoneNumber, @Field("id") String userId,
                                @Field("through") String method, Callback<JsonObject> callback);

    /**
     * The token travels in the header, while code, device, new number, hash and salt are sent as
     * form fields exactly as passed.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/redeem_code_new_phonenumber")
    void redeemCodeForPhoneChange(@Header("X-User-Token") String token, @Field("code") String code,
                                  @Field("device_id") String deviceId, @Field("new_phone_number") String phoneNumber,
                                  @Field("hash") String hash, @Field("salt") String salt,
                                  Callback<JsonObject> callback);

    /**
     * Sends the same fields as sendCodeForPhoneChange; the only difference is that the reply is
     * decoded as IgnoredContent rather than JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/send_code")
    void resendCodeForPhoneChange(@Field("new_phone_number") String phoneNumber, @Field("id") String userId,
                                  @Field("through") String method, Callback<IgnoredContent> callback);

    @FormUrlEncoded
    @POST("/api/v1/users/send_code")
    void sendVerificationEmail(@Field("email") String emailAddress, Callback<JsonObject> callback);

    /**
     * The path has no id, so the token alone determines whose User is returned.
     */
    @GET("/api/v1/users/me")
    Observable<User> getMyProfile(@Header("X-User-Token") String token);

    @FormUrlEncoded
    @POST("/api/v1/users/{id}/redeem_code")
    void redeemCode(@Path("id") String userId,
                    @Field("code") String code,
                    @Field("device_id") String deviceId,
                    Callback<LoginResult> callback);

    /**
     * The DELETE carries only the token header, and its reply is decoded as IgnoredContent.
     */
    @DELETE("/api/v1/users/sign_out")
    Observable<IgnoredContent> signOut(@Header("X-User-Token") String userToken);

    /**
     * The boolean becomes the migrate query parameter, for example ?migrate=true.
     */
    @DELETE("/api/v1/users/{id}")
    Observable<EditProfileFragment.DeleteProfileResponse> deleteUser(@Path("id") String userId, @Query("migrate") boolean default_to_one_way,
                                                 @Header("X-User-Token") String accessToken);

    /**
     * Sends the whole User as a JSON body and emits the User decoded from the reply.
     */
    @PUT("/api/v1/users/{id}")
    Observable<User> modifyUser(@Path("id") String userId, @Header("X-User-Token") String userToken,
                                @Body User user);
}
