/*
 * Copies a PredictionCopy.Forecast into a Parcel field by field and rebuilds it through
 * Forecast.create. write emits an identity key, then seven strings, then six string lists, then
 * delegates the nested Intervals to PredictionCopy$Intervals$$Parcelable with the same
 * IdentityCollection. read must consume exactly that sequence in the same order. The shared
 * collection lets an instance that appears twice be written once and resolved to one object on
 * reading, and a reserved slot guards against handing out an instance whose construction has not
 * finished.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionCopy$Forecast$$Parcelable implements Parcelable, ParcelWrapper<PredictionCopy.Forecast> {

    /**
     * Forecast held by this wrapper; written by writeToParcel and returned by getParcel.
     */
    private PredictionCopy.Forecast forecast$$1;

    public PredictionCopy$Forecast$$Parcelable(PredictionCopy.Forecast forecast) {
        forecast$$1 = forecast;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(forecast$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(PredictionCopy.Forecast forecast, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an instance not yet written in this pass; any other value is a
        // back-reference, and no fields follow it.
        int key = identity.getKey(forecast);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the next key, which is written before the fields so the reader can
            // register the rebuilt instance under it.
            parcel.writeInt(identity.put(forecast));
            // The seven strings go out in the order read expects: origin, destination,
            // travelDates, lowestPriceLabel, lowestPrice, carrier, dealness. Reordering either
            // side misaligns every later value.
            parcel.writeString(forecast.origin());
            parcel.writeString(forecast.destination());
            parcel.writeString(forecast.travelDates());
            parcel.writeString(forecast.lowestPriceLabel());
            parcel.writeString(forecast.lowestPrice());
            parcel.writeString(forecast.carrier());
            parcel.writeString(forecast.dealness());
            // Each list is length-prefixed, with -1 standing for null, so null and empty stay
            // distinct: null writes just -1, an empty list writes 0, and ["a", "b"] writes 2, "a",
            // "b".
            if (forecast.recommendationTitle() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(forecast.recommendationTitle().size());
                Iterator<String> iterator = forecast.recommendationTitle().iterator();
                while (iterator.hasNext()) {
                    parcel.writeString(iterator.next());
                }
            }
            if (forecast.recommendationBody() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(forecast.recommendationBody().size());
                Iterator<String> iterator = forecast.recommendationBody().iterator();
                while (iterator.hasNext()) {
                    parcel.writeString(iterator.next());
                }
            }
            if (forecast.recommendationTitleWatching() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(forecast.recommendationTitleWatching().size());
                Iterator<String> iterator = forecast.recommendationTitleWatching().iterator();
                while (iterator.hasNext()) {
                    parcel.writeString(iterator.next());
                }
            }
            if (forecast.recommendationBodyWatching() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(forecast.recommendationBodyWatching().size());
                Iterator<String> iterator = forecast.recommendationBodyWatching().iterator();
                while (iterator.hasNext()) {
                    parcel.writeString(iterator.next());
                }
            }
            if (forecast.recommendationTitleJustWatched() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(forecast.recommendationTitleJustWatched().size());
                Iterator<String> iterator = forecast.recommendationTitleJustWatched().iterator();
                while (iterator.hasNext()) {
                    parcel.writeString(iterator.next());
                }
            }
            if (forecast.recommendationBodyJustWatched() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(forecast.recommendationBodyJustWatched().size());
                Iterator<String> iterator = forecast.recommendationBodyJustWatched().iterator();
                while (iterator.hasNext()) {
                    parcel.writeString(iterator.next());
                }
            }
            // Intervals share this IdentityCollection, so their key numbering continues from the
            // Forecast's, and an Intervals instance already written in this pass is emitted as a
            // key only.
            PredictionCopy$Intervals$$Parcelable.write(forecast.intervals(), parcel, flags, identity);
        }
    }

    @Override
    public PredictionCopy.Forecast getParcel() {
        return forecast$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PredictionCopy.Forecast read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A reserved key belongs to an object whose fields are still being read; handing it
            // out would expose an unbuilt value, so the loop is reported with
            // ParcelerRuntimeException.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PredictionCopy.Forecast) identity.get(key);
        }
        // Reserves a slot before reading the fields, so the nested Intervals read runs while this
        // Forecast is marked as under construction.
        int reservedId = identity.reserve();
        String origin = parcel.readString();
        String destination = parcel.readString();
        String travelDates = parcel.readString();
        String lowestPriceLabel = parcel.readString();
        String lowestPrice = parcel.readString();
        String carrier = parcel.readString();
        String dealness = parcel.readString();
        // A negative size is the null marker written by write. Any size of zero or more reads that
        // many strings, so a size of 3 consumes the next three strings into a list with capacity
        // 3.
        int titleSize = parcel.readInt();
        ArrayList<String> recommendationTitle;
        if (titleSize < 0) {
            recommendationTitle = null;
        } else {
            recommendationTitle = new ArrayList<String>(titleSize);
            for (int i = 0; i < titleSize; i++) {
                recommendationTitle.add(parcel.readString());
            }
        }
        int bodySize = parcel.readInt();
        ArrayList<String> recommendationBody;
        if (bodySize < 0) {
            recommendationBody = null;
        } else {
            recommendationBody = new ArrayList<String>(bodySize);
            for (int i = 0; i < bodySize; i++) {
                recommendationBody.add(parcel.readString());
            }
        }
        int titleWatchingSize = parcel.readInt();
        ArrayList<String> recommendationTitleWatching;
        if (titleWatchingSize < 0) {
            recommendationTitleWatching = null;
        } else {
            recommendationTitleWatching = new ArrayList<String>(titleWatchingSize);
            for (int i = 0; i < titleWatchingSize; i++) {
                recommendationTitleWatching.add(parcel.readString());
            }
        }
        int bodyWatchingSize = parcel.readInt();
        ArrayList<String> recommendationBodyWatching;
        if (bodyWatchingSize < 0) {
            recommendationBodyWatching = null;
        } else {
            recommendationBodyWatching = new ArrayList<String>(bodyWatchingSize);
            for (int i = 0; i < bodyWatchingSize; i++) {
                recommendationBodyWatching.add(parcel.readString());
            }
        }
        int titleJustWatchedSize = parcel.readInt();
        ArrayList<String> recommendationTitleJustWatched;
        if (titleJustWatchedSize < 0) {
            recommendationTitleJustWatched = null;
        } else {
            recommendationTitleJustWatched = new ArrayList<String>(titleJustWatchedSize);
            for (int i = 0; i < titleJustWatchedSize; i++) {
                recommendationTitleJustWatched.add(parcel.readString());
            }
        }
        int bodyJustWatchedSize = parcel.readInt();
        ArrayList<String> recommendationBodyJustWatched;
        if (bodyJustWatchedSize < 0) {
            recommendationBodyJustWatched = null;
        } else {
            recommendationBodyJustWatched = new ArrayList<String>(bodyJustWatchedSize);
            for (int i = 0; i < bodyJustWatchedSize; i++) {
                recommendationBodyJustWatched.add(parcel.readString());
            }
        }
        // Intervals are read last, matching their position after the six lists in write; the
        // factory runs only after every nested read has finished.
        PredictionCopy.Forecast forecast = PredictionCopy.Forecast.create(origin, destination, travelDates, lowestPriceLabel, lowestPrice, carrier, dealness, recommendationTitle, recommendationBody, recommendationTitleWatching, recommendationBodyWatching, recommendationTitleJustWatched, recommendationBodyJustWatched, PredictionCopy$Intervals$$Parcelable.read(parcel, identity));
        // The finished Forecast fills the reservation and is also stored under the key from the
        // parcel, so later back-references to either resolve to this object.
        identity.put(reservedId, forecast);
        identity.put(key, forecast);
        return forecast;
    }

    public static final Parcelable.Creator<PredictionCopy$Forecast$$Parcelable> CREATOR = new Creator<PredictionCopy$Forecast$$Parcelable>() {
        @Override
        public PredictionCopy$Forecast$$Parcelable createFromParcel(Parcel parcel) {
            // Top-level reads get their own IdentityCollection, matching the fresh one used by
            // writeToParcel.
            return new PredictionCopy$Forecast$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PredictionCopy$Forecast$$Parcelable[] newArray(int size) {
            return new PredictionCopy$Forecast$$Parcelable[size];
        }
    };
}
