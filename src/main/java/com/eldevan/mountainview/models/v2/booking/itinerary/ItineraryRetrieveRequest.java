/*
 * Request value holding one itinerary id: create builds it, and typeAdapter hands Gson a new
 * adapter instance on each call for reading and writing it.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ItineraryRetrieveRequest {
    public abstract String id();

    public static ItineraryRetrieveRequest create(String id) {
        return new AutoValue_ItineraryRetrieveRequest(id);
    }

    public static TypeAdapter<ItineraryRetrieveRequest> typeAdapter(Gson gson) {
        return new AutoValue_ItineraryRetrieveRequest.GsonTypeAdapter(gson);
    }
}
