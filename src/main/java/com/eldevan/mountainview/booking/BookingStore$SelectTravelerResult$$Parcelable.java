/*
 * Writes a SelectTravelerResult into an Android Parcel and rebuilds it using Parceler's
 * identity-tracking scheme. CREATOR and writeToParcel each start a fresh IdentityCollection and
 * pass it to the static read and write methods. Those methods pass the same collection on to the
 * price quote and payment method wrappers, so an object that appears twice is stored once and
 * comes back as one shared instance. read must take the fields in exactly the order write puts
 * them: identity, session id, price quote data, then the payment count and its items.
 */
package com.eldevan.mountainview.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod$$Parcelable;
import com.eldevan.mountainview.models.v2.booking.PriceQuoteResult;
import com.eldevan.mountainview.models.v2.booking.PriceQuoteResult$Success$PriceQuoteData$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BookingStore$SelectTravelerResult$$Parcelable implements Parcelable, ParcelWrapper<BookingStore.SelectTravelerResult> {

    /**
     * The wrapped result; getParcel returns it as is.
     */
    private BookingStore.SelectTravelerResult selectTravelerResult$$2;

    /**
     * Each unparcel starts an empty identity map, so identities are only shared within a single
     * parcel.
     */
    public static final Parcelable.Creator<BookingStore$SelectTravelerResult$$Parcelable> CREATOR = new Parcelable.Creator<BookingStore$SelectTravelerResult$$Parcelable>() {
        @Override
        public BookingStore$SelectTravelerResult$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingStore$SelectTravelerResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BookingStore$SelectTravelerResult$$Parcelable[] newArray(int size) {
            return new BookingStore$SelectTravelerResult$$Parcelable[size];
        }
    };

    public BookingStore$SelectTravelerResult$$Parcelable(BookingStore.SelectTravelerResult selectTravelerResult$$2) {
        this.selectTravelerResult$$2 = selectTravelerResult$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags$$0) {
        write(selectTravelerResult$$2, parcel$$4, flags$$0, new IdentityCollection());
    }

    /**
     * Writes the object's identity first; when the object was already written under this map, only
     * that identity goes out and the reader takes the earlier instance.
     */
    @SuppressWarnings("unchecked")
    public static void write(BookingStore.SelectTravelerResult selectTravelerResult, Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$2) {
        int identity$$0 = identityMap$$2.getKey(selectTravelerResult);
        if (identity$$0 != -1) {
            parcel$$5.writeInt(identity$$0);
        } else {
            // Registers the object before its children are written, so a child reaching it again
            // writes the back-reference rather than recursing.
            identity$$0 = identityMap$$2.put(selectTravelerResult);
            parcel$$5.writeInt(identity$$0);
            parcel$$5.writeString(selectTravelerResult.sessionId);
            PriceQuoteResult$Success$PriceQuoteData$$Parcelable.write(selectTravelerResult.priceQuoteData, parcel$$5, flags$$1, identityMap$$2);
            // A count of -1 marks a null list, which is different from an empty list written as 0;
            // read turns any negative count back into null.
            if (selectTravelerResult.paymentMethods == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(selectTravelerResult.paymentMethods.size());
                for (PaymentMethod paymentMethod$$2 : selectTravelerResult.paymentMethods) {
                    PaymentMethod$$Parcelable.write(paymentMethod$$2, parcel$$5, flags$$1, identityMap$$2);
                }
            }
        }
    }

    @Override
    public BookingStore.SelectTravelerResult getParcel() {
        return selectTravelerResult$$2;
    }

    @SuppressWarnings("unchecked")
    public static BookingStore.SelectTravelerResult read(Parcel parcel$$7, IdentityCollection identityMap$$4) {
        List paymentMethods$$0;
        int identity$$2 = parcel$$7.readInt();
        if (identityMap$$4.containsKey(identity$$2)) {
            // A reserved identity means this object is still being built further up the stack;
            // because the constructor needs every field first, a cycle cannot be resolved and
            // stops here.
            if (identityMap$$4.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingStore.SelectTravelerResult) identityMap$$4.get(identity$$2);
        } else {
            BookingStore.SelectTravelerResult selectTravelerResult$$0;
            // Reserves a slot before reading children, so a child pointing back at this object
            // hits the reserved check above rather than looping.
            int reservation$$1 = identityMap$$4.reserve();
            String sessionId = parcel$$7.readString();
            PriceQuoteResult.Success.PriceQuoteData priceQuoteData = (PriceQuoteResult.Success.PriceQuoteData) PriceQuoteResult$Success$PriceQuoteData$$Parcelable.read(parcel$$7, identityMap$$4);
            int int$$1 = parcel$$7.readInt();
            // Any negative count gives a null list; for example -1 gives null and 0 gives an empty
            // ArrayList.
            if (int$$1 < 0) {
                paymentMethods$$0 = null;
            } else {
                paymentMethods$$0 = new ArrayList(int$$1);
                for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                    PaymentMethod paymentMethod = (PaymentMethod) PaymentMethod$$Parcelable.read(parcel$$7, identityMap$$4);
                    paymentMethods$$0.add(paymentMethod);
                }
            }
            selectTravelerResult$$0 = new BookingStore.SelectTravelerResult(sessionId, priceQuoteData, paymentMethods$$0);
            // The finished object is stored under both the reserved slot and the identity read
            // from the parcel, so later back-references under that identity resolve to it.
            identityMap$$4.put(reservation$$1, selectTravelerResult$$0);
            identityMap$$4.put(identity$$2, selectTravelerResult$$0);
            return selectTravelerResult$$0;
        }
    }
}
