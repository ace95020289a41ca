/*
 * Parcels the Unknown variant, which holds the raw JsonElement of a prompt. After the identity
 * int, the element is handed to JsonElement$$Parcelable with the shared IdentityCollection. Read
 * rebuilds the variant through Unknown.create from the element it reads back. Keys work as in the
 * other wrappers: a repeated instance is stored once and restored as the same object.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LabeledFeedbackPrompt$Unknown$$Parcelable implements Parcelable, ParcelWrapper<LabeledFeedbackPrompt.Unknown> {

    /**
     * This is the instance this Parcelable wraps; getParcel returns it and writeToParcel
     * serialises it.
     */
    private LabeledFeedbackPrompt.Unknown unknown;

    public static final Creator<LabeledFeedbackPrompt$Unknown$$Parcelable> CREATOR = new Creator<LabeledFeedbackPrompt$Unknown$$Parcelable>() {
        @Override
        public LabeledFeedbackPrompt$Unknown$$Parcelable createFromParcel(Parcel parcel) {
            return new LabeledFeedbackPrompt$Unknown$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LabeledFeedbackPrompt$Unknown$$Parcelable[] newArray(int size) {
            return new LabeledFeedbackPrompt$Unknown$$Parcelable[size];
        }
    };

    public LabeledFeedbackPrompt$Unknown$$Parcelable(LabeledFeedbackPrompt.Unknown unknown) {
        this.unknown = unknown;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(unknown, parcel, flags, new IdentityCollection());
    }

    public static void write(LabeledFeedbackPrompt.Unknown unknown, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(unknown);
        // An Unknown already recorded in this pass is written as its key only, so its JSON is not
        // repeated.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(unknown));
            JsonElement$$Parcelable.write(unknown.value(), parcel, flags, identityCollection);
        }
    }

    @Override
    public LabeledFeedbackPrompt.Unknown getParcel() {
        return unknown;
    }

    public static LabeledFeedbackPrompt.Unknown read(Parcel parcel, IdentityCollection identityCollection) {
        LabeledFeedbackPrompt.Unknown unknown;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LabeledFeedbackPrompt.Unknown) identityCollection.get(identity);
        }
        // Reserving before the JSON read means a reference back to this Unknown from inside its
        // element is caught as a loop by the reserved check. Without it, the reference would
        // resolve to an object that is not built yet.
        int reserved = identityCollection.reserve();
        unknown = LabeledFeedbackPrompt.Unknown.create(JsonElement$$Parcelable.read(parcel, identityCollection));
        identityCollection.put(reserved, unknown);
        identityCollection.put(identity, unknown);
        return unknown;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
