/*
 * Carries a BasicFareTrackingParcel through an Android Parcel by storing its single boolean field.
 * writeToParcel and CREATOR both go through the static write and read methods, each with a fresh
 * IdentityCollection. A caller that shares one collection across several values gets each instance
 * stored once and read back as the same object. The layout is an int identity key, followed by an
 * int 1 or 0 for isBasicFare only the first time that instance appears. read must consume exactly
 * what write produced, in the same order.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripConfirmationActivity$BasicFareTrackingParcel$$Parcelable implements Parcelable, ParcelWrapper<TripConfirmationActivity.BasicFareTrackingParcel> {

    /**
     * The wrapped instance, returned by getParcel and written by writeToParcel.
     */
    private TripConfirmationActivity.BasicFareTrackingParcel basicFareTrackingParcel$$0;
    public static final Creator<TripConfirmationActivity$BasicFareTrackingParcel$$Parcelable> CREATOR = new Creator<TripConfirmationActivity$BasicFareTrackingParcel$$Parcelable>() {
        @Override
        public TripConfirmationActivity$BasicFareTrackingParcel$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh identity map per parcel means keys recorded while reading other parcels
            // never resolve here.
            return new TripConfirmationActivity$BasicFareTrackingParcel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public TripConfirmationActivity$BasicFareTrackingParcel$$Parcelable[] newArray(int size) {
            return new TripConfirmationActivity$BasicFareTrackingParcel$$Parcelable[size];
        }
    };

    public TripConfirmationActivity$BasicFareTrackingParcel$$Parcelable(TripConfirmationActivity.BasicFareTrackingParcel basicFareTrackingParcel$$2) {
        basicFareTrackingParcel$$0 = basicFareTrackingParcel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(basicFareTrackingParcel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TripConfirmationActivity.BasicFareTrackingParcel basicFareTrackingParcel$$1,
                             Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 when this instance has not yet been written with this identity map.
        int identity$$0 = identityMap$$0.getKey(basicFareTrackingParcel$$1);
        if (identity$$0 != -1) {
            // Already written: only the identity key is stored
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns and returns a new key k, so a first write emits k then the flag, and a
            // later write of the same instance in this map emits only k.
            parcel$$1.writeInt(identityMap$$0.put(basicFareTrackingParcel$$1));
            parcel$$1.writeInt(basicFareTrackingParcel$$1.isBasicFare ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TripConfirmationActivity.BasicFareTrackingParcel getParcel() {
        return basicFareTrackingParcel$$0;
    }

    public static TripConfirmationActivity.BasicFareTrackingParcel read(Parcel parcel$$3,
                                                                        IdentityCollection identityMap$$1) {
        // The key comes first so read can tell whether a field value follows or the object was
        // already built.
        int identity$$1 = parcel$$3.readInt();
        TripConfirmationActivity.BasicFareTrackingParcel basicFareTrackingParcel$$3;
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key belongs to an object still being built higher up this same read, so
            // returning it would hand out an unfinished instance.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            basicFareTrackingParcel$$3 = (TripConfirmationActivity.BasicFareTrackingParcel) identityMap$$1.get(identity$$1);
        } else {
            // The slot is reserved before construction so a self-reference met while building is
            // caught by isReserved above.
            int reservation$$0 = identityMap$$1.reserve();
            // Only the int 1 reads as true; 0 or any other value gives false.
            boolean isBasicFare = parcel$$3.readInt() == 1;
            TripConfirmationActivity.BasicFareTrackingParcel basicFareTrackingParcel$$4 = new TripConfirmationActivity.BasicFareTrackingParcel(isBasicFare);
            identityMap$$1.put(reservation$$0, basicFareTrackingParcel$$4);
            basicFareTrackingParcel$$3 = basicFareTrackingParcel$$4;
            // Registering under the key that was written lets later occurrences of that key in the
            // same parcel resolve to this object.
            identityMap$$1.put(identity$$1, basicFareTrackingParcel$$3);
        }
        return basicFareTrackingParcel$$3;
    }

}
