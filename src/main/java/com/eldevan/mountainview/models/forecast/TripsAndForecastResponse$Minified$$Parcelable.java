/*
 * Flattens a TripsAndForecastResponse.Minified into an Android Parcel and rebuilds it again.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Other wrappers call those static methods directly with their own shared map. write
 * emits an identity int, then the two enums as name strings, then the prediction copy and two
 * options through their own wrappers. read must consume them in exactly that order and rebuilds
 * the object through Minified.create.
 */
package com.eldevan.mountainview.models.forecast;

import android.annotation.TargetApi;
import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.v2.prediction.PredictionCopy$$Parcelable;
import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripsAndForecastResponse$Minified$$Parcelable implements Parcelable, ParcelWrapper<TripsAndForecastResponse.Minified> {

    private TripsAndForecastResponse.Minified minified;

    /**
     * Android finds a Parcelable's creator through this public static field named CREATOR.
     * createFromParcel reads with a new identity map, so ids from one unparcel never carry into
     * another.
     */
    public final static Creator<TripsAndForecastResponse$Minified$$Parcelable> CREATOR = new Creator<TripsAndForecastResponse$Minified$$Parcelable>() {
        @TargetApi(9)
        public TripsAndForecastResponse$Minified$$Parcelable createFromParcel(Parcel parcel) {
            return new TripsAndForecastResponse$Minified$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TripsAndForecastResponse$Minified$$Parcelable[] newArray(int size) {
            return new TripsAndForecastResponse$Minified$$Parcelable[size];
        }

    };

    public TripsAndForecastResponse$Minified$$Parcelable(TripsAndForecastResponse.Minified minified) {
        this.minified = minified;
    }

    @TargetApi(9)
    public void writeToParcel(Parcel parcel, int flags) {
        write(minified, parcel, flags, new IdentityCollection());
    }

    public static void write(TripsAndForecastResponse.Minified minified, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet in this map; otherwise only its existing id is
        // written. An instance reached twice through one map is stored once and read back as the
        // same object.
        int identity = identityMap.getKey(minified);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(minified);
            parcel.writeInt(identity);
            PredictionResponse.PurchaseRecommendation recommendation = minified.recommendation();
            // Enums travel as their name() string, with null written as a null string, so renaming
            // a constant changes what is written and what read can resolve.
            String recommendationName = recommendation == null ? null : recommendation.name();
            parcel.writeString(recommendationName);
            PredictionResponse.Dealness dealness = minified.dealness();
            String dealnessName = dealness == null ? null : dealness.name();
            parcel.writeString(dealnessName);
            // The nested wrappers get the same identityMap, so an instance already written
            // elsewhere in this graph is referenced by its id rather than repeated.
            PredictionCopy$$Parcelable.write(minified.predictionCopy(), parcel, flags, identityMap);

            Option$$Parcelable.write(minified.sharing(), parcel, flags, identityMap);
            Option$$Parcelable.write(minified.trackingProperties(), parcel, flags, identityMap);

        }
    }

    public TripsAndForecastResponse.Minified getParcel() {
        return minified;
    }

    public static TripsAndForecastResponse.Minified read(Parcel parcel, IdentityCollection identityMap) {
        int _id = parcel.readInt();
        if (identityMap.containsKey(_id)) {
            if (identityMap.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TripsAndForecastResponse.Minified) identityMap.get(_id);
        } else {
            // The slot is reserved before the nested reads run. A nested read that meets an id
            // still reserved throws rather than returning a half-built object.
            int reservation = identityMap.reserve();
            final String recommendationName = parcel.readString();
            PredictionResponse.PurchaseRecommendation recommendation;
            if (recommendationName == null) {
                recommendation = null;
            } else {
                // Enum.valueOf throws IllegalArgumentException when the name matches no constant.
                recommendation = Enum.valueOf(PredictionResponse.PurchaseRecommendation.class, recommendationName);
            }

            String dealnessName = parcel.readString();
            PredictionResponse.Dealness dealness;
            if (dealnessName == null) {
                dealness = null;
            } else {
                dealness = Enum.valueOf(PredictionResponse.Dealness.class, dealnessName);
            }

            // Java evaluates arguments left to right, so the copy is read before the two Option
            // reads. The first Option becomes sharing and the second becomes tracking properties,
            // matching the write order.
            TripsAndForecastResponse.Minified minified = TripsAndForecastResponse.Minified.create(recommendation,
                    dealness,
                    PredictionCopy$$Parcelable.read(parcel, identityMap),
                    Option$$Parcelable.read(parcel, identityMap),
                    Option$$Parcelable.read(parcel, identityMap));
            identityMap.put(reservation, minified);
            identityMap.put(_id, minified);
            return minified;
        }
    }

    public int describeContents() {
        return 0;
    }

}
