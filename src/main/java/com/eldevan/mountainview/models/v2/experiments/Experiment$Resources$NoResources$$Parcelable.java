/*
 * Parcels a NoResources value, which has no fields. write records only an identity key, and read
 * rebuilds the value with NoResources.create(). Both directions use an IdentityCollection so
 * repeated references in one pass collapse to a key. For example, if the same NoResources is
 * written twice, the parcel holds key k and then k again; reading the first k builds the value and
 * registers it, and the second k returns that same instance.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$Resources$NoResources$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.NoResources>
{

    /**
     * The wrapped value; getParcel returns it and writeToParcel serializes it.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.NoResources noResources$$1;

    public Experiment$Resources$NoResources$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.NoResources noResources$$2)
    {
        noResources$$1 = noResources$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // A fresh collection limits key sharing to this one write.
        write(noResources$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.NoResources noResources$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // -1 marks an instance not yet recorded; any other key is written alone.
        int identity$$1 = identity$$0 .getKey(noResources$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // The new key is the entire record for this value, so read must consume only this one
            // int.
            identity$$1 = identity$$0 .put(noResources$$2);
            parcel$$3 .writeInt(identity$$1);
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.NoResources getParcel()
    {
        return noResources$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.NoResources read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        // This int is the only data write emitted for the value.
        int identity$$3 = parcel$$4 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A reserved key refers to an object whose construction has not finished, which this
            // read cannot return.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.NoResources) identity$$2 .get(identity$$3));
        } else {
            // The slot is reserved before create for the same cycle check used by the other
            // wrappers; create reads nothing, and then the reserved slot and the parcel's key both
            // map to the new instance.
            int identity$$4 = identity$$2 .reserve();
            com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.NoResources noResources$$0 = com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.NoResources.create();
            identity$$2 .put(identity$$4, noResources$$0);
            identity$$2 .put(identity$$3, noResources$$0);
            return noResources$$0;
        }
    }

    /**
     * Android reads this field to recreate the wrapper; each createFromParcel starts an empty
     * collection.
     */
    public final static Experiment$Resources$NoResources$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$NoResources$$Parcelable> CREATOR = new Experiment$Resources$NoResources$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$NoResources$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$NoResources$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$NoResources$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$NoResources$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$NoResources$$Parcelable[size] ;
    }
}
    ;

}
