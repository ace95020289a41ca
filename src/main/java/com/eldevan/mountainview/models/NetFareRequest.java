package com.eldevan.mountainview.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * Parceled by value through the AutoValue class, with create used as the factory when reading
 * back.
 */
@Parcel(implementations = AutoValue_NetFareRequest.class, value = Parcel.Serialization.VALUE)
@AutoValue
public abstract class NetFareRequest {

    public abstract Funnel.NetFareFlightList netFareFlightList();
    public abstract Option<JsonObject> attributionProperties();
    public abstract boolean hideCarrierNames();

    @ParcelFactory
    public static NetFareRequest create(Funnel.NetFareFlightList flightList, Option<JsonObject> extra, boolean hideCarriers) {
        return new AutoValue_NetFareRequest(flightList, extra, hideCarriers);
    }

    /**
     * When attributionProperties is absent from the JSON it becomes Option.none() rather than
     * null.
     */
    public static TypeAdapter<NetFareRequest> typeAdapter(Gson gson) {
        return new AutoValue_NetFareRequest.GsonTypeAdapter(gson)
            .setDefaultAttributionProperties(Option.none());
    }
}
