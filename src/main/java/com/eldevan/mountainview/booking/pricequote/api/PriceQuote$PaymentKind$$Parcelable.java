/*
 * Moves PriceQuote.PaymentKind through a Parcel as an identity int followed by its single string
 * field, and rebuilds it through its one-argument constructor. It uses the same identity scheme as
 * the quote wrapper, so a kind already written in the same parcel is emitted as its id alone.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriceQuote$PaymentKind$$Parcelable
    implements Parcelable, ParcelWrapper<PriceQuote.PaymentKind>
{

    /**
     * The wrapped kind, returned by getParcel.
     */
    private PriceQuote.PaymentKind paymentKind$$0;
    public final static Parcelable.Creator<PriceQuote$PaymentKind$$Parcelable> CREATOR = new Parcelable.Creator<PriceQuote$PaymentKind$$Parcelable>() {
        @Override
        public PriceQuote$PaymentKind$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A new identity map per top-level unparcel, matching the new map used in
            // writeToParcel.
            return new PriceQuote$PaymentKind$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PriceQuote$PaymentKind$$Parcelable[] newArray(int size) {
            return new PriceQuote$PaymentKind$$Parcelable[size];
        }
    };

    public PriceQuote$PaymentKind$$Parcelable(PriceQuote.PaymentKind p$$1) {
        paymentKind$$0 = p$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(paymentKind$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(PriceQuote.PaymentKind p$$2, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$2) {
        // -1 means this kind has not been written in this parcel yet, so its id and string follow.
        // Otherwise only the existing id is written.
        int generatedIdentity$$3 = identityMap$$2 .getKey(p$$2);
        if (generatedIdentity$$3 != -1) {
            parcel$$2 .writeInt(generatedIdentity$$3);
        } else {
            parcel$$2 .writeInt(identityMap$$2 .put(p$$2));
            parcel$$2 .writeString(p$$2 .spreedly);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public PriceQuote.PaymentKind getParcel() {
        return paymentKind$$0;
    }

    public static PriceQuote.PaymentKind read(Parcel parcel$$4, IdentityCollection identityMap$$5) {
        int identity$$0 = parcel$$4 .readInt();
        if (identityMap$$5 .containsKey(identity$$0)) {
            if (identityMap$$5 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PriceQuote.PaymentKind) identityMap$$5 .get(identity$$0));
        } else {
            // The string has to be read before the object can exist, because the field is final
            // and is set only through the constructor. Meanwhile the slot stays reserved, so a
            // reference to it in that window would hit the isReserved check and throw.
            int reservation$$0 = identityMap$$5 .reserve();
            String string$$0 = parcel$$4 .readString();
            PriceQuote.PaymentKind paymentKind$$1 = new PriceQuote.PaymentKind(string$$0);
            identityMap$$5 .put(reservation$$0, paymentKind$$1);
            // The kind is stored under both the reservation and the parcel identity, so a later
            // repeat of the id returns this instance.
            identityMap$$5 .put(identity$$0, paymentKind$$1);
            return paymentKind$$1;
        }
    }

}
