/*
 * Converts a Solutions.TripPricing to and from a Parcel as an identity key followed by two nested
 * records. The tripPricing value goes through the Pricing wrapper and the user pricing through the
 * Option wrapper. Both nested writes and reads share the caller's IdentityCollection, so a nested
 * instance already written in the same parcel is emitted as a key only. read rebuilds the object
 * with TripPricing.create.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$TripPricing$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.TripPricing>
{

    public static final Parcelable.Creator<Solutions$TripPricing$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$TripPricing$$Parcelable>() {


        public Solutions$TripPricing$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Solutions$TripPricing$$Parcelable(Solutions$TripPricing$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public Solutions$TripPricing$$Parcelable[] newArray(int size) {
            return new Solutions$TripPricing$$Parcelable[size] ;
        }

    }
    ;
    private Solutions.TripPricing tripPricing$$0;

    public Solutions$TripPricing$$Parcelable(Solutions.TripPricing tripPricing$$2) {
        tripPricing$$0 = tripPricing$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(tripPricing$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Solutions.TripPricing tripPricing$$3, Parcel parcel$$3, int parcelableFlags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(tripPricing$$3);
        // A key other than -1 means this pricing was already written in the current parcel, so
        // only the key is written.
        if (key$$0 != -1) {
            parcel$$3 .writeInt(key$$0);
        } else {
            parcel$$3 .writeInt(identityMap$$0 .put(tripPricing$$3));
            Solutions$Pricing$$Parcelable.write(tripPricing$$3 .tripPricing(), parcel$$3, parcelableFlags, identityMap$$0);
            Option$$Parcelable.write(tripPricing$$3 .userPricing(), parcel$$3, parcelableFlags, identityMap$$0);
        }
    }

    public Solutions.TripPricing getParcel() {
        return tripPricing$$0;
    }

    public static Solutions.TripPricing read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            if (identityMap$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.TripPricing) identityMap$$1 .get(key$$1));
        }
        int key$$2 = identityMap$$1 .reserve();
        // Arguments are evaluated left to right, so the Pricing record is consumed before the
        // Option record, matching write. Swapping create's parameters would read them in the wrong
        // order.
        Solutions.TripPricing tripPricing$$1 = Solutions.TripPricing.create(Solutions$Pricing$$Parcelable.read(parcel$$4, identityMap$$1), Option$$Parcelable.read(parcel$$4, identityMap$$1));
        // Fill the reserved slot and register the parcel's key so repeated references resolve to
        // this instance.
        identityMap$$1 .put(key$$2, tripPricing$$1);
        identityMap$$1 .put(key$$1, tripPricing$$1);
        return tripPricing$$1;
    }

}
