/*
 * Gives Gson a dedicated adapter for each of eight sealed model types, chosen by the requested
 * type's raw class. Every other type gets null, so Gson keeps looking for another adapter. The
 * internal helper reads a named field from a JSON object as a string. It raises JsonParseException
 * when that field is missing or is not a string.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the adapter of each sealed class of the impossibly-fast API, matched by exact raw
 * class; any other type gets null and Gson's default handling.
 */
class SealedClassSerializable_ImpossiblyFastTypeAdapterFactory : ImpossiblyFastTypeAdapterFactory() {
  /**
   * Each branch yields an adapter for one concrete class, so casting to TypeAdapter<T> is
   * unchecked. It matches T only because that branch was picked by T's own raw class.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
    // Matching is by exact class equality, so a subclass of one of these sealed types falls to
    // else and gets null here.
    return when (type?.rawType) {
      null -> null
      com.eldevan.mountainview.lodging.api.lodging.model.Content::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_Content(gson)
      com.eldevan.mountainview.lodging.api.lodging.model.Content.Chart.ChartBandwidth::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_Content_Chart_ChartBandwidth(gson)
      com.eldevan.mountainview.lodging.api.lodging.model.Content.Chart.XAxis::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_Content_Chart_XAxis(gson)
      com.eldevan.mountainview.lodging.api.lodging.model.Content.Chart.YAxis::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_Content_Chart_YAxis(gson)
      com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppAvailabilityRequest::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_AppAvailabilityRequest(gson)
      com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingSelection::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_AppLodgingSelection(gson)
      com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingModifiedBehavior::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_LodgingModifiedBehavior(gson)
      com.eldevan.mountainview.lodging.impossiblyfast.api.models.RefinementSelections::class.java ->
          SealedClassTypeAdapter_com_eldevan_mountainview_lodging_impossiblyfast_api_models_RefinementSelections(gson)
      else -> null
    } as TypeAdapter<T>?
  }
}

internal fun innerClassTagFromJson(
        fieldName: String,
        jsonElement: JsonElement
): String {
    // The element must be a JSON object, since asJsonObject throws IllegalStateException
    // otherwise. A missing field gives null and turns into the JsonParseException.
    val jsonPrimitive = jsonElement.asJsonObject.getAsJsonPrimitive(fieldName)
            ?: throw JsonParseException("expected tag $fieldName not found in json $jsonElement")
    // Numbers and booleans are primitives but are still rejected. For example, {"type": 3} throws,
    // while {"type": "3"} returns "3".
    if (!jsonPrimitive.isString) throw JsonParseException("expected tag $fieldName is not a json string in json $jsonElement")
    return jsonPrimitive.asString
}
