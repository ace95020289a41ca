/*
 * Identifies a region by a RegionType and a code. The factories build it from an airport-region
 * object, a trip-grouping region or the two values directly. The two-value create is the
 * @ParcelFactory used when rebuilding from a Parcel, and the other factories call it after mapping
 * their type strings through RegionType.fromStringFormat. Gson reaches it through typeAdapter.
 */
package com.eldevan.mountainview.models.region;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.models.airport.AirportRegionLike;
import com.eldevan.mountainview.models.alert.GroupingKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import rx.Observable;

@Parcel(implementations = AutoValue_RegionId.class, value = Parcel.Serialization.VALUE)
public abstract class RegionId {

    public static RegionId create(final AirportRegionLike airportRegion) {
        // getType must equal a type's string format exactly, such as "airport", or the lookup
        // throws.
        return create(RegionType.fromStringFormat(airportRegion.getType()), airportRegion.getShortId());
    }

    public static RegionId create(final GroupingKey.TripGrouping.Region groupingRegion) {
        return create(RegionType.fromStringFormat(groupingRegion.regionType), groupingRegion.code);
    }

    @ParcelFactory
    public static RegionId create(final RegionType regionType, final String code) {
        return new AutoValue_RegionId(regionType, code);
    }

    public static TypeAdapter<RegionId> typeAdapter(Gson gson) {
        return new AutoValue_RegionId.GsonTypeAdapter(gson);
    }

    public abstract RegionType regionType();

    public abstract String code();

    // Formatted as "<region type>/<code>"
    public String fullyQualifiedId() {
        // Example: type City with code X gives "city/X"; an Unknown type makes stringFormat throw
        // IllegalStateException, and a null type throws NullPointerException.
        return regionType().stringFormat() + "/" + code();
    }

    public static enum RegionType implements SafeEnum {

        @SerializedName("airport") Airport {
            @Override
            public String stringFormat() {
                return "airport";
            }
        },

        @SerializedName("city") City {
            @Override
            public String stringFormat() {
                return "city";
            }
        },

        @SafeEnum.UnknownMember Unknown {
            @Override
            public String stringFormat() {
                throw new IllegalStateException("Unknown region type does not have a string format.");
            }
        };

        public abstract String stringFormat();

        /**
         * Returns the first constant, in declaration order, whose stringFormat equals the
         * argument. Airport and City are tested first; any other string, null included, reaches
         * Unknown, whose stringFormat throws IllegalStateException, so this lookup never yields
         * Unknown.
         */
        public static RegionType fromStringFormat(final String stringFormat) {
            return Observable.from(values())
                    .first(regionType -> regionType.stringFormat().equals(stringFormat))
                    .toBlocking().single();
        }
    }
}
