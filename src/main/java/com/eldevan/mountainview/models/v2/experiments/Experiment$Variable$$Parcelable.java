/*
 * Parcels an Experiment.Variable, whose only content is a VariableName enum. write puts an
 * identity key in the parcel and then the constant's name as a string, or a null string when there
 * is no name. read turns that string back into the constant with Enum.valueOf and rebuilds the
 * value through Variable.create. The Experiment wrapper calls write and read here with its own
 * IdentityCollection, so a Variable shared within one Experiment pass is written once.
 */
package com.eldevan.mountainview.models.v2.experiments;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Experiment$Variable$$Parcelable
        implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>
{

    /**
     * The wrapped value, returned by getParcel and serialized by writeToParcel.
     */
    private com.eldevan.mountainview.models.v2.experiments.Experiment.Variable variable$$1;

    public Experiment$Variable$$Parcelable(
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variable variable$$2)
    {
        variable$$1 = variable$$2;
    }

    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // An empty collection for each top-level write.
        write(variable$$1, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.eldevan.mountainview.models.v2.experiments.Experiment.Variable variable$$2, Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identity$$0)
    {
        // -1 means this Variable is new in this pass; a repeat writes only its key.
        int identity$$1 = identity$$0 .getKey(variable$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            identity$$1 = identity$$0 .put(variable$$2);
            parcel$$3 .writeInt(identity$$1);
            // The enum is stored by constant name, not ordinal, so reordering VariableName is
            // harmless but renaming a constant makes parcels written with the old name unreadable.
            com.eldevan.mountainview.models.v2.experiments.Experiment.VariableName variableName$$0 = variable$$2.name();
            // A null name is written as a null string, which read maps back to null.
            if ((variableName$$0) == null) {
                parcel$$3 .writeString(null);
            } else {
                parcel$$3 .writeString(variableName$$0 .name());
            }
        }
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment.Variable getParcel()
    {
        return variable$$1;
    }

    public int describeContents()
    {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.experiments.Experiment.Variable read(Parcel parcel$$4, org.parceler.IdentityCollection identity$$2)
    {
        // The key written in front of the enum name.
        int identity$$3 = parcel$$4 .readInt();
        if (identity$$2 .containsKey(identity$$3)) {
            // A reserved key means the target is still being built, so the read cannot go on.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.eldevan.mountainview.models.v2.experiments.Experiment.Variable) identity$$2 .get(identity$$3));
        } else {
            // The slot is reserved before the string is read, matching the other factory-based
            // wrappers.
            int identity$$4 = identity$$2 .reserve();
            String string$$0 = parcel$$4 .readString();
            // A null string yields null; otherwise Enum.valueOf finds the constant by exact name
            // and throws IllegalArgumentException if none matches. For example, the string
            // flightList_filterToggle reads back as that same constant.
            com.eldevan.mountainview.models.v2.experiments.Experiment.VariableName variableName$$1 = ((string$$0) == null) ? (null) : Enum.valueOf(com.eldevan.mountainview.models.v2.experiments.Experiment.VariableName.class, string$$0);
            com.eldevan.mountainview.models.v2.experiments.Experiment.Variable variable$$0 = com.eldevan.mountainview.models.v2.experiments.Experiment.Variable.create(variableName$$1);
            identity$$2 .put(identity$$4, variable$$0);
            identity$$2 .put(identity$$3, variable$$0);
            return variable$$0;
        }
    }

    /**
     * Creator Android uses to rebuild the wrapper; each call begins with an empty collection.
     */
    public final static Experiment$Variable$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variable$$Parcelable> CREATOR = new Experiment$Variable$$Parcelable.Creator<com.eldevan.mountainview.models.v2.experiments.Experiment$Variable$$Parcelable>() {


    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variable$$Parcelable createFromParcel(Parcel parcel$$5)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variable$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.experiments.Experiment$Variable$$Parcelable[] newArray(int size)
    {
        return new com.eldevan.mountainview.models.v2.experiments.Experiment$Variable$$Parcelable[size] ;
    }
}
    ;

}
