/*
 * Declares the v2 API endpoints for exchange quoting and booking, missed-connection rebooking,
 * lodging search, sessions, quotes and booking, home screen, alerts, watches, payment methods and
 * app state. Retrofit builds the implementation from the annotations, and each method sends one
 * HTTP request whose body and reply go through the converter factory RetrofitBuilder registers.
 * Most methods return Maybe, which depends on the call adapter registered on the Retrofit
 * instance. Several schedule and poll pairs use the same path and differ only in request and
 * response types.
 */
package com.eldevan.mountainview.api

import com.eldevan.air.selfserve.api.exchange.ExchangePriceQuoteRequest
import com.eldevan.air.selfserve.api.exchange.cart.ExchangeBookCartRequest
import com.eldevan.air.selfserve.api.exchange.cart.ExchangeBookCartResponse
import com.eldevan.air.selfserve.api.exchange.cart.ExchangeQuoteCartRequest
import com.eldevan.air.selfserve.api.exchange.cart.ExchangeQuoteCartResponse
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingEntryRequest
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingEntryResponse
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingShopRequest
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingShopResponse
import com.eldevan.mountainview.booking.covid19.email.ResendEmailRequest
import com.eldevan.mountainview.booking.covid19.email.ResendEmailResponse
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.launch.api.HomeScreenModel
import com.eldevan.mountainview.launch.api.HomeScreenRequest
import com.eldevan.mountainview.launch.api.HomeScreenTabBarModel
import com.eldevan.mountainview.launch.api.HomeScreenTabBarRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollBookingResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollLodgingPriceQuoteRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollLodgingPriceQuoteResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollPurchaseLodgingRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.PurchaseLodgingRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.ScheduleBookingResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.SheduleLodgingPriceQuoteRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.SheduleLodgingPriceQuoteResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.PriceBreakdownRequest
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.PriceBreakdownResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.CloseSessionRequest
import com.eldevan.mountainview.lodging.api.booking.session.model.CloseSessionResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.OpenSessionRequest
import com.eldevan.mountainview.lodging.api.booking.session.model.OpenSessionResponse
import com.eldevan.mountainview.lodging.api.calendar.model.CalendarDealsResponse
import com.eldevan.mountainview.lodging.api.lodging.model.AvailabilityRequest
import com.eldevan.mountainview.lodging.api.lodging.model.AvailabilityResponse
import com.eldevan.mountainview.lodging.api.lodging.model.CalendarDealsRequest
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingReviewsRequest
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingReviewsResponse
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsRequest
import com.eldevan.mountainview.lodging.api.room.model.GetRoomsResponse
import com.eldevan.mountainview.lodging.api.watch.model.AddLodgingWatchRequest
import com.eldevan.mountainview.lodging.api.watch.model.DeleteLodgingWatchRequest
import com.eldevan.mountainview.lodging.api.watch.model.GetLodgingWatchesResponse
import com.eldevan.mountainview.models.alerts.AlertRequest
import com.eldevan.mountainview.models.alerts.AlertResponse
import com.eldevan.mountainview.models.v2.AppStateRequest
import com.eldevan.mountainview.models.v2.AppStateResponse
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.models.v2.CrudResponse
import com.eldevan.mountainview.models.v2.currency.SupportedCurrenciesResponse
import com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteCartResponse
import com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse
import com.eldevan.mountainview.models.v2.shopping.AmenitiesRequest
import com.eldevan.mountainview.models.v2.shopping.AmenitiesResponse
import com.eldevan.mountainview.models.v2.shopping.RestrictionsApiRequest
import com.eldevan.mountainview.models.v2.shopping.RestrictionsResponse

import io.reactivex.Maybe

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface NewarkApiV2RetrofitService {

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path rather than from the host root.
     */
    @POST("api/v2/exchangeBook/price")
    fun postExchangeBookPriceQuote(@Body request: ExchangePriceQuoteRequest): Maybe<ExchangePriceQuoteResponse>

    /**
     * Shares its path and request type with pollExchangeCartQuote; only the declared response type
     * differs, so the reply is decoded as a schedule response here.
     */
    @POST("/api/v2/cart/flightsExchange/quote")
    fun scheduleExchangeCartQuote(@Body request: ExchangeQuoteCartRequest): Maybe<ExchangeQuoteCartResponse>

    /**
     * Same path and request type as pollCartFulfill, but decoded as the Schedule variant of
     * ExchangeBookCartResponse rather than the full response type.
     */
    @POST("/api/v2/cart/flightsExchange/fulfill")
    fun scheduleCartFulfill(@Body request: ExchangeBookCartRequest): Maybe<ExchangeBookCartResponse.Schedule>

    /**
     * Poll side of the cart quote, decoding the reply from the shared path as an
     * ExchangePriceQuoteCartResponse.
     */
    @POST("/api/v2/cart/flightsExchange/quote")
    fun pollExchangeCartQuote(@Body request: ExchangeQuoteCartRequest): Maybe<ExchangePriceQuoteCartResponse>

    @POST("/api/v2/cart/flightsExchange/fulfill")
    fun pollCartFulfill(@Body request: ExchangeBookCartRequest): Maybe<ExchangeBookCartResponse>

    @POST("/api/v2/alerts")
    fun alerts(@Body request: AlertRequest): Maybe<AlertResponse>

    @GET("/api/v2/currencies")
    fun supportedCurrencies(): Maybe<SupportedCurrenciesResponse>

    /**
     * Sent as PUT, like the lodging search and home screen endpoints; changing the verb changes
     * which server route the request reaches.
     */
    @PUT("/api/v2/rebookingSelfServe/missedConnectionEntry")
    fun getMissedConnectionRebookingEntry(@Body request: RebookingEntryRequest): Maybe<RebookingEntryResponse>

    @POST("/api/v2/rebookingSelfServe/shop")
    fun getMissedConnectionRebookingFlights(@Body request: RebookingShopRequest): Maybe<RebookingShopResponse>

    /**
     * The only method here with a fixed header; API-CACHE-TTL travels alongside the headers
     * RetrofitBuilder adds to every request.
     */
    @PUT("/api/v2/lodgings/availability")
    @Headers("API-CACHE-TTL: SHORT")
    fun lodgingsAvailability(@Body request: AvailabilityRequest): Maybe<AvailabilityResponse>

    @PUT("/api/v2/lodgings/shop")
    fun lodgingsShop(@Body request: GetRoomsRequest): Maybe<GetRoomsResponse>

    @PUT("/api/v2/lodgings/calendar_deal_buckets")
    fun calendarDealBuckets(@Body request: CalendarDealsRequest): Maybe<CalendarDealsResponse>

    @PUT("/api/v2/lodgings/reviews")
    fun lodgingReviews(@Body request: LodgingReviewsRequest): Maybe<LodgingReviewsResponse>

    /**
     * Opening and closing a lodging session post to the same path; the two calls differ only in
     * body and response types.
     */
    @POST("/api/v2/lodgings/sessions")
    fun openLodgingBookingSession(@Body request: OpenSessionRequest): Maybe<OpenSessionResponse>

    @POST("/api/v2/lodgings/sessions")
    fun closeLodgingBookingSession(@Body request: CloseSessionRequest): Maybe<CloseSessionResponse>

    /**
     * Schedule and poll for a lodging quote share this path, as purchaseLodging and
     * pollPurchaseLodging share the book path; each pair differs only in body and response types.
     */
    @POST("/api/v2/lodgings/quote")
    fun scheduleLodgingPriceQuote(@Body request: SheduleLodgingPriceQuoteRequest): Maybe<SheduleLodgingPriceQuoteResponse>

    @POST("/api/v2/lodgings/quote")
    fun pollLodgingPriceQuote(@Body request: PollLodgingPriceQuoteRequest): Maybe<PollLodgingPriceQuoteResponse>

    @POST("/api/v2/lodgings/book")
    fun purchaseLodging(@Body request: PurchaseLodgingRequest): Maybe<ScheduleBookingResponse>

    @POST("/api/v2/lodgings/book")
    fun pollPurchaseLodging(@Body request: PollPurchaseLodgingRequest): Maybe<PollBookingResponse>

    @GET
    fun fetchBitmap(@Url url: String): Call<ResponseBody>

    @PUT("/api/v2/homeScreen")
    fun getHomeScreenData(@Body request: HomeScreenRequest): Maybe<HomeScreenModel>

    @PUT("/api/v2/homeScreen/tabBar")
    fun getHomeScreenTabBar(@Body request: HomeScreenTabBarRequest): Maybe<HomeScreenTabBarModel>

    @POST("/api/v2/lodgings/confirmation_price_breakdown")
    fun priceBreakdown(@Body request: PriceBreakdownRequest): Maybe<PriceBreakdownResponse>

    @POST("/api/v2/appState")
    fun synchronizeAppState(@Body request: AppStateRequest): Maybe<AppStateResponse>

    @POST("/api/v2/amenities")
    fun amenities(@Body request: AmenitiesRequest): Maybe<AmenitiesResponse>

    @POST("/api/v2/restrictions")
    fun restrictions(@Body request: RestrictionsApiRequest): Maybe<RestrictionsResponse>

    /**
     * Bodyless GET form of the alerts endpoint, returning the same AlertResponse type as the POST
     * alerts call.
     */
    @GET("/api/v2/alerts/list")
    fun getAlerts(): Maybe<AlertResponse>

    /**
     * Add, list and delete all reply with GetLodgingWatchesResponse, so each change returns a
     * response of the same list type.
     */
    @POST("/api/v2/lodgings/watches/addV2")
    fun addLodgingWatches(@Body request: AddLodgingWatchRequest): Maybe<GetLodgingWatchesResponse>

    @GET("/api/v2/lodgings/watches/list")
    fun getLodgingWatches(): Maybe<GetLodgingWatchesResponse>

    @POST("/api/v2/lodgings/watches/delete")
    fun deleteLodgingWatches(@Body request: DeleteLodgingWatchRequest): Maybe<GetLodgingWatchesResponse>

    @POST("/api/v2/resendEmail")
    fun resendConfirmationEmail(@Body request: ResendEmailRequest): Maybe<ResendEmailResponse>

    /**
     * Omitting the argument sends CrudRequest.List(); the response type expects a Listed reply, so
     * another CrudRequest kind is still decoded as Listed.
     */
    @POST("/api/v2/stored/paymentMethods")
    fun fetchPaymentMethods(
        @Body request: CrudRequest<PaymentMethod> = CrudRequest.List()
    ): Maybe<CrudResponse.Listed<PaymentMethod>>

    /**
     * These request and response types come from the models.v2.booking package and are written
     * fully qualified, not taken from the exchange or lodging models imported above.
     */
    @POST("/api/v2/book/price")
    fun priceQuote(@Body request: com.eldevan.mountainview.models.v2.booking.PriceQuoteRequest): Maybe<com.eldevan.mountainview.models.v2.booking.PriceQuoteResponse>

    @POST("/api/v2/book/session")
    fun session(@Body request: com.eldevan.mountainview.models.v2.booking.SessionRequest): Maybe<com.eldevan.mountainview.models.v2.booking.SessionResponse>
}
