/*
 * Groups two immutable value types for flexible destinations: a response holding a list of
 * priced-route labels, and a label that pairs a Funnel.PricedRoute with a text string. Each uses
 * an AutoValue implementation and offers a static factory that returns a Gson TypeAdapter. Each is
 * also marked for Parceler with value serialization, with the create method as its factory.
 */
package com.eldevan.mountainview.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.routereport.Funnel;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

public class FlexDestination {

    @AutoValue
    @Parcel(implementations = AutoValue_FlexDestination_AvailableDestinationsResponse.class, value = Parcel.Serialization.VALUE)
    public static abstract class AvailableDestinationsResponse {
        /**
         * Parceler rebuilds instances through this factory, so the reader passes it the fully read
         * list, which may be null.
         */
        @ParcelFactory
        public static AvailableDestinationsResponse create(final List<PricedRouteLabel> pricedRouteLabels) {
            return new AutoValue_FlexDestination_AvailableDestinationsResponse(pricedRouteLabels);
        }

        public abstract List<PricedRouteLabel> pricedRouteLabels();

        /**
         * Builds a new adapter on each call; it takes the adapters for nested types from the given
         * Gson.
         */
        public static TypeAdapter<AvailableDestinationsResponse> typeAdapter(Gson gson) {
            return new AutoValue_FlexDestination_AvailableDestinationsResponse.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    @Parcel(implementations = AutoValue_FlexDestination_PricedRouteLabel.class, value = Parcel.Serialization.VALUE)
    public static abstract class PricedRouteLabel {
        /**
         * Parcel readers call this with the route first and the label second, matching the write
         * order.
         */
        @ParcelFactory
        public static PricedRouteLabel create(final Funnel.PricedRoute pricedRoute, final String label) {
            return new AutoValue_FlexDestination_PricedRouteLabel(pricedRoute, label);
        }

        public abstract Funnel.PricedRoute pricedRoute();
        public abstract String label();

        public static TypeAdapter<PricedRouteLabel> typeAdapter(Gson gson) {
            return new AutoValue_FlexDestination_PricedRouteLabel.GsonTypeAdapter(gson);
        }
    }
}
