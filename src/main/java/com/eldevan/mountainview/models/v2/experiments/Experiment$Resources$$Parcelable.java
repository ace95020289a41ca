/*
 * Parcels the Resources union by writing an identity key and then handing the whole value to
 * Resources.Converter, which writes and reads the concrete member. Identity tracking through a
 * shared IdentityCollection means an instance appears in full once per pass and any later
 * occurrence is written as its key alone. The Named variant wrapper calls write and read here for
 * its resources field, passing its own collection along so that sharing spans the whole
 * Experiment.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$Resources$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment.Resources>
{

    /**
     * The wrapped value, returned unchanged by getParcel and serialized by writeToParcel.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment.Resources resources$$1;

    public Experiment$Resources$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment.Resources resources$$2)
    {
        resources$$1 = resources$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(resources$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment.Resources resources$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // -1 means this instance is new to the collection; a repeat writes only the existing key
        // and skips the converter.
        int identity$$1 = identity$$0 .getKey(resources$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identity$$0 .put(resources$$2);
            parcel$$3 .writeInt(identity$$1);
            // The converter receives the value typed as Resources, so any handling specific to
            // Text, NoResources or Unknown happens inside it rather than in this wrapper.
            com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Converter resources$$3 = new com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Converter();
            resources$$3 .toParcel(resources$$2, parcel$$3);
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment.Resources getParcel()
    {
        return resources$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment.Resources read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        int identity$$3 = parcel$$4 .readInt();
        // A key already registered returns the earlier instance; if it is only reserved, that
        // instance is still being built and reading stops with an exception.
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment.Resources) identity$$2 .get(identity$$3));
        } else {
            // No slot is reserved here: the parcel's key is registered only after the converter
            // returns, so while the converter reads, that key is neither known nor reserved in the
            // collection.
            com.eldevan.mountainview.models.v2.experiments.Experiment.Resources resources$$0 = new com.eldevan.mountainview.models.v2.experiments.Experiment.Resources.Converter().fromParcel(parcel$$4);
            identity$$2 .put(identity$$3, resources$$0);
            return resources$$0;
        }
    }

    /**
     * Entry point Android uses to rebuild the wrapper; each call starts an empty collection, so
     * keys from other parcels never match.
     */
    public final static Experiment$Resources$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$$Parcelable> CREATOR = new Experiment$Resources$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Resources$$Parcelable[size] ;
    }
}
    ;

}
