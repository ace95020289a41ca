/*
 * Parcels a Control variant, which carries no fields. write records only an identity key, and read
 * rebuilds the value through Control.create(). The IdentityCollection shared across one pass lets
 * repeated references collapse to a key. For example, if the same Control is written twice in one
 * pass, the parcel holds key k and then k again; reading the first builds and registers the
 * instance, and the second returns that same object.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$Variant$Control$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Control>
{

    /**
     * The wrapped value, returned by getParcel and serialized by writeToParcel.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Control control$$1;

    public Experiment$Variant$Control$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Control control$$2)
    {
        control$$1 = control$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // Each top-level write starts an empty collection.
        write(control$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Control control$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // -1 means this Control has not been written in this pass.
        int identity$$1 = identity$$0 .getKey(control$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // The key is the whole record; with no payload, read must consume just this one int.
            identity$$1 = identity$$0 .put(control$$2);
            parcel$$3 .writeInt(identity$$1);
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Control getParcel()
    {
        return control$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Control read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        // The only int write puts in the parcel for a Control.
        int identity$$3 = parcel$$4 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A reserved key points at an unfinished object, so the read is aborted.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Control) identity$$2 .get(identity$$3));
        } else {
            // Reserve, create and then register under both keys; create reads nothing from the
            // parcel, so the reservation stays in place only briefly.
            int identity$$4 = identity$$2 .reserve();
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Control control$$0 = com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Control.create();
            identity$$2 .put(identity$$4, control$$0);
            identity$$2 .put(identity$$3, control$$0);
            return control$$0;
        }
    }

    /**
     * Creator Android looks up to rebuild the wrapper, starting an empty collection for each
     * parcel.
     */
    public final static Experiment$Variant$Control$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Control$$Parcelable> CREATOR = new Experiment$Variant$Control$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Control$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Control$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Control$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Control$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Control$$Parcelable[size] ;
    }
}
    ;

}
