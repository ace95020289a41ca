/*
 * Parcels the fallback Unknown member of Resources, which holds a raw Gson JsonElement. write puts
 * an identity key in the parcel and then passes the json field to JsonElement$$Parcelable with the
 * same IdentityCollection. read mirrors this: it takes the key, reads the JsonElement through the
 * same reader and builds Unknown with its constructor. Because the collection is shared with the
 * JSON reader and writer, identity keys for the Unknown and for everything inside its JSON come
 * from one sequence within a pass.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$Resources$Unknown$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Unknown>
{

    /**
     * The wrapped value, returned by getParcel and written by writeToParcel.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Unknown unknown$$1;

    public Experiment$Resources$Unknown$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Unknown unknown$$2)
    {
        unknown$$1 = unknown$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // Each top-level write starts an empty collection.
        write(unknown$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Unknown unknown$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // Anything other than -1 means this Unknown was already written, so only its key follows.
        int identity$$1 = identity$$0 .getKey(unknown$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identity$$0 .put(unknown$$2);
            parcel$$3 .writeInt(identity$$1);
            // The json field is read directly rather than through value(); it has package
            // visibility and this class is in the same package.
            com.google.gson.JsonElement$$Parcelable.write(unknown$$2.json, parcel$$3, flags$$0, identity$$0);
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Unknown getParcel()
    {
        return unknown$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Unknown read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        // The key written first by write.
        int identity$$3 = parcel$$4 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // Hitting a reserved key means a reference back into an object still being rebuilt,
            // which stops deserialization.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Unknown) identity$$2 .get(identity$$3));
        } else {
            // The slot is reserved before the nested JSON read so a cycle through it is caught;
            // the JSON must be read before construction because the constructor needs it.
            int identity$$4 = identity$$2 .reserve();
            com.google.gson.JsonElement json$$0 = com.google.gson.JsonElement$$Parcelable.read(parcel$$4, identity$$2);
            com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Unknown unknown$$0 = new com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Unknown(json$$0);
            identity$$2 .put(identity$$4, unknown$$0);
            identity$$2 .put(identity$$3, unknown$$0);
            return unknown$$0;
        }
    }

    /**
     * Android's hook for rebuilding the wrapper, using an empty collection for each parcel.
     */
    public final static Experiment$Resources$Unknown$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Unknown$$Parcelable> CREATOR = new Experiment$Resources$Unknown$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Unknown$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Unknown$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Unknown$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Unknown$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Unknown$$Parcelable[size] ;
    }
}
    ;

}
