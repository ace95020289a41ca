/*
 * Carries the pricing disclaimer's single text field through an Android Parcel and rebuilds it
 * through PricingDisclaimer.create. writeToParcel and the CREATOR each open a new
 * IdentityCollection and pass it to the static write and read. These record which instances were
 * already handled, so a repeated disclaimer is sent as a key only. write emits a key followed by
 * the text, and read expects exactly that layout.
 */
package com.eldevan.mountainview.models.v2.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable implements Parcelable, ParcelWrapper<ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer> {
    /**
     * Held value handed back unchanged by getParcel.
     */
    private ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer pricingDisclaimer$$1;

    public static final Parcelable.Creator<ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable> CREATOR = new Parcelable.Creator<ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable>() {
        @Override
        public ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable createFromParcel(Parcel parcel) {
            return new ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable(ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable[] newArray(int size) {
            return new ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable[size];
        }
    };

    public ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable(ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer pricingDisclaimer$$2) {
        pricingDisclaimer$$1 = pricingDisclaimer$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable.write(pricingDisclaimer$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer pricingDisclaimer$$2, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this disclaimer has not been written in the current parcel.
        int key = identityMap.getKey(pricingDisclaimer$$2);

        if (key != -1) {
            // An instance already written costs only its integer key; no text follows it.
            parcel.writeInt(key);
            return;
        }
        // The key is written before the text because read decides from the key alone whether a
        // body follows.
        parcel.writeInt(identityMap.put(pricingDisclaimer$$2));

        // Parcel.writeString accepts null, and readString then returns null, so a missing text
        // round-trips as null.
        parcel.writeString(pricingDisclaimer$$2.text());
    }

    @Override
    public ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer getParcel() {
        return pricingDisclaimer$$1;
    }

    public int describeContents() {
        // Zero means the content holds no file descriptors.
        return 0;
    }

    public static ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // Reserved but unfilled means the object being built refers to itself, which cannot be
            // resolved through a factory call.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer) identityMap.get(key);
        }

        // Reserving first marks this instance as under construction for the loop check above.
        int id = identityMap.reserve();
        ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer pricingDisclaimer = ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer.create(parcel.readString());
        identityMap.put(id, pricingDisclaimer);
        // The key registration lets a later back-reference in the same parcel resolve to this
        // instance.
        identityMap.put(key, pricingDisclaimer);
        return pricingDisclaimer;
    }
}
