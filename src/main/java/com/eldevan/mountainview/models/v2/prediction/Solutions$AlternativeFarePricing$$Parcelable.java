/*
 * Writes a Solutions.AlternativeFarePricing into a Parcel as an identity key followed by its
 * difference string, and rebuilds it from the same layout. The IdentityCollection means an
 * instance repeated in one write is stored once and, on reading, comes back as one shared object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$AlternativeFarePricing$$Parcelable
        implements Parcelable, ParcelWrapper<Solutions.AlternativeFarePricing>
{

    /**
     * The wrapped value used by writeToParcel and getParcel.
     */
    private Solutions.AlternativeFarePricing alternativeFarePricing$$0;
    public final static Creator<Solutions$AlternativeFarePricing$$Parcelable> CREATOR = (new Creator<Solutions$AlternativeFarePricing$$Parcelable>() {


        public Solutions$AlternativeFarePricing$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new IdentityCollection is opened for each rebuilt parcel, matching the fresh one
            // writeToParcel opens.
            return new Solutions$AlternativeFarePricing$$Parcelable(Solutions$AlternativeFarePricing$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public Solutions$AlternativeFarePricing$$Parcelable[] newArray(int size) {
            return new Solutions$AlternativeFarePricing$$Parcelable[size] ;
        }

    }
            );

    public Solutions$AlternativeFarePricing$$Parcelable(Solutions.AlternativeFarePricing alternativeFarePricing$$2) {
        this.alternativeFarePricing$$0 = alternativeFarePricing$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(alternativeFarePricing$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Solutions.AlternativeFarePricing alternativeFarePricing$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(alternativeFarePricing$$1);
        // -1 from getKey means this is the first sight of the instance; any other key is written
        // alone as a back-reference.
        if (identity$$0 != - 1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(alternativeFarePricing$$1));
            // This is the only field, and read takes it with readString right after the key.
            parcel$$1 .writeString(alternativeFarePricing$$1 .difference());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Solutions.AlternativeFarePricing getParcel() {
        return alternativeFarePricing$$0;
    }

    public static Solutions.AlternativeFarePricing read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means the instance is still being built, so returning it would give a
            // half-made object; the read stops instead.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.AlternativeFarePricing) identityMap$$1 .get(identity$$1));
        } else {
            // The slot is reserved before the string is read and create runs, then filled by the
            // put below.
            int key$$6 = identityMap$$1 .reserve();
            Solutions.AlternativeFarePricing alternativeFarePricing$$3 = Solutions.AlternativeFarePricing.create(parcel$$2.readString());
            identityMap$$1 .put(key$$6, alternativeFarePricing$$3);
            // Registering under the parcel key lets later occurrences of that key return this same
            // instance.
            identityMap$$1 .put(identity$$1, alternativeFarePricing$$3);
            return alternativeFarePricing$$3;
        }
    }

}
