/*
 * Immutable request value pairing a grouping key with an optional carrier list, built by AutoValue
 * and serialized by Parceler by value through the AutoValue class; its parcel reader rebuilds it
 * through create, and Gson uses typeAdapter.
 */
package com.eldevan.mountainview.models.v2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(value=Parcel.Serialization.VALUE, implementations = AutoValue_ShopRequest.class)
public abstract class ShopRequest {
    @ParcelFactory
    public static ShopRequest create(GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey, Option<List<String>> onCarriers) {
        return new AutoValue_ShopRequest(alertKey, onCarriers);
    }

    public abstract GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey();

    public abstract Option<List<String>> onCarriers();

    public static TypeAdapter<ShopRequest> typeAdapter(Gson gson) {
        // When the JSON has no onCarriers field, the parsed request gets Option.none() rather than
        // null.
        return new AutoValue_ShopRequest.GsonTypeAdapter(gson).setDefaultOnCarriers(Option.none());
    }
}
