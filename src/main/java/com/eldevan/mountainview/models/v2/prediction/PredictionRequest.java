/*
 * Immutable value describing a prediction request: a grouping key, two flags, an optional recent
 * price and an optional set of experiment variables. AutoValue supplies the concrete class,
 * Parceler parcels it by value through create, and Gson reads it through typeAdapter.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.auto.value.AutoValue;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.v2.experiments.Experiment;
import com.eldevan.mountainview.utils.Option;

import java.util.Set;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_PredictionRequest.class)
@AutoValue
public abstract class PredictionRequest {
    public abstract GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey();
    public abstract boolean autoWatch();
    public abstract boolean isOnboarding();

    public abstract Option<RecentPrice> recentPrice();

    public abstract Option<Set<Experiment.Variable>> supportedVariables();

    /**
     * The parcel wrapper passes the values it reads straight into this factory, so the parameter
     * list and the wrapper's read have to change together.
     */
    @ParcelFactory
    public static PredictionRequest create(final GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey, final boolean autoWatch,
                                    final boolean isOnboarding, final Option<RecentPrice> recentPrice, final Option<Set<Experiment.Variable>> supportedVariables)
    {
        return new AutoValue_PredictionRequest(alertKey, autoWatch, isOnboarding, recentPrice, supportedVariables);
    }

    /**
     * When a JSON document omits recentPrice it becomes Option.none(). A missing
     * supportedVariables becomes a present but empty set rather than none.
     */
    public static TypeAdapter<PredictionRequest> typeAdapter(Gson gson) {
        return new AutoValue_PredictionRequest.GsonTypeAdapter(gson)
                .setDefaultRecentPrice(Option.none())
                .setDefaultSupportedVariables(Option.of(Sets.newHashSet()));
    }
}
