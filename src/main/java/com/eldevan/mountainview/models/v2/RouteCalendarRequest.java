/*
 * Immutable value describing a calendar query for one route, trip type and trip filter. create is
 * the single construction path, used in code and by Parceler when reading a parcel, and
 * typeAdapter supplies the Gson adapter for JSON.
 */
package com.eldevan.mountainview.models.v2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.routereport.Funnel;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(implementations = AutoValue_RouteCalendarRequest.class, value = Parcel.Serialization.VALUE)
public abstract class RouteCalendarRequest {
    public abstract GroupingKey.TripGrouping.Route route();

    public abstract Funnel.TripType tripType();

    public abstract GroupingKey.TripFilter filter();

    /**
     * RouteCalendarRequest$$Parcelable.read calls this with route, trip type and filter in that
     * order, so parameter changes must be mirrored there.
     */
    @ParcelFactory
    public static RouteCalendarRequest create(
      GroupingKey.TripGrouping.Route route,
      Funnel.TripType tripType,
      GroupingKey.TripFilter filter){
        return new AutoValue_RouteCalendarRequest(route, tripType, filter);
    }

    /**
     * Unlike Link's adapter, no field default is set here.
     */
    public static TypeAdapter<RouteCalendarRequest> typeAdapter(Gson gson) {
        return new AutoValue_RouteCalendarRequest.GsonTypeAdapter(gson);
    }
}
