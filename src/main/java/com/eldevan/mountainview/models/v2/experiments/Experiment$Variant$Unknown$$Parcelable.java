/*
 * Parcels the fallback Unknown member of Variant, which holds a raw Gson JsonElement. write puts
 * an identity key in the parcel and then passes the json field to JsonElement$$Parcelable with the
 * same IdentityCollection. read takes the key, reads the JsonElement through the matching reader
 * and builds Unknown with its constructor. Sharing one collection means keys for the Unknown and
 * for the nodes inside its JSON come from one sequence during a pass.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$Variant$Unknown$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Unknown>
{

    /**
     * The wrapped value, returned by getParcel and serialized by writeToParcel.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Unknown unknown$$1;

    public Experiment$Variant$Unknown$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Unknown unknown$$2)
    {
        unknown$$1 = unknown$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // A fresh collection for each top-level write.
        write(unknown$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Unknown unknown$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // Any key other than -1 means this Unknown was already written, so only the key follows.
        int identity$$1 = identity$$0 .getKey(unknown$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identity$$0 .put(unknown$$2);
            parcel$$3 .writeInt(identity$$1);
            // Reads the package-visible json field directly rather than calling value().
            com.google.gson.JsonElement$$Parcelable.write(unknown$$2.json, parcel$$3, flags$$0, identity$$0);
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Unknown getParcel()
    {
        return unknown$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Unknown read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        // The key write placed before the JSON.
        int identity$$3 = parcel$$4 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A reserved key means the object is still being rebuilt, so deserialization cannot
            // continue.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Unknown) identity$$2 .get(identity$$3));
        } else {
            // The slot is reserved before reading the nested JSON, which must come first because
            // the constructor takes it.
            int identity$$4 = identity$$2 .reserve();
            com.google.gson.JsonElement json$$0 = com.google.gson.JsonElement$$Parcelable.read(parcel$$4, identity$$2);
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Unknown unknown$$0 = new com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Unknown(json$$0);
            identity$$2 .put(identity$$4, unknown$$0);
            identity$$2 .put(identity$$3, unknown$$0);
            return unknown$$0;
        }
    }

    /**
     * Static creator Android uses, starting an empty collection for each parcel.
     */
    public final static Experiment$Variant$Unknown$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Unknown$$Parcelable> CREATOR = new Experiment$Variant$Unknown$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Unknown$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Unknown$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Unknown$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Unknown$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Unknown$$Parcelable[size] ;
    }
}
    ;

}
