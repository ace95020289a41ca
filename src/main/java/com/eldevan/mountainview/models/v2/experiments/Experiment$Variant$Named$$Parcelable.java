/*
 * Parcels a Named variant as an identity key, its name string and then its Resources, delegated to
 * the Resources wrapper. read takes the key, then the name, then the Resources, and builds the
 * value with Named.create. Both directions pass along the same IdentityCollection, so a Resources
 * instance shared by several Named values in one pass is written once and then referenced by its
 * key.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$Variant$Named$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Named>
{

    /**
     * The wrapped value, returned by getParcel and serialized by writeToParcel.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Named named$$1;

    public Experiment$Variant$Named$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Named named$$2)
    {
        named$$1 = named$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // An empty collection for each top-level write.
        write(named$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Named named$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // -1 means the value is new; a repeat writes only its key, leaving out the name and
        // resources.
        int identity$$1 = identity$$0 .getKey(named$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identity$$0 .put(named$$2);
            parcel$$3 .writeInt(identity$$1);
            // The name comes before the resources; read depends on this order, and a null name
            // survives as a null string.
            parcel$$3 .writeString(named$$2.name());
            com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$$Parcelable.write(named$$2.resources(), parcel$$3, flags$$0, identity$$0);
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Named getParcel()
    {
        return named$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Named read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        // The key written ahead of the name and resources.
        int identity$$3 = parcel$$4 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A reserved key refers to an object still under construction, so the read stops.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Named) identity$$2 .get(identity$$3));
        } else {
            // The slot is reserved before the nested Resources read so that a cycle back to this
            // Named is caught rather than recursed into.
            int identity$$4 = identity$$2 .reserve();
            // Arguments are evaluated left to right, so the name string is read before the
            // Resources, matching write.
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Named named$$0 = com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Named.create(parcel$$4 .readString(), com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$$Parcelable.read(parcel$$4, identity$$2));
            identity$$2 .put(identity$$4, named$$0);
            identity$$2 .put(identity$$3, named$$0);
            return named$$0;
        }
    }

    /**
     * Android's creator for the wrapper; each createFromParcel starts an empty collection.
     */
    public final static Experiment$Variant$Named$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Named$$Parcelable> CREATOR = new Experiment$Variant$Named$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Named$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Named$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Named$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Named$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$Named$$Parcelable[size] ;
    }
}
    ;

}
