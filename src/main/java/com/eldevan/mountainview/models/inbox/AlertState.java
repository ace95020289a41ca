/*
 * Models an alert's state as a fixed set of subtypes: Active, Inactive, Expired and Booked carry
 * nothing, while Unknown keeps the raw JSON of a state that was not matched. JSON reading goes
 * through the union-type Gson built here, and parceling goes through Converter, with each
 * subtype's own wrapper handling its identity and fields.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * Parceling a value typed as AlertState delegates to Converter, which AlertState$$Parcelable
 * instantiates for both writing and reading.
 */
@Parcel(converter = AlertState.Converter.class)
public abstract class AlertState {

    /**
     * Returns whatever Unions.as gives for the Active class applied to this state.
     */
    public Option<Active> asActive() {
        return Unions.as(Active.class, this);
    }

    public Option<Inactive> asInactive() {
        return Unions.as(Inactive.class, this);
    }

    public static UnionTypeGson<AlertState> getUnionTypeGson() {
        // The raw Map takes the class values without generic checks; its four keys name the
        // matched variants, and the Unknown implementation is passed separately in an Option,
        // alongside the field name "state".
        Map map = new HashMap<>();
        map.put("active", Active.class);
        map.put("inactive", Inactive.class);
        map.put("expired", Expired.class);
        map.put("booked", Booked.class);
        return new UnionTypeGson<>("state", Option.of(AutoValue_AlertState_Unknown.class), map);
    }

    /**
     * Implementing UnknownMember ties this class to UnionTypeGson; value() exposes the stored
     * JsonElement.
     */
    @Parcel(value = Parcel.Serialization.VALUE, implementations = {AutoValue_AlertState_Unknown.class})
    @AutoValue
    public abstract static class Unknown extends AlertState implements UnionTypeGson.UnknownMember {
        // Also the construction path for parcel reads, which rebuild the element first and then
        // call this.
        @ParcelFactory
        public static Unknown create(JsonElement state) {
            return new AutoValue_AlertState_Unknown(state);
        }

        public static TypeAdapter<Unknown> typeAdapter(Gson gson) {
            return new AutoValue_AlertState_Unknown.GsonTypeAdapter(gson);
        }

        @Override
        public abstract JsonElement value();
    }

    /**
     * With no properties, AutoValue's equals treats any two Active instances as equal, so parcel
     * identity matters only for sharing one object.
     */
    @Parcel(value = Parcel.Serialization.VALUE, implementations = {AutoValue_AlertState_Active.class})
    @AutoValue
    public abstract static class Active extends AlertState {
        @ParcelFactory
        public static Active create() {
            return new AutoValue_AlertState_Active();
        }

        public static TypeAdapter<Active> typeAdapter(Gson gson) {
            return new AutoValue_AlertState_Active.GsonTypeAdapter(gson);
        }
    }

    @Parcel(value = Parcel.Serialization.VALUE, implementations = {AutoValue_AlertState_Inactive.class})
    @AutoValue
    public abstract static class Inactive extends AlertState {
        @ParcelFactory
        public static Inactive create() {
            return new AutoValue_AlertState_Inactive();
        }

        public static TypeAdapter<Inactive> typeAdapter(Gson gson) {
            return new AutoValue_AlertState_Inactive.GsonTypeAdapter(gson);
        }
    }

    @Parcel(value = Parcel.Serialization.VALUE, implementations = {AutoValue_AlertState_Expired.class})
    @AutoValue
    public abstract static class Expired extends AlertState {
        @ParcelFactory
        public static Expired create() {
            return new AutoValue_AlertState_Expired();
        }

        public static TypeAdapter<Expired> typeAdapter(Gson gson) {
            return new AutoValue_AlertState_Expired.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    @Parcel(value = Parcel.Serialization.VALUE, implementations = {AutoValue_AlertState_Booked.class})
    public abstract static class Booked extends AlertState {
        @ParcelFactory
        public static Booked create() {
            return new AutoValue_AlertState_Booked();
        }

        public static TypeAdapter<Booked> typeAdapter(Gson gson) {
            return new AutoValue_AlertState_Booked.GsonTypeAdapter(gson);
        }
    }

    /**
     * Supplies AlertState.class to the shared union-type parcel converter; AlertState$$Parcelable
     * creates one for each write and each read.
     */
    static final class Converter extends UnionTypeParcelConverter<AlertState> {
        public Converter() {
            super(AlertState.class);
        }
    }
}
