/*
 * Retrofit 1 description of the v1 backend calls. Each method's annotation gives the HTTP verb and
 * path; @Path values fill the braces in the path, @Query values become query parameters, @Header
 * sets a header for that call, and @Body is serialized by the Gson converter that NewarkService
 * gives the adapter. Methods that return Observable run when subscribed, while the two
 * airportAutocomplete overloads return a plain result and so block the calling thread.
 */
package com.eldevan.mountainview.apis;

import com.eldevan.mountainview.booking.passengers.api.PeopleList;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList;
import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.models.alert.AlertsData;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.airport.AirportSuggestionResults;
import com.eldevan.mountainview.models.device.GcmPushSettings;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.models.inbox.InboxResponse;
import com.eldevan.mountainview.models.inbox.InboxState;
import com.eldevan.mountainview.utils.settings.UserPreferences;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

@SuppressWarnings({"MethodWithMultipleReturnPoints", "MethodWithMoreThanThreeNegations", "MethodWithTooManyBranchPoints", "HardcodedFileSeparator"})
@Deprecated
public interface NewarkApiService {

    // Suggestions near a coordinate, sent as lat and lon query parameters; this shares its path
    // with the keyword overload below, which sends q instead.
    @GET("/api/v1/airport/suggestions")
    AirportSuggestionResults airportAutocomplete(@Query("lat") double latitude, @Query("lon") double longitude);


    @GET("/api/v1/airport/suggestions")
    AirportSuggestionResults airportAutocomplete(@Query("q") String keyword);

    // Looks up one airport by type and IATA code, both placed into the path.
    @GET("/api/v1/airport/suggestions/{type}/{iataCode}")
    Observable<AirportSuggestion> airportLookup(@Path("type") String type, @Path("iataCode") String airportCode);

    // User Preferences
    @SuppressWarnings("LawOfDemeter")
    @GET("/api/v1/users/me/preferences")
    Observable<UserPreferences> getPreferences(
            @Query("device_id") String deviceId);

    @SuppressWarnings("LawOfDemeter")
    @PUT("/api/v1/users/me/preferences")
    Observable<UserPreferences.Response> setPreferences(
            @Body UserPreferences.Request request);

    // Marks a single topic, identified by the id in the path; markAllAsRead below sends its
    // request as a body instead.
    @PUT("/api/v1/users/me/topics/{topicId}/read")
    Observable<InboxResponse> markAsRead(
            @Path("topicId") String topicId);

    @PUT("/api/v1/users/me/topics/read")
    Observable<InboxResponse> markAllAsRead(
            @Body InboxState.MarkAllAsReadRequest request);

    @POST("/api/v1/users/me/pushSettings")
    Observable<IgnoredContent> setPushSettings(@Body GcmPushSettings.Wrapper wrapper);

    // The payment and people calls below pass the user token explicitly, in an X-User-Token header
    // on each call, unlike the users/me calls above.
    @POST("/api/v1/book/payments/{token}")
    Observable<PaymentMethod> addPaymentMethod(
            @Header("X-User-Token") String userToken,
            @Path("token") String token);

    // Delete replies map to IgnoredContent, which has no fields to fill.
    @DELETE("/api/v1/book/payments/{id}")
    Observable<IgnoredContent> deletePaymentMethod(
            @Header("X-User-Token") String userToken,
            @Path("id") String id);

    @GET("/api/v1/book/payments")
    Observable<PaymentsList> fetchPayments(
            @Header("X-User-Token") String userToken);

    @GET("/api/v1/book/people")
    Observable<PeopleList> fetchPassengers(
            @Header("X-User-Token") String userToken);

    // The new passenger is sent as the JSON body, and the reply is again mapped to IgnoredContent.
    @POST("/api/v1/book/people")
    Observable<IgnoredContent> createPassenger(
            @Header("X-User-Token") String userToken,
            @Body Person userInfo);

    @DELETE("/api/v1/book/people/{id}")
    Observable<IgnoredContent> deletePassenger(
            @Header("X-User-Token") String userToken,
            @Path("id") String id);

    // Inbox
    @DELETE("/api/v1/users/me/topics/{topicId}")
    Observable<InboxResponse> deleteTopic(@Path("topicId") String topicId);

    // Lists inbox topics; deleteTopic and markAsRead return the same InboxResponse type.
    @GET("/api/v1/users/me/topics")
    Observable<InboxResponse> fetchTopics();

    // Route funnel
    @GET("/api/v1/tripsAndForecast")
    Observable<TripsAndForecastResponse> tripsAndForecast(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("departureDate") String departureDate,
            @Query("returnDate") String returnDate);

    // Alerts
    @POST("/api/v1/users/me/alerts/activate")
    Observable<AlertsData> activateAlert(@Body GroupingKey.ActivateUserAlertRequest request);

    // Activate, deactivate and replace each post their own GroupingKey request type to a separate
    // path, and all three return AlertsData.
    @POST("/api/v1/users/me/alerts/deactivate")
    Observable<AlertsData> deactivateAlert(@Body GroupingKey.DeactivateUserAlertRequest request);

    @POST("/api/v1/users/me/alerts/replace")
    Observable<AlertsData> replaceAlert(@Body GroupingKey.ReplaceUserAlertRequest request);
}
