/*
 * Routes Gson's adapter lookups for a fixed list of sealed types to their tagged adapters, and
 * supplies a helper that reads the string tag such adapters depend on. Gson calls create with each
 * requested type. A raw class in the list gets a new adapter bound to that same Gson, and any
 * other class gets null so Gson tries its next factory. The ChfarFulfill adapters, for example,
 * read a string tag, find the subclass it names and let Gson decode that subclass, then add the
 * tag back when writing. The factory keeps no state between calls.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

// Reads the string discriminator stored under `tag` in a sealed class instance's JSON object.
fun innerClassTagFromJson(tag: String, json: JsonElement): String {
    // asJsonObject throws IllegalStateException when json is not an object. A tag holding an
    // object, array or JSON null fails the cast to a primitive with ClassCastException, not the
    // JsonParseException used when the tag is absent.
    val primitive = json.asJsonObject.getAsJsonPrimitive(tag)
        ?: throw JsonParseException("expected tag $tag not found in json $json")
    // Numbers and booleans are primitives too, so with tag "type" the object {"type": 3} gets past
    // the lookup and is rejected here.
    if (!primitive.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $json")
    }
    // The string is returned exactly as stored, so a lookup keyed on it must match case and
    // spacing: "Schedule" and "schedule" are different tags.
    return primitive.asString
}

/**
 * Picks the tagged adapter for each sealed type whose adapter lives in this package. Only the exact
 * raw class matches, so the adapters' own calls for a subtype go on to Gson's other factories.
 */
internal class SealedClassSerializable_UnionSealedClassTypeAdapterFactory : UnionSealedClassTypeAdapterFactory() {
    /**
     * The casts below are unchecked. Each one holds because its branch is chosen by the raw class
     * of T, so the adapter built there handles exactly that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // With either argument null there is nothing to match, and returning null lets Gson move
        // on instead of failing.
        if (gson == null || type == null) return null
        // Matching uses equality on the erased class, so generic arguments are ignored. A
        // TypeToken for a List of one of these types has raw type List and falls to else. A field
        // declared as ChfarFulfillRequest.Schedule has a different raw class than
        // ChfarFulfillRequest, so it gets no tagged adapter and its JSON carries no tag.
        return when (type.rawType) {
            // Apart from the TabBar Content entry further down, each adapter here is named
            // SealedClassTypeAdapter_ plus the key's fully qualified name with dots turned into
            // underscores. This one reads the "FulfillRequest" tag and knows PollFulfillResult and
            // Schedule.
            com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_rebooking_ChfarFulfillRequest(gson) as TypeAdapter<T>
            // The response adapter uses its own tag, "FulfillResponse", although its two subclass
            // names match the request's. A request object therefore fails to read as a response,
            // and the reverse also fails.
            com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_rebooking_ChfarFulfillResponse(gson) as TypeAdapter<T>
            // Every call to create builds a new adapter around the Gson passed in. Subclass fields
            // are then decoded with that instance's registered factories and settings.
            com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ConfirmationDetailsCartRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartResult::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ConfirmationDetailsCartResult(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ConfirmationDetailsRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsResult::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ConfirmationDetailsResult(gson) as TypeAdapter<T>
            // Nested types are keyed by their own class, and the adapter name joins the outer and
            // inner names with an underscore. ItineraryPricing itself has no entry, so only these
            // two nested types get tagged handling.
            com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing.AppCommission::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ItineraryPricing_AppCommission(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing.AppVipSupportOffer::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_ItineraryPricing_AppVipSupportOffer(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.confirmationdetails.PollConfirmationDetailsResult::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_confirmationdetails_PollConfirmationDetailsResult(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseCartRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseCartResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.purchase.PurchaseRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.purchase.PurchaseResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.purchase.PurchaseResult::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_PurchaseResult(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.purchase.UserAction::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_UserAction(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.purchase.UserActionResult::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_UserActionResult(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_ChfarPriceQuoteCartRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_ChfarPriceQuoteCartResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.quote.PassengersResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PassengersResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PriceQuoteCartRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PriceQuoteCartResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.quote.PriceQuoteRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PriceQuoteRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.book.steps.quote.PriceQuoteResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PriceQuoteResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.BookUserDisplay::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_BookUserDisplay(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.ConfirmUserDisplay::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_ConfirmUserDisplay(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.RebookBookRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookBookRequest(gson) as TypeAdapter<T>
            // RebookBookResponse and its nested RebookDetailResponse each have their own entry. A
            // request for one type never receives the other's adapter.
            com.eldevan.mountainview.air.selfserve.missedconnection.RebookBookResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookBookResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.RebookBookResponse.RebookDetailResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookBookResponse_RebookDetailResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.RebookDetailsRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookDetailsRequest(gson) as TypeAdapter<T>
            // The same holds here: RebookDetailsResponse, PollConfirmationDetails and
            // PricePollResponse are three separate keys with three separate adapters.
            com.eldevan.mountainview.air.selfserve.missedconnection.RebookDetailsResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookDetailsResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.RebookDetailsResponse.PollConfirmationDetails::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookDetailsResponse_PollConfirmationDetails(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.RebookDetailsResponse.PricePollResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookDetailsResponse_PricePollResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.RebookingSolutionResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_RebookingSolutionResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.ScheduleReason::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_ScheduleReason(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.ShopReason::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_ShopReason(gson) as TypeAdapter<T>
            com.eldevan.mountainview.air.selfserve.missedconnection.ShopUserDisplay::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_air_selfserve_missedconnection_ShopUserDisplay(gson) as TypeAdapter<T>
            // Only the nested Severity type is listed; DetailedServerError itself has no entry and
            // is read by Gson's other factories.
            com.eldevan.mountainview.api.DetailedServerError.Severity::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_api_DetailedServerError_Severity(gson) as TypeAdapter<T>
            // HomeScreenModel and six types nested in HomeScreenModel.Version1.Payload are listed
            // separately. Version1 and Payload themselves have no entry.
            com.eldevan.mountainview.launch.api.HomeScreenModel::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel(gson) as TypeAdapter<T>
            com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.AirPriceFreezes::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_AirPriceFreezes(gson) as TypeAdapter<T>
            com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.AirWatches::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_AirWatches(gson) as TypeAdapter<T>
            com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.LodgingWatches::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_LodgingWatches(gson) as TypeAdapter<T>
            com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.PastAirItineraries::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_PastAirItineraries(gson) as TypeAdapter<T>
            com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.UpcomingAirItineraries::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_UpcomingAirItineraries(gson) as TypeAdapter<T>
            com.eldevan.mountainview.launch.api.HomeScreenModel.Version1.Payload.UpcomingLodgingReservations::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_UpcomingLodgingReservations(gson) as TypeAdapter<T>
            com.eldevan.mountainview.launch.api.HomeScreenTabBarModel::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenTabBarModel(gson) as TypeAdapter<T>
            // This adapter comes from the com.eldevan.launch.singlePageLaunch package, and its
            // name follows a tabBar path rather than the key's launch.api package. It is the one
            // entry whose adapter cannot be found from the naming pattern, so its tag handling is
            // changed in that package.
            com.eldevan.mountainview.launch.api.TabBar.TabBarItem.Content::class.java -> com.eldevan.launch.singlePageLaunch.SealedClassTypeAdapter_com_eldevan_launch_singlePageLaunch_tabBar_TabBar_TabBarItem_Content(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.alerts.AlertKey::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_alerts_AlertKey(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.alerts.AlertRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_alerts_AlertRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.alerts.AlertResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_alerts_AlertResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.alerts.WatchType::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_alerts_WatchType(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.routereport.DatesSelection::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_routereport_DatesSelection(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.routereport.Label::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_routereport_Label(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.routereport.LocationDescriptor::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_routereport_LocationDescriptor(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.routereport.LodgingSelection::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_routereport_LodgingSelection(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.search.SearchDomain::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_search_SearchDomain(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.auth.AppResendCodeRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_AppResendCodeRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_PhoneNumberChangeResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.auth.ResendCodeResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_ResendCodeResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.auth.SignUpResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_SignUpResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_auth_VerifyCodeResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.booking.itinerary.AppItineraryResult::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_AppItineraryResult(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.booking.itinerary.GroundRequest.CodeContext::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_GroundRequest_CodeContext(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListRequest::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_ItineraryListRequest(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_ItineraryListResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.booking.itinerary.PriceFreezeSavingState::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_PriceFreezeSavingState(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.booking.itinerary.SchChangeUserAction::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_itinerary_SchChangeUserAction(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.booking.selfserve.Availability::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_selfserve_Availability(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.booking.selfserve.Reason::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_selfserve_Reason(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_exchange_ExchangePriceQuoteResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse.PriceQuoteResultResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_exchange_ExchangePriceQuoteResponse_PriceQuoteResultResponse(gson) as TypeAdapter<T>
            // ScheduleSeatMap appears under three outer types: here,
            // ShoppingSeatsPurchaseContextCart and ShoppingSeatsPurchaseContext. Poll and
            // ScheduleSelectedSeats each appear under two. These are distinct classes, and the
            // outer name inside each adapter name keeps the adapters apart.
            com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext.Poll::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_PostBookingSeatsPurchaseContext_Poll(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext.SchedulePurchaseSeats::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_PostBookingSeatsPurchaseContext_SchedulePurchaseSeats(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext.ScheduleSeatMap::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_PostBookingSeatsPurchaseContext_ScheduleSeatMap(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.SeatMapPolling::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_SeatMapPolling(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.SelectedSeatsPolling::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_SelectedSeatsPolling(gson) as TypeAdapter<T>
            // ShoppingSeatsPurchaseContextCart contributes eight nested keys, from here down to
            // SelectedSeatsRequestType. The outer type has no entry of its own.
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_PollItineraryWithSeatSelection(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollSeatMap::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_PollSeatMap(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollSeatMapRequestType::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_PollSeatMapRequestType(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatMap::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_ScheduleSeatMap(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_ScheduleSeatsMapRequestType(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_ScheduleSeatsMapResponse(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_ScheduleSelectedSeats(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_SelectedSeatsRequestType(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext.Poll::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContext_Poll(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext.ScheduleSeatMap::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContext_ScheduleSeatMap(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext.ScheduleSelectedSeats::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContext_ScheduleSelectedSeats(gson) as TypeAdapter<T>
            com.eldevan.mountainview.models.v2.shopping.Icon::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_shopping_Icon(gson) as TypeAdapter<T>
            com.eldevan.mountainview.offerchoice.OfferRedemptionChoiceAction::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_offerchoice_OfferRedemptionChoiceAction(gson) as TypeAdapter<T>
            // To add a sealed type, insert a branch keyed on its root class before else. An
            // adapter with the referenced name must exist, or this file does not compile.
            com.eldevan.mountainview.payment.spreedly.ScanResult::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_payment_spreedly_ScanResult(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
