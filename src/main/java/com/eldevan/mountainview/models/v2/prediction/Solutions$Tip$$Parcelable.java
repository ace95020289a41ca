/*
 * Converts a Solutions.Tip to and from a Parcel. After the identity key it writes the tip's string
 * value, then its SliceId through the SliceId wrapper. The same IdentityCollection is passed
 * along, so a slice id shared with other objects is written once. read consumes the same two
 * fields and builds the tip with Tip.create.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$Tip$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.Tip>
{

    public static final Parcelable.Creator<Solutions$Tip$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$Tip$$Parcelable>() {


        public Solutions$Tip$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Solutions$Tip$$Parcelable(Solutions$Tip$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public Solutions$Tip$$Parcelable[] newArray(int size) {
            return new Solutions$Tip$$Parcelable[size] ;
        }

    }
    ;
    private Solutions.Tip tip$$0;

    public Solutions$Tip$$Parcelable(Solutions.Tip tip$$2) {
        tip$$0 = tip$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(tip$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Solutions.Tip tip$$3, Parcel parcel$$3, int parcelableFlags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(tip$$3);
        // A known object is written as just its earlier key; a new one gets a fresh key from put,
        // followed by its fields.
        if (key$$0 != -1) {
            parcel$$3 .writeInt(key$$0);
        } else {
            parcel$$3 .writeInt(identityMap$$0 .put(tip$$3));
            parcel$$3 .writeString(tip$$3 .value());
            Solutions$SliceId$$Parcelable.write(tip$$3 .sliceId(), parcel$$3, parcelableFlags, identityMap$$0);
        }
    }

    public Solutions.Tip getParcel() {
        return tip$$0;
    }

    public static Solutions.Tip read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            if (identityMap$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.Tip) identityMap$$1 .get(key$$1));
        }
        int key$$2 = identityMap$$1 .reserve();
        // Arguments are evaluated left to right, so the string is read before the SliceId record,
        // matching the write order.
        Solutions.Tip tip$$1 = Solutions.Tip.create(parcel$$4 .readString(), Solutions$SliceId$$Parcelable.read(parcel$$4, identityMap$$1));
        // Both the reserved slot and the parcel's key now map to this tip.
        identityMap$$1 .put(key$$2, tip$$1);
        identityMap$$1 .put(key$$1, tip$$1);
        return tip$$1;
    }

}
