/*
 * Models a restriction warning level as an abstract base with two nested cases, Normal and Warn,
 * neither of which declares fields. Converter connects the base type to Parceler through the class
 * annotation. RestrictionWarningLevelTypeAdapter hands Gson the list of cases to choose from.
 * asWarn and asNormal return an Option typed to the requested case.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * Through this converter attribute, parcelling the base type goes through Converter, which
 * RestrictionWarningLevel$$Parcelable also calls directly.
 */
@Parcel(converter = RestrictionWarningLevel.Converter.class)
public abstract class RestrictionWarningLevel {

    @Parcel(implementations = AutoValue_RestrictionWarningLevel_Normal.class, value = Parcel.Serialization.VALUE) public abstract static class Normal extends RestrictionWarningLevel {

        public static TypeAdapter<RestrictionWarningLevel.Normal> typeAdapter(Gson gson) {
            return new AutoValue_RestrictionWarningLevel_Normal.GsonTypeAdapter(gson);
        }

        /**
         * Parceler reads a Normal through this factory. It takes no arguments because Normal has
         * no properties to restore.
         */
        @ParcelFactory
        public static RestrictionWarningLevel.Normal create() {
            return new AutoValue_RestrictionWarningLevel_Normal();
        }
    }

    @Parcel(implementations = AutoValue_RestrictionWarningLevel_Warn.class, value = Parcel.Serialization.VALUE) public abstract static class Warn extends RestrictionWarningLevel {

        public static TypeAdapter<RestrictionWarningLevel.Warn> typeAdapter(Gson gson) {
            return new AutoValue_RestrictionWarningLevel_Warn.GsonTypeAdapter(gson);
        }

        @ParcelFactory
        public static RestrictionWarningLevel.Warn create() {
            return new AutoValue_RestrictionWarningLevel_Warn();
        }
    }

    public static class Converter extends UnionTypeParcelConverter<RestrictionWarningLevel> {

        public Converter() {
            // Passes the base class to UnionTypeParcelConverter, which handles the actual parcel
            // layout.
            super(RestrictionWarningLevel.class);
        }
    }

    public static class RestrictionWarningLevelTypeAdapter extends UnionTypeGson<RestrictionWarningLevel> {

        public RestrictionWarningLevelTypeAdapter() {
            // These are the only cases handed to UnionTypeGson. A subclass left out of this array
            // is not among the classes Gson is offered.
            super(RestrictionWarningLevel.class, new Class[]{Warn.class, Normal.class});
        }
    }

    public Option<Warn> asWarn() {
        return Unions.as(Warn.class, this);
    }

    public Option<Normal> asNormal() {
        return Unions.as(Normal.class, this);
    }
}
