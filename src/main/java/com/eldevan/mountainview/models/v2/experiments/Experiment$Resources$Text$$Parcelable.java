/*
 * Parcels a Text resource as an identity key followed by its single string value. On reading, the
 * string is passed to Text.create to rebuild the value. A shared IdentityCollection lets the same
 * Text instance appear in full once per pass and as a bare key after that. writeToParcel and
 * CREATOR each begin with an empty collection, while the static write and read are also called by
 * the union wrappers with a collection they already hold.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$Resources$Text$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Text>
{

    /**
     * The wrapped value, exposed by getParcel and serialized by writeToParcel.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Text text$$1;

    public Experiment$Resources$Text$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Text text$$2)
    {
        text$$1 = text$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // An empty collection for each top-level write, so keys start fresh.
        write(text$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Text text$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // -1 from getKey means the value has not been written in this pass.
        int identity$$1 = identity$$0 .getKey(text$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identity$$0 .put(text$$2);
            parcel$$3 .writeInt(identity$$1);
            // value() is written as a plain string; Android's writeString accepts null and
            // readString returns null for it, so a null value survives the round trip.
            parcel$$3 .writeString(text$$2.value());
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Text getParcel()
    {
        return text$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Text read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        // Reads the key that write put in front of the string.
        int identity$$3 = parcel$$4 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A reserved key means its object is still under construction, so the read cannot
            // continue.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Text) identity$$2 .get(identity$$3));
        } else {
            // Reserve first, read the string, then register the instance under both the reserved
            // slot and the parcel's key so later references to either resolve to it.
            int identity$$4 = identity$$2 .reserve();
            com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Text text$$0 = com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Text.create(parcel$$4 .readString());
            identity$$2 .put(identity$$4, text$$0);
            identity$$2 .put(identity$$3, text$$0);
            return text$$0;
        }
    }

    /**
     * Static creator Android uses; createFromParcel pairs with writeToParcel, each starting an
     * empty collection.
     */
    public final static Experiment$Resources$Text$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Text$$Parcelable> CREATOR = new Experiment$Resources$Text$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Text$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Text$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Text$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Text$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$Text$$Parcelable[size] ;
    }
}
    ;

}
