/*
 * Wraps a PredictionCopy so it can be written into and read back from an Android Parcel, and hands
 * the encoding of its fields to PredictionCopy.Converter. Both write and read first exchange an
 * integer key through an IdentityCollection. An instance already seen in the same pass therefore
 * travels as its key alone and comes back as the same object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionCopy$$Parcelable implements Parcelable, ParcelWrapper<PredictionCopy> {

    /**
     * Instance held by the wrapper; writeToParcel serializes it and getParcel returns it
     * unchanged.
     */
    private PredictionCopy predictionCopy$$0;

    public PredictionCopy$$Parcelable(PredictionCopy predictionCopy) {
        predictionCopy$$0 = predictionCopy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level write means keys only deduplicate objects
        // within this one parcel.
        write(predictionCopy$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PredictionCopy predictionCopy, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(predictionCopy);
        // A key other than -1 means this instance was already written in this pass, so only its
        // key is emitted and the reader resolves it to the earlier object.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(predictionCopy));
            new PredictionCopy.Converter().toParcel(predictionCopy, parcel);
        }
    }

    @Override
    public PredictionCopy getParcel() {
        return predictionCopy$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PredictionCopy read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PredictionCopy) identity.get(key);
            }
        } else {
            // The key is registered only after the converter returns, so a later occurrence of the
            // same key in this parcel comes back from the identity map instead of being converted
            // again.
            PredictionCopy predictionCopy = new PredictionCopy.Converter().fromParcel(parcel);
            identity.put(key, predictionCopy);
            return predictionCopy;
        }
    }

    public static final Parcelable.Creator<PredictionCopy$$Parcelable> CREATOR = new Creator<PredictionCopy$$Parcelable>() {
        @Override
        public PredictionCopy$$Parcelable createFromParcel(Parcel parcel) {
            return new PredictionCopy$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PredictionCopy$$Parcelable[] newArray(int size) {
            return new PredictionCopy$$Parcelable[size];
        }
    };
}
