/*
 * Wraps an Experiment so it can be written to and rebuilt from an Android Parcel. The layout is
 * fixed: an identity key, then the name, the tracking name, the Variable and the Variant. One
 * IdentityCollection is passed through write and read and on to the Variable and Variant wrappers,
 * so an object met twice in one pass is written once and later stands as its key. writeToParcel
 * and CREATOR each start an empty collection, so sharing covers only a single top-level write or
 * read, and read must consume exactly the sequence that write produced.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment>
{

    /**
     * The wrapped instance: returned as is by getParcel and the source that writeToParcel
     * serializes.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment experiment$$1;

    public Experiment$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment experiment$$2)
    {
        experiment$$1 = experiment$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // A new collection for each call, so identity sharing never reaches objects written by an
        // earlier, separate writeToParcel.
        write(experiment$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment experiment$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // getKey returns -1 for an object not yet seen in this pass; any other value means its
        // fields are already in the parcel and only the key is needed.
        int identity$$1 = identity$$0 .getKey(experiment$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identity$$0 .put(experiment$$2);
            parcel$$3 .writeInt(identity$$1);
            // The order name, trackingName, variable, variant is the wire format: read calls
            // readString twice and then the Variable and Variant readers in this same order, so
            // reordering either side shifts every later value.
            parcel$$3 .writeString(experiment$$2.name());
            parcel$$3 .writeString(experiment$$2.trackingName());
            com.eldevan.mountainview.models.v2.experiments.Experiment$Variable$$Parcelable.write(experiment$$2.variable(), parcel$$3, flags$$0, identity$$0);
            com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$$Parcelable.write(experiment$$2.variant(), parcel$$3, flags$$0, identity$$0);
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment getParcel()
    {
        return experiment$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        int identity$$3 = parcel$$4 .readInt();
        // A known key returns the instance built earlier in this pass; a reserved key means that
        // instance is still being built further up the call stack, so a reference back to it
        // cannot be resolved.
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment) identity$$2 .get(identity$$3));
        } else {
            // The slot is reserved before the nested reads so that a self-reference found during
            // them hits the isReserved check instead of recursing; afterwards both the reserved
            // slot and the parcel's key map to the finished object.
            int identity$$4 = identity$$2 .reserve();
            // Java evaluates arguments left to right, so the first readString gives the name and
            // the second the tracking name, matching write.
            com.eldevan.mountainview.models.v2.experiments.Experiment experiment$$0 = com.eldevan.mountainview.models.v2.experiments.Experiment.create(parcel$$4 .readString(), parcel$$4 .readString(), com.eldevan.mountainview.models.v2.experiments.Experiment$Variable$$Parcelable.read(parcel$$4, identity$$2), com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$$Parcelable.read(parcel$$4, identity$$2));
            identity$$2 .put(identity$$4, experiment$$0);
            identity$$2 .put(identity$$3, experiment$$0);
            return experiment$$0;
        }
    }

    /**
     * Android looks up this static field to rebuild the wrapper; createFromParcel starts an empty
     * collection, mirroring writeToParcel.
     */
    public final static Experiment$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$$Parcelable> CREATOR = new Experiment$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$$Parcelable[size] ;
    }
}
    ;

}
