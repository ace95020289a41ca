/*
 * Defines an immutable pop-up recommendation that holds a trip filter plus title, message, remove
 * and keep text, with its concrete class produced by AutoValue. Instances come from the create
 * factory, from JSON through the Gson adapter that typeAdapter returns, or from a Parcel, whose
 * annotation names AutoValue_PopUpFilterRecommendation as the implementation.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.alert.GroupingKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_PopUpFilterRecommendation.class)
public abstract class PopUpFilterRecommendation {

    /**
     * Each call builds a new adapter bound to the given Gson.
     */
    public static TypeAdapter<PopUpFilterRecommendation> typeAdapter(Gson gson) {
        return new AutoValue_PopUpFilterRecommendation.GsonTypeAdapter(gson);
    }

    /**
     * The parcel reader calls this factory with fields in exactly this order.
     */
    @ParcelFactory
    public static PopUpFilterRecommendation create(GroupingKey.TripFilter filter,
            String title, String message, String remove, String keep) {
        return new AutoValue_PopUpFilterRecommendation(filter, title, message, remove, keep);
    }

    public abstract GroupingKey.TripFilter filter();

    public abstract String title();

    public abstract String message();

    public abstract String remove();

    public abstract String keep();

}
