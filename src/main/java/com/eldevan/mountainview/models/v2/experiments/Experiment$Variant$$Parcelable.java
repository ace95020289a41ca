/*
 * Parcels the Variant union by writing an identity key and then passing the whole value to
 * Variant.Converter, which handles the concrete member. On reading, an already-registered key
 * returns the earlier instance; otherwise the converter rebuilds the value and it is registered
 * under the parcel's key. The Experiment wrapper calls write and read here with its own
 * IdentityCollection, so the same Variant instance appears in full only once within an Experiment
 * pass.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$Variant$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment.Variant>
{

    /**
     * The wrapped value that getParcel returns and writeToParcel serializes.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment.Variant variant$$1;

    public Experiment$Variant$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variant variant$$2)
    {
        variant$$1 = variant$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // An empty collection for each top-level write.
        write(variant$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment.Variant variant$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // -1 means the value is new to this pass; otherwise only the key is written and the
        // converter is skipped.
        int identity$$1 = identity$$0 .getKey(variant$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identity$$0 .put(variant$$2);
            parcel$$3 .writeInt(identity$$1);
            // The converter receives the value typed as Variant, so any choice between Named,
            // Control and Unknown is made inside it, not in this wrapper.
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Converter variant$$3 = new com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Converter();
            variant$$3 .toParcel(variant$$2, parcel$$3);
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment.Variant getParcel()
    {
        return variant$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment.Variant read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        int identity$$3 = parcel$$4 .readInt();
        // A registered key returns the earlier instance; one that is only reserved is still being
        // built and triggers the exception.
        if (identity$$2 .containsKey(identity$$3)) {
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment.Variant) identity$$2 .get(identity$$3));
        } else {
            // No slot is reserved first; the parcel's key is registered only after the converter
            // has returned the value.
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variant variant$$0 = new com.eldevan.mountainview.models.v2.experiments.Experiment.Variant.Converter().fromParcel(parcel$$4);
            identity$$2 .put(identity$$3, variant$$0);
            return variant$$0;
        }
    }

    /**
     * Android's entry point for rebuilding the wrapper; each call uses an empty collection.
     */
    public final static Experiment$Variant$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$$Parcelable> CREATOR = new Experiment$Variant$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variant$$Parcelable[size] ;
    }
}
    ;

}
