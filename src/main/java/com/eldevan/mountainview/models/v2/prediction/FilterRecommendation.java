/*
 * Defines an immutable recommendation that pairs a trip filter with message, cta and ctaWatching
 * text, with its concrete class produced by AutoValue. It can be built by the create factory, read
 * from JSON through typeAdapter, or parceled through the annotation naming
 * AutoValue_FilterRecommendation as its implementation.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.alert.GroupingKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_FilterRecommendation.class)
public abstract class FilterRecommendation {

    /**
     * Returns a new adapter per call, so any defaults set on one adapter do not carry to the next.
     */
    public static TypeAdapter<FilterRecommendation> typeAdapter(Gson gson) {
        return new AutoValue_FilterRecommendation.GsonTypeAdapter(gson);
    }

    /**
     * Parceling rebuilds instances through this factory, passing fields in this argument order.
     */
    @ParcelFactory
    public static FilterRecommendation create(GroupingKey.TripFilter filter, String message, String cta, String ctaWatching) {
        return new AutoValue_FilterRecommendation(filter, message, cta, ctaWatching);
    }

    public abstract GroupingKey.TripFilter filter();

    public abstract String message();

    public abstract String cta();

    public abstract String ctaWatching();

}
