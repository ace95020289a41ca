/*
 * Retrofit 1 description of the v2 backend calls for account changes, flexible date and
 * destination searches, shopping and price prediction. Every method returns an Observable, and all
 * of them except delete send a request object as the body. NewarkV2Service builds the
 * implementation, which adds the H-Request header to each request and decodes bodies through its
 * envelope converter.
 */
package com.eldevan.mountainview.apis;

import com.eldevan.mountainview.models.FlexCalendar;
import com.eldevan.mountainview.models.FlexDestination;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.common.user.api.UpdateUserRequest;
import com.eldevan.common.user.api.UpdateUserResponse;
import com.eldevan.mountainview.models.NetFareRequest;
import com.eldevan.mountainview.models.NetFareResponse;
import com.eldevan.mountainview.models.v2.ShopRequest;
import com.eldevan.mountainview.models.v2.ShopResponse;
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens;
import com.eldevan.mountainview.models.v2.auth.DeleteUserResponse;
import com.eldevan.mountainview.models.v2.auth.ImportUserRequest;
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeRequest;
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse;
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeVerifyCodeRequest;
import com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse;
import com.eldevan.mountainview.models.v2.prediction.PredictionRequest;
import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.POST;
import retrofit.http.PUT;

import rx.Observable;

@Deprecated
public interface NewarkApiV2Service {

    @POST("/api/v2/users/migrate_session")
    Observable<AuthenticationTokens> migrate(@Body ImportUserRequest request);

    /**
     * Changing a phone number takes two calls: this one asks for a code for the new number, and
     * finalizePhoneNumberChange then submits the code in a PhoneNumberChangeVerifyCodeRequest.
     */
    @POST("/api/v2/users/send_code_new_phone_number")
    Observable<PhoneNumberChangeResponse> startPhoneNumberChange(@Body PhoneNumberChangeRequest request);

    @POST("/api/v2/users/verify_code_new_phone_number")
    Observable<VerifyCodeResponse> finalizePhoneNumberChange(@Body PhoneNumberChangeVerifyCodeRequest request);

    /**
     * Delete and modify share the users path and differ only by verb; delete sends no body.
     */
    @DELETE("/api/v2/users")
    Observable<DeleteUserResponse> delete();

    @PUT("/api/v2/users")
    Observable<UpdateUserResponse> modify(@Body UpdateUserRequest request);

    /**
     * The dates call and the net fare calendar call take the same request type and return the same
     * response type; only the path differs.
     */
    @POST("/api/v2/flex/dates")
    Observable<FlexCalendar.AvailabilityResponse> flexDates(@Body FlexCalendar.FlexFunnelRequest request);

    @POST("/api/v2/flex/net_fare_calendar")
    Observable<FlexCalendar.AvailabilityResponse> netFareCalendar(@Body FlexCalendar.FlexFunnelRequest request);

    @POST("/api/v2/flex/destinations")
    Observable<FlexDestination.AvailableDestinationsResponse> flexDestination(@Body Funnel.FlexDestination request);

    /**
     * Shop and shopNetFare use separate paths, each with its own request and response types.
     */
    @POST("/api/v2/shop")
    Observable<ShopResponse> shop(@Body ShopRequest request);

    @POST("/api/v2/shop/net_fare")
    Observable<NetFareResponse> shopNetFare(@Body NetFareRequest request);

    @POST("/api/v2/prediction")
    Observable<PredictionResponse> prediction(@Body PredictionRequest request);
}
