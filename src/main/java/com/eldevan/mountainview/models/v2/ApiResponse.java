/*
 * Abstract value type pairing a list of saved-item updates with a raw JSON response. Parceler
 * reads it through updates() and response() and rebuilds it through create, while Gson uses the
 * adapter returned by typeAdapter.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.saveditem.SavedItemResponse;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(implementations = AutoValue_ApiResponse.class, value = Parcel.Serialization.VALUE)
public abstract class ApiResponse {

    public abstract List<SavedItemResponse> updates();
    public abstract JsonElement response();

    @ParcelFactory
    public static ApiResponse create(List<SavedItemResponse> updates, JsonElement response) {
        return new AutoValue_ApiResponse(updates, response);
    }
    public static TypeAdapter<ApiResponse> typeAdapter(Gson gson) {
        return new AutoValue_ApiResponse.GsonTypeAdapter(gson);
    }

}
