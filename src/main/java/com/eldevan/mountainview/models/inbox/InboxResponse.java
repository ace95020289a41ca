/*
 * Declares the inbox response model as abstract value types. A response is made of an inbox
 * Response and a deprecated Data part, and Response pairs a success InboxState with an optional
 * failure JSON element. Each type names its concrete implementation for Parceler and has a create
 * factory, which the matching parcel wrapper calls when reading. Each also has a Gson TypeAdapter
 * factory for JSON. Data keeps a lookup from typed region id to suggestion, filled on first use,
 * which getFullRoute uses to build a route directly when both ends are among its regions.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.air.api.data.MappingsKt;
import com.eldevan.api.route.Route;
import com.eldevan.mountainview.air.api.calendar.RouteMappingKt;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.models.alert.RouteId;
import com.eldevan.mountainview.utils.Option;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.Transient;

import rx.Observable;

@Parcel(implementations = AutoValue_InboxResponse.class, value = Parcel.Serialization.VALUE)
public abstract class InboxResponse {

    @ParcelFactory
    public static InboxResponse create(Response inbox, Data data) {
        return new AutoValue_InboxResponse(inbox, data);
    }

    public static TypeAdapter<InboxResponse> typeAdapter(Gson gson) {
        return new AutoValue_InboxResponse.GsonTypeAdapter(gson);
    }

    public abstract Response inbox();

    public abstract Data data();

    @Parcel(implementations = AutoValue_InboxResponse_Response.class, value = Parcel.Serialization.VALUE)
    public static abstract class Response {

        @ParcelFactory
        public static Response create(InboxState inboxState, Option<JsonElement> failure) {
            return new AutoValue_InboxResponse_Response(inboxState, failure);
        }

        public static TypeAdapter<Response> typeAdapter(Gson gson) {
            // Gives the adapter Option.none() as the default value for failure.
            return new AutoValue_InboxResponse_Response.GsonTypeAdapter(gson)
                .setDefaultFailure(Option.none());
        }

        public abstract InboxState success();

        public abstract Option<JsonElement> failure();

    }

    @Deprecated
    @Parcel(implementations = AutoValue_InboxResponse_Data.class, value = Parcel.Serialization.VALUE)
    public static abstract class Data {

        @ParcelFactory
        public static Data create(List<AirportSuggestion> regions) {
            return new AutoValue_InboxResponse_Data(regions);
        }

        public abstract List<AirportSuggestion> regions();

        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_InboxResponse_Data.GsonTypeAdapter(gson);
        }

        // Lazily built index of regions by typed id
        @Transient Map<String, AirportSuggestion> map = null;

        private Option<AirportSuggestion> getAirportSuggestion(final String type, final String code) {
            if (map == null) {
                map = new HashMap<>();
                for (AirportSuggestion suggestion : regions()) {
                    // If two suggestions share a typed id, the later one in the list wins.
                    map.put(suggestion.getTypedId(), suggestion);
                }
            }
            // The key is the region type string, a slash and the code, so a hit needs getTypedId
            // to use that same form.
            return Option.of(map.get(type + "/" + code));
        }

        // Uses the bundled regions when both ends are known, otherwise resolves the route id
        public rx.Observable<com.eldevan.mountainview.models.airport.Route> getFullRoute(final com.eldevan.api.route.Route route) {
            // The destination is looked up only after the origin is found. Each found suggestion
            // is wrapped in an AirportRegion, and the resulting route is emitted as a single item
            // through Observable.just.
            return (Observable) getAirportSuggestion(MappingsKt.getStringFormat(route.getOrigin().getRegionType()), route.getOrigin().getCode())
                .flatMap(from ->
                    getAirportSuggestion(MappingsKt.getStringFormat(route.getDestination().getRegionType()), route.getDestination().getCode())
                        .map(to -> new com.eldevan.mountainview.models.airport.Route(new AirportRegion(from), new AirportRegion(to)))
                ).map(Observable::just)
                .getOrElse(() -> RouteId.legitimize(RouteMappingKt.toRouteId(route)));
        }

    }

}
