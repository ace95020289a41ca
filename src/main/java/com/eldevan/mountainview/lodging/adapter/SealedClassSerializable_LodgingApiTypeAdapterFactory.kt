/*
 * Lets Gson serialize the lodging API's sealed hierarchies by handing out a dedicated adapter for
 * each known sealed base type. Gson asks create for every type it needs. A match on the exact raw
 * class returns a new adapter bound to this Gson, and anything else returns null, so Gson keeps
 * looking through its other factories. The per-type adapters read and write a string tag property
 * named after the sealed class, and innerClassTagFromJson is the shared helper they use to pull
 * that tag out of an incoming object. The factory must be registered with the Gson instance for
 * any of this to apply.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

/** This TypeAdapterFactory was generated from 24 sealed classes */
public class SealedClassSerializable_LodgingApiTypeAdapterFactory : LodgingApiTypeAdapterFactory() {
  /**
   * A new adapter is built on each call; Gson caches adapters per type itself, so repeated lookups
   * of the same type normally do not reach here.
   */
  override fun <T> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
    // The match is on exact class equality, not subtyping. A request for a concrete subclass such
    // as AppReservationRequest.ReservationList falls to else, which lets the tagged adapters
    // serialize a subclass through gson without coming back to themselves.
    return when (type?.rawType) {
      // A null TypeToken has no raw type, so the factory declines it.
      null -> null
      // Each branch pairs one class with the adapter for that same class, and the whole when
      // result is then cast to TypeAdapter<T>; the cast is unchecked, so that pairing is what
      // makes it hold.
      com.eldevan.mountainview.lodging.impossiblyfast.api.models.HotelPromotionBrandingType::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_HotelPromotionBrandingType(gson)
      com.eldevan.mountainview.lodging.impossiblyfast.api.models.BadgeType::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_BadgeType(gson)
      com.eldevan.mountainview.lodging.api.lodging.model.cancel.AppCancellationDetails::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_cancel_AppCancellationDetails(gson)
      // Nested sealed types are listed as entries of their own, so Placement gets its own adapter
      // even though AppLodgingAttachment, which encloses it, is listed too.
      com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingAttachment.GenericRemoteUI.Placement::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppLodgingAttachment_GenericRemoteUI_Placement(gson)
      com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingAttachment::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppLodgingAttachment(gson)
      com.eldevan.mountainview.lodging.api.booking.quote.model.AppCancellationStatus::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppCancellationStatus(gson)
      com.eldevan.mountainview.lodging.api.AppReservationRequest::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_AppReservationRequest(gson)
      com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy.RefundableType::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_room_model_AppCancellationPolicy_RefundableType(gson)
      com.eldevan.mountainview.lodging.api.room.model.GetRoomsResponse::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_room_model_GetRoomsResponse(gson)
      com.eldevan.mountainview.lodging.api.bookwithfriends.GroupsBookingFlowRequest::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_bookwithfriends_GroupsBookingFlowRequest(gson)
      com.eldevan.mountainview.lodging.api.list.model.AppLodgingSelection::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_list_model_AppLodgingSelection(gson)
      com.eldevan.mountainview.lodging.api.list.model.AppLocationDescriptor::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_list_model_AppLocationDescriptor(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseResponse::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseResponse(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer.AppDiscount::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezeOffer_AppDiscount(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.models.ExerciseRawResponse::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_ExerciseRawResponse(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionRequest::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseSessionRequest(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionResponse::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseSessionResponse(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseRequest::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchaseRequest(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchasePolling::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezePurchasePolling(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_models_AppPriceFreezeDetail_AppPriceFreezeDetailDisplayState(gson)
      // Each nesting level of the exercise session response, from AppRefundVariant up to
      // AppExerciseSessionResponse, is a separate sealed type with its own adapter.
      com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppRefundVariant::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_remoteui_AppExerciseV2Reference_AppExerciseSessionResponse_AppRefundOptions_AppRefundVariant(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_remoteui_AppExerciseV2Reference_AppExerciseSessionResponse_AppRefundOptions(gson)
      com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_pricefreeze_remoteui_AppExerciseV2Reference_AppExerciseSessionResponse(gson)
      com.eldevan.mountainview.lodging.api.reservations.GetLodgingReservationsResponse::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_reservations_GetLodgingReservationsResponse(gson)
      else -> null
    } as TypeAdapter<T>?
  }
}

/** Reads the string tag naming the concrete subclass from a sealed class json object. */
internal fun innerClassTagFromJson(tagName: String, element: JsonElement): String {
  // asJsonObject throws IllegalStateException for a non-object element before the tag is looked
  // up; with tagName AppReservationRequest and input {"AppReservationRequest":"ReservationList"},
  // this finds the primitive "ReservationList".
  val tag = element.asJsonObject.getAsJsonPrimitive(tagName)
    ?: throw JsonParseException("expected tag $tagName not found in json $element")
  // A tag stored as a number or boolean, such as 5, is a primitive but not a string, and is
  // rejected rather than converted.
  if (!tag.isString) throw JsonParseException("expected tag $tagName is not a json string in json $element")
  // The returned name is the key that the adapters look up in their name maps.
  return tag.asString
}
