/*
 * Converts a Solutions.SliceSorts to and from a Parcel as an identity key followed by five flat
 * values. Those values are the price as a serialized BigDecimal, the departure and arrival times
 * as longs, and stops and duration as ints. read rebuilds the object through SliceSorts.create and
 * follows the same IdentityCollection protocol as the sibling wrappers, so a repeated instance is
 * stored once.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$SliceSorts$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.SliceSorts>
{

    public static final Parcelable.Creator<Solutions$SliceSorts$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$SliceSorts$$Parcelable>() {


        public Solutions$SliceSorts$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Solutions$SliceSorts$$Parcelable(Solutions$SliceSorts$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public Solutions$SliceSorts$$Parcelable[] newArray(int size) {
            return new Solutions$SliceSorts$$Parcelable[size] ;
        }

    }
    ;
    private Solutions.SliceSorts sliceSorts$$0;

    public Solutions$SliceSorts$$Parcelable(Solutions.SliceSorts sliceSorts$$2) {
        sliceSorts$$0 = sliceSorts$$2;
    }

    /**
     * Returns 0 because no file descriptors are carried.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(sliceSorts$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Solutions.SliceSorts sliceSorts$$3, Parcel parcel$$3, int parcelableFlags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(sliceSorts$$3);
        if (key$$0 != -1) {
            parcel$$3 .writeInt(key$$0);
        } else {
            parcel$$3 .writeInt(identityMap$$0 .put(sliceSorts$$3));
            // The price goes through Java serialization, and the read side casts it back to
            // BigDecimal.
            parcel$$3 .writeSerializable(sliceSorts$$3 .price());
            parcel$$3 .writeLong(sliceSorts$$3 .departureTime());
            parcel$$3 .writeLong(sliceSorts$$3 .arrivalTime());
            parcel$$3 .writeInt(sliceSorts$$3 .stops());
            parcel$$3 .writeInt(sliceSorts$$3 .duration());
        }
    }

    public Solutions.SliceSorts getParcel() {
        return sliceSorts$$0;
    }

    public static Solutions.SliceSorts read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            // A key that is reserved but unfilled means a reference back to an instance still
            // under construction.
            if (identityMap$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.SliceSorts) identityMap$$1 .get(key$$1));
        }
        int key$$2 = identityMap$$1 .reserve();
        // Java evaluates the arguments left to right, so the reads happen in the same order write
        // used: price, departure time, arrival time, stops, duration. Reordering the parameters of
        // create would silently swap the longs or the ints.
        Solutions.SliceSorts sliceSorts$$1 = Solutions.SliceSorts.create(((BigDecimal)parcel$$4 .readSerializable()), parcel$$4 .readLong(), parcel$$4 .readLong(), parcel$$4 .readInt(), parcel$$4 .readInt());
        identityMap$$1 .put(key$$2, sliceSorts$$1);
        identityMap$$1 .put(key$$1, sliceSorts$$1);
        return sliceSorts$$1;
    }

}
