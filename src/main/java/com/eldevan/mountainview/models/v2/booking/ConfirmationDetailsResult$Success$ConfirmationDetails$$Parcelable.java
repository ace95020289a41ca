/*
 * Wraps a confirmation-details value so it can travel through an Android Parcel, writing its
 * pricing, disclaimer and tracking properties and rebuilding it through the type's own factory.
 * The CREATOR and writeToParcel each start a fresh IdentityCollection, then hand it down through
 * the static write and read pairs of this class and of the nested field wrappers. That shared map
 * lets an instance seen twice in one parcel go out once and come back as the same object. Write
 * and read must keep the same field order, or every later value is read from the wrong bytes.
 */
package com.eldevan.mountainview.models.v2.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.booking.pricequote.api.ItineraryPricing$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable implements Parcelable, ParcelWrapper<ConfirmationDetailsResult.Success.ConfirmationDetails> {
    /**
     * The wrapped value, returned as is by getParcel.
     */
    private ConfirmationDetailsResult.Success.ConfirmationDetails confirmationDetails$$1;

    public static final Parcelable.Creator<ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable> CREATOR = new Parcelable.Creator<ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable>() {
        @Override
        public ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own identity map, so shared instances are only
            // recognised within one parcel.
            return new ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable(ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable[] newArray(int size) {
            return new ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable[size];
        }
    };

    public ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable(ConfirmationDetailsResult.Success.ConfirmationDetails confirmationDetails$$2) {
        confirmationDetails$$1 = confirmationDetails$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Starting a new identity map here limits back-references to this single writeToParcel
        // call.
        ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable.write(confirmationDetails$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(ConfirmationDetailsResult.Success.ConfirmationDetails confirmationDetails$$2, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written; any other value is the key it got
        // earlier.
        int key = identityMap.getKey(confirmationDetails$$2);

        if (key != -1) {
            // A repeat instance is written as its key alone, for example 3, and read treats that
            // known key as a back-reference.
            parcel.writeInt(key);
            return;
        }
        // The new key goes first so read can check it before reading any fields.
        parcel.writeInt(identityMap.put(confirmationDetails$$2));

        // Field order is pricing, then disclaimer, then tracking properties, and read consumes
        // them in exactly this order.
        ItineraryPricing$$Parcelable.write(confirmationDetails$$2.pricing(), parcel, flags, identityMap);
        Option$$Parcelable.write(confirmationDetails$$2.disclaimer(), parcel, flags, identityMap);
        Option$$Parcelable.write(confirmationDetails$$2.trackingProperties(), parcel, flags, identityMap);
    }

    @Override
    public ConfirmationDetailsResult.Success.ConfirmationDetails getParcel() {
        return confirmationDetails$$1;
    }

    public int describeContents() {
        return 0;
    }

    public static ConfirmationDetailsResult.Success.ConfirmationDetails read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A key that is reserved but still unfilled means the object is referring to itself
            // mid-construction, which a factory-built object cannot satisfy.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ConfirmationDetailsResult.Success.ConfirmationDetails) identityMap.get(key);
        }

        // The slot is reserved before the fields are read, so a nested reference back to this
        // object hits the reserved check instead of recursing forever.
        int id = identityMap.reserve();
        // Java evaluates arguments left to right, so the two Option reads land on disclaimer and
        // then tracking properties, matching write.
        ConfirmationDetailsResult.Success.ConfirmationDetails confirmationDetails = ConfirmationDetailsResult.Success.ConfirmationDetails.create(ItineraryPricing$$Parcelable.read(parcel, identityMap), Option$$Parcelable.read(parcel, identityMap), Option$$Parcelable.read(parcel, identityMap));
        identityMap.put(id, confirmationDetails);
        // Storing under the read key lets later back-references in the same parcel return this
        // exact instance.
        identityMap.put(key, confirmationDetails);
        return confirmationDetails;
    }
}
