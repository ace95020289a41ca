/*
 * Writes and reads a FlightsActivity.PredictionProvider as four parts: route, travel dates, trip
 * filter and options source. The route goes through Android's own writeParcelable. Dates and
 * filter go through their Parceler wrappers with the shared identityMap, and the options source is
 * stored as its enum name. read pulls the parts in the same order and passes them to
 * PredictionProvider.create, so write and read must change together.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.os.Parcelable;

import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.calendar.TravelDates$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlightsActivity$PredictionProvider$$Parcelable implements Parcelable, ParcelWrapper<FlightsActivity.PredictionProvider> {

    private FlightsActivity.PredictionProvider predictionProvider;

    public static final Creator<FlightsActivity$PredictionProvider$$Parcelable> CREATOR = new Creator<FlightsActivity$PredictionProvider$$Parcelable>() {
        @Override
        public FlightsActivity$PredictionProvider$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FlightsActivity$PredictionProvider$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightsActivity$PredictionProvider$$Parcelable[] newArray(int i) {
            return new FlightsActivity$PredictionProvider$$Parcelable[i];
        }
    };

    public FlightsActivity$PredictionProvider$$Parcelable(FlightsActivity.PredictionProvider predictionProvider) {
        this.predictionProvider = predictionProvider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(predictionProvider, parcel, flags, new IdentityCollection());
    }

    /**
     * For a new instance the order is: identity, Route as an Android Parcelable, TravelDates,
     * TripFilter, then the OptionsSource name or null. Inserting or reordering a field here
     * without the same change in read shifts every following value.
     */
    public static void write(FlightsActivity.PredictionProvider predictionProvider, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(predictionProvider);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(predictionProvider));
            // The route is written with flags but outside identityMap, so a Route that appears
            // twice is written twice.
            parcel.writeParcelable(predictionProvider.route(), flags);
            TravelDates$$Parcelable.write(predictionProvider.travelDates(), parcel, flags, identityMap);
            GroupingKey$TripFilter$$Parcelable.write(predictionProvider.tripFilter(), parcel, flags, identityMap);
            parcel.writeString(predictionProvider.optionsSource() == null ? null : predictionProvider.optionsSource().name());
        }
    }

    @Override
    public FlightsActivity.PredictionProvider getParcel() {
        return predictionProvider;
    }

    /**
     * Unknown identities are built from the four parts, a known identity returns the stored
     * instance, and a reserved identity signals a self-reference and throws.
     */
    public static FlightsActivity.PredictionProvider read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightsActivity.PredictionProvider) identityMap.get(identity);
        }
        // Reserving first lets nested reads that reach this identity again fail through
        // isReserved.
        int key = identityMap.reserve();
        // Route's own class loader is used so its CREATOR can be found when the parcel is read in
        // another context.
        Route route = parcel.readParcelable(Route.class.getClassLoader());
        TravelDates travelDates = TravelDates$$Parcelable.read(parcel, identityMap);
        GroupingKey.TripFilter tripFilter = GroupingKey$TripFilter$$Parcelable.read(parcel, identityMap);
        String enum_name = parcel.readString();
        // A null name becomes a null OptionsSource. It does not fall back to the default, because
        // the four-argument create is used.
        FlightsActivity.PredictionProvider predictionProvider = FlightsActivity.PredictionProvider.create(route, travelDates, tripFilter, enum_name == null ? null : (com.eldevan.mountainview.models.forecast.OptionsSource) Enum.valueOf(com.eldevan.mountainview.models.forecast.OptionsSource.class, enum_name));
        // Registering under both keys makes later references to either the reserved slot or the
        // stream identity resolve to this provider.
        identityMap.put(key, predictionProvider);
        identityMap.put(identity, predictionProvider);
        return predictionProvider;
    }

}
